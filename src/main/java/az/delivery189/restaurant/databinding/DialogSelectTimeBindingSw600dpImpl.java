package az.delivery189.restaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * No variant XML ships, so this binds like the default dialog_select_time layout.
 */
public class DialogSelectTimeBindingSw600dpImpl extends DialogSelectTimeBindingImpl {

  public DialogSelectTimeBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
