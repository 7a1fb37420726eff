/*
 * Drives FirebaseService.onMessageReceived with RemoteMessages built from key–value pairs and
 * inspects what the Robolectric NotificationManager holds. Order pushes are expected to post a
 * notification that opens StartActivity with the order id, pushes for intercom_sdk go to the
 * Intercom client with no notification, and without a data title the notification payload or the
 * text "Null" fills the title and body. onNewToken is expected to hand the token to Intercom.
 */
package az.delivery189.restaurant.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.ui.activities.StartActivity;

import com.google.firebase.messaging.RemoteMessage;

import io.intercom.android.sdk.Intercom;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FirebaseServiceTest extends AppTestBase {
    private FirebaseService service;
    private NotificationManager notifications;

    @Before
    public void createService() {
        // Only onCreate runs; the tests then call the message callbacks directly.
        service = Robolectric.buildService(FirebaseService.class).create().get();
        notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void orderPushShowsNotificationOpeningTheOrder() {
        service.onMessageReceived(push("title", "New order", "text", "Order #1007", "order_id", "1007"));
        // only() also asserts that exactly one notification was posted.
        Notification notification = only();
        assertEquals("New order", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Order #1007", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1007", intent.getStringExtra("orderId"));
    }

    @Test
    public void twoOrderPushesEachOpenTheirOwnOrder() {
        service.onMessageReceived(push("title", "New order", "order_id", "1007"));
        // The main looper clock moves 5 ms between the two pushes, so they are posted at different
        // times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        service.onMessageReceived(push("title", "New order", "order_id", "1008"));
        Set<String> opened = new HashSet<>();
        // The set must hold both ids, so the second push may not replace the first notification's
        // intent.
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            opened.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("orderId"));
        }
        assertEquals(Set.of("1007", "1008"), opened);
    }

    @Test
    public void intercomPushGoesToIntercomOnly() {
        // The receiver value intercom_sdk marks the push as Intercom's.
        service.onMessageReceived(push("receiver", "intercom_sdk", "conversation_id", "7"));
        assertEquals("7", Intercom.client().getLastPush().get("conversation_id"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void withoutDataTitleUsesNotificationPayloadElseNull() {
        // Firebase's RemoteMessage treats gcm.n.e set to "1" as the sign of a notification
        // payload, and gcm.n.title and gcm.n.body fill that payload.
        service.onMessageReceived(push("gcm.n.e", "1", "gcm.n.title", "Payload title", "gcm.n.body", "Payload body"));
        Notification notification = only();
        assertEquals("Payload title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Payload body", notification.extras.getString(Notification.EXTRA_TEXT));
        // Without order_id the intent carries no orderId extra.
        assertNull(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("orderId"));

        // Clearing first lets only() see the second notification alone.
        notifications.cancelAll();
        // A data text with no data title is not used: both title and body are expected as "Null".
        service.onMessageReceived(push("text", "ignored"));
        assertEquals("Null", only().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Null", only().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void newTokenGoesToIntercom() {
        service.onNewToken("token-42");
        assertEquals(List.of("token-42"), Intercom.client().getPushTokens());
    }

    /**
     * Pairs alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static RemoteMessage push(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private Notification only() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }
}
