/*
 * Holds typed references to the eight views of an order-detail row, plus static factories that
 * inflate the layout or attach to an existing view. Each factory that takes no component argument
 * fills in DataBindingUtil's default component and forwards to its deprecated overload. That
 * overload passes the item_order_detail layout id to ViewDataBinding's inflateInternal or bind.
 * The protected constructor receives the views already resolved and stores them in final fields,
 * so the references cannot change after construction.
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
 * Binding for item_order_detail, one basket row of an order.
 */
public abstract class ItemOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView greetingCheck;

  /**
   * Typed as a plain View, so callers get only View methods, such as visibility, without a cast.
   */
  @NonNull
  public final View greetingLayout;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemOptions;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView orderName;

  protected ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView greetingCheck, View greetingLayout, TextView greetingText, TextView itemDescription,
      ImageView itemImage, TextView itemOptions, TextView itemPrice, TextView orderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetingCheck = greetingCheck;
    this.greetingLayout = greetingLayout;
    this.greetingText = greetingText;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemOptions = itemOptions;
    this.itemPrice = itemPrice;
    this.orderName = orderName;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component is set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the inflated row is never attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail, null, false, bindingComponent);
  }

  public static ItemOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casting the shared result means a view from another layout would make this fail with a
   * ClassCastException.
   */
  @Deprecated
  public static ItemOrderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_order_detail layout for this cast to hold.
    return (ItemOrderDetailBinding)bind(bindingComponent, view, R.layout.item_order_detail);
  }
}
