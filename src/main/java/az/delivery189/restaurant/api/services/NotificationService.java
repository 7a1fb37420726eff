/*
 * Adds a notification token by posting a free-form map and removes it with a bodiless DELETE. Both
 * wrap the reply in Result, so a network failure or a non-2xx status arrives inside the emitted
 * value rather than as onError.
 */
package az.delivery189.restaurant.api.services;

import az.delivery189.restaurant.api.Endpoints;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;

public interface NotificationService {

    @POST(Endpoints.SEND_FB_TOKEN)
    Single<Result<ResponseBody>> sendToken(@Body Map<String, Object> data);

    @DELETE(Endpoints.DELETE_FB_TOKEN)
    Single<Result<ResponseBody>> deleteToken();

}
