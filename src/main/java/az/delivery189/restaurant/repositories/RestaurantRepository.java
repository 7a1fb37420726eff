/*
 * Fronts the restaurant service for loading the restaurant, its menu and single items, publishing
 * the menu, and switching open, offline and option states. Every call subscribes on
 * Schedulers.io() and otherwise passes its arguments straight through.
 */
package az.delivery189.restaurant.repositories;

import az.delivery189.restaurant.api.services.RestaurantService;
import az.delivery189.restaurant.models.Menu;
import az.delivery189.restaurant.models.RestaurantResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RestaurantRepository {

    private RestaurantService restaurantService;

    @Inject
    RestaurantRepository(RestaurantService restaurantService) {
        this.restaurantService = restaurantService;
    }

    public Single<RestaurantResponse> getRestaurant() {
        // A new map is built on each call, so the fixed offset of 4 cannot leak between requests.
        // The offset is sent as a Long.
        Map<String, Object> params = new HashMap<>();
        params.put("offset", 4L);

        return restaurantService.getRestaurant(params).subscribeOn(Schedulers.io());
    }

    /**
     * Same fixed params as the no-argument overload, plus an explicit Authorization header.
     */
    public Single<RestaurantResponse> getRestaurant(String authorization) {
        Map<String, Object> params = new HashMap<>();
        params.put("offset", 4L);

        return restaurantService.getRestaurant(params, authorization).subscribeOn(Schedulers.io());
    }

    public Completable openRestaurant(String status) {
        return restaurantService.openRestaurant(status).subscribeOn(Schedulers.io());
    }

    /**
     * name, page and size are forwarded unchanged, so any paging or name filtering happens on the
     * service side.
     */
    public Single<List<Menu>> getMenu(long restaurantId, String name, int page, int size) {
        return restaurantService.getMenu(restaurantId, name, page, size).subscribeOn(Schedulers.io());
    }

    /**
     * These Completables complete or fail as the service does, with no mapping to Boolean as in
     * the order calls.
     */
    public Completable publishMenu(Map<String, Object> body) {
        return restaurantService.publishMenu(body).subscribeOn(Schedulers.io());
    }

    /**
     * Only the id comes from the caller; the second argument is always 30.
     */
    public Completable offline(long id) {
        return restaurantService.offline(id, 30).subscribeOn(Schedulers.io());
    }

    public Completable activateOption(Map<String, Object> body) {
        return restaurantService.activateOption(body).subscribeOn(Schedulers.io());
    }

    public Single<Menu> getItem(long itemId) {
        return restaurantService.getItem(itemId).subscribeOn(Schedulers.io());
    }
}
