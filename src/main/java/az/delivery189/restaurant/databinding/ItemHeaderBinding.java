/*
 * Declares the item_header binding, whose single view field is a TextView, and its static inflate
 * and bind factories. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding to inflate or wrap the layout and return its
 * concrete subclass.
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
 * Binding for item_header, the section title row of the orders list.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {

  /**
   * In ItemHeaderBindingImpl this is slot 0 of the mapped array, the layout's root view, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final TextView header;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_header, root, attachToRoot, bindingComponent);
  }

  /**
   * Builds the tree with no parent and no attachment, so the root gets no container layout params.
   */
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_header, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated item_header view using the default component.
   */
  public static ItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_header layout for this cast to hold.
    return (ItemHeaderBinding)bind(bindingComponent, view, R.layout.item_header);
  }
}
