/*
 * Signs a restaurant account in and stores what the rest of the app reads afterwards. tryLogin
 * sends the credentials and uses the returned id token to fetch the restaurant. On the UI thread
 * it then saves the token through TokenManager and writes the restaurant id, UUID and full
 * response as JSON into SharedPreferences. Only after that does it set loginResult to true. A
 * failure at any step goes to errorLiveData, and loginResult stays unset.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.managers.TokenManager;
import az.delivery189.restaurant.models.LoginRequest;
import az.delivery189.restaurant.repositories.LoginRepository;
import az.delivery189.restaurant.repositories.RestaurantRepository;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginViewModel extends BaseViewModel {
    private static final String TAG = "LoginViewModel";

    private final LoginRepository loginRepository;

    private final RestaurantRepository restaurantRepository;

    private final TokenManager tokenManager;
    private final SharedPreferences preferences;

    private final MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    @Inject
    LoginViewModel(LoginRepository loginRepository, TokenManager tokenManager,
                   RestaurantRepository restaurantRepository, SharedPreferences preferences) {
        this.loginRepository = loginRepository;
        this.tokenManager = tokenManager;
        this.restaurantRepository = restaurantRepository;
        this.preferences = preferences;
    }

    public LiveData<Boolean> getLoginResult() {
        return loginResult;
    }

    public void tryLogin(LoginRequest loginRequest) {
        Log.d(TAG, "tryLogin");
        getComposite().add(
            loginRepository.login(loginRequest).toObservable()
                .flatMap(loginResponse -> {
                    // The restaurant call needs the token with a Bearer prefix, while the raw
                    // token is what gets saved, so both forms are kept.
                    String token = String.format("Bearer %s", loginResponse.getIdToken());
                    // Because the second source is a single just item, combineLatest emits once
                    // the restaurant call succeeds. It pairs the restaurant response (first) with
                    // the raw token (second).
                    return Observable.combineLatest(
                            restaurantRepository.getRestaurant(token).toObservable(),
                            Observable.just(loginResponse.getIdToken()),
                            Pair::new
                    );
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> loading(true))
                .doFinally(() -> loading(false))
                .subscribe(data -> {
                    tokenManager.saveToken(data.second);
                    // restaurantId is the key HistoryDetailsViewModel reads as partnerId. A
                    // missing value there falls back to 0.
                    preferences.edit().putLong("restaurantId", data.first.getRestaurant().getId()).apply();
                    preferences.edit().putString("restaurantUUID", data.first.getRestaurant().getRestaurantUUid()).apply();
                    preferences.edit().putString("restaurantDetails", new Gson().toJson(data.first)).apply();

                    // Set only after all preference writes are queued, so observers reacting to
                    // true can read the saved values.
                    loginResult.setValue(true);
                }, errorLiveData::setValue)
        );
    }
}
