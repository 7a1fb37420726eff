/*
 * Tests the options screen reached by tapping a menu item: its properties and options, an option
 * toggle sent to BackendServer, no duplicate rows after leaving and coming back, and the label for
 * an item with no properties. openMenu signs in and opens the Menu tab before each test.
 * open(name) taps a row's layout and checks that OptionsFragment became the primary navigation
 * child. row(name) searches whichever list now holds recyclerView, menu or options.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.ui.activities.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.backend.BackendServer;

public class OptionsFragmentTest extends AppTestBase {

    private MainActivity activity;

    @Before
    public void openMenu() throws Exception {
        signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.navMenu).performClick();
        frame();
    }

    @Test
    public void showsPropertiesAndTogglingAnOptionUpdatesServer() {
        open("Chicken Burger");
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Size", "Regular", "Large", "Sauce", "BBQ", "Cheese sauce")));
        // The Regular row's switch is GONE, so that option offers nothing to toggle, unlike Cheese
        // sauce below.
        assertEquals(View.GONE, row("Regular").findViewById(R.id.switchButton).getVisibility());
        SwitchCompat cheese = row("Cheese sauce").findViewById(R.id.switchButton);
        assertFalse(cheese.isChecked());

        // As in the menu test, only an ACTION_UP is sent. Option 203 must then be active on
        // BackendServer and the redrawn row checked.
        cheese.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        frame();
        assertTrue(BackendServer.optionActive(203));
        assertTrue(((SwitchCompat) row("Cheese sauce").findViewById(R.id.switchButton)).isChecked());
    }

    @Test
    public void backFromAnotherTabShowsEachOptionOnce() {
        open("Chicken Burger");
        // The adapter's item count includes rows that are off screen. It must be the same after
        // the round trip through the history tab, so options added twice on return would fail the
        // check.
        int rows = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
        activity.findViewById(R.id.navOrderHistory).performClick();
        frame();
        activity.onBackPressed();
        frame();
        assertEquals(rows, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void itemWithoutPropertiesShowsNoOptionsLabel() {
        open("Caesar Salad");
        assertTrue(texts(activity).contains("No options"));
    }

    private View row(String name) {
        return row((RecyclerView) activity.findViewById(R.id.recyclerView), name);
    }

    /** Taps the menu row with that name, which opens the item's options. */
    private void open(String name) {
        // The tap goes to the row's inner layout view, not the row itself, and is checked right
        // after by the fragment assertion.
        row(name).findViewById(R.id.layout).performClick();
        frame();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof OptionsFragment);
    }
}
