/*
 * Shows and changes a restaurant's open state by loading the restaurant when built and reloading
 * it after a status change is accepted, so restaurantResult reflects the server's view. Both calls
 * toggle loading and send failures to errorLiveData.
 */
package az.delivery189.restaurant.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.models.RestaurantResponse;
import az.delivery189.restaurant.models.enums.WorkStatus;
import az.delivery189.restaurant.repositories.RestaurantRepository;

import javax.inject.Inject;

public class StatusViewModel extends BaseViewModel {

    private MutableLiveData<RestaurantResponse> restaurantResult = new MutableLiveData<>();

    private RestaurantRepository restaurantRepo;

    @Inject
    StatusViewModel(RestaurantRepository restaurantRepository) {
        this.restaurantRepo = restaurantRepository;
        // restaurantResult is initialised before this body runs, so the first fetch can post into
        // it.
        getRestaurant();
    }


    public LiveData<RestaurantResponse> getRestaurantResult() {
        return restaurantResult;
    }

    public void getRestaurant() {
        getComposite().add(restaurantRepo.getRestaurant()
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(d -> loading(true))
                .doFinally(() -> loading(false))
                .subscribe(
                        response -> restaurantResult.setValue(response),
                        errorLiveData::setValue
                )
        );
    }

    public void openRestaurant(WorkStatus status) {
        // Sends status.name(), the constant's declared identifier, as the value. A completed call
        // triggers a fresh getRestaurant rather than updating the result locally.
        getComposite().add(restaurantRepo.openRestaurant(status.name())
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(d -> loading(true))
                .doFinally(() -> loading(false))
                .subscribe(
                        () -> getRestaurant(),
                        errorLiveData::setValue
                )
        );
    }
}
