/*
 * Feeds the home screen with restaurant data and a count of new orders. The constructor starts two
 * subscriptions in the base composite. The first is a one-off restaurant fetch whose result or
 * error goes to LiveData. The second follows OrdersManager.delegate and turns each emitted order
 * collection into the number of orders in the IN_PROCESS state.
 */
package az.delivery189.restaurant.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.managers.OrdersManager;
import az.delivery189.restaurant.models.RestaurantResponse;
import az.delivery189.restaurant.models.enums.OrderState;
import az.delivery189.restaurant.repositories.RestaurantRepository;

import com.annimon.stream.Stream;

import javax.inject.Inject;

public class HomeViewModel extends BaseViewModel {
    private MutableLiveData<RestaurantResponse> restaurantResult = new MutableLiveData<>();
    private MutableLiveData<Integer> newOrdersCount = new MutableLiveData<>();
    private RestaurantRepository repository;
    private OrdersManager ordersManager;

    @Inject
    HomeViewModel(RestaurantRepository repository, OrdersManager ordersManager) {
        this.repository = repository;
        this.ordersManager = ordersManager;
        getComposite().add(
            repository.getRestaurant()
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(restaurantResult::setValue, errorLiveData::setValue)
        );

        getComposite().add(
                ordersManager.delegate
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .map(orders ->
                                Stream.of(orders)
                                        .filter(order -> order.getOrderState() == OrderState.IN_PROCESS)
                                        .toList()
                                        .size()
                        )
                        .subscribe(newOrdersCount::setValue, Throwable::printStackTrace)
        );
    }

    public LiveData<RestaurantResponse> getRestaurantResponse() {
        return restaurantResult;
    }

    public LiveData<Integer> getNewOrdersCount() {
        return newOrdersCount;
    }
}
