/*
 * Checks that TimeTableAdapter in full-time mode shows every weekday as the whole day on the
 * primary colour, even the last entry, whose hours are 00:00–00:00. The adapter sits in a real
 * RecyclerView that is measured and laid out by hand, so all seven rows are created and bound
 * without an activity.
 */
package az.delivery189.restaurant.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.models.Schedule;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Full time overrides each day's own hours, a day off included (the day-off row is in StatusFragmentTest). */
public class TimeTableAdapterTest extends AppTestBase {

    @Test
    public void fullTimeShowsWholeDayEveryDay() {
        Context context = RuntimeEnvironment.getApplication();
        // Six days run 09:00–23:00 and the seventh is 00:00–00:00; String.repeat builds the six
        // comma-ended entries.
        List<Schedule.Weekday> week = new Gson().fromJson("[" + "{\"start\":\"09:00:00\",\"end\":\"23:00:00\"},".repeat(6)
                + "{\"start\":\"00:00:00\",\"end\":\"00:00:00\"}]", new TypeToken<List<Schedule.Weekday>>() {
        }.getType());
        TimeTableAdapter adapter = new TimeTableAdapter(new ArrayList<>(), context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setItems(week, true, false);
        // A height of 5000 px leaves room for all seven rows, so none stays unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);

        assertEquals(7, list.getChildCount());
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        for (int i = 0; i < 7; i++) {
            TextView time = list.getChildAt(i).findViewById(R.id.time);
            // Each row shows the same whole-day span whatever its own hours.
            assertEquals("00:00 - 23:59", time.getText().toString());
            assertEquals(primary, ((ColorDrawable) time.getBackground()).getColor());
        }
        // The seventh row, at index 6, is expected to carry the Sunday label.
        assertEquals(context.getString(R.string.sunday),
                ((TextView) list.getChildAt(6).findViewById(R.id.weekDay)).getText().toString());
    }
}
