/*
 * Checks connectivity once, as soon as the splash view model is built, and exposes true or false
 * through LiveData. It also hands the token manager out to the screen.
 */
package az.delivery189.restaurant.viewmodel;

import androidx.lifecycle.MutableLiveData;

import az.delivery189.restaurant.base.BaseViewModel;
import az.delivery189.restaurant.managers.TokenManager;
import az.delivery189.restaurant.repositories.LoginRepository;

import javax.inject.Inject;

public class SplashViewModel extends BaseViewModel {

    private LoginRepository repository;
    private TokenManager tokenManager;

    @Inject
    SplashViewModel(LoginRepository repository, TokenManager tokenManager) {
        this.repository = repository;
        this.tokenManager = tokenManager;
        // Field initializers run before this body, so internetResult already exists when the check
        // writes to it.
        checkInternet();
    }

    private MutableLiveData<Boolean> internetResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> getInternetResult(){
        return internetResult;
    }

    public TokenManager getTokenManager() {
        return tokenManager;
    }

    public void checkInternet() {
        // Completion of the repository check posts true and any error posts false, both on the ui
        // scheduler.
        getComposite().add(
                repository.checkInternet()
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui())
                        .subscribe(
                                () -> internetResult.setValue(true),
                                e -> internetResult.setValue(false)
                        )
        );
    }
}
