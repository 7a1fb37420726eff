/*
 * Keeps the current order list in a relay that starts with an empty list. A new subscriber to
 * delegate gets the latest list at once and then each replacement. setOrders stores the caller's
 * list as given, so later changes to that list show through getOrders without notifying anyone.
 */
package az.delivery189.restaurant.managers;

import az.delivery189.restaurant.models.Order;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrdersManager {
    private BehaviorRelay<List<Order>> ordersRelay;

    public Observable<List<Order>> delegate;

    public OrdersManager() {
        ordersRelay = BehaviorRelay.createDefault(new ArrayList<>());
        delegate = ordersRelay;
    }

    public void setOrders(List<Order> orders) {
        ordersRelay.accept(orders);
    }

    public List<Order> getOrders() {
        return ordersRelay.getValue();
    }

    public void clearAllOrders() {
        ordersRelay.accept(new ArrayList<>());
    }
}
