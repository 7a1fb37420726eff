/*
 * Gives typed access to the six views of fragment_settings (about, language, logout row, terms,
 * toolbar and version) and builds the binding either by inflating the layout or from an existing
 * view. Inflate overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * others call ViewDataBinding.inflateInternal with R.layout.fragment_settings. The bind overloads
 * reuse a view tree that is already inflated. FragmentSettingsBindingImpl resolves the views and
 * passes them to the protected constructor, which sets each final field once.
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

import az.delivery189.restaurant.R;

/**
 * Binding for fragment_settings: the language row, the logout row, the terms and about texts and
 * the version.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView language;

  @NonNull
  public final View logOutLayout;

  @NonNull
  public final TextView terms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView version;

  /**
   * The arguments come from the subclass in field order, and the local field count is forwarded;
   * the subclass passes 0.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, TextView language, View logOutLayout, TextView terms, Toolbar toolbar,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.language = language;
    this.logOutLayout = logOutLayout;
    this.terms = terms;
    this.toolbar = toolbar;
    this.version = version;
  }

  /**
   * With attachToRoot true the tree joins root. With false, the caller adds the returned binding's
   * root later.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no layout params until it is
   * placed in a container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, bindingComponent);
  }

  /**
   * For views inflated by other code. It uses the default component.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_settings layout for this cast to hold.
    return (FragmentSettingsBinding)bind(bindingComponent, view, R.layout.fragment_settings);
  }
}
