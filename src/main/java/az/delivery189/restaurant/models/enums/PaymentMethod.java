package az.delivery189.restaurant.models.enums;

import com.google.gson.annotations.SerializedName;

/**
 * How the customer pays. getValue() is the wire string, which the details screens show as is.
 */
public enum PaymentMethod {
    @SerializedName("CASH")
    CASH(Constants.CASH);

    private String value;

    PaymentMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    interface Constants {
        String CASH = "CASH";
    }
}
