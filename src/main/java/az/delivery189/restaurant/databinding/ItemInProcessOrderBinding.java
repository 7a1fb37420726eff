/*
 * Declares the item_in_process_order binding with four final view fields and its static inflate
 * and bind factories. The factories hand the layout id to ViewDataBinding, which inflates or wraps
 * the tree and returns the concrete subclass; that subclass casts slots 1 to 4 of its mapped array
 * into these fields in declaration order. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

/**
 * Binding for item_in_process_order, an order row with the accept-window progress bar.
 */
public abstract class ItemInProcessOrderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView deliveryTypeIcon;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final TextView orderId;

  /**
   * Filled from slot 4 as a ProgressBar; a layout view of another class fails that cast.
   */
  @NonNull
  public final ProgressBar timeProgress;

  /**
   * _localFieldCount is 0 from ItemInProcessOrderBindingImpl because the binding observes no
   * fields.
   */
  protected ItemInProcessOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deliveryTypeIcon, TextView deliveryTypeText, TextView orderId,
      ProgressBar timeProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryTypeIcon = deliveryTypeIcon;
    this.deliveryTypeText = deliveryTypeText;
    this.orderId = orderId;
    this.timeProgress = timeProgress;
  }

  /**
   * Passes DataBindingUtil's default component, the one set with setDefaultComponent, or null if
   * none was set.
   */
  @NonNull
  public static ItemInProcessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInProcessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_in_process_order, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and no attachment, so the root gets no container layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ItemInProcessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInProcessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_in_process_order, null, false, bindingComponent);
  }

  public static ItemInProcessOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInProcessOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_in_process_order layout for this cast to hold.
    return (ItemInProcessOrderBinding)bind(bindingComponent, view, R.layout.item_in_process_order);
  }
}
