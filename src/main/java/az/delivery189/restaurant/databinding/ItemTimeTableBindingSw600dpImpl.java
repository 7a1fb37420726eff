package az.delivery189.restaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * No layout-sw600dp/item_time_table ships, so this variant binds like the default layout.
 */
public class ItemTimeTableBindingSw600dpImpl extends ItemTimeTableBindingImpl {

    public ItemTimeTableBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
