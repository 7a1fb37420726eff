/*
 * Supports rejecting an order: it loads the rejection reasons at construction, stores the reason
 * the user picks and sends the rejection with a comment. A failed reasons load becomes an empty
 * list rather than an error, while a failed rejection goes to errorLiveData. rejectOrder takes the
 * reason id as an argument instead of reading the stored selection, so callers pass it explicitly.
 */
package az.delivery189.restaurant.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.models.RejectReason;
import az.delivery189.restaurant.repositories.OrdersRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RejectViewModel extends BaseViewModel {

    private static final String TAG = "CancelViewModel";
    private final MutableLiveData<Boolean> rejectResult = new MutableLiveData<>();
    private final MutableLiveData<List<RejectReason>> rejectReasons = new MutableLiveData<>();
    /**
     * Written through setRejectedReason and read only by observers of getSelectedReason; no
     * request here uses it.
     */
    private final MutableLiveData<Long> selectedReason = new MutableLiveData<>();
    private OrdersRepository repository;

    @Inject
    public RejectViewModel(OrdersRepository repository) {
        this.repository = repository;
        fetchRejectReasons();
    }

    public MutableLiveData<Long> getSelectedReason() {
        return selectedReason;
    }

    public void setRejectedReason(long rejectReason) {
        selectedReason.setValue(rejectReason);
    }

    public LiveData<Boolean> getRejectResult() {
        return rejectResult;
    }

    public LiveData<List<RejectReason>> getRejectReasons() {
        return rejectReasons;
    }

    public void rejectOrder(long reasonId, String reason, long orderId) {
        Map<String, Object> params = new HashMap<>();
        // The body holds the chosen reason id and the free-text comment; the order id is passed to
        // the repository separately.
        params.put("rejectionReasonId", reasonId);
        params.put("comment", reason);

        getComposite().add(repository.rejectOrder(params, orderId)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> loading(true))
                .doFinally(() -> loading(false))
                .subscribe(rejectResult::setValue, errorLiveData::setValue));
    }

    public void fetchRejectReasons() {
        // An error is replaced by an empty list, so observers see no reasons and errorLiveData is
        // not reached from this request.
        getComposite().add(repository.getRejectReasons()
                .onErrorReturnItem(new ArrayList<>())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> loading(true))
                .doFinally(() -> loading(false))
                .subscribe(rejectReasons::setValue, errorLiveData::setValue));
    }
}
