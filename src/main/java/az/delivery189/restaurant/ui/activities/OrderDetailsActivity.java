/*
 * Hosts the order-details screen, whose content comes from its layout. The activity only supplies
 * the view model from Toothpick's NetworkScope factory, plays the slide-in transition and exposes
 * showNoInternetLayout so other code can toggle the offline banner.
 */
package az.delivery189.restaurant.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.base.BaseActivity;
import az.delivery189.restaurant.databinding.ActivityOrderDetailsBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.viewmodel.OrderDetailsViewModel;

import toothpick.Toothpick;

public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding, OrderDetailsViewModel> {
    private OrderDetailsViewModel viewModel;
    private ActivityOrderDetailsBinding binding;

    @Override
    public OrderDetailsViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, Toothpick.openScope(NetworkScope.class).getInstance(ViewModelFactory.class)).get(OrderDetailsViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate so the new screen slides in from the right while the
        // previous one slides out to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        binding = getViewDataBinding();
    }

    /**
     * Shows or hides the offline layout; if the binding holds no such view, nothing happens.
     */
    public void showNoInternetLayout(boolean show) {
        if (binding.noInternetLayout != null) {
            if (show) binding.noInternetLayout.setVisibility(View.VISIBLE);
            else binding.noInternetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }
}
