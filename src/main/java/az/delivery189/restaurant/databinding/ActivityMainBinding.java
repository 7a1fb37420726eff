/*
 * Abstract binding for the activity_main layout that keeps final typed references to the bottom
 * navigation containers, their icons and labels, and a no-internet view, together with the
 * bindable mNavColor value. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which builds a concrete subclass. That subclass hands the views it found into
 * this constructor and implements setNavColor, turning the value into icon tints.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

/**
 * Holds typed references to the views of R.layout.activity_main and the mNavColor variable.
 * The four ActivityMainBinding*Impl variants supply the view lookup and the tinting logic.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNavLayout;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final LinearLayout navChat;

  @NonNull
  public final ImageView navChatIcon;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final ImageView navHomeIcon;

  @NonNull
  public final LinearLayout navMenu;

  @NonNull
  public final ImageView navMenuIcon;

  @NonNull
  public final LinearLayout navMyStatus;

  @NonNull
  public final ImageView navMyStatusIcon;

  @NonNull
  public final LinearLayout navOrderHistory;

  @NonNull
  public final ImageView navOrderHistoryIcon;

  @NonNull
  public final View noInternetLayout;

  @NonNull
  public final TextView orderHistoryText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected Integer mNavColor;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavLayout, TextView chatText, TextView homeText, TextView menuText,
      LinearLayout navChat, ImageView navChatIcon, LinearLayout navHome, ImageView navHomeIcon,
      LinearLayout navMenu, ImageView navMenuIcon, LinearLayout navMyStatus,
      ImageView navMyStatusIcon, LinearLayout navOrderHistory, ImageView navOrderHistoryIcon,
      View noInternetLayout, TextView orderHistoryText, TextView statusText) {
    // _localFieldCount sizes the base class's table of observed fields; the implementations pass 0
    // because this layout watches no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavLayout = bottomNavLayout;
    this.chatText = chatText;
    this.homeText = homeText;
    this.menuText = menuText;
    this.navChat = navChat;
    this.navChatIcon = navChatIcon;
    this.navHome = navHome;
    this.navHomeIcon = navHomeIcon;
    this.navMenu = navMenu;
    this.navMenuIcon = navMenuIcon;
    this.navMyStatus = navMyStatus;
    this.navMyStatusIcon = navMyStatusIcon;
    this.navOrderHistory = navOrderHistory;
    this.navOrderHistoryIcon = navOrderHistoryIcon;
    this.noInternetLayout = noInternetLayout;
    this.orderHistoryText = orderHistoryText;
    this.statusText = statusText;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of tinting at
   * once.
   */
  public abstract void setNavColor(@Nullable Integer navColor);

  @Nullable
  public Integer getNavColor() {
    return mNavColor;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters and the result stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a root view that was already inflated from activity_main instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
