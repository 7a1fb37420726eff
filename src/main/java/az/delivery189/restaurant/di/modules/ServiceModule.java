/*
 * Creates each API service from the Retrofit passed in and binds it to its interface, so the
 * caller must supply a Retrofit already configured with base URL, client and converters.
 */
package az.delivery189.restaurant.di.modules;

import az.delivery189.restaurant.api.services.AuthService;
import az.delivery189.restaurant.api.services.NotificationService;
import az.delivery189.restaurant.api.services.OrderService;
import az.delivery189.restaurant.api.services.RestaurantService;
import az.delivery189.restaurant.api.services.StatisticsService;

import retrofit2.Retrofit;

import toothpick.config.Module;

/**
 * Binds each Retrofit service interface to one implementation made from the given Retrofit.
 */
public class ServiceModule extends Module {

    public ServiceModule(Retrofit retrofit) {
        // retrofit.create runs here at construction, so all five services share that one
        // Retrofit's client, base URL and converters, and a Retrofit built later never reaches
        // them.
        bind(AuthService.class).toInstance(retrofit.create(AuthService.class));
        bind(NotificationService.class).toInstance(retrofit.create(NotificationService.class));
        bind(OrderService.class).toInstance(retrofit.create(OrderService.class));
        bind(RestaurantService.class).toInstance(retrofit.create(RestaurantService.class));
        bind(StatisticsService.class).toInstance(retrofit.create(StatisticsService.class));
    }
}
