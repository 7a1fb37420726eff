/*
 * Gives typed access to the three views of the fragment_my_status layout and creates instances of
 * this binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_status. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() through. The bind overloads attach to a view tree that is
 * already inflated rather than creating one. The concrete subclass finds the views and hands them
 * to the protected constructor, which sets the public fields once.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;

/**
 * Binding for fragment_my_status that exposes the open/closed image, the work-status spinner and
 * the timetable list.
 */
public abstract class FragmentMyStatusBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final Spinner workState;

  /**
   * Receives the views that the subclass has already found. _localFieldCount goes to the base
   * class unchanged, and FragmentMyStatusBindingImpl passes 0 because it observes nothing.
   */
  protected FragmentMyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView statusImage, Spinner workState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusImage = statusImage;
    this.workState = workState;
  }

  @NonNull
  public static FragmentMyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_status, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's layout attributes cannot produce layout params here.
   * Use the overload that takes a root when those params matter.
   */
  @NonNull
  public static FragmentMyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_status, null, false, bindingComponent);
  }

  /**
   * Use this when the view tree was inflated elsewhere. It forwards to the two-argument bind with
   * the default component.
   */
  public static FragmentMyStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_my_status layout for this cast to hold.
    return (FragmentMyStatusBinding)bind(bindingComponent, view, R.layout.fragment_my_status);
  }
}
