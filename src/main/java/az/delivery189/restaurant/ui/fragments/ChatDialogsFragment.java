/*
 * Shows the chat tab: tapping its chat view opens the Intercom messenger. The view model comes
 * from the NetworkScope factory, and the loading indicator is hidden each time the fragment
 * resumes.
 */
package az.delivery189.restaurant.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentChatDialogsBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.viewmodel.ChatDialogsViewModel;

import io.intercom.android.sdk.Intercom;

import toothpick.Toothpick;

public class ChatDialogsFragment extends BaseFragment<FragmentChatDialogsBinding, ChatDialogsViewModel> {

    private static final String TAG = "ChatDialogsFragment";
    private ChatDialogsViewModel viewModel;

    private NavController navController;

    @Override
    public ChatDialogsViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, Toothpick.openScope(NetworkScope.class).getInstance(ViewModelFactory.class)).get(ChatDialogsViewModel.class);
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a loading indicator still showing when the user returns to this
        // tab is cleared.
        hideLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        getViewDataBinding().chat.setOnClickListener(it -> {
            // Intercom.client() is the SDK's shared client, and displayMessenger opens its
            // messenger screen over the app.
            Intercom.client().displayMessenger();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_dialogs;
    }
}
