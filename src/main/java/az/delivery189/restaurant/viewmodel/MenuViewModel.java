/*
 * Drives a restaurant menu screen: it loads the restaurant, then pages through its menu items,
 * runs searches and toggles an item's active flag, publishing each outcome through LiveData. The
 * constructor calls getRestaurant. When that succeeds, it stores the restaurant id and requests
 * page 0 with an empty search, so getMenu and searchMenu depend on that id being set first. Every
 * request is added to the base class's composite, runs on the io scheduler and delivers on the ui
 * scheduler. Failures that are not turned into empty lists go to errorLiveData.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.models.Menu;
import az.delivery189.restaurant.models.RestaurantResponse;
import az.delivery189.restaurant.repositories.RestaurantRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MenuViewModel extends BaseViewModel {

    private static final String TAG = "MenuViewModel";
    private final RestaurantRepository restaurantRepository;
    private final MutableLiveData<RestaurantResponse> restaurant = new MutableLiveData<>();
    /**
     * Carries either the accumulated page list from getMenu or a standalone search result from
     * searchMenu; observers cannot tell which one they received.
     */
    private MutableLiveData<List<Menu>> menuResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> menuIsActive = new MutableLiveData<>();
    /**
     * Set on every getMenu result by comparing the page size with the 20 requested.
     */
    private final MutableLiveData<Boolean> isLastPage = new MutableLiveData<>();
    /**
     * Grows with every getMenu page and is not cleared here, so calling getMenu with a new search
     * term appends to earlier results; menuResult receives this same list instance each time.
     */
    private List<Menu> menuList = new ArrayList<>();
    /**
     * Stays 0 until getRestaurant succeeds; any menu request made earlier sends 0 as the
     * restaurant id.
     */
    private long restaurantId = 0;

    @Inject
    public MenuViewModel(RestaurantRepository repository, SharedPreferences preferences) {
        this.restaurantRepository = repository;
        getRestaurant();
    }

    public MutableLiveData<List<Menu>> getMenuResult() {
        return menuResult;
    }

    public LiveData<Boolean> getIsLastPage() {
        return isLastPage;
    }

    public LiveData<Boolean> getMenuActiveResult() {
        return menuIsActive;
    }

    public void getRestaurant() {
        Log.d(TAG, "getRestaurant: ");
        getComposite().add(restaurantRepository.getRestaurant()
                .subscribeOn(getSchedulers().io())
                .doOnSubscribe(disposable -> loading(true))
                .observeOn(getSchedulers().ui())
                .subscribe(response -> {
                    restaurant.setValue(response);
                    // Read from the nested restaurant object; this call and every later menu
                    // request use it.
                    restaurantId = response.getRestaurant().getId();
                    // Loads the first page with no search filter, once the id is known.
                    getMenu("", 0);
                }, throwable -> {
                    loading(false);
                    errorLiveData.setValue(throwable);
                })

        );
    }

    /**
     * Loads one page of 20 items at the given page and appends it to menuList. A failed request
     * becomes an empty page.
     */
    public void getMenu(String search, int page) {
        Log.d(TAG, "getMenu: ");
        getComposite().add(
                restaurantRepository.getMenu(restaurantId, search, page, 20)
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .doOnSubscribe(disposable -> {
                            loading(true);
                        })
                        .doFinally(() -> loading(false))
                        .doOnError(throwable -> new ArrayList<>())
                        .onErrorReturn(throwable -> new ArrayList<>())
                        .subscribe(response -> {
                            // A page shorter than the 20 requested marks the end: 20 items gives
                            // false, 7 gives true, and a failed request, turned into an empty
                            // list, also gives true.
                            isLastPage.setValue(response.size() < 20);
                            menuList.addAll(response);
                            menuResult.setValue(menuList);
                        }, throwable -> {
                            loading(false);
                            errorLiveData.setValue(throwable);
                        })

        );
    }

    public void searchMenu(String search) {
        Log.d(TAG, "searchMenu: ");
        // Fetches up to 100 matches from page 0 in one request and sets them directly on
        // menuResult. This skips menuList and isLastPage, so a later getMenu call emits the
        // accumulated pages again.
        getComposite().add(
                restaurantRepository.getMenu(restaurantId, search, 0, 100)
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .doOnSubscribe(disposable -> {
                            loading(true);
                        })
                        .doFinally(() -> loading(false))
                        .doOnError(throwable -> new ArrayList<>())
                        .onErrorReturn(throwable -> new ArrayList<>())
                        .subscribe(response -> menuResult.setValue(response),
                                errorLiveData::setValue)

        );
    }

    public void publishMenu(long menuId, boolean status) {
        Map<String, Object> params = new HashMap<>();
        // The id and the desired active flag form the request body; for example, menuId 12 with
        // status false asks to deactivate item 12.
        params.put("id", menuId);
        params.put("active", status);

        getComposite().add(
                restaurantRepository.publishMenu(params)
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .doOnSubscribe(disposable -> {
                            loading(true);
                        })
                        .doFinally(() -> loading(false))
                        .subscribe(() -> {
                            // Posts true on success whatever status was sent, so observers learn
                            // only that the change went through.
                            menuIsActive.setValue(true);
                        }, errorLiveData::setValue)
        );
    }

    public LiveData<RestaurantResponse> getRestaurantDetails() {
        return restaurant;
    }

}
