/*
 * Builds the item_order_detail binding. One walk of the inflated tree fills a nine-slot array:
 * slot 0 is the root, and slots 1 to 8 are the greeting views, the item description, image,
 * options and price, and the order name. It then passes those eight views in slot order to the
 * base constructor. Afterwards a single dirty bit, read and written under the instance lock,
 * tracks pending work: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings tests it. No variables or observed fields exist, so neither setVariable
 * nor onFieldChange changes any state.
 */
package az.delivery189.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

/**
 * Concrete item_order_detail binding. It has no variables, so binding only resolves views.
 */
public class ItemOrderDetailBindingImpl extends ItemOrderDetailBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is keyed by view id, and each value is the slot where mapBindings puts that
        // view.
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the views found by id take slots 1 to 8, hence the
        // array size of 9.
        sViewsWithIds.put(R.id.greetingCheck, 1);
        sViewsWithIds.put(R.id.greetingLayout, 2);
        sViewsWithIds.put(R.id.greetingText, 3);
        sViewsWithIds.put(R.id.itemDescription, 4);
        sViewsWithIds.put(R.id.itemImage, 5);
        sViewsWithIds.put(R.id.itemOptions, 6);
        sViewsWithIds.put(R.id.itemPrice, 7);
        sViewsWithIds.put(R.id.orderName, 8);
    }

    /**
     * Starts with all bits set, so pending work shows from construction on; invalidateAll then
     * narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public ItemOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the eight id slots plus the root. A smaller size would leave no room for
        // the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the slot order. For example, bindings[5] is the view with
        // id itemImage and is cast to ImageView. bindings[2], greetingLayout, is passed as a plain
        // View. A view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the mapping relied on to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so the binding can later be found from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind. Clearing the flags ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
