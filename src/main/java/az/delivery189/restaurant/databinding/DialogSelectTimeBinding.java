/*
 * Exposes the title, the minutes list and the confirm button of the dialog_select_time layout, and
 * provides static inflate and bind entry points for it. Shorter overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated forms that name
 * R.layout.dialog_select_time, so the object returned is the concrete binding for that layout;
 * subclasses of that binding reuse the same three views.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;

/**
 * Binding for dialog_select_time that exposes the title, the minutes list and the confirm button.
 */
public abstract class DialogSelectTimeBinding extends ViewDataBinding {

  @NonNull
  public final Button confirmButton;

  /**
   * Only the list view is held here; no adapter or layout manager is set, so the caller must
   * supply both before any items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in the same order as slots 1 to 3 of the subclass's mapped array:
   * confirmButton, recyclerView, title.
   */
  protected DialogSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_time, null, false, bindingComponent);
  }

  /**
   * Uses the default component to bind a view already inflated from dialog_select_time.
   */
  public static DialogSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view has to be the root of a dialog_select_time layout for this cast to succeed.
    return (DialogSelectTimeBinding)bind(bindingComponent, view, R.layout.dialog_select_time);
  }
}
