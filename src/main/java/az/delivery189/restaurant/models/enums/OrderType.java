/*
 * Models how an order is handed over, mapped from JSON by Gson, and supplies a localized label and
 * an icon through a Context. toString gives the wire string, so TAKE_AWAY prints as TAKEAWAY.
 */
package az.delivery189.restaurant.models.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import az.delivery189.restaurant.R;

import com.google.gson.annotations.SerializedName;

public enum OrderType {
    @SerializedName("DELIVERY")
    DELIVERY(Constants.DELIVERY),
    @SerializedName("ON_THE_TABLE")
    ON_THE_TABLE(Constants.ON_THE_TABLE),
    @SerializedName("TAKEAWAY")
    TAKE_AWAY(Constants.TAKE_AWAY);

    private String value;

    OrderType(String value) {
        this.value = value;
    }

    /**
     * Returns the localized label, not the stored wire string. The trailing return only satisfies
     * Java's rule for a switch without a default.
     */
    public String getValue(Context context) {
        switch (this) {
            case DELIVERY:
                return context.getString(R.string.delivery);
            case ON_THE_TABLE:
                return context.getString(R.string.on_the_table);
            case TAKE_AWAY:
                return context.getString(R.string.takeaway);
        }

        return value;
    }

    /**
     * default sits above DELIVERY and falls through to it, so any unmatched case gets the delivery
     * icon.
     */
    public Drawable getIcon(Context context) {
        switch (this) {
            default:
            case DELIVERY:
                return context.getDrawable(R.drawable.ic_delivery);
            case ON_THE_TABLE:
                return context.getDrawable(R.drawable.ic_at_the_table);
            case TAKE_AWAY:
                return context.getDrawable(R.drawable.ic_pickup);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }

    interface Constants {
        String DELIVERY = "DELIVERY";
        String TAKE_AWAY = "TAKEAWAY";
        String ON_THE_TABLE = "ON_THE_TABLE";
    }
}
