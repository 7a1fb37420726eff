/*
 * Robolectric tests of the reject screen, reached by opening incoming order 1007 and tapping
 * decline. One test picks a reason, adds text and sends, then expects the server to hold REJECTED
 * and the activity to be finishing. The other sends with no reason and expects a warning, with the
 * order left untouched. declineOrder stores its controller in a field that the @After method tears
 * down, so each test calls it once.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.ui.activities.OrderDetailsActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

public class RejectFragmentTest extends AppTestBase {
    /**
     * Set by declineOrder; closeActivity assumes it is set, so a test that skips declineOrder
     * would fail in teardown.
     */
    private ActivityController<OrderDetailsActivity> controller;

    @After
    public void closeActivity() {
        // Runs the activity through pause, stop and destroy after each test.
        controller.pause().stop().destroy();
    }

    @Test
    public void chosenReasonRejectsTheOrderAndCloses() throws Exception {
        OrderDetailsActivity activity = declineOrder(1007);
        assertTrue(texts(activity).containsAll(Arrays.asList("Out of stock", "Kitchen is overloaded",
                "Restaurant is closing", "Cannot deliver to this address")));

        RecyclerView reasons = activity.findViewById(R.id.reasonsList);
        // Picks the reason at index 1 and settles before the extra comment text is typed.
        reasons.getChildAt(1).performClick();
        settle();
        ((EditText) activity.findViewById(R.id.reasonOtherEditText)).setText("Grill is broken");
        activity.findViewById(R.id.send).performClick();
        settle();

        assertEquals("REJECTED", BackendServer.orderStatus(1007));
        // After a successful rejection the activity finishes, closing the order.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendWithoutReasonWarns() throws Exception {
        OrderDetailsActivity activity = declineOrder(1007);
        activity.findViewById(R.id.send).performClick();
        settle();

        assertTrue(texts(activity).contains("Please select a reason"));
        // IN_PROCESS is the incoming status of 1007, so nothing was sent to the server.
        assertEquals("IN_PROCESS", BackendServer.orderStatus(1007));
        assertFalse(activity.isFinishing());
    }

    /** Opens the order's details and taps decline, which leads to the reject screen. */
    private OrderDetailsActivity declineOrder(long orderId) throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", orderId);
        controller = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
        settle();
        OrderDetailsActivity activity = controller.get();
        // Decline leads to the reject screen inside the same activity, so callers search views of
        // this activity.
        activity.findViewById(R.id.declineButton).performClick();
        settle();
        return activity;
    }
}
