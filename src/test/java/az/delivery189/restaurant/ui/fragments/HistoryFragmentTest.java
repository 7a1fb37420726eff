/*
 * Tests the order-history list in MainActivity against BackendServer's seeded orders: the first
 * page size, the done and canceled filter toggles, paging on scroll, and the empty view. Requests
 * are counted from printed output: capture() tees System.out into a log of whole lines, count()
 * counts the lines that contain a fragment, and each test resets System.out from the field
 * original in finally. noPastOrdersShowsEmptyView writes a reduced seed to a temp file and
 * restarts BackendServer with it through the stub.seed system property, then puts the default
 * back.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.ui.activities.MainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.backend.BackendServer;

/** Order history: pages of 15 from the seed's 23 past orders, the two filter toggles, the empty view. */
public class HistoryFragmentTest extends AppTestBase {

    @Test
    public void listsPastOrdersAndFiltersThem() throws Exception {
        MainActivity activity = openHistory();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 15 rows is one page, loaded before any scroll.
        assertEquals(15, list.getChildCount());
        assertEquals(Arrays.asList("Order #923", "ON THE WAY"), row(list, 0));
        assertEquals(Arrays.asList("Order #919", "REJECTED"), row(list, 4));
        ToggleButton done = activity.findViewById(R.id.doneFilterBtn);
        ToggleButton canceled = activity.findViewById(R.id.canceledFilterBtn);

        // The canceled toggle shows REJECTED and CANCELED orders, 7 rows in the seed.
        canceled.performClick();
        settle();
        assertEquals(7, list.getChildCount());
        assertEquals(Arrays.asList("REJECTED", "CANCELED"), states(list));

        // Checking done unchecks canceled, so at most one filter is on at a time. Done covers ON
        // THE WAY and FINISHED, 15 rows on its first page.
        done.performClick();
        settle();
        assertFalse(canceled.isChecked());
        assertEquals(15, list.getChildCount());
        assertEquals(Arrays.asList("ON THE WAY", "FINISHED"), states(list));

        // Both off again: all four states.
        done.performClick();
        settle();
        assertEquals(Arrays.asList("ON THE WAY", "FINISHED", "REJECTED", "CANCELED"), states(list));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void scrollAppendsNextPageUntilShortPage() throws Exception {
        MainActivity activity = openHistory();
        activity.findViewById(R.id.doneFilterBtn).performClick();
        settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        NestedScrollView scroll = activity.findViewById(R.id.scrollView);
        // Capture starts only after the first page and the filter load, so only requests caused by
        // scrolling are counted.
        StringBuilder log = capture();
        try {
            // 100_000 is past any content height, so the scroll reaches the bottom and asks for
            // the next page.
            scroll.scrollTo(0, 100_000);
            settle();
            // 16 done orders: page 1 brings the last one after the first 15.
            assertEquals(16, list.getChildCount());
            assertEquals(Arrays.asList("Order #923", "ON THE WAY"), row(list, 0));
            assertEquals(Arrays.asList("Order #901", "FINISHED"), row(list, 15));

            // Going back to the top and down again must not fetch again. Page 1 was short (1 row
            // where 15 fit), so the list is on its last page.
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, 100_000);
            settle();
        } finally {
            System.setOut(original);
        }
        // One request in total for both scrolls, and it asked for page 1 of size 15.
        assertEquals(1, count(log, "incoming-orders?"));
        assertEquals(1, count(log, "&page=1&size=15"));
        assertEquals(16, list.getChildCount());
    }

    @Test
    public void scrollBeforeAnyFilterAsksForTheFourStates() throws Exception {
        MainActivity activity = openHistory();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StringBuilder log = capture();
        try {
            ((NestedScrollView) activity.findViewById(R.id.scrollView)).scrollTo(0, 100_000);
            settle();
        } finally {
            System.setOut(original);
        }
        assertEquals(1, count(log, "incoming-orders?orderStatus=ON_THE_WAY&orderStatus=FINISHED"
                + "&orderStatus=REJECTED&orderStatus=CANCELED&page=1&size=15"));
        // Each of the 23 past orders once.
        assertEquals(23, list.getChildCount());
        // Distinct order ids show that no row repeats across pages: 15 on page 0 plus 8 on page 1
        // is 23.
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) ids.add(row(list, i).get(0));
        assertEquals(23, ids.size());
    }

    @Test
    public void noPastOrdersShowsEmptyView() throws Exception {
        // Reads seed.json relative to the working directory. Only orders with no daysAgo whose
        // status is not ON_THE_WAY are kept, so the history has nothing to list.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
        JsonArray active = new JsonArray();
        for (JsonElement order : seed.getAsJsonArray("orders")) {
            if (!order.getAsJsonObject().has("daysAgo") && !order.getAsJsonObject().get("status").getAsString()
                    .equals("ON_THE_WAY")) {
                active.add(order);
            }
        }
        seed.add("orders", active);
        // The temp file feeds restart(). The finally block restarts with the default seed before
        // deleting the file, so later tests see the usual data even if an assertion fails.
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString());
        restart(file.toString());
        try {
            MainActivity activity = openHistory();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyLayout).getVisibility());
            assertTrue(texts(activity).contains(activity.getString(R.string.no_history)));
        } finally {
            restart(null);
            Files.delete(file);
        }
    }

    private static MainActivity openHistory() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navOrderHistory).performClick();
        settle();
        return activity;
    }

    /** The stand-in with another seed (null: the usual one). */
    private static void restart(String seed) {
        BackendServer.stop();
        // null clears the property rather than setting it, and start() then reads whichever seed
        // the property names.
        if (seed == null) System.clearProperty("stub.seed");
        else System.setProperty("stub.seed", seed);
        BackendServer.start();
    }

    /** Order id and state text of one row. */
    private static List<String> row(RecyclerView list, int index) {
        View row = list.getChildAt(index);
        return Arrays.asList(text(row, R.id.orderId), text(row, R.id.stateText));
    }

    /** The distinct state texts, in order of first appearance. */
    private static List<String> states(RecyclerView list) {
        // A list, not a set, so the order in which states first appear is kept and compared.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            String state = text(list.getChildAt(i), R.id.stateText);
            if (!out.contains(state)) out.add(state);
        }
        return out;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * An instance field, read when each test object is made and before capture() swaps the stream,
     * so it holds the real output that the tests restore.
     */
    private final PrintStream original = System.out;

    /** Copies what is printed from now on (the stand-in prints each request it answers). */
    private StringBuilder capture() {
        StringBuilder log = new StringBuilder();
        // Bytes collect in line and move to log only at a newline, so log holds whole lines and
        // count() never sees half a request line.
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                original.write(b);
                line.write(b);
                if (b == '\n') {
                    log.append(line);
                    line.reset();
                }
            }
        }, true));
        return log;
    }

    /**
     * Counts lines, not occurrences: a line that contains part twice counts once.
     */
    private static int count(StringBuilder log, String part) {
        int n = 0;
        for (String line : log.toString().split("\n")) {
            if (line.contains(part)) n++;
        }
        return n;
    }
}
