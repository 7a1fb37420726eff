/*
 * Builds the item_orders binding. mapBindings walks the inflated tree into a five-slot array: slot
 * 0 is the LinearLayout root, and slots 1 to 4 are the icon, the type text, the order id and the
 * timer, which go to the base constructor. A dirty bit guarded by the instance lock records
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No variables or observed fields exist, so setVariable and
 * onFieldChange leave the state unchanged.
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
 * Concrete item_orders binding. It has no variables, so binding only resolves views.
 */
public class ItemOrdersBindingImpl extends ItemOrdersBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is keyed by view id, and each value is the slot that mapBindings fills with that
        // view.
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the views found by id take slots 1 to 4, hence the
        // array size of 5.
        sViewsWithIds.put(R.id.deliveryTypeIcon, 1);
        sViewsWithIds.put(R.id.deliveryTypeText, 2);
        sViewsWithIds.put(R.id.orderId, 3);
        sViewsWithIds.put(R.id.timer, 4);
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public ItemOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4. It must grow with any new id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. For example, bindings[1] is the
        // deliveryTypeIcon view and must be an ImageView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root tag is cleared, and stores this binding on root so it can be found
        // from the view.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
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
