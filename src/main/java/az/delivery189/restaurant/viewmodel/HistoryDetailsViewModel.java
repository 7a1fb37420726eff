/*
 * Loads the details of a single order and exposes them through LiveData. fetchOrderDetails asks
 * the repository, retries HTTP failures, and does the work on the I/O scheduler. It then delivers
 * the result on the UI scheduler, setting the shared loading flag around the request. Errors go to
 * errorLiveData, and the subscription lives in the base composite.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.models.OrderDetails;
import az.delivery189.restaurant.repositories.OrdersRepository;

import javax.inject.Inject;

import retrofit2.HttpException;

public class HistoryDetailsViewModel extends BaseViewModel {
    private final MutableLiveData<OrderDetails> orderDetails = new MutableLiveData<>();

    private final OrdersRepository ordersRepository;

    private final SharedPreferences preferences;

    public final long partnerId;

    @Inject
    public HistoryDetailsViewModel(OrdersRepository ordersRepository, SharedPreferences preferences) {
        this.ordersRepository = ordersRepository;
        this.preferences = preferences;
        // Read once at construction; it is 0 when no restaurant id has been saved.
        partnerId = preferences.getLong("restaurantId", 0);
    }

    public LiveData<OrderDetails> getOrderDetails() {
        return orderDetails;
    }

    public void fetchOrderDetails(long orderId) {
        getComposite().add(
                ordersRepository.getOrderDetails(orderId)
                        .retry((retryCount, throwable) -> retryCount < 2 && throwable instanceof HttpException)
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .doOnSubscribe(disposable -> loading(true))
                        .doFinally(() -> loading(false))
                        .subscribe(orderDetails::setValue, errorLiveData::setValue)
        );
    }
}
