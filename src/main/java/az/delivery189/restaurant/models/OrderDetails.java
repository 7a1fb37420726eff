/*
 * Gson model for the full detail of one order: basket lines with their chosen options, prices,
 * payment method, status, times and customer. Initializers and the constructor give defaults for
 * keys the JSON leaves out, while fields with no default, such as discountPrice, comment and
 * promptTime, stay null. The static nested BasketItem and Option classes are built by Gson for the
 * basket entries, and inside this class Option names the nested one, not the models.Option row
 * type.
 */
package az.delivery189.restaurant.models;

import az.delivery189.restaurant.models.enums.OrderState;
import az.delivery189.restaurant.models.enums.OrderType;
import az.delivery189.restaurant.models.enums.PartnerType;
import az.delivery189.restaurant.models.enums.PaymentMethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderDetails {
    @SerializedName("basket")
    @Expose
    private List<BasketItem> basketItems = new ArrayList<>();
    @SerializedName("basketPrice")
    @Expose
    private Double basketPrice;
    @SerializedName("paymentMethod")
    @Expose
    private PaymentMethod paymentMethod = PaymentMethod.CASH;
    @SerializedName("orderPrice")
    @Expose
    private Double orderPrice = 0.0;
    @SerializedName("discountPrice")
    @Expose
    private Double discountPrice;
    @SerializedName("customerComment")
    @Expose
    private String comment;
    @SerializedName("orderStatus")
    @Expose
    private OrderState orderState = OrderState.IN_PROCESS;
    @SerializedName("deliveryTime")
    @Expose
    private String deliveryTime = "";
    @SerializedName("cookingTime")
    @Expose
    private String cookingTime = "";
    @SerializedName("createdTime")
    @Expose
    private String createdTime = "";
    /**
     * Unlike the other time strings, which default to empty, promptTime stays null when absent.
     */
    @SerializedName("promptTime")
    @Expose
    private String promptTime;
    @SerializedName("orderType")
    @Expose
    private OrderType orderType = OrderType.DELIVERY;
    @SerializedName("customerName")
    @Expose
    private String customerName = "";
    private PartnerType partnerType = PartnerType.RESTAURANT;
    @SerializedName("appliances")
    @Expose
    private int appliances = 0;

    /**
     * Field initializers run before this body, so orderPrice is already 0.0 and basketPrice
     * becomes 0.0 as well. Gson then overwrites each field separately. For JSON with orderPrice
     * 12.5 but no basketPrice, orderPrice ends at 12.5 and basketPrice stays 0.0, because the two
     * are not linked after this line.
     */
    public OrderDetails() {
        this.basketPrice = orderPrice;
    }

    public OrderState getOrderState() {
        return orderState;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getPromptTime() {
        return promptTime;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getAppliances() {
        return appliances;
    }

    public Double getBasketPrice() {
        return basketPrice;
    }

    public Double getDiscountPrice() {
        return discountPrice;
    }

    public String getComment() {
        return comment;
    }

    public String getCookingTime() {
        return cookingTime;
    }

    public List<BasketItem> getBasketItems() {
        return basketItems;
    }

    public PartnerType getPartnerType() {
        return partnerType;
    }

    /**
     * One basket line as Gson reads it. price and count are primitives, so missing keys give 0.0
     * and 0. flowerLetter and needsFlowerLetter carry no annotations and change only through their
     * setters.
     */
    public static class BasketItem {
        @SerializedName("itemName")
        @Expose
        private String itemName;
        @SerializedName("itemDescription")
        @Expose
        private String itemDescription;
        @SerializedName("propertyNameList")
        @Expose
        private List<Option> options = new ArrayList<>();
        @SerializedName("itemPrice")
        @Expose
        private double price;
        @SerializedName("itemCount")
        @Expose
        private int count;
        @SerializedName("itemImage")
        @Expose
        private String itemImage;
        private String flowerLetter;
        private boolean needsFlowerLetter;

        public String getItemName() {
            return itemName;
        }

        public String getItemDescription() {
            return itemDescription;
        }

        public List<Option> getOptions() {
            return options;
        }

        public double getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }

        public String getFlowerLetter() {
            return flowerLetter;
        }

        public void setFlowerLetter(String flowerLetter) {
            this.flowerLetter = flowerLetter;
        }

        public boolean isNeedsFlowerLetter() {
            return needsFlowerLetter;
        }

        public void setNeedsFlowerLetter(boolean needsFlowerLetter) {
            this.needsFlowerLetter = needsFlowerLetter;
        }

        /**
         * Turns a null image into the empty string, so callers can use the result without a null
         * check.
         */
        public String getItemImage() {
            return itemImage == null ? "" : itemImage;
        }
    }

    /**
     * One chosen property option on a basket line. Every field is boxed and null when its key is
     * absent, so propertyId, propertyOptionPrice and optionCountable need null checks before
     * unboxing.
     */
    public static class Option {
        @SerializedName("propertyId")
        @Expose
        private Integer propertyId;
        @SerializedName("propertyName")
        @Expose
        private String propertyName;
        @SerializedName("propertyOptionId")
        @Expose
        private Integer propertyOptionId;
        @SerializedName("propertyOptionName")
        @Expose
        private String propertyOptionName;
        @SerializedName("propertyOptionPrice")
        @Expose
        private Double propertyOptionPrice;
        @SerializedName("optionCountable")
        @Expose
        private Boolean optionCountable;
        @SerializedName("optionCount")
        @Expose
        private Integer optionCount;

        public Integer getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(Integer propertyId) {
            this.propertyId = propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public Integer getPropertyOptionId() {
            return propertyOptionId;
        }

        public void setPropertyOptionId(Integer propertyOptionId) {
            this.propertyOptionId = propertyOptionId;
        }

        public String getPropertyOptionName() {
            return propertyOptionName;
        }

        public void setPropertyOptionName(String propertyOptionName) {
            this.propertyOptionName = propertyOptionName;
        }

        public Double getPropertyOptionPrice() {
            return propertyOptionPrice;
        }

        public void setPropertyOptionPrice(Double propertyOptionPrice) {
            this.propertyOptionPrice = propertyOptionPrice;
        }

        public Boolean getOptionCountable() {
            return optionCountable;
        }

        public void setOptionCountable(Boolean optionCountable) {
            this.optionCountable = optionCountable;
        }

        /**
         * Reads a null count as 0 while the field itself stays null, so setOptionCount(null) also
         * reads back as 0.
         */
        public Integer getOptionCount() {
            return optionCount == null ? 0 : optionCount;
        }

        public void setOptionCount(Integer optionCount) {
            this.optionCount = optionCount;
        }
    }
}
