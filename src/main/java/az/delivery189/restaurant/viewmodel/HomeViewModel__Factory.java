/*
 * Toothpick factory for HomeViewModel. It resolves RestaurantRepository and OrdersManager from the
 * given scope and passes them in, which at once starts the model's restaurant fetch and
 * order-count subscription. The target scope is the incoming scope itself. Every annotation check
 * returns false, so nothing is cached as a singleton or bound to a scope.
 */
package az.delivery189.restaurant.viewmodel;

import az.delivery189.restaurant.managers.OrdersManager;
import az.delivery189.restaurant.repositories.RestaurantRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class HomeViewModel__Factory implements Factory<HomeViewModel> {
  @Override
  public HomeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RestaurantRepository repository = targetScope.getInstance(RestaurantRepository.class);
    OrdersManager ordersManager = targetScope.getInstance(OrdersManager.class);
    return new HomeViewModel(repository, ordersManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
