/*
 * Holds the latest connectivity flag, which starts as true. Each new delegate subscriber gets the
 * current value at once and then every later setInternet value, while getInternet reads it
 * synchronously.
 */
package az.delivery189.restaurant.managers;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

public class InternetManager {
    private BehaviorRelay<Boolean> internetRelay = BehaviorRelay.createDefault(true);

    public Observable<Boolean> delegate = internetRelay;

    public InternetManager() {
    }

    public Boolean getInternet() {
        return internetRelay.getValue();
    }

    public void setInternet(Boolean internet) {
        internetRelay.accept(internet);
    }
}
