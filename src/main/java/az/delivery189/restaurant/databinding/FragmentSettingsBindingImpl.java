/*
 * Implements the fragment_settings binding by locating its views once and tracking whether a
 * binding pass is pending. The public constructor maps the view tree into a seven-slot array. The
 * private constructor casts slots 1 to 6 into the parent's fields and keeps slot 0 as the root
 * LinearLayout. No expressions or observed fields exist, so invalidateAll sets a dirty bit and
 * executeBindings only clears it.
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
 * Concrete fragment_settings binding. It has no variables, so binding only resolves views.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped in this layout.
        sIncludes = null;
        // Each slot must match the cast at the same index in the private constructor. For example,
        // logOutLayout maps to 3 and is cast to View, while version maps to 6 and is cast to
        // TextView.
        sViewsWithIds = new SparseIntArray();
        // The views found by id take slots 1..6 in field order and the root takes slot 0,
        // hence the array size of 7.
        sViewsWithIds.put(R.id.about, 1);
        sViewsWithIds.put(R.id.language, 2);
        sViewsWithIds.put(R.id.logOutLayout, 3);
        sViewsWithIds.put(R.id.terms, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.version, 6);
    }

    /**
     * All bits are set at first. The constructor's invalidateAll sets 0x1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (Toolbar) bindings[5]
            , (TextView) bindings[6]
            );
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so later lookups by view find it.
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
            // Reports pending work until executeBindings has cleared the flag set at construction
            // or by invalidateAll.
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

    /**
     * The local field count is 0, so there is nothing to observe and no change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values reach the views. The pass clears the flag under the lock, and then
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
