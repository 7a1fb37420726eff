/*
 * Keeps the main screen's five bottom-navigation icons tinted according to a selected-tab index
 * for the landscape wide-screen variant of the layout. Construction maps 18 views, gives them to
 * the ActivityMainBinding superclass and calls invalidateAll. setVariable and setNavColor feed new
 * indices through mDirtyFlags, which is guarded by synchronized blocks. executeBindings is the
 * single consumer of those flags: it clears them, works out which of the five indices matches, and
 * applies colorPrimary to that icon and textColor to the others.
 */
package az.delivery189.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import az.delivery189.restaurant.BR;
import az.delivery189.restaurant.R;

public class ActivityMainBindingSw600dpLandImpl extends ActivityMainBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids need entries here, in slots 6 to 17. The root takes slot 0 and the
        // five bound icons take slots 1 to 5, which is why 18 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noInternetLayout, 6);
        sViewsWithIds.put(R.id.bottomNavLayout, 7);
        sViewsWithIds.put(R.id.navHome, 8);
        sViewsWithIds.put(R.id.homeText, 9);
        sViewsWithIds.put(R.id.navMyStatus, 10);
        sViewsWithIds.put(R.id.statusText, 11);
        sViewsWithIds.put(R.id.navOrderHistory, 12);
        sViewsWithIds.put(R.id.orderHistoryText, 13);
        sViewsWithIds.put(R.id.navChat, 14);
        sViewsWithIds.put(R.id.chatText, 15);
        sViewsWithIds.put(R.id.navMenu, 16);
        sViewsWithIds.put(R.id.menuText, 17);
    }

    /**
     * -1L leaves all bits set, so hasPendingBindings answers true until a pass runs. setNavColor
     * uses bit 0x1 and invalidateAll uses bit 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout mboundView0;

    public ActivityMainBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions must match the superclass constructor's parameters one for one, and the
        // indices must agree with the slots in sViewsWithIds. Otherwise a field receives the wrong
        // view, or a cast fails when the binding is created.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Removes the tag used to find this view while mapping; the same is done for each bound
        // icon.
        this.mboundView0.setTag(null);
        this.navChatIcon.setTag(null);
        this.navHomeIcon.setTag(null);
        this.navMenuIcon.setTag(null);
        this.navMyStatusIcon.setTag(null);
        this.navOrderHistoryIcon.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Guarantees a first pass, so the icons are tinted before any index is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone. This is sufficient because every check in
                // executeBindings tests both low bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.navColor is the only variable handled. Other ids return false without effect.
        if (BR.navColor == variableId) {
            // Casts directly, so a value of another type throws ClassCastException; null is
            // accepted and later unboxed as 0.
            setNavColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavColor(@Nullable Integer NavColor) {
        // Stored ahead of the dirty bit so the scheduled pass reads this value.
        this.mNavColor = NavColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property observers that navColor changed before the rebind is requested.
        notifyPropertyChanged(BR.navColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the superclass was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags in one locked step ensures a change made during this
            // pass marks a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer navColor = mNavColor;
        // These zeros are never applied, because the tint block needs the same low bits that
        // trigger the color computation.
        int navHomeIconColor = 0;
        int navMyStatusIconColor = 0;
        int navOrderHistoryIconColor = 0;
        int navChatIconColor = 0;
        int navMenuIconColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // navColor holds the index of the selected tab
            int navColorValue = ViewDataBinding.safeUnbox(navColor);
            boolean homeSelected = navColorValue == 0;
            boolean myStatusSelected = navColorValue == 1;
            boolean chatSelected = navColorValue == 3;
            boolean menuSelected = navColorValue == 4;
            boolean orderHistorySelected = navColorValue == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                if (homeSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (myStatusSelected) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (chatSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (menuSelected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderHistorySelected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Resolves each icon's color through its own view. For index 1, the status icon is
            // given colorPrimary and the other four are given textColor.
            navHomeIconColor = homeSelected ? getColorFromResource(navHomeIcon, R.color.colorPrimary) : getColorFromResource(navHomeIcon, R.color.textColor);
            navMyStatusIconColor = myStatusSelected ? getColorFromResource(navMyStatusIcon, R.color.colorPrimary) : getColorFromResource(navMyStatusIcon, R.color.textColor);
            navChatIconColor = chatSelected ? getColorFromResource(navChatIcon, R.color.colorPrimary) : getColorFromResource(navChatIcon, R.color.textColor);
            navMenuIconColor = menuSelected ? getColorFromResource(navMenuIcon, R.color.colorPrimary) : getColorFromResource(navMenuIcon, R.color.textColor);
            navOrderHistoryIconColor = orderHistorySelected ? getColorFromResource(navOrderHistoryIcon, R.color.colorPrimary) : getColorFromResource(navOrderHistoryIcon, R.color.textColor);
        }

        // image tint lists need API 21
        if ((dirtyFlags & 0x3L) != 0 && getBuildSdkInt() >= 21) {
            // Each icon's tint is a ColorStateList with one color for all states.
            this.navChatIcon.setImageTintList(Converters.convertColorToColorStateList(navChatIconColor));
            this.navHomeIcon.setImageTintList(Converters.convertColorToColorStateList(navHomeIconColor));
            this.navMenuIcon.setImageTintList(Converters.convertColorToColorStateList(navMenuIconColor));
            this.navMyStatusIcon.setImageTintList(Converters.convertColorToColorStateList(navMyStatusIconColor));
            this.navOrderHistoryIcon.setImageTintList(Converters.convertColorToColorStateList(navOrderHistoryIconColor));
        }
    }
}
