/*
 * Posts a filter map to fetch parsed restaurant statistics, and posts a second map to the email
 * endpoint. The email call returns a Result, so its failures arrive as data rather than through
 * onError.
 */
package az.delivery189.restaurant.api.services;

import az.delivery189.restaurant.api.Endpoints;
import az.delivery189.restaurant.models.Statistic;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StatisticsService {

    @POST(Endpoints.STATISTICS)
    Single<Statistic> getStatistics(@Body Map<String, Object> data);

    @POST(Endpoints.SEND_STATS_TO_EMAIL)
    Single<Result<ResponseBody>> sendToEmail(@Body Map<String, Object> data);

}
