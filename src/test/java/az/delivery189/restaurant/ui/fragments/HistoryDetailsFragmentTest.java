/*
 * Opens a past order from the history list in MainActivity and checks its details, the green done
 * status, and that pulling down asks the backend for that order again. The refresh is proven from
 * printed output: System.out is teed into a buffer while pullDown drags over the
 * SwipeRefreshLayout, and the request line for order 920 must appear. pullDown also ends the
 * spinner's animation by reflection, because no frames are drawn.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.ui.activities.MainActivity;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A past order opened from the history list, read-only, and refreshed by pulling down. */
public class HistoryDetailsFragmentTest extends AppTestBase {

    @Test
    public void tappedOrderShownWithStateAndRefreshes() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navOrderHistory).performClick();
        settle();
        // Rows ignore taps within 600 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Child 3 is the fourth row now laid out in the list. Its order is fixed by the seed's
        // ordering.
        list.getChildAt(3).performClick();
        settle();

        // Row 3 is order 920: finished, Javid Karimli, 6 x 1.5 + 2 x 2.5.
        List<String> texts = texts(activity);
        // 14 ₼ is the total from the comment above: 6 × 1.5 = 9 plus 2 × 2.5 = 5.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Order #920", "Finished", "Javid Karimli", "14 ₼")));
        int green = ContextCompat.getColor(activity, R.color.green);
        assertEquals(green, ((TextView) activity.findViewById(R.id.statusText)).getCurrentTextColor());
        ImageView icon = activity.findViewById(R.id.statusIcon);
        assertEquals(R.drawable.ic_done, shadowOf(icon.getDrawable()).getCreatedFromResId());

        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // System.out is swapped for a stream that writes every byte to the real output and also to
        // log. It is restored in finally, so later tests print normally even if pullDown throws.
        // Each byte is cast to char, which keeps the ASCII request line searched for intact.
        PrintStream original = System.out;
        StringBuilder log = new StringBuilder();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                original.write(b);
                log.append((char) b);
            }
        }, true));
        try {
            pullDown(refresh);
        } finally {
            System.setOut(original);
        }
        // The request line BackendServer prints for the reload. Together with isRefreshing being
        // false, it shows the reload finished and the spinner stopped.
        assertTrue(log.toString(), log.toString().contains("order-details-v2/920 -> 200"));
        assertFalse(refresh.isRefreshing());
        assertTrue(texts(activity).contains("Javid Karimli"));
    }

    /** A finger dragged down the whole screen and lifted. */
    private static void pullDown(View view) throws Exception {
        // All events share one timestamp t. The moves step 30 px from y 40 to 1480 (49 events)
        // down the view's horizontal middle, and the lift comes at 1500.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 1500; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1500, 0));
        // Robolectric draws no frames: end the spinner's (second child's) move as its last frame would.
        View spinner = ((ViewGroup) view).getChildAt(1);
        // onAnimationEnd is protected on View, so it is looked up with getDeclaredMethod on
        // View.class and made accessible before invoke.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
        // Settling after the forced end lets the refresh callback and the backend reply finish
        // before the assertions.
        settle();
    }
}
