/*
 * Exposes the toolbar, the options list and its empty view from fragment_options, and builds the
 * binding from a layout inflater or from an existing view. The inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the matching overload.
 * That overload calls ViewDataBinding.inflateInternal with R.layout.fragment_options. The bind
 * overloads reuse a view tree that is already inflated. FragmentOptionsBindingImpl resolves the
 * views and passes them to the protected constructor, which sets the final fields once.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;

/**
 * Binding for fragment_options that exposes the toolbar, the options list and its empty view.
 */
public abstract class FragmentOptionsBinding extends ViewDataBinding {

  @NonNull
  public final View noOption;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by the subclass after it has mapped the layout. The views arrive in the same order
   * as the fields they fill.
   */
  protected FragmentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noOption, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noOption = noOption;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_options, root, attachToRoot, bindingComponent);
  }

  /**
   * The root is inflated with no parent, so its layout attributes produce no layout params until
   * it is added to a container.
   */
  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_options, null, false, bindingComponent);
  }

  /**
   * For a view tree inflated by other code. It delegates with the default component.
   */
  public static FragmentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_options layout for this cast to hold.
    return (FragmentOptionsBinding)bind(bindingComponent, view, R.layout.fragment_options);
  }
}
