/*
 * Pages through past orders and accumulates them for a list screen. Construction fetches page 0
 * for on-the-way, finished, rejected and canceled orders. Each later fetchOrders call appends its
 * page to ordersList and republishes that list, together with an empty-view flag and a last-page
 * flag. ordersList is shared across fetches, so clearing or replacing it decides whether a new
 * fetch appends to earlier results.
 */
package az.delivery189.restaurant.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.models.Order;
import az.delivery189.restaurant.models.enums.OrderState;
import az.delivery189.restaurant.repositories.OrdersRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryViewModel extends BaseViewModel {

    private final MutableLiveData<List<Order>> orders = new MutableLiveData<>();
    private final MutableLiveData<Boolean> emptyView = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLastPage = new MutableLiveData<>();
    private List<Order> ordersList = new ArrayList<>();

    private final OrdersRepository ordersRepository;

    @Inject
    HistoryViewModel(OrdersRepository ordersRepository) {
        this.ordersRepository = ordersRepository;
        // This status filter serves only the first fetch; later calls pass their own list.
        List<String> status = new ArrayList<>();

        status.add(OrderState.ON_THE_WAY.getValue());
        status.add(OrderState.FINISHED.getValue());
        status.add(OrderState.REJECTED.getValue());
        status.add(OrderState.CANCELED.getValue());

        fetchOrders(status, 0);
    }

    public LiveData<List<Order>> getOrders() {
        return orders;
    }

    public LiveData<Boolean> getEmptyViewVisibility() {
        return emptyView;
    }

    public LiveData<Boolean> getIsLastPage() {
        return isLastPage;
    }

    public void fetchOrders(List<String> status, int page) {
        // Page size is fixed at 15, and a shorter page marks the end. For example, 15 orders leave
        // isLastPage false, while 9 set it true.
        final int limit = 15;
        getComposite().add(
                ordersRepository.getHistoryOrders(status, page, limit)
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .doOnSubscribe(disposable -> loading(true))
                        .doFinally(() -> loading(false))
                        .subscribe(list -> {
                            ordersList.addAll(list);
                            // The same list instance is set each time, so observers get the whole
                            // accumulated history, not just the new page.
                            orders.setValue(ordersList);
                            // The empty view shows only when page 0 comes back empty; an empty
                            // later page only means the end was reached.
                            emptyView.setValue(list.isEmpty() && page == 0);
                            isLastPage.setValue(list.size() < limit);
                        }, errorLiveData::setValue)
        );
    }

    public List<Order> getOrdersList() {
        return ordersList;
    }

    public void setOrdersList(List<Order> ordersList) {
        this.ordersList = ordersList;
    }

    public void clearOrderList() {
        ordersList.clear();
    }
}
