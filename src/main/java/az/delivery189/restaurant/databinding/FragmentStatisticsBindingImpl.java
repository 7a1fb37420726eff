/*
 * Concrete binding for fragment_statistics. The public constructor has mapBindings walk the
 * inflated tree into a 12-slot array using the id-to-slot table below, then the private
 * constructor casts each slot to the type of its parent field, keeps slot 0 as the root
 * LinearLayout and registers itself on the root. With no variables or observed fields, each rebind
 * only clears the dirty flag.
 */
package az.delivery189.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

/**
 * Concrete fragment_statistics binding. It has no variables, so binding only resolves views.
 */
public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keyed by view id; each value is the slot that mapBindings writes that view into.
        sViewsWithIds = new SparseIntArray();
        // The views found by id take slots 1..11 in field order and the root takes slot 0,
        // hence the array size of 12.
        sViewsWithIds.put(R.id.canceledValue, 1);
        sViewsWithIds.put(R.id.commissionValue, 2);
        sViewsWithIds.put(R.id.doneValue, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.endDate, 5);
        sViewsWithIds.put(R.id.rejectedValue, 6);
        sViewsWithIds.put(R.id.revenueValue, 7);
        sViewsWithIds.put(R.id.sendEmailButton, 8);
        sViewsWithIds.put(R.id.startDate, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.totalValue, 11);
    }

    /**
     * All bits set at first; the constructor's invalidateAll sets it to 0x1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public FragmentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match both the id table and the parameter order of
     * FragmentStatisticsBinding; a mismatch throws ClassCastException or puts a view in the wrong
     * field.
     */
    private FragmentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (Toolbar) bindings[10]
            , (TextView) bindings[11]
            );
        // A ClassCastException here means the layout's root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the scheduled rebind
        // runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
