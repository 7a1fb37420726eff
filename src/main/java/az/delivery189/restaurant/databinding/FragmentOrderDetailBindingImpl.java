/*
 * Resolves the twenty views of fragment_order_detail into the typed fields of
 * FragmentOrderDetailBinding, with a binding cycle that only tracks whether a rebind is pending.
 * The public constructor has mapBindings walk the root once and fill a 21-slot array using the id
 * table below. The private constructor casts each slot into the parent's fields, tags the root and
 * schedules the first pass. After that, invalidateAll marks the binding dirty and executeBindings
 * clears the mark without touching any view.
 */
package az.delivery189.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import az.delivery189.restaurant.R;

/**
 * Concrete fragment_order_detail binding. It has no variables, so binding only resolves views.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        // Null because the layout embeds no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views found by id take slots 1..20 in field order and the root takes slot 0,
        // hence the array size of 21.
        sViewsWithIds.put(R.id.acceptButton, 1);
        sViewsWithIds.put(R.id.appliances, 2);
        sViewsWithIds.put(R.id.comments, 3);
        sViewsWithIds.put(R.id.customerName, 4);
        sViewsWithIds.put(R.id.declineButton, 5);
        sViewsWithIds.put(R.id.estimatedTime, 6);
        sViewsWithIds.put(R.id.foodAcceptDesc, 7);
        sViewsWithIds.put(R.id.orderListRecyclerView, 8);
        sViewsWithIds.put(R.id.orderType, 9);
        sViewsWithIds.put(R.id.orderTypeIcon, 10);
        sViewsWithIds.put(R.id.paymentMethod, 11);
        sViewsWithIds.put(R.id.preparationTimeCount, 12);
        sViewsWithIds.put(R.id.preparationTimeTitle, 13);
        sViewsWithIds.put(R.id.refresh, 14);
        sViewsWithIds.put(R.id.selectTime, 15);
        sViewsWithIds.put(R.id.statusIcon, 16);
        sViewsWithIds.put(R.id.statusLayout, 17);
        sViewsWithIds.put(R.id.statusText, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.totalPrice, 20);
    }

    /**
     * Every bit starts set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public FragmentOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the whole array in one walk of the tree, so the fields need no later
        // view lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched. Each cast must match
        // the view class in the layout, so changing acceptButton to a non-TextView would throw
        // ClassCastException here when the binding is created.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (SwipeRefreshLayout) bindings[14]
            , (View) bindings[15]
            , (ImageView) bindings[16]
            , (View) bindings[17]
            , (TextView) bindings[18]
            , (Toolbar) bindings[19]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last so the scheduled first pass sees a fully built object; it moves the flags from
        // -1 to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because invalidation is the only reason to rebind.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the library schedules executeBindings for later
        // rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 1, so this returns true. After
            // executeBindings sets them to 0 it returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and reports the variable as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
