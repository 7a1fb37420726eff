/*
 * Holds the chat view of the fragment_chat_dialogs layout and offers static methods to inflate
 * that layout or bind a view already inflated from it. Short overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated versions, which pass
 * R.layout.fragment_chat_dialogs and return that layout's concrete binding.
 */
package az.delivery189.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.delivery189.restaurant.R;

/**
 * Binding for fragment_chat_dialogs that exposes the button opening the Intercom messenger.
 */
public abstract class FragmentChatDialogsBinding extends ViewDataBinding {

  /**
   * Typed as plain View, so callers can attach a click listener without depending on which widget
   * the layout uses.
   */
  @NonNull
  public final View chat;

  /**
   * The chat view comes from the subclass's mapped array and stays fixed for the life of the
   * binding.
   */
  protected FragmentChatDialogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
  }

  @NonNull
  public static FragmentChatDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_dialogs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChatDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as the parent leaves the root without container layout params, and the caller has
   * to attach it.
   */
  @NonNull
  @Deprecated
  public static FragmentChatDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_dialogs, null, false, bindingComponent);
  }

  /**
   * Binds an existing fragment_chat_dialogs view using the default component.
   */
  public static FragmentChatDialogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatDialogsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_chat_dialogs layout for this cast to hold.
    return (FragmentChatDialogsBinding)bind(bindingComponent, view, R.layout.fragment_chat_dialogs);
  }
}
