/*
 * Drives a single order's detail screen: it loads the order, keeps it fresh by polling, and sends
 * accept, cooking-time and state-change requests, each reported through its own LiveData.
 * getOrderDetails does a one-off load with the loading indicator and, on success, starts
 * fetchOrderDetails. fetchOrderDetails polls on its own disposable container, so restarting it
 * cancels only the previous poll. A separate loop started at construction checks connectivity
 * every five seconds, and the mutating requests turn failures into false on their result LiveData.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.models.OrderDetails;
import az.delivery189.restaurant.models.enums.OrderState;
import az.delivery189.restaurant.repositories.OrdersRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.HttpException;

public class OrderDetailsViewModel extends BaseViewModel {
    private static final String TAG = "OrderDetailsViewModel";
    private final OrdersRepository repository;
    private final SharedPreferences preferences;
    private final MutableLiveData<Boolean> acceptResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> changeTimeResult = new MutableLiveData<>();
    private final MutableLiveData<OrderDetails> orderDetailsResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> changeStateResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> internetResult = new MutableLiveData<>();
    /**
     * Holds only the polling subscription, kept apart from the base composite so fetchOrderDetails
     * can clear it without cancelling other requests.
     */
    private CompositeDisposable orderRepeatDisposable = new CompositeDisposable();

    public long orderId;
    public final long partnerId;

    @Inject
    OrderDetailsViewModel(OrdersRepository repository,
                          SharedPreferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
        // Read once at construction under the key restaurantId, falling back to 0 when the
        // preference is absent.
        this.partnerId = preferences.getLong("restaurantId", 0);
        checkInternet();
    }

    public LiveData<Boolean> getAcceptResult() {
        return acceptResult;
    }

    public LiveData<Boolean> getChangeTimeResult() {
        return changeTimeResult;
    }

    public LiveData<OrderDetails> getOrderDetailsResult() {
        return orderDetailsResult;
    }

    public LiveData<Boolean> getChangeStateResult() {
        return changeStateResult;
    }

    public void checkInternet() {
        // repeatWhen resubscribes five seconds after each successful completion, so true is posted
        // repeatedly. An error is not repeated: it posts false and the loop stops.
        getComposite().add(repository.checkInternet()
                .repeatWhen(completed -> completed.delay(5, TimeUnit.SECONDS))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(() -> {
                    internetResult.setValue(true);
                }, throwable -> {
                    internetResult.setValue(false);
                })
        );
    }

    public void fetchOrderDetails(long orderId) {
        // Clears any earlier poll first, so at most one order is polled at a time.
        orderRepeatDisposable.clear();
        // interval waits 10 seconds before its first tick, so startWith adds an immediate one:
        // requests go out at 0, 10, 20 seconds and so on.
        orderRepeatDisposable.add(Observable.interval(10, TimeUnit.SECONDS)
                .startWith(1L)
                .flatMap(data -> repository.getOrderDetails(orderId))
                .retry((retryCount, throwable) -> {
                    // RxJava passes 1 for the first failure, so one HttpException is retried by
                    // resubscribing the whole chain, which restarts the timer with an immediate
                    // request. A second HttpException, or any other error, ends polling and
                    // reaches errorLiveData.
                    return retryCount < 2 && throwable instanceof HttpException;
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(orderDetailsResult::setValue, errorLiveData::setValue)
        );
    }

    public MutableLiveData<Boolean> getInternetResult() {
        return internetResult;
    }

    public void getOrderDetails(long orderId) {
        getComposite().add(repository.getOrderDetails(orderId)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> loading(true))
                .doFinally(() -> loading(false))
                .subscribe(orderDetails -> {
                    orderDetailsResult.setValue(orderDetails);
                    // Polling starts only after this first load succeeds, and its immediate tick
                    // repeats the request at once without the loading indicator.
                    fetchOrderDetails(orderId);
                }, errorLiveData::setValue));
    }

    public void acceptOrder(long orderId, int awaitingTime) {
        Map<String, Object> params = new HashMap<>();
        // The awaiting time is sent under cookingTime; for example, orderId 42 with awaitingTime
        // 15 sends both values in the body.
        params.put("orderId", orderId);
        params.put("cookingTime", awaitingTime);
        // Because of onErrorReturnItem, a failed request arrives as false on acceptResult rather
        // than on errorLiveData.
        getComposite().add(repository.acceptOrder(params)
                .onErrorReturnItem(false)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> loading(true))
                .doFinally(() -> loading(false))
                .subscribe(acceptResult::setValue,
                        errorLiveData::setValue));
    }

    public void changeDeliveryTime(long orderId, int awaitingTime) {

        // Does nothing until some order details have loaded; the check does not compare the loaded
        // order's id with orderId.
        if (orderDetailsResult.getValue() == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("cookingTime", awaitingTime);

        // As in acceptOrder, failures arrive as false on changeTimeResult.
        getComposite().add(repository.changeTime(params)
                .onErrorReturnItem(false)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> loading(true))
                .doFinally(() -> loading(false))
                .subscribe(changeTimeResult::setValue,
                        errorLiveData::setValue));
    }

    public void changeStatus(OrderState state, long orderId) {
        // Wrapping in Single.just(true).flatMap defers choosing the repository call until
        // subscription, so the call is made on the io scheduler. COOKING maps to the cooking call
        // and WAITING_FOR_CLIENT to the ready call; every other state, null included, maps to the
        // finished call.
        getComposite().add(Single.just(true)
                .flatMap(data -> {
                    if (state == OrderState.COOKING) {
                        return repository.changeStateToCooking(orderId);
                    } else if (state == OrderState.WAITING_FOR_CLIENT) {
                        return repository.changeStateToReady(orderId);
                    }
                    return repository.changeStateToFinished(orderId);
                })
                .onErrorReturnItem(false)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> loading(true))
                .doFinally(() -> loading(false))
                .subscribe(changeStateResult::setValue,
                        errorLiveData::setValue));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // The polling container is separate from the base composite, so it has to be cleared here
        // as well.
        orderRepeatDisposable.clear();
    }

}
