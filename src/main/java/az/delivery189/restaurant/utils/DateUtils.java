/*
 * Formats dates for display and parses ISO-8601 zoned date-time strings with the ThreeTen
 * backport.
 */
package az.delivery189.restaurant.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    private static final String DATE_FORMAT = "dd.MM.yyyy";
    private static final String DATE_TIME_FORMAT = "dd.MM.yy HH:mm";

    public static String getFormattedDateStr(Date date) {
        @SuppressLint("SimpleDateFormat")
        DateFormat restaurantResultFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // Formats in UTC rather than the device zone, so the day shown is the UTC day.
        restaurantResultFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return restaurantResultFormat.format(date);
    }

    public static org.threeten.bp.ZonedDateTime stringToDate(String dateTime) {
        // Keeps the offset and zone from the string; malformed input throws
        // DateTimeParseException.
        return org.threeten.bp.ZonedDateTime.parse(dateTime, org.threeten.bp.format.DateTimeFormatter.ISO_ZONED_DATE_TIME);
    }

    public static org.threeten.bp.ZonedDateTime stringToLocalDate(String dateTime) {
        // Moves the same instant into the device zone: an input of 10:00+00:00 on a device at
        // UTC+4 becomes 14:00.
        return org.threeten.bp.ZonedDateTime.parse(dateTime, org.threeten.bp.format.DateTimeFormatter.ISO_ZONED_DATE_TIME)
                .toInstant()
                .atZone(org.threeten.bp.ZoneId.systemDefault());
    }

    public static String getFormattedDateTimeStr(String date) {
        // The output is dd.MM.yy HH:mm in device time.
        org.threeten.bp.ZonedDateTime zonedDateTime = stringToLocalDate(date);
        org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern(DATE_TIME_FORMAT);
        return formatter.format(zonedDateTime);
    }
}
