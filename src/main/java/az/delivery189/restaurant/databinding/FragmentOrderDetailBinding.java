/*
 * Declares typed references to the views of the fragment_order_detail layout, plus the static
 * entry points that inflate or bind that layout. Each inflate or bind overload without a binding
 * component fetches the app-wide default from DataBindingUtil. It then passes that default to its
 * deprecated twin, which hands layout id R.layout.fragment_order_detail to ViewDataBinding. The
 * concrete subclass fills the twenty view fields through the constructor, and because they are
 * final they stay fixed for the binding's life.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import az.delivery189.restaurant.R;

/**
 * Binding for fragment_order_detail: the order fields, the basket list, the preparation timer,
 * the accept and decline buttons and the final status row.
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final TextView appliances;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView customerName;

  /**
   * Typed as a plain View, unlike acceptButton, so callers can set listeners and visibility on it
   * but need a cast to set text.
   */
  @NonNull
  public final View declineButton;

  @NonNull
  public final TextView estimatedTime;

  @NonNull
  public final View foodAcceptDesc;

  @NonNull
  public final RecyclerView orderListRecyclerView;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final ImageView orderTypeIcon;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView preparationTimeCount;

  @NonNull
  public final TextView preparationTimeTitle;

  /**
   * Pull-to-refresh container; nothing here sets its listener or refreshing state, so whoever
   * holds this binding must manage both.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final View selectTime;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final View statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPrice;

  /**
   * Subclasses pass the views already cast to these parameter types, in the same order as the
   * fields. _localFieldCount is the number of observable fields the base class tracks for this
   * binding.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptButton, TextView appliances, TextView comments, TextView customerName,
      View declineButton, TextView estimatedTime, View foodAcceptDesc,
      RecyclerView orderListRecyclerView, TextView orderType, ImageView orderTypeIcon,
      TextView paymentMethod, TextView preparationTimeCount, TextView preparationTimeTitle,
      SwipeRefreshLayout refresh, View selectTime, ImageView statusIcon, View statusLayout,
      TextView statusText, Toolbar toolbar, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.appliances = appliances;
    this.comments = comments;
    this.customerName = customerName;
    this.declineButton = declineButton;
    this.estimatedTime = estimatedTime;
    this.foodAcceptDesc = foodAcceptDesc;
    this.orderListRecyclerView = orderListRecyclerView;
    this.orderType = orderType;
    this.orderTypeIcon = orderTypeIcon;
    this.paymentMethod = paymentMethod;
    this.preparationTimeCount = preparationTimeCount;
    this.preparationTimeTitle = preparationTimeTitle;
    this.refresh = refresh;
    this.selectTime = selectTime;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
  }

  /**
   * Pass the container with attachToRoot false when the caller adds the returned root itself; true
   * attaches it to root at once.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Use when no container exists yet; it delegates to the overload below with the default
   * component.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so no container layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view tree that is already inflated instead of inflating a new one,
   * using the default component.
   */
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_order_detail layout for this cast to hold.
    return (FragmentOrderDetailBinding)bind(bindingComponent, view, R.layout.fragment_order_detail);
  }
}
