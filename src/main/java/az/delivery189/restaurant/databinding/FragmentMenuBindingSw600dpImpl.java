package az.delivery189.restaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * No variant XML ships, so this binds like the default fragment_menu layout.
 */
public class FragmentMenuBindingSw600dpImpl extends FragmentMenuBindingImpl {

  public FragmentMenuBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
