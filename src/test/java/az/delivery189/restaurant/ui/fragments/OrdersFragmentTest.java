/*
 * Robolectric tests of the orders board, which openBoard reaches by signing in, starting
 * MainActivity and tapping the incoming icon. They check the restaurant header, how orders are
 * grouped and timed, the empty state, the update dialog and the offline retry. rowTitles lays the
 * RecyclerView out tall enough that every row is attached, and row() finds a view by the index of
 * its title in that list, so both depend on the same layout. Several tests also drive
 * BackendServer directly: they change orders through the API, hold the store page or stop the
 * server.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.dialogs.RetryDialog;
import az.delivery189.restaurant.dialogs.UpdateDialog;
import az.delivery189.restaurant.services.OrderService;
import az.delivery189.restaurant.ui.activities.MainActivity;
import az.delivery189.restaurant.ui.activities.OrderDetailsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import stubs.backend.BackendServer;
import toothpick.Toothpick;

public class OrdersFragmentTest extends AppTestBase {

    @Test
    public void boardShowsRestaurantAndOpensTappedOrder() throws Exception {
        MainActivity activity = openBoard();
        assertEquals("Caspian Grill", text(activity.findViewById(R.id.toolbarTitle)));
        // The expected rating is formatted with the JVM's default locale, so the decimal separator
        // follows that locale.
        assertEquals(String.format("%.1f", 4.6), text(activity.findViewById(R.id.rating)));
        // The seed restaurant is open, so the board starts the order watch service.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OrderService.class.getName(), service.getComponent().getClassName());

        // Tapping a row should open OrderDetailsActivity with that order's id as a long extra; the
        // 0 default makes a missing extra fail the check.
        row(activity, "Order #1003").performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1003L, next.getLongExtra("orderId", 0));
    }

    @Test
    public void ordersGroupedInFixedSectionsEarliestTimeFirst() throws Exception {
        MainActivity activity = openBoard();
        // Incoming by creation (1008 is older), cooking by cooking time (1003 due before 1002);
        // ARRIVED_AT_RESTAURANT (1003) sits under Cooking.
        assertEquals(Arrays.asList("Incoming orders", "Order #1008", "Order #1007", "Accepted", "Order #1001",
                "Cooking", "Order #1003", "Order #1002", "Waiting for the customer", "Order #1005",
                "Waiting for the courier", "Order #1004", "Problem", "Order #1006"), rowTitles(activity));

        // Incoming rows: share left of the 10-minute accept window (1 and 2 minutes gone).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Worked values: 1007 has used 1 of its 10 minutes, leaving 90%, and 1008 has used 2,
        // leaving 80%; the extra second idled and the time since seeding pull each value slightly
        // lower.
        int progress1007 = ((ProgressBar) row(activity, "Order #1007").findViewById(R.id.timeProgress)).getProgress();
        int progress1008 = ((ProgressBar) row(activity, "Order #1008").findViewById(R.id.timeProgress)).getProgress();
        assertTrue("1007 at " + progress1007, progress1007 >= 85 && progress1007 <= 90);
        assertTrue("1008 at " + progress1008, progress1008 >= 75 && progress1008 <= 80);
        // Incoming rows carry a progress bar instead of a timer view.
        assertNull(row(activity, "Order #1007").findViewById(R.id.timer));
        // Other rows: whole minutes to the cooking time, 0 once it has passed.
        assertTrue(text(row(activity, "Order #1001").findViewById(R.id.timer)).matches("1[3-5]\nmin"));
        // Order 1004 is past its cooking time, so its timer shows 0 rather than a negative number.
        assertEquals("0\nmin", text(row(activity, "Order #1004").findViewById(R.id.timer)));
    }

    @Test
    public void noActiveOrdersShowsEmptyView() throws Exception {
        signIn();
        // Fully qualified because the imported OrderService is the app's service class, not this
        // API interface.
        az.delivery189.restaurant.api.services.OrderService api =
                Toothpick.openScope(NetworkScope.class).getInstance(az.delivery189.restaurant.api.services.OrderService.class);
        // Finishes orders 1001 to 1006 and rejects 1007 and 1008, waiting on each call, so no
        // active order is left when the board opens.
        for (long id = 1001; id <= 1006; id++) {
            api.stateFinished(id).blockingGet();
        }
        api.rejectOrder(Collections.singletonMap("rejectionReasonId", 1), 1007).blockingGet();
        api.rejectOrder(Collections.singletonMap("rejectionReasonId", 1), 1008).blockingGet();
        MainActivity activity = openBoard();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyLayout).getVisibility());
        assertTrue(rowTitles(activity).isEmpty());
        assertTrue(texts(activity).contains("No orders yet"));
    }

    @Test
    public void updateDialogOnlyWhenStoreVersionDiffers() throws Exception {
        MainActivity activity = openBoard();
        // Waits until the version check has logged under the "update" tag; at that point no dialog
        // exists, because the store version has not been changed to differ yet.
        waitFor(() -> !ShadowLog.getLogsForTag("update").isEmpty());
        assertNull(childFragments(activity).findFragmentByTag("dialog"));

        // A slow store page: the board does not wait for it, the dialog comes when it answers.
        BackendServer.setStoreVersion("1.0.5");
        // The store page is held until the latch is counted down, so the version check started
        // below is still waiting when the board appears.
        CountDownLatch store = BackendServer.holdStorePage();
        // Going back and tapping the incoming icon again opens the board anew, which starts
        // another version check against the new store version.
        activity.onBackPressed();
        settle();
        activity.findViewById(R.id.incomingImage).performClick();
        settle();
        // The board is usable while the store page is held, and no dialog has appeared yet.
        assertNull(childFragments(activity).findFragmentByTag("dialog"));
        store.countDown();
        // Releasing the latch lets the check finish in the background; waitFor polls until the
        // UpdateDialog is attached.
        waitFor(() -> childFragments(activity).findFragmentByTag("dialog") instanceof UpdateDialog);
    }

    @Test
    public void offlineShowsNoInternetAndRetryReloads() throws Exception {
        MainActivity activity = openBoard();
        // openBoard started OrderService; a controller for that intent lets the test run the
        // service's start command by hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<OrderService> service = Robolectric.buildService(OrderService.class, started);
        try {
            BackendServer.stop();
            // Running the start command while the server is down is what brings up the no-internet
            // layout and the Retry dialog checked below.
            service.create().startCommand(0, 1);
            settle();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.noInternetLayout).getVisibility());
            RetryDialog retry = (RetryDialog) activity.getSupportFragmentManager().findFragmentByTag("Retry");

            BackendServer.start();
            signIn();
            retry.requireView().findViewById(R.id.retryButton).performClick();
            settle();
            assertEquals(View.GONE, activity.findViewById(R.id.noInternetLayout).getVisibility());
            assertEquals("Caspian Grill", text(activity.findViewById(R.id.toolbarTitle)));
        } finally {
            BackendServer.start();
            service.destroy();
        }
    }

    /** Signs in, starts the main screen and taps the incoming icon on home. */
    private static MainActivity openBoard() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home screen finish loading before the incoming icon is tapped.
        settle();
        activity.findViewById(R.id.incomingImage).performClick();
        settle();
        return activity;
    }

    private static FragmentManager childFragments(MainActivity activity) {
        // Dialogs on the board are added to the child manager of the NavHostFragment in
        // fragment_main_container, which is where the "dialog" tag is looked up.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main_container))
                .getChildFragmentManager();
    }

    /** Lays the list out tall enough for every row, then reads each row's header or order id. */
    private static List<String> rowTitles(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // An exact 480 by 5000 pixel size makes the list attach rows that a normal screen height
        // would leave unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 5000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Section headers are plain TextViews; order rows hold their title in the orderId
            // view.
            titles.add(text(child instanceof TextView ? child : child.findViewById(R.id.orderId)));
        }
        return titles;
    }

    private static View row(MainActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // An unknown title gives index -1, and getChildAt then returns null, so callers fail on
        // the view they read next.
        return list.getChildAt(rowTitles(activity).indexOf(title));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
