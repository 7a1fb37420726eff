/*
 * Sends and deletes a token through the notification service on the injected IO scheduler, and
 * reduces each reply to a Boolean.
 */
package az.delivery189.restaurant.repositories;

import android.util.Log;

import az.delivery189.restaurant.api.services.NotificationService;
import az.delivery189.restaurant.utils.rx.AppScheduleProvider;

import io.reactivex.Single;

import java.util.Map;

import javax.inject.Inject;

public class NotificationRepository {


    private NotificationService service;
    private AppScheduleProvider schedulers;

    @Inject
    public NotificationRepository(NotificationService service, AppScheduleProvider schedulers) {
        this.service = service;
        this.schedulers = schedulers;
    }

    /**
     * Logs a debug line, then maps the reply wrapper to true only when it carries a response whose
     * isSuccessful() is true. A null response gives false rather than an error, so callers see
     * that failure as false.
     */
    public Single<Boolean> sendFbToken(Map<String, Object> body) {
        Log.d("sendFbToken", "sendFbToken");
        return service.sendToken(body).subscribeOn(schedulers.io()).map(it -> {
            if (it.response() != null) return it.response().isSuccessful();
            else return false;
        });
    }

    public Single<Boolean> deleteFbToken() {
        return service.deleteToken().subscribeOn(schedulers.io()).map(it -> {
            if (it.response() != null) return it.response().isSuccessful();
            else return false;
        });
    }
}
