/*
 * A single Robolectric test of the splash screen while offline. It posts a notification, stops the
 * backend and starts StartActivity, then waits for the Retry dialog and checks that the posted
 * notification was removed and the splash is still shown. Once the backend is back, tapping retry
 * should move navigation on to the login screen and dismiss the dialog.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.dialogs.RetryDialog;
import az.delivery189.restaurant.ui.activities.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

public class SplashFragmentTest extends AppTestBase {

    @Test
    public void offlineShowsRetryAndRetryOnlineGoesToLogin() throws Exception {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification.Builder needs an existing channel id, so channel "c" is created before
        // notification 7 is posted.
        notifications.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_HIGH));
        notifications.notify(7, new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setSmallIcon(R.drawable.ic_logo).setContentTitle("Order").build());

        // The server is stopped before the activity starts, so the splash screen's first request
        // fails.
        BackendServer.stop();
        StartActivity activity;
        RetryDialog retry;
        // finally starts the server again even when an assertion fails, so later tests are not
        // left offline.
        try {
            activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Retry") != null);
            // Zero notifications means the one posted above was removed while the splash screen
            // started.
            assertEquals(0, shadowOf(notifications).size());
            retry = (RetryDialog) activity.getSupportFragmentManager().findFragmentByTag("Retry");
            assertTrue(retry.requireDialog().isShowing());
            assertTrue(current(activity) instanceof SplashFragment);
        } finally {
            BackendServer.start();
        }

        retry.requireDialog().findViewById(R.id.retryButton).performClick();
        // No signIn is done in this test, so after a successful retry the splash screen moves on
        // to LoginFragment; waitFor polls until it does.
        waitFor(() -> current(activity) instanceof LoginFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Retry") == null);
    }

    private static Fragment current(StartActivity activity) {
        // The start flow's screens live in the nav_host_fragment container; its primary navigation
        // fragment is the one shown.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
