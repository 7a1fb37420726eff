// Stand-in for com.archit.calendardaterangepicker (the date range picker view; not served): a small
// working calendar on which the user picks a start and an end date.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shows one month with previous/next buttons. The first tap on a day picks the start date, the
 * second the end date (a day before the start becomes the new start instead), and a tap after
 * that starts over. Each day cell's text and content description are its day number.
 */
public class DateRangeCalendarView extends LinearLayout {
    private static final int COLOR_EDGE = Color.rgb(0x43, 0xA0, 0x47);
    private static final int COLOR_IN_RANGE = Color.rgb(0xC8, 0xE6, 0xC9);

    private final Calendar month = Calendar.getInstance();
    private final TextView monthTitle;
    private final GridLayout dayGrid;
    private Calendar startDate;
    private Calendar endDate;
    private CalendarListener calendarListener;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setContentDescription("Previous month");
        previous.setOnClickListener(v -> moveMonth(-1));
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setContentDescription("Next month");
        next.setOnClickListener(v -> moveMonth(1));
        header.addView(previous);
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        dayGrid = new GridLayout(context);
        dayGrid.setColumnCount(7);
        addView(dayGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        month.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(month);
        showMonth();
    }

    /**
     * The chosen start date at midnight, or null.
     */
    public Calendar getStartDate() {
        return startDate;
    }

    /**
     * The chosen end date at midnight, or null until a range is complete.
     */
    public Calendar getEndDate() {
        return endDate;
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    private void moveMonth(int months) {
        month.add(Calendar.MONTH, months);
        showMonth();
    }

    private void onDayClicked(int day) {
        Calendar date = (Calendar) month.clone();
        date.set(Calendar.DAY_OF_MONTH, day);
        if (startDate == null || endDate != null || date.before(startDate)) {
            startDate = date;
            endDate = null;
            showMonth();
            if (calendarListener != null) {
                calendarListener.onFirstDateSelected(startDate);
            }
        } else {
            endDate = date;
            showMonth();
            if (calendarListener != null) {
                calendarListener.onDateRangeSelected(startDate, endDate);
            }
        }
    }

    /**
     * Rebuilds the grid: weekday names, blanks up to the first day, then the days, coloured by
     * the selection.
     */
    private void showMonth() {
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        dayGrid.removeAllViews();
        int firstDayOfWeek = month.getFirstDayOfWeek();
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            addCell(weekdays[(firstDayOfWeek - 1 + i) % 7 + 1]);
        }
        int blanks = (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        for (int i = 0; i < blanks; i++) {
            addCell("");
        }
        Calendar date = (Calendar) month.clone();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            date.set(Calendar.DAY_OF_MONTH, day);
            TextView cell = addCell(String.valueOf(day));
            cell.setContentDescription(String.valueOf(day));
            final int clickedDay = day;
            cell.setOnClickListener(v -> onDayClicked(clickedDay));
            if (date.equals(startDate) || date.equals(endDate)) {
                cell.setBackgroundColor(COLOR_EDGE);
                cell.setTextColor(Color.WHITE);
            } else if (startDate != null && endDate != null && date.after(startDate) && date.before(endDate)) {
                cell.setBackgroundColor(COLOR_IN_RANGE);
            }
        }
    }

    private TextView addCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        dayGrid.addView(cell, params);
        return cell;
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Told when the start date is picked and when a range is complete.
     */
    public interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }
}
