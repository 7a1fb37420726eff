/*
 * Robolectric tests for the main screen after sign-in: the five bottom-bar tabs, their labels in
 * each saved language, ending the session when the backend refuses the token, and registering the
 * push token and Intercom user. Most tests go through open(), which signs in, builds and sets up
 * MainActivity and lets pending work settle. nav() reads the current destination from the
 * navigation host in fragment_main_container. The rejected-token test also marks the order service
 * as running, so the test can check afterwards that it was stopped.
 */
package az.delivery189.restaurant.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.databinding.ActivityMainBinding;
import az.delivery189.restaurant.services.OrderService;

import com.google.firebase.iid.FirebaseInstanceId;

import io.intercom.android.sdk.Intercom;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, for the tab labels
public class MainActivityTest extends AppTestBase {

    @Test
    public void tabsOpenTheirScreensAndTintTheSelectedIcon() throws Exception {
        MainActivity activity = open();
        ActivityMainBinding b = activity.getViewDataBinding();
        // The three arrays are parallel: index i of each is the same tab. Tab 0 (home) should land
        // on orderFragment and tint only navHomeIcon.
        View[] tabs = {b.navHome, b.navMyStatus, b.navOrderHistory, b.navChat, b.navMenu};
        int[] destinations = {R.id.orderFragment, R.id.myStatusFragment, R.id.historyFragment, R.id.chatFragment, R.id.menuFragment};
        ImageView[] icons = {b.navHomeIcon, b.navMyStatusIcon, b.navOrderHistoryIcon, b.navChatIcon, b.navMenuIcon};
        int selected = ContextCompat.getColor(activity, R.color.colorPrimary);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            settle();
            assertEquals(destinations[i], nav(activity).getCurrentDestination().getId());
            for (int j = 0; j < icons.length; j++) {
                // After each click only the clicked icon carries the primary colour. For i = 2 the
                // check expects true at j = 2 and false for the other four icons.
                assertEquals("tab " + i + " icon " + j, i == j, icons[j].getImageTintList().getDefaultColor() == selected);
            }
        }
    }

    @Test
    public void tabLabelsShowWholeInEachLanguage() throws Exception {
        signIn();
        for (String lang : new String[] {"EN", "RU", "AZ"}) {
            // Each pass saves the language under app_language before building a fresh activity, so
            // every build reads a different setting.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("app_language", lang).apply();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ActivityMainBinding b = activity.getViewDataBinding();
            settle();
            // The layout's own label, which no code sets again, is in the saved language.
            assertEquals(lang, activity.getString(R.string.menu), b.menuText.getText().toString());
            for (TextView label : new TextView[] {b.homeText, b.statusText, b.orderHistoryText, b.chatText, b.menuText}) {
                // Every line of the label fits in its view, and the view in the bar.
                assertTrue(lang + " " + label.getText(), label.getLayout().getHeight() <= label.getHeight()
                        && label.getBottom() <= ((View) label.getParent()).getHeight());
            }
        }
    }

    @Test
    public void rejectedTokenEndsTheSession() throws Exception {
        MainActivity activity = open();
        // The shadow ActivityManager is given the component of the intent that
        // OrderService.getInit returns, so the app sees that service as running. The last
        // assertion checks that it was then stopped.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = OrderService.getInit(activity).getComponent();
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // BackendServer is reset after sign-in, and in this test that is what makes the token the
        // app holds get refused on the next request made from the My Status tab.
        BackendServer.reset();

        activity.getViewDataBinding().navMyStatus.performClick();
        // The bottom bar going GONE marks the switch to the login screen. waitFor polls until
        // then, and the toast, the destination and the stopped service are checked only after
        // that.
        waitFor(() -> activity.getViewDataBinding().bottomNavLayout.getVisibility() == View.GONE);

        assertEquals(activity.getString(R.string.Unauthorized), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.loginFragment, nav(activity).getCurrentDestination().getId());
        assertEquals(OrderService.class.getName(), shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void pushTokenAndIntercomUserAreRegistered() throws Exception {
        open();
        // The restaurant id saved at sign-in (0 if absent) is part of the expected Intercom user
        // id. Id 1 gives "Partner-" + USERNAME + "id-1", with no separator before "id-".
        long id = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getLong("restaurantId", 0);
        assertTrue(BackendServer.pushTokens(USERNAME).contains(FirebaseInstanceId.getInstance().getToken()));
        assertEquals("Partner-" + USERNAME + "id-" + id, Intercom.client().getUserId());
    }

    /**
     * Signs in before building, so MainActivity starts with a session, then settles before any
     * view is read.
     */
    private static MainActivity open() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * The controller of the main navigation host, whose current destination the tests compare with
     * graph ids.
     */
    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.fragment_main_container);
    }
}
