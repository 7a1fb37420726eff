/*
 * Creates a new HistoryDataSource each time the paging library asks for one, passing it the order
 * service and status filter given at construction. Each new source is also published through a
 * LiveData, so observers can reach the latest one.
 */
package az.delivery189.restaurant.utils.historyPagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import az.delivery189.restaurant.api.services.OrderService;

import java.util.List;

public class HistoryDataFactory extends DataSource.Factory {


    private MutableLiveData<HistoryDataSource> mutableLiveData;

    private HistoryDataSource feedDataSource;

    private OrderService service;

    private List<String> statuses;

    public HistoryDataFactory(OrderService service, List<String> statuses) {

        this.service = service;
        this.statuses = statuses;

        mutableLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource create() {
        feedDataSource = new HistoryDataSource(this.service, statuses);
        // postValue works from any thread, so create may run off the main thread. Observers see
        // the new source once the main thread handles the post.
        mutableLiveData.postValue(feedDataSource);
        return feedDataSource;
    }

    public MutableLiveData<HistoryDataSource> getMutableLiveData() {
        return mutableLiveData;
    }
}
