package az.delivery189.restaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * No variant XML ships, so this binds like the default fragment_menu layout.
 */
public class FragmentMenuBindingSw600dpLandImpl extends FragmentMenuBindingImpl {

  public FragmentMenuBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
