/*
 * Declares the item_history binding with six final view fields and the static factories that
 * produce it. inflate creates the tree from the layout, bind wraps one already inflated, and both
 * return the concrete subclass, which fills the fields from slots 1 to 6 of its mapped array.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * variants.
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
 * Binding for item_history, one past order in the history list.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView dateText;

  /**
   * The only non-text view of this binding; ItemHistoryBindingImpl casts slot 3 to ImageView, so
   * the layout's view must be one.
   */
  @NonNull
  public final ImageView deliveryTypeIcon;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView stateText;

  /**
   * Parameters come in the same order as the subclass's slots 1 to 6; _localFieldCount is 0 there
   * since nothing is observed.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerName, TextView dateText, ImageView deliveryTypeIcon,
      TextView deliveryTypeText, TextView orderId, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
    this.dateText = dateText;
    this.deliveryTypeIcon = deliveryTypeIcon;
    this.deliveryTypeText = deliveryTypeText;
    this.orderId = orderId;
    this.stateText = stateText;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and no attachment, so the root gets no container layout params; the caller decides
   * where to add it.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history, null, false, bindingComponent);
  }

  /**
   * Uses the default component; the deprecated overload below states the cast requirement.
   */
  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_history layout for this cast to hold.
    return (ItemHistoryBinding)bind(bindingComponent, view, R.layout.item_history);
  }
}
