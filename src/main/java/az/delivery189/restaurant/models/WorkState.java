/*
 * Pairs a work status with a restaurant id, built in code through the constructor and never
 * changed afterwards, since there are no setters. Neither field has Gson annotations, and the
 * constructor accepts any status, including null.
 */
package az.delivery189.restaurant.models;

import az.delivery189.restaurant.models.enums.WorkStatus;

public class WorkState {
    private WorkStatus workStatus;
    private long restaurantId;

    public WorkState(WorkStatus workStatus, long restaurantId) {
        this.workStatus = workStatus;
        this.restaurantId = restaurantId;
    }

    public WorkStatus getWorkStatus() {
        return workStatus;
    }

    public long getRestaurantId() {
        return restaurantId;
    }
}
