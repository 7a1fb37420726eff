/*
 * Backs an item-options screen: it loads one menu item by id into menuResult and switches an
 * option's active flag, posting true to optionIsActive when the server accepts the change. Both
 * requests run on the io scheduler, show the loading state until they finish and send failures to
 * errorLiveData. They share no state beyond the base class's composite, so they can be called in
 * any order.
 */
package az.delivery189.restaurant.viewmodel;

import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.models.Menu;
import az.delivery189.restaurant.repositories.RestaurantRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OptionsViewModel extends BaseViewModel {

    private final RestaurantRepository restaurantRepository;
    /**
     * Only ever set to true, after a successful activateOption; a failure leaves the previous
     * value untouched.
     */
    private MutableLiveData<Boolean> optionIsActive = new MutableLiveData<>();
    private MutableLiveData<Menu> menuResult = new MutableLiveData<>();

    @Inject
    public OptionsViewModel(RestaurantRepository repository) {
        this.restaurantRepository = repository;
    }

    public MutableLiveData<Boolean> getOptionIsActive() {
        return optionIsActive;
    }

    public MutableLiveData<Menu> getMenuResult() {
        return menuResult;
    }

    public void activateOption(long optionId, boolean status) {
        // Request body of option id and desired state; for example, optionId 5 with status false
        // asks the server to deactivate option 5.
        Map<String, Object> params = new HashMap<>();
        params.put("id", optionId);
        params.put("active", status);

        getComposite().add(
                restaurantRepository.activateOption(params)
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .doOnSubscribe(disposable -> {
                            loading(true);
                        })
                        .doFinally(() -> loading(false))
                        .subscribe(() -> {
                            optionIsActive.setValue(true);
                        }, errorLiveData::setValue)
        );

    }

    public void getItem(long itemId) {
        getComposite().add(
                restaurantRepository.getItem(itemId)
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .doOnSubscribe(disposable -> {
                            loading(true);
                        })
                        .doFinally(() -> loading(false))
                        .subscribe(menu -> {
                                    // Replaces the previously loaded item, so of two getItem calls
                                    // the one whose response arrives last wins.
                                    menuResult.setValue(menu);
                                }
                                , errorLiveData::setValue)
        );
    }
}
