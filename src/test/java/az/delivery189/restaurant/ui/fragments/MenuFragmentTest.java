/*
 * Tests the menu tab: the restaurant header and rating, the first page of items, a publish switch
 * sent to BackendServer, search by the keyboard's search action, and paging on scroll. openMenu
 * runs before each test: it signs in, builds MainActivity and opens the Menu tab, leaving activity
 * for the tests. search() types text and fires IME_ACTION_SEARCH, and row(name) finds a list row
 * by the name it shows.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.ui.activities.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.backend.BackendServer;

public class MenuFragmentTest extends AppTestBase {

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
    public void showsFirstPageWithRestaurantAndPublishSwitchUpdatesServer() {
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Caspian Grill"));
        assertTrue(texts.contains("4.6"));
        // 20 is the first page. The seed has 27 items, which the later tests reach by clearing the
        // search or scrolling to the end.
        assertEquals(20, list().getAdapter().getItemCount());
        Switch publish = row("Classic Burger").findViewById(R.id.switchButton);
        assertTrue(publish.isChecked());

        // Only an ACTION_UP is sent to the switch. The assertions then expect item 1 unpublished
        // on BackendServer and the redrawn row unchecked.
        publish.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        frame();
        assertFalse(BackendServer.itemPublished(1));
        assertFalse(((Switch) row("Classic Burger").findViewById(R.id.switchButton)).isChecked());
    }

    @Test
    public void searchKeyFiltersAndClearingResets() {
        search("kebab");
        // "kebab" matches 2 items, and "sushi" matches none, so the list must also handle an empty
        // result.
        assertEquals(2, list().getAdapter().getItemCount());
        assertTrue(texts(activity).contains("Tika Kebab"));

        search("sushi");
        assertEquals(0, list().getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.search)).setText("");
        frame();
        assertEquals(27, list().getAdapter().getItemCount());
        assertTrue(texts(activity).contains("Cola"));
    }

    @Test
    public void scrollingToTheEndAppendsNextPageUntilAShortPage() {
        // The menu fragment is the primary navigation child of the host in
        // fragment_main_container. Its view model exposes the last-page flag.
        MenuFragment fragment = (MenuFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_main_container).getChildFragmentManager().getPrimaryNavigationFragment();
        assertFalse(fragment.getViewModel().getIsLastPage().getValue());

        NestedScrollView scroll = activity.findViewById(R.id.nestedScroll);
        // Content height minus viewport height is the largest scroll offset, so this lands exactly
        // at the bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        frame();
        assertEquals(27, list().getAdapter().getItemCount());
        assertTrue(texts(activity).contains("Classic Burger"));
        assertTrue(texts(activity).contains("Cola"));
        // 27 after one more page means the second page brought 7, fewer than 20, and that short
        // page sets the last-page flag.
        assertTrue(fragment.getViewModel().getIsLastPage().getValue());
    }

    private void search(String text) {
        EditText search = activity.findViewById(R.id.search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        frame();
    }

    private View row(String name) {
        return row(list(), name);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }
}
