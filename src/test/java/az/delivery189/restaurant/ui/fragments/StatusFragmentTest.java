package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.models.enums.WorkStatus;
import az.delivery189.restaurant.services.OrderService;
import az.delivery189.restaurant.ui.activities.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/** My status: image, timetable and the status spinner, against the seed's TIME_TABLE restaurant. */
@Config(qualifiers = "h1200dp")
public class StatusFragmentTest extends AppTestBase {

    @Test
    public void timetableShownAndSpinnerClosesRestaurant() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navMyStatus).performClick();
        settle();

        ImageView image = activity.findViewById(R.id.statusImage);
        // Robolectric's shadow records which resource the drawable was created from, so the test
        // compares resource ids instead of pixels.
        assertEquals(R.drawable.logo_my_status_open, shadowOf(image.getDrawable()).getCreatedFromResId());
        // getNextStartedService takes the oldest service intent the application has started and
        // not yet been read by the test. A second read would see the next one.
        assertEquals(OrderService.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Timetable", "Monday", "09:00 - 23:00",
                "Saturday", "10:00 - 23:59", "Sunday", "Day off")));
        // Monday is row 0 and Sunday row 6 (see rowColours). Under the timetable, a working day
        // gets colorPrimary and the day off keeps textColor.
        assertEquals(Arrays.asList(R.color.colorPrimary, R.color.textColor), rowColours(activity));

        // The system now lists the started service as running, so closing can stop it.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(activity, OrderService.class);
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(info));
        Spinner spinner = activity.findViewById(R.id.workState);
        // MotionEvent.obtain(downTime 0, eventTime 0, ACTION_DOWN, x 1, y 1, metaState 0) presses
        // the spinner at (1, 1) before the selection is set.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // getPosition gives the spinner index that corresponds to CLOSED.
        spinner.setSelection(WorkStatus.CLOSED.getPosition());
        settle();

        assertEquals("CLOSED", BackendServer.manualStatus());
        assertFalse(BackendServer.isOpen());
        assertEquals(R.drawable.logo_my_status_closed, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(OrderService.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertTrue(texts(activity).contains("Closed"));
        // Manual status: working days lose the primary colour too.
        assertEquals(Arrays.asList(R.color.textColor, R.color.textColor), rowColours(activity));
    }

    /** Background colour resources of Monday's and Sunday's hours. */
    private static List<Integer> rowColours(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // RecyclerView only creates views for rows that fit on screen, so the h1200dp qualifier on
        // the class is what keeps all seven day rows attached.
        assertEquals(7, list.getChildCount());
        return Arrays.asList(colourOf(activity, list.getChildAt(0)), colourOf(activity, list.getChildAt(6)));
    }

    private static int colourOf(MainActivity activity, View row) {
        // The cast assumes the time cell's background is a plain ColorDrawable. Any other drawable
        // type makes this throw ClassCastException.
        int colour = ((ColorDrawable) ((TextView) row.findViewById(R.id.time)).getBackground()).getColor();
        for (int res : new int[]{R.color.colorPrimary, R.color.textColor}) {
            // Maps the ARGB value back to a resource id so assertions read as R.color names. For
            // example, a colour equal to the resolved colorPrimary returns R.color.colorPrimary.
            if (ContextCompat.getColor(activity, res) == colour) return res;
        }
        // An unmatched colour is returned as a raw ARGB int, so a failing assertion shows the
        // actual colour rather than a wrong id.
        return colour;
    }
}
