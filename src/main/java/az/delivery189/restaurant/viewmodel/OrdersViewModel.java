/*
 * Feeds the incoming-orders screen with the restaurant details, the current order list and
 * connectivity state. At construction it subscribes to the order and internet streams exposed by
 * the two managers, mirroring their values into LiveData, then loads the restaurant and requests
 * orders once. getOrdersOnce does not set the orders LiveData itself. It hands its result to
 * OrdersManager, so the list reaches observers only through the manager's delegate stream.
 */
package az.delivery189.restaurant.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.managers.InternetManager;
import az.delivery189.restaurant.managers.OrdersManager;
import az.delivery189.restaurant.models.Order;
import az.delivery189.restaurant.models.RestaurantResponse;
import az.delivery189.restaurant.models.enums.OrderState;
import az.delivery189.restaurant.repositories.OrdersRepository;
import az.delivery189.restaurant.repositories.RestaurantRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersViewModel extends BaseViewModel {

    private RestaurantRepository restaurantRepository;
    private OrdersRepository ordersRepository;
    private final OrdersManager ordersManager;
    private final InternetManager internetManager;

    private final MutableLiveData<List<Order>> orders = new MutableLiveData<>();
    private final MutableLiveData<RestaurantResponse> restaurant = new MutableLiveData<>();
    private final MutableLiveData<Boolean> internetResult = new MutableLiveData<>();

    @Inject
    OrdersViewModel(RestaurantRepository restaurantRepository,
                    OrdersRepository ordersRepository,
                    OrdersManager ordersManager,
                    InternetManager internetManager) {
        this.restaurantRepository = restaurantRepository;
        this.ordersRepository = ordersRepository;
        this.ordersManager = ordersManager;
        this.internetManager = internetManager;

        // An error from either manager stream goes to errorLiveData and ends that subscription,
        // after which no further values are mirrored.
        getComposite().add(ordersManager.delegate
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(orders::setValue, errorLiveData::setValue));
        getComposite().add(internetManager.delegate
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(internetResult::setValue, errorLiveData::setValue));

        getRestaurant();
        getOrdersOnce();
    }

    public void getRestaurant() {
        getComposite().add(
                restaurantRepository.getRestaurant()
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .subscribe(restaurant::setValue, errorLiveData::setValue)
        );
    }

    public void getOrdersOnce() {

        // Server-side values of the seven states treated as active orders, sent as the filter for
        // getIncomingOrders.
        List<String> states = new ArrayList<>();
        states.add(OrderState.ACCEPTED.getValue());
        states.add(OrderState.IN_PROCESS.getValue());
        states.add(OrderState.PROBLEM.getValue());
        states.add(OrderState.COOKING.getValue());
        states.add(OrderState.ARRIVED_AT_RESTAURANT.getValue());
        states.add(OrderState.WAITING_FOR_CLIENT.getValue());
        states.add(OrderState.WAITS_FOR_COURIER.getValue());

        // The fallback list is read from OrdersManager when this chain is built. On failure, the
        // manager is handed back the orders it already held at call time, and nothing reaches
        // errorLiveData.
        getComposite().add(
                ordersRepository.getIncomingOrders(states)
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .onErrorReturnItem(ordersManager.getOrders())
                        .doOnError(throwable -> new ArrayList<>())
                        .subscribe(ordersManager::setOrders)
        );
    }

    public MutableLiveData<Boolean> getInternetResult() {
        return internetResult;
    }

    public LiveData<List<Order>> getOrders() {
        return orders;
    }

    public LiveData<RestaurantResponse> getRestaurantDetails() {
        return restaurant;
    }


}
