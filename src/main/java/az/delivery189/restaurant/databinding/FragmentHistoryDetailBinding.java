/*
 * Exposes the thirteen views of the history detail screen as final fields, which a concrete
 * subclass fills once in its constructor. It also offers static factories that either inflate the
 * layout or wrap a view that is already inflated. Each short overload adds the app-wide default
 * component and delegates to a deprecated overload. That overload hands the work to
 * ViewDataBinding, which builds the concrete binding.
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
 * Binding for fragment_history_detail that exposes the read-only order fields, the basket list
 * and the refresh layout.
 */
public abstract class FragmentHistoryDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView appliances;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RecyclerView orderListRecyclerView;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final ImageView orderTypeIcon;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPrice;

  /**
   * Views arrive in the same order as the fields, matching slots 1..13 in the concrete class.
   * Swapping two arguments of the same type, such as appliances and comments, would still compile
   * but would wire the wrong views.
   */
  protected FragmentHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appliances, TextView comments, TextView customerName,
      RecyclerView orderListRecyclerView, TextView orderType, ImageView orderTypeIcon,
      TextView paymentMethod, SwipeRefreshLayout refresh, ImageView statusIcon, TextView statusText,
      TextView time, Toolbar toolbar, TextView totalPrice) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete class
    // passes 0 because this layout declares no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.appliances = appliances;
    this.comments = comments;
    this.customerName = customerName;
    this.orderListRecyclerView = orderListRecyclerView;
    this.orderType = orderType;
    this.orderTypeIcon = orderTypeIcon;
    this.paymentMethod = paymentMethod;
    this.refresh = refresh;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.time = time;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Takes two hops: this overload supplies the default component, and the deprecated overload then
   * inflates with no parent.
   */
  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so no container layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_detail, null, false, bindingComponent);
  }

  /**
   * Use this for a view that was inflated elsewhere instead of inflating a new one; like the other
   * short overloads, it passes the default component.
   */
  public static FragmentHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_history_detail layout for this cast to hold.
    return (FragmentHistoryDetailBinding)bind(bindingComponent, view, R.layout.fragment_history_detail);
  }
}
