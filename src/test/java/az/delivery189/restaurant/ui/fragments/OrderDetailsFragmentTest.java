/*
 * Robolectric tests that drive OrderDetailsActivity against the stub BackendServer. Each test
 * signs in, opens an order by id and taps through the screen, then checks both the visible text
 * and the status the server now holds for that order. open and click settle the main looper after
 * each step, so network results have reached the views before any assertion reads them. server()
 * changes an order over plain HTTP with the app's own token, so the screen can be tested against
 * state it has not yet loaded. closeActivities tears down every opened activity and then starts
 * the server again.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.BuildConfig;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.managers.TokenManager;
import az.delivery189.restaurant.ui.activities.OrderDetailsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;
import toothpick.Toothpick;

public class OrderDetailsFragmentTest extends AppTestBase {
    /**
     * Path prefix that server() appends to BuildConfig.BASE_URL; the action and order id follow
     * it, as in "cooking/1001".
     */
    private static final String ORDERS = "services/189deliverymsorders/api/orders/";

    /**
     * open() adds every controller it builds, so a test that opens several orders leaves several
     * entries for closeActivities to shut down.
     */
    private final List<ActivityController<OrderDetailsActivity>> opened = new ArrayList<>();

    @After
    public void closeActivities() {
        // Runs the controllers through pause, stop and destroy, so no activity from this test is
        // left resumed.
        for (ActivityController<OrderDetailsActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Starts the backend after every test, so a test that called BackendServer.stop() does not
        // leave the next test offline.
        BackendServer.start();
    }

    @Test
    public void acceptWithTimeThenCookServeAndFinish() throws Exception {
        signIn();
        OrderDetailsActivity activity = open(1007);
        // Line totals add up to the order total: Classic Burger 8.50 plus Baklava x2 at 6 gives
        // 14.50.
        assertTrue(texts(activity).containsAll(Arrays.asList("Order #1007", "Aysel Rzayeva", "Delivery", "CASH",
                "Call on arrival", "Classic Burger (x1)", "8.50 ₼", "Baklava (x2)", "6 ₼", "14.50 ₼", "Accept", "Decline")));

        click(activity, R.id.acceptButton);
        DialogFragment dialog = timeDialog(activity);
        assertEquals("Food preparation time", text(dialog.requireView(), R.id.title));
        RecyclerView minutes = dialog.requireView().findViewById(R.id.recyclerView);
        // Position 6 brings the "60 min" choice into view, and frame() lays it out, so the last
        // attached child is that row.
        minutes.scrollToPosition(6);
        frame();
        View last = minutes.getChildAt(minutes.getChildCount() - 1);
        assertEquals("60 min", text(last, R.id.minuteText));
        tap(last);
        tap(dialog.requireView().findViewById(R.id.confirmButton));
        // Confirming the chosen time is what moves the order from incoming to ACCEPTED on the
        // server.
        assertEquals("ACCEPTED", BackendServer.orderStatus(1007));
        // Whole minutes left: 59 once a second boundary passed since the server took the order.
        assertEquals(60, minutes(activity), 1);
        assertEquals("Start cooking", text(activity, R.id.acceptButton));

        // The same button walks the order through ACCEPTED, COOKING, WAITING_FOR_CLIENT and
        // FINISHED, and its label always names the next step.
        click(activity, R.id.acceptButton);
        assertEquals("COOKING", BackendServer.orderStatus(1007));
        assertEquals("Prepared", text(activity, R.id.acceptButton));
        click(activity, R.id.acceptButton);
        assertEquals("WAITING_FOR_CLIENT", BackendServer.orderStatus(1007));
        assertEquals("Served", text(activity, R.id.acceptButton));
        click(activity, R.id.acceptButton);
        assertEquals("FINISHED", BackendServer.orderStatus(1007));
        assertEquals("Done", shownAction(activity));
    }

    @Test
    public void eachOtherStateShowsItsActionOrStatus() throws Exception {
        signIn();
        // Each pair is an order id and the text shownAction should return; for 1006 the expected
        // "" means neither the accept button nor the status row is visible.
        String[][] cases = {{"1004", "Waiting for the courier"}, {"921", "On the way"}, {"905", "Canceled"},
                {"1006", ""}, {"1003", "Prepared"}};
        OrderDetailsActivity activity = null;
        for (String[] c : cases) {
            // Every iteration opens a new activity and leaves the previous one open, so activity
            // ends up holding the screen for 1003, the last case.
            activity = open(Long.parseLong(c[0]));
            assertEquals(c[0], c[1], shownAction(activity));
        }
        // Order 1003 shows "Prepared", so tapping it moves that order to WAITING_FOR_CLIENT.
        click(activity, R.id.acceptButton);
        assertEquals("WAITING_FOR_CLIENT", BackendServer.orderStatus(1003));
    }

    @Test
    public void changeTimeAddsMinutesToCookingTime() throws Exception {
        signIn();
        OrderDetailsActivity activity = open(1001);
        int before = minutes(activity);
        // Order 1001 has about 15 minutes of cooking time left; it reads 14 once a second boundary
        // has passed since seeding.
        assertTrue(before == 14 || before == 15);

        click(activity, R.id.selectTime);
        DialogFragment dialog = timeDialog(activity);
        RecyclerView times = dialog.requireView().findViewById(R.id.recyclerView);
        // The child at index 2 is the "15 min" choice, so the change should add 15 minutes.
        assertEquals("15 min", ((TextView) times.getChildAt(2).findViewById(R.id.minuteText)).getText().toString());
        times.getChildAt(2).performClick();
        dialog.requireView().findViewById(R.id.confirmButton).performClick();
        settle();

        assertEquals("ACCEPTED", BackendServer.orderStatus(1001));
        // The delta of 1 absorbs the minute rounding: if before is 15, any reading from 29 to 31
        // passes.
        assertEquals(before + 15, minutes(activity), 1);
    }

    @Test
    public void acceptWindowRunsOutIntoRejected() throws Exception {
        signIn();
        OrderDetailsActivity activity = open(1007);
        String left = text(activity, R.id.preparationTimeCount);
        // While the accept window runs, the countdown shows seconds; the pattern accepts 500 to
        // 599, so idling 600 seconds below takes it past zero.
        assertTrue(left, left.matches("5[0-9][0-9] sec"));

        // idleFor advances the Robolectric main looper clock and runs every countdown tick posted
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        assertEquals("0 sec", text(activity, R.id.preparationTimeCount));
        assertEquals("Rejected", shownAction(activity));
        // Once the window has run out, the order shows "Rejected" and can no longer be declined.
        assertEquals(View.GONE, activity.findViewById(R.id.declineButton).getVisibility());
    }

    @Test
    public void pullToRefreshShowsTheServersState() throws Exception {
        signIn();
        OrderDetailsActivity activity = open(1001);
        assertEquals("Start cooking", text(activity, R.id.acceptButton));
        // Moves 1001 to cooking on the server only; the screen still offers "Start cooking" until
        // it reloads.
        server("PUT", ORDERS + "cooking/1001", "{}");

        ((SwipeRefreshLayout.OnRefreshListener) current(activity)).onRefresh();
        settle();
        assertEquals("Prepared", text(activity, R.id.acceptButton));
    }

    @Test
    public void refusedRequestsKeepTheOrderUsable() throws Exception {
        signIn();
        OrderDetailsActivity activity = open(1001);
        // The server already has 1001 cooking, so the app's own cooking request is refused; the
        // error text must show and the button must stay enabled for another try.
        server("PUT", ORDERS + "cooking/1001", "{}");
        click(activity, R.id.acceptButton);
        assertTrue(texts(activity).contains("Could not update the order status. Please try again."));
        assertTrue(activity.findViewById(R.id.acceptButton).isEnabled());

        // A cash order the server no longer accepts: no payment warning, the order is reloaded.
        activity = open(1008);
        // The server rejects 1008 first, so the accept the app sends after the time dialog is
        // confirmed below is refused.
        server("PUT", ORDERS + "rejection/1008", "{\"rejectionReasonId\":1,\"comment\":\"\"}");
        click(activity, R.id.acceptButton);
        timeDialog(activity).requireView().findViewById(R.id.confirmButton).performClick();
        settle();
        assertEquals("REJECTED", BackendServer.orderStatus(1008));
        // The refusal reloads the order instead of showing the payment warning.
        assertFalse(texts(activity).contains("The payment failed. This order cannot be processed."));
    }

    @Test
    public void offlineShowsNoInternetUntilRetry() throws Exception {
        signIn();
        // The server is stopped before the activity opens, so the first load fails and the
        // no-internet layout appears.
        BackendServer.stop();
        OrderDetailsActivity activity = open(1001);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noInternetLayout).getVisibility());
        DialogFragment retry = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Retry");

        BackendServer.start();
        // Signs in again against the restarted server before retrying, so the reload is sent with
        // a token.
        signIn();
        retry.requireView().findViewById(R.id.retryButton).performClick();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.noInternetLayout).getVisibility());
        // A name from order 1001 shows, so the retry loaded the details and hid the no-internet
        // layout.
        assertTrue(texts(activity).contains("Rashad Aliyev"));
    }

    private OrderDetailsActivity open(long orderId) {
        // The order id is passed as a long extra named "orderId"; setup() takes the activity
        // through create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", orderId);
        ActivityController<OrderDetailsActivity> controller = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
        opened.add(controller);
        // Lets the order load finish before the caller reads any view.
        settle();
        return controller.get();
    }

    private static void click(OrderDetailsActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Settles after every click, so a status change sent to the server is reflected on screen
        // before the next assertion.
        settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(OrderDetailsActivity activity, int id) {
        // Searches from the window's decor view, so views inside any fragment hosted by the
        // activity are found.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The accept button's text when it shows, else the status row's text, else "". */
    private static String shownAction(OrderDetailsActivity activity) {
        if (activity.findViewById(R.id.acceptButton).getVisibility() == View.VISIBLE) {
            return text(activity, R.id.acceptButton);
        }
        return activity.findViewById(R.id.statusLayout).getVisibility() == View.VISIBLE ? text(activity, R.id.statusText) : "";
    }

    private static int minutes(OrderDetailsActivity activity) {
        // Reads only the "NN min" form; during the accept window the text ends in " sec", and
        // parseInt would throw on it.
        return Integer.parseInt(text(activity, R.id.preparationTimeCount).replace(" min", ""));
    }

    private static Fragment current(OrderDetailsActivity activity) {
        // The visible screen is the primary navigation fragment inside the order_details_nav_host
        // container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.order_details_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static DialogFragment timeDialog(OrderDetailsActivity activity) {
        // The time dialog is shown with the tag "dialog" in the current fragment's parent manager;
        // the result is null when the dialog is not open.
        return (DialogFragment) current(activity).getParentFragmentManager().findFragmentByTag("dialog");
    }

    /** Changes an order on the server behind the app's back, as another party would. */
    private static void server(String method, String path, String json) throws Exception {
        // Reuses the token that signIn stored in the NetworkScope TokenManager, so a caller must
        // sign in first.
        String token = Toothpick.openScope(NetworkScope.class).getInstance(TokenManager.class).getToken();
        // A separate OkHttpClient sends the request, and the response is closed without its status
        // code being read.
        new OkHttpClient().newCall(new Request.Builder().url(BuildConfig.BASE_URL + path)
                .header("Authorization", "Bearer " + token)
                .method(method, RequestBody.create(MediaType.get("application/json"), json)).build()).execute().close();
    }
}
