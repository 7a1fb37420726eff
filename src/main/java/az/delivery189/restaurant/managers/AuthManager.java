/*
 * Broadcasts login state. setAuth pushes each value to whoever is subscribed to state at that
 * moment, and a later subscriber does not receive any earlier value.
 */
package az.delivery189.restaurant.managers;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

public class AuthManager {
    private PublishRelay<Boolean> stateRelay = PublishRelay.create();
    public Observable<Boolean> state = stateRelay;

    public AuthManager(){

    }

    public void setAuth(boolean auth){
        stateRelay.accept(auth);
    }
}
