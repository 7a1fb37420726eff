/*
 * Declares the views of fragment_history that callers reach directly, and the static ways to get a
 * binding for that layout. Each inflate overload without a component argument fills in the default
 * component and forwards to its deprecated twin. That twin asks the data binding library to
 * inflate the layout and build the binding. bind does the same for a view that already exists.
 * Subclasses supply the resolved views through the protected constructor, which stores each of
 * them once in a final field.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;

/**
 * Binding for fragment_history: the two filter toggles, the paged list inside its scroll view,
 * the empty view and the statistics button.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {

  @NonNull
  public final CompoundButton canceledFilterBtn;

  @NonNull
  public final CompoundButton doneFilterBtn;

  /**
   * Typed only as View, so code that needs a specific widget class must cast it.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statistics;

  /**
   * _localFieldCount tells the base class how many observable slots to keep. The views are matched
   * by position only, so subclasses must pass them in exactly this declared order.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompoundButton canceledFilterBtn, CompoundButton doneFilterBtn, View emptyLayout,
      RecyclerView recyclerView, NestedScrollView scrollView, View statistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canceledFilterBtn = canceledFilterBtn;
    this.doneFilterBtn = doneFilterBtn;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statistics = statistics;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil, so the result depends on
    // whatever component was installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, null, false, bindingComponent);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_history layout for this cast to hold.
    return (FragmentHistoryBinding)bind(bindingComponent, view, R.layout.fragment_history);
  }
}
