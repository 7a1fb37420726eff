/*
 * Typed handle for the item_select_time layout, exposing the minute label as minuteText. The
 * overloads mirror one another in pairs: those without a component supply DataBindingUtil's
 * default component and defer to the deprecated versions. The deprecated versions do the actual
 * inflation or lookup through ViewDataBinding. Subclasses fill the field through the protected
 * constructor.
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
 * Binding for item_select_time, one selectable minute value.
 */
public abstract class ItemSelectTimeBinding extends ViewDataBinding {

  @NonNull
  public final TextView minuteText;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class watches no observable fields.
   */
  protected ItemSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView minuteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minuteText = minuteText;
  }

  @NonNull
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_time, root, attachToRoot, bindingComponent);
  }

  /**
   * Without a parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_time, null, false, bindingComponent);
  }

  /**
   * Reuses an already inflated item_select_time view instead of inflating a new one.
   */
  public static ItemSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_select_time layout for this cast to hold.
    return (ItemSelectTimeBinding)bind(bindingComponent, view, R.layout.item_select_time);
  }
}
