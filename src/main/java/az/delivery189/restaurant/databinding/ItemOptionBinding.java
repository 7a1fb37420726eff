/*
 * Holds the name text and the AppCompat switch of an item_option row in final fields. It offers
 * static factories that inflate the layout or wrap a tree that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * versions. Those versions call ViewDataBinding to inflate the layout or to bind the view, and the
 * layout's concrete binding class supplies the views.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

/**
 * Binding for item_option, an option row with its active switch.
 */
public abstract class ItemOptionBinding extends ViewDataBinding {

  @NonNull
  public final TextView name;

  /**
   * Typed as AppCompat's SwitchCompat, so the view in the layout must be that class or a subclass.
   */
  @NonNull
  public final SwitchCompat switchButton;

  /**
   * Both views are fixed here when the binding is built and never change afterwards.
   */
  protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, SwitchCompat switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.switchButton = switchButton;
  }

  /**
   * With attachToRoot true, the new row is added to root. With false, root only shapes its layout
   * params.
   */
  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_option, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and uses the default component.
   */
  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the row detached, and it gets no layout params from any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_option, null, false, bindingComponent);
  }

  /**
   * Expects a view tree already inflated from item_option.
   */
  public static ItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_option layout for this cast to hold.
    return (ItemOptionBinding)bind(bindingComponent, view, R.layout.item_option);
  }
}
