/*
 * Concrete activity_main binding, built like ActivityMainBindingImpl, that tints the five
 * bottom-navigation icons from the navColor value. Construction fills an 18-slot view array
 * through mapBindings, hands the views to the abstract parent and invalidates everything so a
 * first pass is queued. Setting navColor, directly or through setVariable, records the value, sets
 * bit 0x1 under the lock and asks for a rebind. executeBindings takes and clears the bits, then
 * colours the icon whose index equals the unboxed value with colorPrimary and every other icon
 * with textColor. Only mDirtyFlags is guarded by the lock; mNavColor is written outside it.
 */
package az.delivery189.restaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.BR;
import az.delivery189.restaurant.R;

public class ActivityMainBindingLandImpl extends ActivityMainBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for views reached by id. The icons and the root are absent here because they
   * carry binding tags and take slots 0 to 5.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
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
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

  public ActivityMainBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 covers the root at slot 0, the five icons at 1 to 5 and the twelve id-mapped views at 6
    // to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * The casts must match the view types in the layout; a mismatch throws ClassCastException during
   * construction. Icon slots follow navColor order: home 1, my status 2, order history 3, chat 4,
   * menu 5.
   */
  private ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[17]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.ImageView) bindings[3]
      , (android.view.View) bindings[6]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      );
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Removes the binding tags from the views once they have been mapped.
    this.coordinatorRoot.setTag(null);
    this.navChatIcon.setTag(null);
    this.navHomeIcon.setTag(null);
    this.navMenuIcon.setTag(null);
    this.navMyStatusIcon.setTag(null);
    this.navOrderHistoryIcon.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Queues the first pass, so the icons get their tints even if navColor is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with the refresh bit 0x2, which the 0x3 checks in
        // executeBindings treat like a navColor change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Reports whether a change has been flagged that executeBindings has not yet consumed.
          return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A null variable passes the cast and is stored as null, which the pass treats as 0 and so
    // highlights home.
    if (BR.navColor == variableId) {
      setNavColor((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavColor(@Nullable java.lang.Integer NavColor) {
    // Assigned before the flag so that any pass triggered by the flag already sees this value.
    this.mNavColor = NavColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers with the same BR.navColor id before scheduling the view update.
    notifyPropertyChanged(BR.navColor);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, since the constructor passed 0, so nothing can report a change
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and clearing them in one locked step lets a concurrent setNavColor mark a
      // new pass instead of being swallowed by this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One read keeps the five comparisons consistent with each other.
    java.lang.Integer navColor = mNavColor;
    boolean homeSelected = false;
    boolean chatSelected = false;
    boolean myStatusSelected = false;
    boolean orderHistorySelected = false;
    boolean menuSelected = false;
    int navHomeIconColor = 0;
    int navMyStatusIconColor = 0;
    int navChatIconColor = 0;
    int navMenuIconColor = 0;
    int navOrderHistoryIconColor = 0;

    // Example: navColor = 4 makes menuSelected true, so menu is tinted colorPrimary while home, my
    // status, order history and chat use textColor. A null value counts as 0 and highlights home.
    if ((dirtyFlags & 0x3L) != 0) {

                    // read navColor == 0 (a null navColor unboxes to 0)
                    homeSelected = (androidx.databinding.ViewDataBinding.safeUnbox(navColor)) == (0);
                    // read navColor == 1
                    myStatusSelected = (androidx.databinding.ViewDataBinding.safeUnbox(navColor)) == (1);
                    // read navColor == 2
                    orderHistorySelected = (androidx.databinding.ViewDataBinding.safeUnbox(navColor)) == (2);
                    // read navColor == 3
                    chatSelected = (androidx.databinding.ViewDataBinding.safeUnbox(navColor)) == (3);
                    // read navColor == 4
                    menuSelected = (androidx.databinding.ViewDataBinding.safeUnbox(navColor)) == (4);
                // These ORs only change the local copy, recording which outcome each comparison
                // had.
                if((dirtyFlags & 0x3L) != 0) {
                    if(homeSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myStatusSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(chatSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(menuSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderHistorySelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // homeSelected ? @color/colorPrimary : @color/textColor
                    navHomeIconColor = ((homeSelected) ? (getColorFromResource(navHomeIcon, R.color.colorPrimary)) : (getColorFromResource(navHomeIcon, R.color.textColor)));
                    // myStatusSelected ? @color/colorPrimary : @color/textColor
                    navMyStatusIconColor = ((myStatusSelected) ? (getColorFromResource(navMyStatusIcon, R.color.colorPrimary)) : (getColorFromResource(navMyStatusIcon, R.color.textColor)));
                    // chatSelected ? @color/colorPrimary : @color/textColor
                    navChatIconColor = ((chatSelected) ? (getColorFromResource(navChatIcon, R.color.colorPrimary)) : (getColorFromResource(navChatIcon, R.color.textColor)));
                    // menuSelected ? @color/colorPrimary : @color/textColor
                    navMenuIconColor = ((menuSelected) ? (getColorFromResource(navMenuIcon, R.color.colorPrimary)) : (getColorFromResource(navMenuIcon, R.color.textColor)));
                    // orderHistorySelected ? @color/colorPrimary : @color/textColor
                    navOrderHistoryIconColor = ((orderHistorySelected) ? (getColorFromResource(navOrderHistoryIcon, R.color.colorPrimary)) : (getColorFromResource(navOrderHistoryIcon, R.color.textColor)));
    }
    // Reached only when bit 0x1 or 0x2 was set, so a pass with neither bit set writes no tints.
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 21

        if (getBuildSdkInt() >= 21) {

            // The tint is wrapped in a ColorStateList holding that one colour for every state.
            this.navChatIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(navChatIconColor));
            this.navHomeIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(navHomeIconColor));
            this.navMenuIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(navMenuIconColor));
            this.navMyStatusIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(navMyStatusIconColor));
            this.navOrderHistoryIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(navOrderHistoryIconColor));
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): navColor
      flag 1 (0x2L): null
      flag 2 (0x4L): navColor == 3 ? @color/colorPrimary : @color/textColor
      flag 3 (0x8L): navColor == 3 ? @color/colorPrimary : @color/textColor
      flag 4 (0x10L): navColor == 0 ? @color/colorPrimary : @color/textColor
      flag 5 (0x20L): navColor == 0 ? @color/colorPrimary : @color/textColor
      flag 6 (0x40L): navColor == 2 ? @color/colorPrimary : @color/textColor
      flag 7 (0x80L): navColor == 2 ? @color/colorPrimary : @color/textColor
      flag 8 (0x100L): navColor == 1 ? @color/colorPrimary : @color/textColor
      flag 9 (0x200L): navColor == 1 ? @color/colorPrimary : @color/textColor
      flag 10 (0x400L): navColor == 4 ? @color/colorPrimary : @color/textColor
      flag 11 (0x800L): navColor == 4 ? @color/colorPrimary : @color/textColor
    flag mapping end*/
}
