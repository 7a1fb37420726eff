/*
 * Retrofit interface for the restaurant profile and menu: paged menu search, single item lookup,
 * publishing, option toggling, and the open and offline switches. Completable calls complete on a
 * 2xx reply and fail with the HTTP error otherwise.
 */
package az.delivery189.restaurant.api.services;

import az.delivery189.restaurant.api.Endpoints;
import az.delivery189.restaurant.models.Menu;
import az.delivery189.restaurant.models.RestaurantResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RestaurantService {

    @PUT(Endpoints.PUBLISH_MENU)
    Completable publishMenu(@Body Map<String, Object> data);

    @GET(Endpoints.GET_MENU)
    Single<List<Menu>> getMenu(@Path("id") long id,
                               @Query("name") String name,
                               @Query("page") int page,
                               @Query("size") int size);

    @GET(Endpoints.GET_ITEM)
    Single<Menu> getItem(@Path("id") long id);

    @PUT(Endpoints.ACTIVATE_OPTION)
    Completable activateOption(@Body Map<String, Object> data);

    @GET(Endpoints.GET_RESTAURANT)
    Single<RestaurantResponse> getRestaurant(@QueryMap Map<String, Object> params);

    /**
     * Takes an explicit Authorization value. HttpInterceptor adds its header only when
     * TokenManager holds a token, so this lets a call authenticate with a token not stored there.
     */
    @GET(Endpoints.GET_RESTAURANT)
    Single<RestaurantResponse> getRestaurant(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @PUT(Endpoints.RESTAURANT_OPEN)
    Completable openRestaurant(@Path("status") String status);

    /**
     * Fills the two segments appended to OFFLINE, so id 7 and time 30 give
     * restaurantOnlineTimes/7/30.
     */
    @PUT(Endpoints.OFFLINE + "/{id}/{time}")
    Completable offline(@Path("id") long id, @Path("time") int time);

}
