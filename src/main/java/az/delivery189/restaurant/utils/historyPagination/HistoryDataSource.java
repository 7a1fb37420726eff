/*
 * Loads order history for the paging library one page at a time, keyed by page number. The initial
 * load fetches page 0 and hands back 1 as the next key. Each loadAfter fetches the page it is
 * given and hands back the following number. A null previous key means nothing is ever loaded
 * before the first page. Failed requests are turned into empty pages rather than errors. All
 * requests are tracked so that invalidation cancels them.
 */
package az.delivery189.restaurant.utils.historyPagination;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import az.delivery189.restaurant.api.services.OrderService;
import az.delivery189.restaurant.models.Order;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HistoryDataSource extends PageKeyedDataSource<Integer, Order> {

    private CompositeDisposable disposable = new CompositeDisposable();

    private OrderService orderService;

    private List<String> statuses;

    public HistoryDataSource(OrderService orderService, List<String> statuses) {
        this.orderService = orderService;
        this.statuses = statuses;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Order> callback) {
        // Page 0 is requested with the initial load size, and a failure still calls the callback,
        // with an empty list.
        disposable.add(
                orderService.getHistoryOrders(statuses, 0, params.requestedLoadSize)
                        .subscribeOn(Schedulers.io())
                        .onErrorReturnItem(new ArrayList<Order>())
                        .subscribe(list -> callback.onResult(list, null, 1)));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Order> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Order> callback) {
        // params.key is the number returned by the previous load, so pages run 1, 2, 3 after the
        // initial page 0.
        disposable.add(
                orderService.getHistoryOrders(statuses, params.key, params.requestedLoadSize)
                        .subscribeOn(Schedulers.io())
                        .onErrorReturnItem(new ArrayList<Order>())
                        .subscribe(list -> callback.onResult(list, params.key + 1))
        );
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // After dispose the composite disposes anything added to it at once, so this source cannot
        // load again and a new one must come from the factory.
        disposable.dispose();
    }
}
