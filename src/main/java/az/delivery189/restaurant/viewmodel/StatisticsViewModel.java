/*
 * Loads restaurant statistics for a date range and can ask the server to email them, turning a
 * pair of dates into ISO-8601 "from" and "to" query values. A range picked in DateRangeDialog
 * flows through getDateDialog, which publishes the pair and then fetches statistics for it. Each
 * request runs on the io scheduler, shows loading while active, and posts its result or its error
 * on the ui scheduler.
 */
package az.delivery189.restaurant.viewmodel;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.dialogs.DateRangeDialog;
import az.delivery189.restaurant.models.Statistic;
import az.delivery189.restaurant.repositories.StatisticsRepository;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import org.threeten.bp.DateTimeUtils;

public class StatisticsViewModel extends BaseViewModel {

    private StatisticsRepository repository;

    @Inject
    StatisticsViewModel(StatisticsRepository repository){
        this.repository = repository;
    }

    private MutableLiveData<Statistic> statisticsResult = new MutableLiveData<>();

    /**
     * Shares its name with the fetching method below, but this overload only exposes the last
     * loaded result.
     */
    public LiveData<Statistic> getStatistics(){
        return statisticsResult;
    }

    private MutableLiveData<Boolean> sendToEmailResult = new MutableLiveData<>();

    public LiveData<Boolean> getSendToEmailResult(){
        return sendToEmailResult;
    }

    private MutableLiveData<Pair<Date, Date>> datePairResult = new MutableLiveData<>();
    public LiveData<Pair<Date,Date>> getDateDialogResult(){
        return datePairResult;
    }

    public void getStatistics(Pair<Date, Date> datePair) {
        Map<String, Object> statQueries = new HashMap<>();
        // When both dates have the same toString form, that is, they are equal to the second in
        // the default zone, "from" moves back one day with hour and minute set to zero. Seconds
        // and milliseconds keep their original values, and the calendar switches to UTC before the
        // instant is read.
        if (datePair.first.toString().equals(datePair.second.toString())) {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(datePair.first);
            calendar.add(Calendar.DATE, -1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            statQueries.put("from", DateTimeUtils.toInstant(calendar.getTime()).toString());
        } else {
            statQueries.put("from", DateTimeUtils.toInstant(datePair.first).toString());
        }
        // "to" is always the second date unchanged, written as an instant string ending in Z.
        statQueries.put("to", DateTimeUtils.toInstant(datePair.second).toString());
        Log.d(TAG, "getStatistics: " + new Gson().toJson(statQueries));
        // doFinally clears loading after success, error or disposal, so the indicator does not
        // stay on when the call fails.
        getComposite().add(repository.getStatistics(statQueries)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(d -> loading(true))
                .doFinally(() -> loading(false))
                .subscribe(
                        statisticsResult::setValue,
                        errorLiveData::setValue
                )
        );
    }

    /**
     * Listens to the dialog's delegate stream on the main thread. Each emitted range is stored
     * first and then fetched, so observers see the new range before its statistics arrive.
     */
    public void getDateDialog(DateRangeDialog rangeDialog) {
        getComposite().add(rangeDialog.delegate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        datePair -> {
                            datePairResult.setValue(datePair);
                            getStatistics(datePair);
                        },
                        errorLiveData::setValue
                )
        );
    }

    /**
     * Sends both dates as given, without the same-moment adjustment that getStatistics applies,
     * together with the target address.
     */
    public void sendStatsToEmail(Pair<Date, Date> datePair, String email) {
        Map<String, Object> statQueries = new HashMap<>();
        statQueries.put("from", DateTimeUtils.toInstant(datePair.first).toString());
        statQueries.put("to", DateTimeUtils.toInstant(datePair.second).toString());
        statQueries.put("email", email);
        getComposite().add(repository.sendStatsToEmail(statQueries)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(d -> loading(true))
                .doFinally(() -> loading(false))
                .subscribe(
                        sendToEmailResult::setValue,
                        errorLiveData::setValue
                )
        );
    }

    private static final String TAG = "StatisticsViewModel";
}
