/*
 * Holds the three language text views of the dialog_lang layout and offers static ways to get
 * them: inflate a fresh layout, with or without a parent, or bind a view that is already inflated.
 * Each shorter overload fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated form that names R.layout.dialog_lang, so callers receive the concrete binding for
 * that layout.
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
 * Binding for dialog_lang that exposes the three language choices.
 */
public abstract class DialogLangBinding extends ViewDataBinding {

  @NonNull
  public final TextView azerbaijani;

  @NonNull
  public final TextView english;

  @NonNull
  public final TextView russian;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views
   * arrive in the same order as slots 1 to 3 of the subclass's mapped array.
   */
  protected DialogLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView azerbaijani, TextView english, TextView russian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.azerbaijani = azerbaijani;
    this.english = english;
    this.russian = russian;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only lends its
   * layout params.
   */
  @NonNull
  public static DialogLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lang, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lang, null, false, bindingComponent);
  }

  public static DialogLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLangBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view has to be the root of a dialog_lang layout for this cast to succeed.
    return (DialogLangBinding)bind(bindingComponent, view, R.layout.dialog_lang);
  }
}
