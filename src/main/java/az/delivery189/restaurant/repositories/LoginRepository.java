/*
 * Wraps the authentication service so that login and the connectivity check both subscribe on the
 * IO scheduler. The thread results are observed on is left to the caller.
 */
package az.delivery189.restaurant.repositories;

import az.delivery189.restaurant.api.services.AuthService;
import az.delivery189.restaurant.models.LoginRequest;
import az.delivery189.restaurant.models.LoginResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginRepository {
    private AuthService authService;

    @Inject
    LoginRepository(AuthService authService) {
        this.authService = authService;
    }

    public Single<LoginResponse> login(LoginRequest request) {
        return authService.auth(request).subscribeOn(Schedulers.io());
    }

    /**
     * Completes or errors exactly as the service call does; no mapping is applied.
     */
    public Completable checkInternet() {
        return authService.checkInternet().subscribeOn(Schedulers.io());
    }
}
