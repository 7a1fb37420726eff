package az.delivery189.restaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * No variant XML ships, so this binds like the default fragment_order_detail layout.
 */
public class FragmentOrderDetailBindingSw600dpImpl extends FragmentOrderDetailBindingImpl {

  public FragmentOrderDetailBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
