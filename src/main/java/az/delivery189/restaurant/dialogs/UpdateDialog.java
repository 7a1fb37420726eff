/*
 * Shows an update prompt. Its button joins the fixed URL prefix with this build's application id
 * to form the store page link and hands the link to the system as a view intent.
 */
package az.delivery189.restaurant.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import az.delivery189.restaurant.BuildConfig;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.databinding.DialogUpdateBinding;

/**
 * Tells that a newer version is in the store. The button opens the app's store page and closes.
 */
public class UpdateDialog extends DialogFragment {
    private static final String TAG = "UpdateDialog";
    /**
     * Ends with id=, so appending BuildConfig.APPLICATION_ID gives the page for this exact
     * package.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogUpdateBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false);
        binding.updateButton.setOnClickListener(v -> {
            // ACTION_VIEW lets the system choose which app handles the link, such as the store app
            // or a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + BuildConfig.APPLICATION_ID)));
            // dismiss runs after the launch, so the dialog is gone when the user returns.
            dismiss();
        });
        return binding.getRoot();
    }
}
