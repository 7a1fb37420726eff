/*
 * Tints the five bottom-navigation tab icons of the main screen for this layout variant, giving
 * the icon at the selected index one color and the rest another. The constructor maps the inflated
 * tree into an 18-slot array, passes those views to the ActivityMainBinding superclass and
 * schedules a first binding pass. setNavColor stores a new index and schedules another pass. Both
 * paths set a bit in mDirtyFlags under a lock, and executeBindings takes and clears those bits
 * before choosing colorPrimary for the selected icon and textColor for the others;
 * hasPendingBindings reports whether any bit is still waiting.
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

public class ActivityMainBindingSw600dpImpl extends ActivityMainBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 17 of the bindings array. Slot 0 is the root and slots 1 to
        // 5 hold the five icon ImageViews, so mapBindings must be asked for 18 slots to reach slot
        // 17.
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
     * Starts with every bit set so the binding counts as pending before its first pass. Bit 0x1
     * marks a navColor change and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root CoordinatorLayout from slot 0, kept so its tag can be cleared.
     */
    private final CoordinatorLayout mboundView0;

    public ActivityMainBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index and cast must line up with the superclass parameter at that position and with
        // the slot given in sViewsWithIds. A wrong index hands the wrong view to a field or fails
        // the cast at construction.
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
        // Clears the tag by which this view was located during mapping; the five icons below get
        // the same treatment.
        this.mboundView0.setTag(null);
        this.navChatIcon.setTag(null);
        this.navHomeIcon.setTag(null);
        this.navMenuIcon.setTag(null);
        this.navMyStatusIcon.setTag(null);
        this.navOrderHistoryIcon.setTag(null);
        // Attaches this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first pass so the icons are tinted even if setNavColor is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because executeBindings recomputes
                // everything when either low bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change still awaits executeBindings, which resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false without effect. A non-Integer value for navColor throws
        // ClassCastException at the cast, while null passes through.
        if (BR.navColor == variableId) {
            setNavColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavColor(@Nullable Integer NavColor) {
        // The value is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new index.
        this.mNavColor = NavColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass receives a local field count
        // of 0, so there is never anything to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setNavColor arriving mid-pass sets a
            // fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer navColor = mNavColor;
        // These zero defaults only survive when neither low bit is set, and in that case the tint
        // block below is skipped as well.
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
            // Each color is resolved through the icon's own view. With navColor 3, the chat icon
            // gets colorPrimary and the other four get textColor.
            navHomeIconColor = homeSelected ? getColorFromResource(navHomeIcon, R.color.colorPrimary) : getColorFromResource(navHomeIcon, R.color.textColor);
            navMyStatusIconColor = myStatusSelected ? getColorFromResource(navMyStatusIcon, R.color.colorPrimary) : getColorFromResource(navMyStatusIcon, R.color.textColor);
            navChatIconColor = chatSelected ? getColorFromResource(navChatIcon, R.color.colorPrimary) : getColorFromResource(navChatIcon, R.color.textColor);
            navMenuIconColor = menuSelected ? getColorFromResource(navMenuIcon, R.color.colorPrimary) : getColorFromResource(navMenuIcon, R.color.textColor);
            navOrderHistoryIconColor = orderHistorySelected ? getColorFromResource(navOrderHistoryIcon, R.color.colorPrimary) : getColorFromResource(navOrderHistoryIcon, R.color.textColor);
        }

        // image tint lists need API 21
        if ((dirtyFlags & 0x3L) != 0 && getBuildSdkInt() >= 21) {
            // Each ColorStateList carries the single chosen color for every state, so the tint
            // does not change with press or focus.
            this.navChatIcon.setImageTintList(Converters.convertColorToColorStateList(navChatIconColor));
            this.navHomeIcon.setImageTintList(Converters.convertColorToColorStateList(navHomeIconColor));
            this.navMenuIcon.setImageTintList(Converters.convertColorToColorStateList(navMenuIconColor));
            this.navMyStatusIcon.setImageTintList(Converters.convertColorToColorStateList(navMyStatusIconColor));
            this.navOrderHistoryIcon.setImageTintList(Converters.convertColorToColorStateList(navOrderHistoryIconColor));
        }
    }
}
