/*
 * Exposes the six views of fragment_menu that code reaches directly: the scroll container, the
 * rating text, the list, the search field, the settings view and the title. Static inflate and
 * bind methods get a binding for that layout. Overloads without a component pass the
 * DataBindingUtil default to their deprecated counterparts, which call the data binding library. A
 * subclass fills the final fields once, through the protected constructor, in the parameter order
 * declared there.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;

/**
 * Binding for fragment_menu: the header with name and rating, the search field and the paged
 * menu list.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView rating;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View settings;

  @NonNull
  public final TextView toolbarTitle;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScroll, TextView rating, RecyclerView recyclerView, EditText search,
      View settings, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScroll = nestedScroll;
    this.rating = rating;
    this.recyclerView = recyclerView;
    this.search = search;
    this.settings = settings;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's layout attributes are not turned into layout params until the
    // root is added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, bindingComponent);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    // A view that already has a binding gets that same binding back rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_menu layout for this cast to hold.
    return (FragmentMenuBinding)bind(bindingComponent, view, R.layout.fragment_menu);
  }
}
