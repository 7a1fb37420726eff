/*
 * Gives the order screens one place to fetch orders, details and reject reasons, and to send
 * accept, reject, time-change and state-change requests. Each call forwards its arguments
 * unchanged to the order service and subscribes on an IO scheduler. That scheduler is either
 * Schedulers.io() directly or the injected AppScheduleProvider. Write operations collapse the
 * reply to a Boolean, while reads return the service's models as they come.
 */
package az.delivery189.restaurant.repositories;

import az.delivery189.restaurant.api.services.OrderService;
import az.delivery189.restaurant.models.Order;
import az.delivery189.restaurant.models.OrderDetails;
import az.delivery189.restaurant.models.RejectReason;
import az.delivery189.restaurant.utils.rx.AppScheduleProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrdersRepository {

    private OrderService orderService;
    private AppScheduleProvider schedulers;

    @Inject
    public OrdersRepository(OrderService orderService, AppScheduleProvider schedulers) {
        this.orderService = orderService;
        this.schedulers = schedulers;
    }

    /**
     * statuses is passed as given; what an empty list returns is decided by the service.
     */
    public Single<List<Order>> getIncomingOrders(List<String> statuses) {
        return orderService.getIncomingOrders(statuses).subscribeOn(Schedulers.io());
    }

    /**
     * Paging is controlled by page and size, which are passed through unchanged.
     */
    public Single<List<Order>> getHistoryOrders(List<String> statuses, int page, int size) {
        return orderService.getHistoryOrders(statuses, page, size).subscribeOn(Schedulers.io());
    }

    /**
     * Returns an Observable rather than a Single, so subscribers should not assume exactly one
     * emission.
     */
    public Observable<OrderDetails> getOrderDetails(long id) {
        return orderService.getOrderDetails(id).subscribeOn(Schedulers.io());
    }

    /**
     * Yields true only when the reply carries a non-null response with isSuccessful() true; a
     * missing response maps to false. The same mapping is repeated in every Boolean method below.
     */
    public Single<Boolean> acceptOrder(Map<String, Object> body) {
        return orderService.acceptOrder(body).subscribeOn(Schedulers.io()).map(it -> {
            if (it.response() != null) return it.response().isSuccessful();
            else return false;
        });
    }

    /**
     * The order id travels separately from the body, unlike acceptOrder, where any identifier must
     * be inside the body map.
     */
    public Single<Boolean> rejectOrder(Map<String, Object> body, long orderId) {
        return orderService.rejectOrder(body, orderId).subscribeOn(Schedulers.io()).map(it -> {
            if (it.response() != null) return it.response().isSuccessful();
            else return false;
        });
    }

    public Single<Boolean> changeTime(Map<String, Object> body) {
        return orderService.changeTime(body).subscribeOn(schedulers.io()).map(it -> {
            if (it.response() != null) return it.response().isSuccessful();
            else return false;
        });
    }

    /**
     * The three state changes differ only in the service call: stateCooking, stateReady or
     * stateFinished, each keyed by the order id.
     */
    public Single<Boolean> changeStateToCooking(long orderId) {
        return orderService.stateCooking(orderId).subscribeOn(schedulers.io()).map(it -> {
            if (it.response() != null) return it.response().isSuccessful();
            else return false;
        });
    }

    public Single<Boolean> changeStateToReady(long orderId) {
        return orderService.stateReady(orderId).subscribeOn(schedulers.io()).map(it -> {
            if (it.response() != null) return it.response().isSuccessful();
            else return false;
        });
    }

    public Single<Boolean> changeStateToFinished(long orderId) {
        return orderService.stateFinished(orderId).subscribeOn(schedulers.io()).map(it -> {
            if (it.response() != null) return it.response().isSuccessful();
            else return false;
        });
    }

    public Single<List<RejectReason>> getRejectReasons() {
        return orderService.getRejectReasons().subscribeOn(Schedulers.io());
    }

    public Completable checkInternet() {
        return orderService.checkInternet().subscribeOn(Schedulers.io());
    }
}
