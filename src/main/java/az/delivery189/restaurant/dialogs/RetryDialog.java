/*
 * Shows a retry prompt that holds the screen until its button is pressed. The caller passes a
 * listener to the constructor and receives retryClicked just before the dialog closes.
 */
package az.delivery189.restaurant.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.databinding.DialogRetryBinding;

/**
 * No-internet dialog. The retry button is the only way out: it tells the listener and closes.
 */
public class RetryDialog extends DialogFragment {
    private static final String TAG = "RetryDialog";

    /**
     * Set only by the constructor and called in the click handler with no null check, so a
     * non-null listener is required.
     */
    private RetryDialogListener listener;

    public RetryDialog(RetryDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks dismissal by both Back and a touch outside the dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogRetryBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_retry, container, false);
        binding.retryButton.setOnClickListener(v -> {
            // The listener is called before dismiss, so its work starts while the dialog is still
            // attached.
            listener.retryClicked();
            dismiss();
        });
        return binding.getRoot();
    }

    public interface RetryDialogListener {
        void retryClicked();
    }
}
