/*
 * Provides typed access to the start screen layout. It exposes no child views, so the only state
 * is what ViewDataBinding holds. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_start, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

public abstract class ActivityStartBinding extends ViewDataBinding {

  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count straight through without storing any views of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and with attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, null, false, bindingComponent);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding found for an existing view that uses this layout.
    return (ActivityStartBinding)bind(bindingComponent, view, R.layout.activity_start);
  }
}
