/*
 * Assorted helpers: a transparent, non-cancelable loading dialog, dp/px conversion, weekday names,
 * reading the saved restaurant from SharedPreferences, money formatting in manats, and Gson list
 * parsing.
 */
package az.delivery189.restaurant.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.dialogs.RetryDialog;
import az.delivery189.restaurant.models.RestaurantResponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Utils {
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The custom layout is set after show(), once the dialog's window exists, and replaces the
        // default progress content.
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        // Neither the back key nor outside touches dismiss the dialog, so the caller must dismiss
        // the returned dialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    public static RetryDialog showRetryDialog(RetryDialog.RetryDialogListener listener) {
        return new RetryDialog(listener);
    }

    public static float dpFromPx(final Context context, final float px) {
        // Divides by screen density: 48px at density 2.0 is 24dp. pxFromDp multiplies instead.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static String getWeekDayName(Context context, int i) {
        // Index 0 is Monday through 6 for Sunday; any other value gives an empty string.
        if (i == 0)
            return context.getString(R.string.monday);
        else if (i == 1)
            return context.getString(R.string.tuesday);
        else if (i == 2)
            return context.getString(R.string.wednesday);
        else if (i == 3)
            return context.getString(R.string.thursday);
        else if (i == 4)
            return context.getString(R.string.friday);
        else if (i == 5)
            return context.getString(R.string.saturday);
        else if (i == 6)
            return context.getString(R.string.sunday);
        return "";
    }

    public static RestaurantResponse getSavedRestaurant(SharedPreferences sharedPreferences) {
        String restaurantJson = sharedPreferences.getString(Constants.RESTAURANT_DETAILS, "");
        Gson gson = new Gson();
        // With no saved entry, the default empty string makes Gson return null, so callers must
        // handle a null result.
        return gson.fromJson(restaurantJson, RestaurantResponse.class);
    }

    public static String moneyFormat(double price) {
        long convertedLong = (long) price;
        // Whole amounts drop the decimals: 12.0 gives "12 ₼" and 12.5 gives "12.50 ₼".
        // String.format uses the default locale, so the decimal separator may be a comma.
        if (price == convertedLong) {
            return String.format("%d ₼", convertedLong);
        } else {
            return String.format("%.2f ₼", price);
        }
    }

    public static <T> List<T> fromJSonList(String json, Class<T> clazz) {
        // Builds the List<T> type at run time, since the element class is otherwise erased.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
