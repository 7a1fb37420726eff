/*
 * Gives access to the update button of the dialog_update layout through static factory methods
 * that either inflate the layout or bind an existing view of it. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated variant that passes
 * R.layout.dialog_update, which yields the layout's concrete binding.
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

/**
 * Binding for dialog_update that exposes the update button.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {

  @NonNull
  public final Button updateButton;

  /**
   * _localFieldCount counts the observable fields to watch; the concrete subclass passes 0, along
   * with the button it found in slot 1.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
  }

  /**
   * root may be null; with attachToRoot false, it only supplies layout params for the new view.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated dialog_update view using the default component.
   */
  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view has to be the root of a dialog_update layout for this cast to succeed.
    return (DialogUpdateBinding)bind(bindingComponent, view, R.layout.dialog_update);
  }
}
