/*
 * Holds the four named views of an item_menu row in final fields: two text views, a plain View and
 * a Switch. It offers static factories that either inflate the layout or wrap a tree that is
 * already inflated. Each factory without a component argument supplies DataBindingUtil's default
 * component and delegates to its deprecated overload, which calls ViewDataBinding. A concrete
 * subclass finds the views and hands them to the protected constructor.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

/**
 * Binding for item_menu, a menu item row with its publish switch.
 */
public abstract class ItemMenuBinding extends ViewDataBinding {

  @NonNull
  public final TextView description;

  /**
   * Typed only as View, so callers can use only View methods here unless they cast.
   */
  @NonNull
  public final View layout;

  @NonNull
  public final TextView name;

  /**
   * This is the framework android.widget.Switch.
   */
  @NonNull
  public final Switch switchButton;

  /**
   * Each field is set once here from the views found when the binding was built, and it never
   * changes afterwards.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, View layout, TextView name, Switch switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.layout = layout;
    this.name = name;
    this.switchButton = switchButton;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the root unattached and without layout params from any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_menu, null, false, bindingComponent);
  }

  /**
   * Expects a view tree already inflated from item_menu.
   */
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_menu layout for this cast to hold.
    return (ItemMenuBinding)bind(bindingComponent, view, R.layout.item_menu);
  }
}
