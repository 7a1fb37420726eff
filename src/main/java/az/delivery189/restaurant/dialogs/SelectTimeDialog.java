/*
 * Builds a list of minutes from the type argument and shows it through SelectTimeAdapter with one
 * row selected. On confirm it emits the selected value on delegate and closes. Callers create it
 * through getInstance, so the type lives in the fragment arguments, and then subscribe to
 * delegate.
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
import az.delivery189.restaurant.adapters.SelectTimeAdapter;
import az.delivery189.restaurant.databinding.DialogSelectTimeBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

/**
 * Picks a number of minutes. Type 0 is the preparation time when an order is accepted, type 1
 * the time added to an order. The first value starts selected.
 */
public class SelectTimeDialog extends DialogFragment {
    private static final String TAG = "SelectTimeDialog";
    private static final String TYPE = "type";

    private final PublishSubject<Integer> subject = PublishSubject.create();
    /**
     * Emits the chosen minutes once confirm is clicked.
     */
    public final Observable<Integer> delegate = subject;

    private SelectTimeAdapter adapter;

    /**
     * Keeping the type in the arguments Bundle rather than in a field lets the framework restore
     * it when it recreates the fragment.
     */
    public static SelectTimeDialog getInstance(int type) {
        SelectTimeDialog dialog = new SelectTimeDialog();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSelectTimeBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_time, container, false);
        // Any type other than 0 gets the shorter list; for example, type 1 offers 5 to 30 minutes.
        boolean preparation = requireArguments().getInt(TYPE) == 0;
        List<Integer> minutes = preparation
                ? Arrays.asList(10, 15, 20, 30, 40, 50, 60)
                : Arrays.asList(5, 10, 15, 20, 30);
        binding.title.setText(preparation ? R.string.food_preparation_time : R.string.select_time);

        // A tap marks the tapped position and redraws every row so the rows reflect the new
        // selection.
        adapter = new SelectTimeAdapter(minutes, requireContext(), (view, position) -> {
            adapter.setSelected(position);
            adapter.notifyDataSetChanged();
        });
        // Selecting index 0 up front gives confirm a valid position even with no tap: preparation
        // then sends 10 and type 1 sends 5.
        adapter.setSelected(0);
        binding.recyclerView.setAdapter(adapter);

        binding.confirmButton.setOnClickListener(v -> {
            // The selected index maps back into the same list; for example, choosing the fourth
            // preparation row emits 30.
            subject.onNext(minutes.get(adapter.getSelected()));
            dismiss();
        });
        return binding.getRoot();
    }
}
