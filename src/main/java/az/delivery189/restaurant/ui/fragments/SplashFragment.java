package az.delivery189.restaurant.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentSplashBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.dialogs.RetryDialog;
import az.delivery189.restaurant.ui.activities.MainActivity;
import az.delivery189.restaurant.viewmodel.SplashViewModel;

import toothpick.Toothpick;

/**
 * Entry screen that sets the splash status bar colour and waits for the view model's connectivity
 * result. If the device is online it goes to the next screen; if not, it shows the retry dialog,
 * whose button triggers a fresh check. The next screen is the login destination when no token is
 * stored, otherwise MainActivity, with this activity finished.
 */
public class SplashFragment extends BaseFragment<FragmentSplashBinding, SplashViewModel> implements RetryDialog.RetryDialogListener {
    private static final String TAG = "SplashFragment";
    private SplashViewModel viewModel;
    private NavController navController;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        viewModel = new ViewModelProvider(
                this,
                Toothpick.openScope(NetworkScope.class)
                        .getInstance(ViewModelFactory.class))
                .get(SplashViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate so the status bar colour is set before the view is drawn.
        requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.splashBackground));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        viewModel.getInternetResult().observe(getViewLifecycleOwner(),
                internet -> {
                    // goNext runs only from this observer, so each true value received while the
                    // view exists triggers navigation.
                    if (internet) {
                        goNext();
                    } else {
                        showRetry(this);
                    }
                });
    }

    private void goNext() {
        // TextUtils.isEmpty treats both null and an empty string as no token, and either case
        // sends the user to login.
        if (TextUtils.isEmpty(viewModel.getTokenManager().getToken())) {
            navController.navigate(R.id.action_splashFragment_to_loginFragment);
        } else {
            startActivity(new Intent(requireActivity(), MainActivity.class));
            // Finishing the activity removes the splash from the back stack, so Back from
            // MainActivity does not return here.
            requireActivity().finish();
        }
    }

    @Override
    public void retryClicked() {
        Log.d(TAG, "retryClicked: ");
        // Starts another check; the fragment moves on only when the internet observer above
        // receives a value.
        viewModel.checkInternet();
    }
}
