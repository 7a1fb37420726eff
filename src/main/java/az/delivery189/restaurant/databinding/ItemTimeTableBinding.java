/*
 * Typed handle for the item_time_table layout, with two labels: time and weekDay. Callers choose
 * between inflating a new row or binding an existing view. Either way, the default-component
 * overloads forward to the deprecated ones, which reach ViewDataBinding with
 * R.layout.item_time_table. Subclasses hand both views to the protected constructor in the order
 * time, weekDay.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

/**
 * Binding for item_time_table, one weekday of the working schedule.
 */
public abstract class ItemTimeTableBinding extends ViewDataBinding {

  /**
   * The time label of the row, set once by the constructor.
   */
  @NonNull
  public final TextView time;

  /**
   * The weekday label, a separate view from time.
   */
  @NonNull
  public final TextView weekDay;

  /**
   * Argument order matters: time comes before weekDay, matching the slots the concrete binding
   * passes.
   */
  protected ItemTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView weekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.weekDay = weekDay;
  }

  @NonNull
  public static ItemTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_time_table, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a detached row with no container layout params.
   */
  @NonNull
  public static ItemTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_time_table, null, false, bindingComponent);
  }

  /**
   * Uses the default component to wrap a view already inflated from item_time_table.
   */
  public static ItemTimeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeTableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_time_table layout for this cast to hold.
    return (ItemTimeTableBinding)bind(bindingComponent, view, R.layout.item_time_table);
  }
}
