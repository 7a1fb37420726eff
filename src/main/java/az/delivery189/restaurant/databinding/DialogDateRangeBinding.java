/*
 * Gives typed access to the date-range dialog layout, exposing its calendar view and its OK
 * button. The concrete subclass finds both views and passes them to the constructor, which keeps
 * them in final fields. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_date_range, and
 * those without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;

public abstract class DialogDateRangeBinding extends ViewDataBinding {

  @NonNull
  public final DateRangeCalendarView calendar;

  @NonNull
  public final Button okButton;

  protected DialogDateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateRangeCalendarView calendar, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.okButton = okButton;
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_range, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is returned unattached, because there is no parent and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_range, null, false, bindingComponent);
  }

  public static DialogDateRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateRangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (DialogDateRangeBinding)bind(bindingComponent, view, R.layout.dialog_date_range);
  }
}
