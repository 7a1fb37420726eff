/*
 * Tests the login form that StartActivity shows. Correct credentials store a token plus the
 * restaurant id, UUID and details in default shared preferences, start MainActivity and finish
 * StartActivity. A wrong password shows the Unauthorized text, keeps the screen open and stores no
 * token. logIn() opens the form and submits it, and token() reads TokenManager from the Toothpick
 * NetworkScope.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.managers.TokenManager;
import az.delivery189.restaurant.ui.activities.MainActivity;
import az.delivery189.restaurant.ui.activities.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import toothpick.Toothpick;

public class LoginFragmentTest extends AppTestBase {

    @Test
    public void validCredentialsSaveSessionAndOpenMain() throws Exception {
        StartActivity activity = logIn(USERNAME, PASSWORD);

        // getNextStartedActivity pops the first start recorded, which must be MainActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(token().isEmpty());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Values stored for the seeded restaurant: id 1 and the fixed UUID. The details are stored
        // as text that includes the restaurant's name.
        assertEquals(1, prefs.getLong("restaurantId", 0));
        assertEquals("7c1f3a52-2d4e-4b8a-9f61-0a5e3c2b9d11", prefs.getString("restaurantUUID", null));
        assertTrue(prefs.getString("restaurantDetails", "").contains("Caspian Grill"));
    }

    @Test
    public void badCredentialsShowUnauthorizedMessage() throws Exception {
        StartActivity activity = logIn(USERNAME, "wrong");

        assertTrue(texts(activity).contains(activity.getString(R.string.Unauthorized)));
        assertFalse(activity.isFinishing());
        // After a failed login the token manager is expected to give an empty string, not null.
        assertTrue(token().isEmpty());
    }

    /** Opens the login screen the way a logged-out start does and submits the form. */
    private static StartActivity logIn(String username, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .putExtra("startDestination", false);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        settle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LoginFragment);
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
        // Settling lets the login request and its reply finish, so callers can assert on the
        // result at once.
        settle();
        return activity;
    }

    private static String token() {
        return Toothpick.openScope(NetworkScope.class).getInstance(TokenManager.class).getToken();
    }
}
