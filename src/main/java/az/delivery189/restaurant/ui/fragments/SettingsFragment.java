package az.delivery189.restaurant.ui.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import az.delivery189.restaurant.BuildConfig;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentSettingsBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.dialogs.LangDialog;
import az.delivery189.restaurant.managers.TokenManager;
import az.delivery189.restaurant.ui.activities.StartActivity;
import az.delivery189.restaurant.utils.ServiceUtils;
import az.delivery189.restaurant.viewmodel.SettingsViewModel;

import javax.inject.Inject;

import toothpick.Toothpick;

/**
 * Settings screen showing the language, terms, about text and app version, with logout and
 * language actions. Logout asks for confirmation and then calls deleteToken on the view model.
 * When the token-removed stream reports true, the screen stops the service, closes every activity
 * in the task and starts StartActivity. The language row opens LangDialog as a child dialog, and
 * the toolbar arrow pops the back stack.
 */
public class SettingsFragment extends BaseFragment<FragmentSettingsBinding, SettingsViewModel> {
    private SettingsViewModel viewModel;
    private NavController navController;

    /**
     * Left package-private so the Toothpick member injector can assign it directly.
     */
    @Inject
    TokenManager tokenManager;

    @Override
    public SettingsViewModel getViewModel() {
        // Assigns the field and returns the same fragment-scoped instance on each call, so
        // handleLogoutClick calling this again reaches the same view model.
        viewModel = new ViewModelProvider(this,
                Toothpick.openScope(NetworkScope.class)
                        .getInstance(ViewModelFactory.class))
                .get(SettingsViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        getViewDataBinding().language.setText(viewModel.getLanString());
        viewModel.getTokenRemoved().observe(getViewLifecycleOwner(), result -> {
            // Stopping the service comes before finishAffinity, so it runs while the base activity
            // is still available as a context.
            if (result) {
                ServiceUtils.stopService(getBaseActivity());
                getBaseActivity().finishAffinity();
                Intent intent = new Intent(getBaseActivity(), StartActivity.class);
                startActivity(intent);
            }
        });
        getViewDataBinding().toolbar.setNavigationOnClickListener(v -> navController.popBackStack());
        getViewDataBinding().logOutLayout.setOnClickListener(v -> handleLogoutClick());
        getViewDataBinding().language.setOnClickListener(v -> {
            LangDialog dialog = new LangDialog();
            dialog.show(getChildFragmentManager(), "langDialog");

        });
        // LinkMovementMethod makes links inside these text views respond to taps.
        getViewDataBinding().terms.setMovementMethod(LinkMovementMethod.getInstance());
        getViewDataBinding().about.setMovementMethod(LinkMovementMethod.getInstance());
        // The same version that checkVersion in OrdersFragment compares against.
        getViewDataBinding().version.setText(BuildConfig.VERSION_NAME);
    }

    /**
     * Only the positive button acts; the negative button and dismissing the dialog leave the token
     * in place.
     */
    private void handleLogoutClick() {
        new AlertDialog.Builder(getBaseActivity())
                .setTitle(R.string.logout_warning)
                .setMessage("")
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        getViewModel().deleteToken())
                .setNegativeButton(android.R.string.no, null)
                .show();
    }
}
