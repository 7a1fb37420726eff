package az.delivery189.restaurant.dialogs;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.databinding.DialogDateRangeBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date range on a calendar. OK emits the range and closes; with nothing picked it only
 * closes.
 */
public class DateRangeDialog extends DialogFragment {
    private static final String TAG = "DateRangeDialog";

    private final PublishSubject<Pair<Date, Date>> subject = PublishSubject.create();
    /**
     * Emits (start, end). A single picked day is both the start and the end.
     */
    public final Observable<Pair<Date, Date>> delegate = subject;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogDateRangeBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_date_range, container, false);
        binding.okButton.setOnClickListener(v -> {
            Calendar start = binding.calendar.getStartDate();
            Calendar end = binding.calendar.getEndDate();
            if (start != null) {
                subject.onNext(new Pair<>(start.getTime(), (end != null ? end : start).getTime()));
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
