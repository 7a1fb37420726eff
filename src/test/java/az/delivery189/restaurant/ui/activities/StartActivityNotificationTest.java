/*
 * Checks that a tapped notification carrying an orderId extra sends a signed-in user from
 * StartActivity straight to OrderDetailsActivity for that order, whose screen then shows the order
 * number and the customer from the seed data.
 */
package az.delivery189.restaurant.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import az.delivery189.restaurant.AppTestBase;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartActivityNotificationTest extends AppTestBase {

    @Test
    public void notificationOrderIdOpensThatOrder() throws Exception {
        signIn();
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("orderId", "1001");
        // It finishes in onCreate, so (as on a device) it is neither started nor resumed.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, tap).create().get();
        assertTrue(start.isFinishing());

        Intent details;
        // Started intents are drained until one names a component, and those without a component
        // are skipped. The loop assumes one of them does name a component.
        do {
            details = shadowOf(start).getNextStartedActivity();
        } while (details.getComponent() == null);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Robolectric records starts without launching them, so the captured intent, extras
        // included, is replayed into a new OrderDetailsActivity.
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        settle();
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("Order #1001"));
        assertTrue(shown.toString(), shown.contains("Rashad Aliyev"));
    }
}
