/*
 * Gives typed access to the reason list, the free-text field, the send control and the toolbar of
 * fragment_reject, and creates instances of this binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_reject. Overloads that lack a component
 * argument pass DataBindingUtil.getDefaultComponent(). The bind overloads attach to views that
 * another inflater has produced. The protected constructor takes the views resolved by
 * FragmentRejectBindingImpl and fixes the public fields once.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;

/**
 * Binding for fragment_reject that exposes the reason list, the free-text field and the send
 * button.
 */
public abstract class FragmentRejectBinding extends ViewDataBinding {

  @NonNull
  public final TextView reasonOtherEditText;

  @NonNull
  public final RecyclerView reasonsList;

  @NonNull
  public final View send;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass supplies the views in field order after mapping the layout. The local field count
   * goes to the base class, and the subclass passes 0.
   */
  protected FragmentRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reasonOtherEditText, RecyclerView reasonsList, View send, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonOtherEditText = reasonOtherEditText;
    this.reasonsList = reasonsList;
    this.send = send;
    this.toolbar = toolbar;
  }

  /**
   * If attachToRoot is false, the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reject, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses no parent, so layout params from the root's layout attributes are not created here.
   */
  @NonNull
  public static FragmentRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reject, null, false, bindingComponent);
  }

  /**
   * Wraps a tree inflated elsewhere, using the default component.
   */
  public static FragmentRejectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRejectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_reject layout for this cast to hold.
    return (FragmentRejectBinding)bind(bindingComponent, view, R.layout.fragment_reject);
  }
}
