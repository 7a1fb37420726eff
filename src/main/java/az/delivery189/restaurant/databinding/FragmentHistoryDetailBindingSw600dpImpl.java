package az.delivery189.restaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * No variant XML ships, so this binds like the default fragment_history_detail layout.
 */
public class FragmentHistoryDetailBindingSw600dpImpl extends FragmentHistoryDetailBindingImpl {

  public FragmentHistoryDetailBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
