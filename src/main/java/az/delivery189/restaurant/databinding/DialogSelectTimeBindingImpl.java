/*
 * Builds the select-time dialog binding by mapping the root and three children into a four-slot
 * array, then passing the button, list and title to the parent in that slot order. The root's tag
 * is replaced with this binding, invalidateAll schedules a first pass, and executeBindings just
 * clears the dirty flag because nothing is bound to data. The two subclasses in this package reuse
 * this constructor unchanged.
 */
package az.delivery189.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;

/**
 * Concrete select-time dialog binding. It has no variables, so binding only resolves views.
 */
public class DialogSelectTimeBindingImpl extends DialogSelectTimeBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fields take slots 1..3 in alphabetical order and the root takes slot 0, hence the
        // array size of 4.
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        // If these slots change, the casts of bindings[1] to bindings[3] in the private
        // constructor must change with them, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.title, 3);
    }

    /**
     * Nonzero means a pass is owed: -1 at creation, 0x1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public DialogSelectTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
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

    /**
     * Returns false because the binding watches no observable fields.
     */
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
