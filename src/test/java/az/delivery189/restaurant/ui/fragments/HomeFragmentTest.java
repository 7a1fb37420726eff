/*
 * Tests the home screen of MainActivity: the restaurant name, the incoming-orders icon tinted by
 * open or closed state, the count of in-process orders, and navigation to the order board and to
 * settings. The count changes only after the board has been visited, since that screen loads the
 * active orders. tint() builds the SRC_ATOP colour filter that the icon's filter is compared with.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.api.services.RestaurantService;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import toothpick.Toothpick;

public class HomeFragmentTest extends AppTestBase {

    @Test
    public void homeShowsRestaurantCountsIncomingAndNavigates() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NavController nav = Navigation.findNavController(activity, R.id.fragment_main_container);
        // Home is the first destination after sign-in, which the other tabs' tests leave through
        // the bottom bar.
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        assertEquals("Caspian Grill", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        // The filters are compared with equals, so the expected filter must use the same colour
        // and SRC_ATOP mode as the one the screen sets.
        assertEquals(tint(activity, R.color.colorPrimary), ((ImageView) activity.findViewById(R.id.incomingImage)).getColorFilter());
        // Before any visit to the board the count reads 0.
        assertEquals("0", ((TextView) activity.findViewById(R.id.count)).getText().toString());

        // The board loads the active orders into OrdersManager; back home, the two IN_PROCESS ones count.
        activity.findViewById(R.id.incomingImage).performClick();
        settle();
        assertEquals(R.id.orderFragment, nav.getCurrentDestination().getId());
        // Back returns to home, which reads the count again from the orders the board loaded.
        activity.onBackPressed();
        settle();
        assertEquals("2", ((TextView) activity.findViewById(R.id.count)).getText().toString());

        activity.findViewById(R.id.settings).performClick();
        settle();
        // The settings view's id doubles as the id of its destination in the graph.
        assertEquals(R.id.settings, nav.getCurrentDestination().getId());
    }

    @Test
    public void closedRestaurantGreysIncomingIcon() throws Exception {
        signIn();
        // The restaurant is set CLOSED on the backend through the injected RestaurantService
        // before MainActivity is built, so its first load already sees it. blockingAwait holds the
        // test until that call completes.
        Toothpick.openScope(NetworkScope.class).getInstance(RestaurantService.class).openRestaurant("CLOSED").blockingAwait();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals(tint(activity, R.color.grey), ((ImageView) activity.findViewById(R.id.incomingImage)).getColorFilter());
    }

    private static PorterDuffColorFilter tint(MainActivity activity, int color) {
        return new PorterDuffColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_ATOP);
    }
}
