/*
 * Builds OrdersViewModel for Toothpick, looking up both repositories, OrdersManager and
 * InternetManager from the given scope and calling the package-private constructor with them in
 * parameter order. Whether the managers are shared with other objects depends on their own
 * bindings in the scope, not on this factory. The annotation flags all return false and
 * getTargetScope returns its argument, so each createInstance call makes a new view model.
 */
package az.delivery189.restaurant.viewmodel;

import az.delivery189.restaurant.managers.InternetManager;
import az.delivery189.restaurant.managers.OrdersManager;
import az.delivery189.restaurant.repositories.OrdersRepository;
import az.delivery189.restaurant.repositories.RestaurantRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class OrdersViewModel__Factory implements Factory<OrdersViewModel> {
  @Override public OrdersViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RestaurantRepository restaurantRepository = targetScope.getInstance(RestaurantRepository.class);
    OrdersRepository ordersRepository = targetScope.getInstance(OrdersRepository.class);
    OrdersManager ordersManager = targetScope.getInstance(OrdersManager.class);
    InternetManager internetManager = targetScope.getInstance(InternetManager.class);
    return new OrdersViewModel(restaurantRepository, ordersRepository, ordersManager, internetManager);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
