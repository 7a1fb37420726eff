/*
 * Loads statistics for a query map and asks the service to email them, both on the injected IO
 * scheduler.
 */
package az.delivery189.restaurant.repositories;

import az.delivery189.restaurant.api.services.StatisticsService;
import az.delivery189.restaurant.models.Statistic;
import az.delivery189.restaurant.utils.rx.AppScheduleProvider;

import io.reactivex.Single;

import java.util.Map;

import javax.inject.Inject;

public class StatisticsRepository {

    private StatisticsService service;
    private AppScheduleProvider schedulers;

    @Inject
    StatisticsRepository(StatisticsService service, AppScheduleProvider schedulers) {
        this.service = service;
        this.schedulers = schedulers;
    }

    /**
     * The query map is forwarded as is, so its keys must match what the service expects.
     */
    public Single<Statistic> getStatistics(Map<String, Object> query) {
        return service.getStatistics(query).subscribeOn(schedulers.io());
    }

    /**
     * Returns true only when the reply holds a non-null response with isSuccessful() true. A
     * missing response gives false, not an error.
     */
    public Single<Boolean> sendStatsToEmail(Map<String, Object> body) {
        return service.sendToEmail(body).subscribeOn(schedulers.io()).map(it -> {
            if (it.response() != null) return it.response().isSuccessful();
            else return false;
        });
    }
}
