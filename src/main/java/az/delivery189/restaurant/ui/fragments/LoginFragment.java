/*
 * Binds the login layout and sends the typed username and password to LoginViewModel when the
 * button is pressed. It watches the view model's login result to move on. The view model comes
 * from a ViewModelProvider whose factory is fetched from NetworkScope, so Toothpick builds it and
 * it lives beyond a recreated view.
 */
package az.delivery189.restaurant.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentLoginBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.models.LoginRequest;
import az.delivery189.restaurant.ui.activities.MainActivity;
import az.delivery189.restaurant.viewmodel.LoginViewModel;

import toothpick.Toothpick;

/**
 * Login screen. On success MainActivity opens and the current activity finishes; errors reach the
 * user through BaseFragment.
 */
public class LoginFragment extends BaseFragment<FragmentLoginBinding, LoginViewModel> {
    private static final String TAG = "LoginFragment";
    /**
     * Assigned by getViewModel; onViewCreated reads this field instead of calling the method
     * again.
     */
    private LoginViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public LoginViewModel getViewModel() {
        // A ViewModelProvider owned by this fragment returns the same LoginViewModel on each call,
        // so the click handler calling getViewModel again does not create a second one.
        viewModel = new ViewModelProvider(this, Toothpick.openScope(NetworkScope.class).getInstance(ViewModelFactory.class)).get(LoginViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentLoginBinding binding = getViewDataBinding();

        binding.loginButton.setOnClickListener(v -> {
            hideKeyboard();
            // Text is sent exactly as typed, including empty strings; no validation happens here.
            getViewModel().tryLogin(new LoginRequest(
                    binding.username.getText().toString(),
                    binding.password.getText().toString()));
        });

        // The view lifecycle owner stops updates once the view is destroyed and avoids duplicate
        // observers after the view is recreated.
        viewModel.getLoginResult().observe(getViewLifecycleOwner(), result -> {
            // Only a true result navigates; false leaves the form in place for another try.
            if (result) {
                startActivity(new Intent(requireActivity(), MainActivity.class));
                // Finishing the host keeps Back in MainActivity from returning to this screen.
                requireActivity().finish();
            }
        });
    }
}
