package az.delivery189.restaurant.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.databinding.DialogLangBinding;
import az.delivery189.restaurant.models.enums.Lang;

/**
 * Language choice. The picked Lang value is saved under "app_language" and the activity is
 * recreated, so BaseActivity applies the new locale.
 */
public class LangDialog extends DialogFragment {
    private static final String TAG = "LangDialog";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLangBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_lang, container, false);
        binding.english.setOnClickListener(v -> selectLanguage(Lang.ENGLISH));
        binding.russian.setOnClickListener(v -> selectLanguage(Lang.RUSSIAN));
        binding.azerbaijani.setOnClickListener(v -> selectLanguage(Lang.AZERBAIJAN));
        return binding.getRoot();
    }

    private void selectLanguage(Lang lang) {
        // commit, not apply: the value must be on disk before the activity is recreated.
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                .putString("app_language", lang.getValue())
                .commit();
        dismiss();
        requireActivity().recreate();
    }
}
