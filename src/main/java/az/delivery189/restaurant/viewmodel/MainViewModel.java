/*
 * Holds app-wide state for the main screen: authentication status, the selected home navigation
 * item, and registration of the push token. The constructor subscribes to AuthManager.state and
 * mirrors each value into isAuthResult on the UI thread. sendToken reads the restaurant saved in
 * preferences at login. When one is found, it identifies the user to Intercom and sends the push
 * token with the username to the server, ignoring any failure of that upload.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.managers.AuthManager;
import az.delivery189.restaurant.models.RestaurantResponse;
import az.delivery189.restaurant.models.enums.HomeNav;
import az.delivery189.restaurant.repositories.NotificationRepository;
import az.delivery189.restaurant.utils.Utils;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MainViewModel extends BaseViewModel {
    private static final String TAG = "MainViewModel";
    private final NotificationRepository notificationRepo;
    private final SharedPreferences preferences;
    private final AuthManager authManager;


    private MutableLiveData<Boolean> sendFbTokenResult = new MutableLiveData<>();

    private MutableLiveData<HomeNav> homeNav = new MutableLiveData<>();

    private MutableLiveData<Boolean> isAuthResult = new MutableLiveData<>();
    @Inject
    MainViewModel(NotificationRepository notificationRepo, SharedPreferences preferences, AuthManager authManager) {
        this.notificationRepo = notificationRepo;
        this.preferences = preferences;
        this.authManager = authManager;

        // The subscription lives as long as the base composite, so auth changes keep reaching
        // isAuthResult until it is cleared.
        getComposite().add(
            authManager.state.subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(isAuthResult::setValue, errorLiveData::setValue)
        );
    }

    public LiveData<Boolean> getIsAuthResult() {
        return isAuthResult;
    }

    public LiveData<Boolean> getSendFbTokenResult() {
        return sendFbTokenResult;
    }

    public LiveData<HomeNav> getHomeNav() {
        return homeNav;
    }

    public void setHomeNav(HomeNav homeNav) {
        // setValue must be called on the main thread, unlike postValue.
        this.homeNav.setValue(homeNav);
    }

    public void sendToken(String fbToken) {
        Log.d(TAG, "sendToken");

        RestaurantResponse partnerDetails = Utils.getSavedRestaurant(preferences);

        // With no saved restaurant, nothing happens at all: no Intercom update and no token
        // upload.
        if (partnerDetails != null) {
            String username = partnerDetails.getRestaurant().getUsername();

            Map<String, Object> params = new HashMap<>();
            params.put("token", fbToken);
            params.put("username", username);

            // Intercom is reset and given an identity only when the username is non-empty. The
            // token is sent to the server either way.
            if (!username.isEmpty()) {
                // Logging out first drops any previously registered Intercom user before the new
                // identity is registered.
                Intercom.client().logout();
                Registration registration = Registration.create()
                        .withUserId("Partner-" + username + "id-" + partnerDetails.getRestaurant().getId());
                Intercom.client().registerIdentifiedUser(registration);
            }

            getComposite().add(
                    notificationRepo.sendFbToken(params)
                            .subscribeOn(getSchedulers().io())
                            .observeOn(getSchedulers().ui())
                            .onErrorReturnItem(false)
                            .filter(value -> value)
                            .subscribe()
            );
        }
    }
}
