/*
 * Declares the typed view fields of the fragment_statistics binding and the static factories that
 * create it. inflate builds the view tree from the layout and bind wraps one already inflated;
 * both go through ViewDataBinding and return the concrete subclass, which fills the eleven final
 * fields from its mapped view array. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

/**
 * Binding for fragment_statistics: the date range fields, the order and money values, and the
 * email field with its send button.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {

  @NonNull
  public final TextView canceledValue;

  @NonNull
  public final TextView commissionValue;

  @NonNull
  public final TextView doneValue;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView rejectedValue;

  @NonNull
  public final TextView revenueValue;

  /**
   * Typed as plain View rather than a button class, so callers get only View methods such as
   * setOnClickListener without a cast.
   */
  @NonNull
  public final View sendEmailButton;

  @NonNull
  public final TextView startDate;

  /**
   * This is the appcompat Toolbar; FragmentStatisticsBindingImpl casts slot 10 to this type, so
   * the layout's view must be this class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalValue;

  /**
   * Stores views already resolved by the subclass; _localFieldCount is the number of observed
   * fields, which FragmentStatisticsBindingImpl passes as 0.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canceledValue, TextView commissionValue, TextView doneValue, TextView email,
      TextView endDate, TextView rejectedValue, TextView revenueValue, View sendEmailButton,
      TextView startDate, Toolbar toolbar, TextView totalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canceledValue = canceledValue;
    this.commissionValue = commissionValue;
    this.doneValue = doneValue;
    this.email = email;
    this.endDate = endDate;
    this.rejectedValue = rejectedValue;
    this.revenueValue = revenueValue;
    this.sendEmailButton = sendEmailButton;
    this.startDate = startDate;
    this.toolbar = toolbar;
    this.totalValue = totalValue;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, bindingComponent);
  }

  /**
   * Creates the tree with no parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics, null, false, bindingComponent);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_statistics layout for this cast to hold.
    return (FragmentStatisticsBinding)bind(bindingComponent, view, R.layout.fragment_statistics);
  }
}
