/*
 * Gson model for one order summary, also used as a row among RecyclerViewItem entries. Gson runs
 * the implicit no-argument constructor, so the field initializers become defaults for keys the
 * JSON omits: id -1, DELIVERY, IN_PROCESS and empty strings. createdDate and cookingTime have no
 * initializer and stay null. Several JSON keys differ from the field names, such as customer and
 * orderStatus.
 */
package az.delivery189.restaurant.models;

import az.delivery189.restaurant.models.enums.OrderState;
import az.delivery189.restaurant.models.enums.OrderType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Order extends RecyclerViewItem {
    @SerializedName("id")
    @Expose
    private long id = -1;
    @SerializedName("deliveryTime")
    @Expose
    private String deliveryTime = "";
    @SerializedName("customer")
    @Expose
    private String customerName = "";
    @SerializedName("orderCreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("promptTime")
    @Expose
    private String promptTime = "";
    @SerializedName("cookingTime")
    @Expose
    private String cookingTime;
    @SerializedName("orderType")
    @Expose
    private OrderType orderType = OrderType.DELIVERY;
    @SerializedName("orderStatus")
    @Expose
    private OrderState orderState = OrderState.IN_PROCESS;

    public long getId() {
        return id;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getCookingTime() {
        return cookingTime;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public OrderState getOrderState() {
        return orderState;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPromptTime() {
        return promptTime;
    }

    /**
     * An order whose JSON lacks orderStatus counts as in process through the default. An explicit
     * null, or a string Gson cannot match to an OrderState, leaves null and returns false.
     */
    public boolean isInProcess() {
        return orderState == OrderState.IN_PROCESS;
    }
}
