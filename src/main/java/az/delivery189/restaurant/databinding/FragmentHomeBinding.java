/*
 * Exposes the four views of fragment_home as final fields, plus static factories that either
 * inflate that layout or bind an existing view to it. Overloads without a component argument pass
 * the DataBindingUtil default component to the deprecated overloads. Those deprecated overloads
 * make the actual call into the data binding library. Subclasses must pass the resolved views to
 * the protected constructor in this order: count, incomingImage, settings, titleText.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

/**
 * Binding for fragment_home: the restaurant name, the incoming-orders icon with its count and
 * the settings button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView incomingImage;

  /**
   * Declared only as View, so without a cast callers get just View methods such as setting a click
   * listener.
   */
  @NonNull
  public final View settings;

  @NonNull
  public final TextView titleText;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, ImageView incomingImage, View settings, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.incomingImage = incomingImage;
    this.settings = settings;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout
    // attributes are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // If the view already carries a binding, the library returns that instance instead of building
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_home layout for this cast to hold.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
