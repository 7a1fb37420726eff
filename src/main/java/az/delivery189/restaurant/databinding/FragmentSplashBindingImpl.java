/*
 * Binds the fragment_splash layout, whose only tracked view is its root LinearLayout. The
 * constructor maps the view tree into a one-slot array, keeps slot 0 as the root, registers itself
 * on the root and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings only clears that bit, since there are no variables or observed fields.
 */
package az.delivery189.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete fragment_splash binding with just the root view and no variables.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so mapBindings finds only the root at
        // slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the single bit 0x1
     * before any rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
