/*
 * Models an order's lifecycle state as received from the server and turns it into display values.
 * Gson maps each JSON string to a constant through @SerializedName. Each constant also stores the
 * same string, taken from the nested Constants interface, for getValue. getColor and getName
 * resolve Android color and string resources, so they need a Context and can only be called where
 * one is available.
 */
package az.delivery189.restaurant.models.enums;

import android.content.Context;

import androidx.core.content.ContextCompat;

import az.delivery189.restaurant.R;

import com.google.gson.annotations.SerializedName;

public enum OrderState {

    @SerializedName("IN_PROCESS")
    IN_PROCESS(Constants.IN_PROCESS),
    @SerializedName("ACCEPTED")
    ACCEPTED(Constants.ACCEPTED),
    @SerializedName("COOKING")
    COOKING(Constants.COOKING),
    @SerializedName("WAITS_FOR_COURIER")
    WAITS_FOR_COURIER(Constants.WAITS_FOR_COURIER),
    @SerializedName("ARRIVED_AT_RESTAURANT")
    ARRIVED_AT_RESTAURANT(Constants.ARRIVED_AT_RESTAURANT),
    @SerializedName("ON_THE_WAY")
    ON_THE_WAY(Constants.ON_THE_WAY),
    @SerializedName("WAITING_FOR_CLIENT")
    WAITING_FOR_CLIENT(Constants.WAITING_FOR_CLIENT),
    @SerializedName("FINISHED")
    FINISHED(Constants.FINISHED),
    @SerializedName("CANCELED")
    CANCELED(Constants.CANCELED),
    @SerializedName("PROBLEM")
    PROBLEM(Constants.PROBLEM),
    @SerializedName("REJECTED")
    REJECTED(Constants.REJECTED),
    /**
     * The JSON and stored string is PREORDER, without an underscore. This state is the only one
     * whose name() and getValue() differ.
     */
    @SerializedName("PREORDER")
    PRE_ORDER(Constants.PRE_ORDER);


    private String value;

    OrderState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Groups states into three colors: CANCELED, PROBLEM and REJECTED are red, and
     * WAITING_FOR_CLIENT and FINISHED are green. Every other state, including PRE_ORDER, falls to
     * colorPrimary.
     */
    public int getColor(Context context) {
        switch (this) {
            case CANCELED:
            case PROBLEM:
            case REJECTED:
                return ContextCompat.getColor(context, R.color.red);
            case WAITING_FOR_CLIENT:
            case FINISHED:
                return ContextCompat.getColor(context, R.color.green);
            default:
                return ContextCompat.getColor(context, R.color.colorPrimary);
        }
    }

    /**
     * Returns a localized label. ARRIVED_AT_RESTAURANT shares the cooking label with COOKING.
     * PROBLEM and PRE_ORDER reach the default and yield an empty string, so any view showing this
     * text gets a blank label for those two.
     */
    public String getName(Context context) {
        switch (this) {

            case IN_PROCESS:
                return context.getString(R.string.in_process);
            case ACCEPTED:
                return context.getString(R.string.accepted);
            case ARRIVED_AT_RESTAURANT:
            case COOKING:
                return context.getString(R.string.cooking);
            case ON_THE_WAY:
                return context.getString(R.string.on_the_way);
            case WAITS_FOR_COURIER:
                return context.getString(R.string.waiting_for_courier);
            case WAITING_FOR_CLIENT:
                return context.getString(R.string.waiting_for_client);
            case FINISHED:
                return context.getString(R.string.status_finished);
            case CANCELED:
                return context.getString(R.string.canceled);
            case REJECTED:
                return context.getString(R.string.status_rejected);
            default:
                return "";
        }
    }

    /**
     * Holds the wire strings as compile-time constants so the enum constant arguments can refer to
     * them. A static field declared later in the enum body would be an illegal forward reference
     * in those arguments.
     */
    interface Constants {
        String IN_PROCESS = "IN_PROCESS";
        String ACCEPTED = "ACCEPTED";
        String COOKING = "COOKING";
        String WAITS_FOR_COURIER = "WAITS_FOR_COURIER";
        String ARRIVED_AT_RESTAURANT = "ARRIVED_AT_RESTAURANT";
        String ON_THE_WAY = "ON_THE_WAY";
        String WAITING_FOR_CLIENT = "WAITING_FOR_CLIENT";
        String FINISHED = "FINISHED";
        String CANCELED = "CANCELED";
        String PROBLEM = "PROBLEM";
        String REJECTED = "REJECTED";
        String PRE_ORDER = "PREORDER";
    }
}
