/*
 * Serves the settings screen by reading the stored app language and, on request, deleting the
 * push-messaging token on the server and then removing the local token. The repository call runs
 * on the io scheduler and its result arrives on the ui scheduler, and its subscription is added to
 * the shared composite.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.managers.TokenManager;
import az.delivery189.restaurant.models.enums.Lang;
import az.delivery189.restaurant.repositories.NotificationRepository;

import javax.inject.Inject;

public class SettingsViewModel extends BaseViewModel {

    private final NotificationRepository notificationRepository;
    private final TokenManager tokenManager;
    private final SharedPreferences preferences;

    @Inject
    SettingsViewModel(NotificationRepository notificationRepository,
                      TokenManager tokenManager,
                      SharedPreferences preferences) {
        this.notificationRepository = notificationRepository;
        this.tokenManager = tokenManager;
        this.preferences = preferences;
    }

    private MutableLiveData<Boolean> tokenRemoved = new MutableLiveData<>();

    public String getLanString(){
        // Falls back to the value of Lang.ENGLISH when no "app_language" entry has been stored.
        return preferences.getString("app_language", Lang.ENGLISH.getValue());
    }
    public LiveData<Boolean> getTokenRemoved() {
        return tokenRemoved;
    }

    public void deleteToken() {
        getComposite().add(notificationRepository.deleteFbToken()
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .onErrorReturnItem(false)
                .subscribe(success -> {
                    // A server failure was already turned into false above, so the local token is
                    // removed, and tokenRemoved is updated, only after the server reports success;
                    // otherwise the flag keeps its previous value.
                    if (success)
                        tokenRemoved.setValue(tokenManager.removeToken());
                }, errorLiveData::setValue));
    }

}
