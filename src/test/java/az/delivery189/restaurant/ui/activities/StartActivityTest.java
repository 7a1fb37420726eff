/*
 * Tests where StartActivity's splash leads. Without a saved token it settles on LoginFragment;
 * with one, after signIn(), it hands over and finishes. current() reads the primary navigation
 * fragment of the NavHostFragment in nav_host_fragment, which is the screen the graph is showing,
 * so waitFor can poll it.
 */
package az.delivery189.restaurant.ui.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.ui.fragments.LoginFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartActivityTest extends AppTestBase {

    @Test
    public void withoutTokenSplashLeadsToLogin() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The splash moves on by itself, so the test polls until LoginFragment is the primary
        // fragment before it reads any text.
        waitFor(() -> current(activity) instanceof LoginFragment);
        assertTrue(texts(activity).contains(activity.getString(R.string.login)));
    }

    @Test
    public void withTokenSplashOpensMain() throws Exception {
        signIn();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Either a recorded start or finishing ends the wait. The assertion then requires
        // finishing, whichever condition fired first.
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        assertTrue(activity.isFinishing());
    }

    private static Fragment current(StartActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
