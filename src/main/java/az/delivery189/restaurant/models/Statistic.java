/*
 * Gson model for order statistics: counts of rejected, canceled and finished orders, plus
 * commission and revenue. All five fields are boxed, so a missing key gives null. The setters let
 * code overwrite parsed values or fill an instance by hand. No field is derived from another;
 * commission and revenue are each stored exactly as sent.
 */
package az.delivery189.restaurant.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistic {
    /**
     * Each count is an Integer that is null, not 0, when absent, so unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("rejectedOrderCount")
    @Expose
    private Integer rejectedOrderCount;
    @SerializedName("canceledOrderCount")
    @Expose
    private Integer canceledOrderCount;
    @SerializedName("finishedOrderCount")
    @Expose
    private Integer finishedOrderCount;
    @SerializedName("commission")
    @Expose
    private Double commission;
    /**
     * Revenue is not computed from the counts or the commission; it is only the value read from
     * its own key or set through setRevenue.
     */
    @SerializedName("revenue")
    @Expose
    private Double revenue;

    public Integer getRejectedOrderCount() {
        return rejectedOrderCount;
    }

    public void setRejectedOrderCount(Integer rejectedOrderCount) {
        this.rejectedOrderCount = rejectedOrderCount;
    }

    public Integer getCanceledOrderCount() {
        return canceledOrderCount;
    }

    public void setCanceledOrderCount(Integer canceledOrderCount) {
        this.canceledOrderCount = canceledOrderCount;
    }

    public Integer getFinishedOrderCount() {
        return finishedOrderCount;
    }

    public void setFinishedOrderCount(Integer finishedOrderCount) {
        this.finishedOrderCount = finishedOrderCount;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public Double getRevenue() {
        return revenue;
    }

    public void setRevenue(Double revenue) {
        this.revenue = revenue;
    }
}
