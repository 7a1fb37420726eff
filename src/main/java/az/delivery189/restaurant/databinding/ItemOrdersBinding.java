/*
 * Holds the views of an item_orders row in final fields: a delivery type icon and text, the order
 * id text and the timer text. Static factories either inflate item_orders or wrap a tree that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated versions, which call ViewDataBinding. The concrete class maps the
 * tree and feeds the views into the protected constructor.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

/**
 * Binding for item_orders, an active order row with the minutes left.
 */
public abstract class ItemOrdersBinding extends ViewDataBinding {

  /**
   * This is an ImageView, unlike the other three fields, which are text views.
   */
  @NonNull
  public final ImageView deliveryTypeIcon;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView timer;

  /**
   * The order of the view parameters matters because the concrete class passes its slots
   * positionally: icon, type text, order id, timer.
   */
  protected ItemOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deliveryTypeIcon, TextView deliveryTypeText, TextView orderId, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryTypeIcon = deliveryTypeIcon;
    this.deliveryTypeText = deliveryTypeText;
    this.orderId = orderId;
    this.timer = timer;
  }

  /**
   * With attachToRoot true, the row joins root at once. Otherwise root only sets its layout
   * params.
   */
  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_orders, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give a detached row with no layout params from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_orders, null, false, bindingComponent);
  }

  /**
   * Expects a view tree already inflated from item_orders.
   */
  public static ItemOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrdersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_orders layout for this cast to hold.
    return (ItemOrdersBinding)bind(bindingComponent, view, R.layout.item_orders);
  }
}
