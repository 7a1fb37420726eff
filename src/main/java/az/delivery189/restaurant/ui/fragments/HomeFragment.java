/*
 * Shows the restaurant home screen: click handlers go to settings and to the orders screen, and
 * view model observers fill the title, tint the incoming-orders icon and show the new-order count.
 * The viewModel field is assigned only in getViewModel, so onViewCreated relies on that call
 * having run first. Each resume marks the home entry in the activity's navigation.
 */
package az.delivery189.restaurant.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.jetbrains.annotations.NotNull;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentHomeBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.models.enums.HomeNav;
import az.delivery189.restaurant.ui.activities.MainActivity;
import az.delivery189.restaurant.viewmodel.HomeViewModel;

import toothpick.Toothpick;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {


    private HomeViewModel viewModel;

    private static final String TAG = "HomeFragment";

    private FragmentHomeBinding binding;
    private NavController navController;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomeViewModel getViewModel() {
        // The provider is keyed to this fragment, so repeated calls return the same HomeViewModel
        // instance while the fragment lives, built by the factory taken from the Toothpick network
        // scope.
        viewModel = new ViewModelProvider(this, Toothpick.openScope(NetworkScope.class).getInstance(ViewModelFactory.class)).get(HomeViewModel.class);
        return viewModel;
    }

    public void onResume() {
        super.onResume();
        ((MainActivity) getBaseActivity()).setNavColor(HomeNav.HOME.getValue());
    }

    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        ((MainActivity)getBaseActivity()).isHomeOpened = true;
        navController = Navigation.findNavController(view);
        binding.settings.setOnClickListener(v -> {
            navController.navigate(R.id.settings);
        });

        binding.incomingImage.setOnClickListener(v -> {
            navController.navigate(R.id.action_homeFragment_to_ordersFragment);
        });


        // Observers are tied to the view lifecycle, so they are dropped when the view is destroyed
        // and added again on recreation without piling up.
        viewModel.getRestaurantResponse().observe(getViewLifecycleOwner(), restaurantResponse -> {
            binding.titleText.setText(restaurantResponse.getName());

            // The orders icon is tinted the primary colour while the restaurant is open and grey
            // while it is closed.
            if (restaurantResponse.getRestaurant().getOpen()) {
                binding.incomingImage.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.colorPrimary));
            } else {
                binding.incomingImage.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.grey));
            }

        });

        viewModel.getNewOrdersCount().observe(getViewLifecycleOwner(), count -> {
            // The count is formatted as a plain decimal in the default locale, e.g. 3 shows as
            // "3".
            binding.count.setText(String.format("%d", count));
        });
    }
}
