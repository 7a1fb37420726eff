/*
 * Retrofit interface for sign-in: auth posts a LoginRequest body and emits the parsed
 * LoginResponse, and checkInternet completes only when a plain GET to the absolute GOOGLE address
 * gets a 2xx reply.
 */
package az.delivery189.restaurant.api.services;

import az.delivery189.restaurant.api.Endpoints;
import az.delivery189.restaurant.models.LoginRequest;
import az.delivery189.restaurant.models.LoginResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AuthService {

    @GET(Endpoints.GOOGLE)
    Completable checkInternet();

    @POST(Endpoints.AUTH)
    Single<LoginResponse> auth(@Body LoginRequest request);

}
