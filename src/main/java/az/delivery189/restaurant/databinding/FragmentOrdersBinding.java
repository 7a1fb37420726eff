/*
 * Gives typed access to the five views of fragment_orders: header title and rating, settings
 * control, order list and empty layout. It also creates instances of this binding. The inflate
 * overloads without a component forward DataBindingUtil.getDefaultComponent(), and the others call
 * ViewDataBinding.inflateInternal with R.layout.fragment_orders. The bind overloads wrap a view
 * tree that already exists. The concrete subclass finds each view by id and passes it to the
 * protected constructor, which assigns the final fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;

/**
 * Binding for fragment_orders: the header with name and rating, the sectioned order list and its
 * empty view.
 */
public abstract class FragmentOrdersBinding extends ViewDataBinding {

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final TextView rating;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View settings;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Receives the views already found by the subclass, in field order. The local field count is
   * passed on, and FragmentOrdersBindingImpl uses 0.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyLayout, TextView rating, RecyclerView recyclerView, View settings,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.rating = rating;
    this.recyclerView = recyclerView;
    this.settings = settings;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise the caller must add the
   * returned binding's root itself.
   */
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's layout attributes yield no layout params here.
   */
  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders, null, false, bindingComponent);
  }

  /**
   * For a tree inflated elsewhere. It uses the default component.
   */
  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_orders layout for this cast to hold.
    return (FragmentOrdersBinding)bind(bindingComponent, view, R.layout.fragment_orders);
  }
}
