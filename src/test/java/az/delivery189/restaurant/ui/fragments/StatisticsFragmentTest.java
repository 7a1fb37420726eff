/*
 * Robolectric tests of the statistics screen, opened from MainActivity through order history.
 * pickRange drives the range dialog by content descriptions, stepping month by month from today's
 * month before tapping each day, and figures reads the six values in FIGURES order. Sent e-mails
 * are checked through BackendServer.outbox(), which holds one JSON body for each message the
 * server accepted. One test calls the view model directly and reads the request it logged, to
 * check how a single day is turned into a range.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.ui.activities.MainActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import stubs.backend.BackendServer;

/**
 * Statistics reached from the history screen: a range picked on the calendar, the figures the
 * server computes for it, and sending them by e-mail.
 */
public class StatisticsFragmentTest extends AppTestBase {

    /**
     * Order matches the expected lists below: done, rejected, canceled, total, commission,
     * revenue; in the 30-day case 13 + 4 + 3 gives the total of 20.
     */
    private static final List<Integer> FIGURES = Arrays.asList(R.id.doneValue, R.id.rejectedValue,
            R.id.canceledValue, R.id.totalValue, R.id.commissionValue, R.id.revenueValue);

    @Test
    public void rangeShowsFiguresAndEmailsThem() throws Exception {
        MainActivity activity = openStatistics();
        // Every finished, rejected and canceled seed order is 1 to 29 days old.
        pickRange(activity, daysAgo(30), daysAgo(0));

        assertEquals(Arrays.asList("13", "4", "3", "20", "30.5", "203.2"), figures(activity));
        ((EditText) activity.findViewById(R.id.email)).setText("boss@restaurant.example");
        activity.findViewById(R.id.sendEmailButton).performClick();
        settle();

        // Exactly one message should reach the server, carrying the address and the same figures
        // under "stats".
        List<JsonObject> outbox = BackendServer.outbox();
        assertEquals(1, outbox.size());
        assertEquals("boss@restaurant.example", outbox.get(0).get("email").getAsString());
        assertEquals(13, outbox.get(0).getAsJsonObject("stats").get("finishedOrderCount").getAsInt());
        assertTrue(texts(activity).contains(activity.getString(R.string.email_sent)));
    }

    @Test
    public void singleDayCountsTheDayBefore() throws Exception {
        MainActivity activity = openStatistics();
        // Order 909 (finished, 16.0) is the only one created on the day before the picked one.
        Calendar day = daysAgo(0);
        // 14 * 1440 + 240 minutes is 14 days and 4 hours; stepping back that far and then one day
        // forward picks the day after the moment 14 days 4 hours ago.
        day.add(Calendar.MINUTE, -(14 * 1440 + 240));
        day.add(Calendar.DATE, 1);
        // A null end taps only one day, so start and end of the range are the same date.
        pickRange(activity, day, null);

        assertEquals(Arrays.asList("1", "0", "0", "1", "2.4", "16.0"), figures(activity));
    }

    @Test
    public void singleAfternoonStartsAtMidnightOfTheDayBefore() throws Exception {
        MainActivity activity = openStatistics();
        // 15:00 three days ago, passed as both ends of the range straight to the view model, with
        // no dialog involved.
        Calendar day = daysAgo(3);
        day.set(Calendar.HOUR_OF_DAY, 15);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        ((StatisticsFragment) current(activity)).getViewModel().getStatistics(new Pair<>(day.getTime(), day.getTime()));
        day.add(Calendar.DATE, -1);
        // %tF gives the yyyy-MM-dd date; after stepping back one day, a 15:00 pick on a given day
        // should log a from value of midnight on the previous day.
        String from = String.format("\"from\":\"%tFT00:00:00", day);
        // The view model logs its request under the "StatisticsViewModel" tag, and ShadowLog keeps
        // those entries for the test to search.
        assertTrue(from, ShadowLog.getLogsForTag("StatisticsViewModel").stream().anyMatch(l -> l.msg.contains(from)));
    }

    @Test
    public void emailNeedsRangeAndAddressAndReportsFailure() throws Exception {
        MainActivity activity = openStatistics();
        View send = activity.findViewById(R.id.sendEmailButton);
        send.performClick();
        settle();
        // With no range picked, the send is stopped by the period warning before the address is
        // checked.
        assertTrue(texts(activity).contains(activity.getString(R.string.select_date_preiod_warning)));

        pickRange(activity, daysAgo(3), daysAgo(1));
        send.performClick();
        settle();
        // With a range but no address, the empty-address warning is shown instead.
        assertTrue(texts(activity).contains(activity.getString(R.string.empty_email_warning)));

        // A blank address passes the app's check; the server refuses it.
        ((EditText) activity.findViewById(R.id.email)).setText("  ");
        send.performClick();
        settle();
        assertTrue(texts(activity).contains(activity.getString(R.string.general_error)));
        // Nothing reached the outbox, because the server refused the blank address.
        assertTrue(BackendServer.outbox().isEmpty());
    }

    private static MainActivity openStatistics() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Statistics is reached from the order history tab, so history is opened first.
        activity.findViewById(R.id.navOrderHistory).performClick();
        settle();
        activity.findViewById(R.id.statistics).performClick();
        settle();
        assertTrue(current(activity) instanceof StatisticsFragment);
        return activity;
    }

    /** Opens the range dialog from the start date, taps the days (end may be null) and OK. */
    private static void pickRange(MainActivity activity, Calendar start, Calendar end) {
        activity.findViewById(R.id.startDate).performClick();
        settle();
        View dialog = current(activity).getChildFragmentManager().findFragmentByTag("dialog").requireView();
        // Tracks the month the dialog is taken to show, starting from today's month, so the loops
        // know how many arrows to tap.
        Calendar shown = daysAgo(0);
        for (Calendar day : end == null ? Arrays.asList(start) : Arrays.asList(start, end)) {
            // Months are compared as one count, so December of one year and January of the next
            // differ by exactly one.
            while (months(shown) > months(day)) {
                click(dialog, "Previous month");
                shown.add(Calendar.MONTH, -1);
            }
            while (months(shown) < months(day)) {
                click(dialog, "Next month");
                shown.add(Calendar.MONTH, 1);
            }
            // Each day cell is found by its day number as content description.
            click(dialog, String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        }
        tap(dialog.findViewById(R.id.okButton));
    }

    private static void click(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any content description that contains the text, ignoring case,
        // so "1" also finds "10" or "11"; the exact comparison below keeps only the wanted view.
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (description.contentEquals(view.getContentDescription())) {
                view.performClick();
                return;
            }
        }
        // Fails the test when no view has exactly this description, for instance a day not shown
        // in the current month.
        throw new AssertionError("no " + description);
    }

    private static int months(Calendar c) {
        return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
    }

    private static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        // Keeps the current time of day and moves only the date back.
        c.add(Calendar.DATE, -days);
        return c;
    }

    private static List<String> figures(MainActivity activity) {
        List<String> out = new ArrayList<>();
        for (int id : FIGURES) {
            out.add(((TextView) activity.findViewById(id)).getText().toString());
        }
        return out;
    }

    private static Fragment current(MainActivity activity) {
        // Statistics and the screens before it live in the NavHostFragment in
        // fragment_main_container; its primary navigation fragment is the visible one.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_main_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
