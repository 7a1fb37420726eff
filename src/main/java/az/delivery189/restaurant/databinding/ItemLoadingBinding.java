/*
 * Gives callers two ways to get an item_loading binding: inflate a new view tree from the layout,
 * or wrap a view tree that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, and those twins do the work
 * through ViewDataBinding's static helpers.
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

/**
 * Binding for item_loading, a spinner row. It exposes no views.
 */
public abstract class ItemLoadingBinding extends ViewDataBinding {

  /**
   * The subclass passes its count of observed local fields, and ViewDataBinding keeps the root
   * view.
   */
  protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Forwards with the default component, so the result matches the four-argument overload given
   * that component.
   */
  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_loading, root, attachToRoot, bindingComponent);
  }

  /**
   * Supplies no parent, so the new root is detached and the caller must add it to a container.
   */
  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root gets no layout params from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_loading, null, false, bindingComponent);
  }

  /**
   * Expects a view tree already inflated from item_loading.
   */
  public static ItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_loading layout for this cast to hold.
    return (ItemLoadingBinding)bind(bindingComponent, view, R.layout.item_loading);
  }
}
