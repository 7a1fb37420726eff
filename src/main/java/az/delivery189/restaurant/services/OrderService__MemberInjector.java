/*
 * Assigns each of OrderService's seven @Inject fields from the given scope; OrderService.onCreate
 * reaches this through Toothpick.inject with NetworkScope, so all seven types must resolve there
 * or in a parent scope before the service is created.
 */
package az.delivery189.restaurant.services;

import toothpick.MemberInjector;
import toothpick.Scope;

/** 
 * Member injector for class {@link OrderService}.
 * It injects the dependencies into the @Inject annotated fields.
 */
@SuppressWarnings("unchecked")
public final class OrderService__MemberInjector implements MemberInjector<OrderService> {

  @Override
  @SuppressWarnings("ReassignedVariable")
  public void inject(OrderService target, Scope scope) {
    target.ordersRepository = scope.getInstance(az.delivery189.restaurant.repositories.OrdersRepository.class);
    target.restaurantRepository = scope.getInstance(az.delivery189.restaurant.repositories.RestaurantRepository.class);
    target.schedulerProvider = scope.getInstance(az.delivery189.restaurant.utils.rx.AppScheduleProvider.class);
    target.ordersManager = scope.getInstance(az.delivery189.restaurant.managers.OrdersManager.class);
    target.internetManager = scope.getInstance(az.delivery189.restaurant.managers.InternetManager.class);
    // The service uses this scope-bound Context, not itself, for the ringtone calls and the
    // notification manager lookup.
    target.context = scope.getInstance(android.content.Context.class);
    target.preferences = scope.getInstance(android.content.SharedPreferences.class);
  }
}
