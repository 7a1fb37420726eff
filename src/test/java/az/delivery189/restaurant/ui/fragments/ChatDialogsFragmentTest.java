/*
 * Checks that opening the Chat tab leaves the Intercom messenger closed, and that the chat button
 * on that screen opens it.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.ui.activities.MainActivity;

import io.intercom.android.sdk.Intercom;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChatDialogsFragmentTest extends AppTestBase {

    @Test
    public void chatButtonOpensMessenger() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.navChat).performClick();
        settle();
        // The messenger must still be closed here, so the later assertion proves that the button
        // opened it, not the navigation.
        assertFalse(Intercom.client().isMessengerOpened());

        activity.findViewById(R.id.chat).performClick();
        assertTrue(Intercom.client().isMessengerOpened());
    }
}
