/*
 * Builds OrdersRepository for the Toothpick injector. It resolves an OrderService and an
 * AppScheduleProvider from the target scope and passes them to the public constructor in that
 * order.
 */
package az.delivery189.restaurant.repositories;

import toothpick.Factory;
import toothpick.Scope;

public final class OrdersRepository__Factory implements Factory<az.delivery189.restaurant.repositories.OrdersRepository> {
  @Override
  public az.delivery189.restaurant.repositories.OrdersRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    az.delivery189.restaurant.api.services.OrderService orderService = targetScope.getInstance(az.delivery189.restaurant.api.services.OrderService.class);
    az.delivery189.restaurant.utils.rx.AppScheduleProvider schedulers = targetScope.getInstance(az.delivery189.restaurant.utils.rx.AppScheduleProvider.class);
    return new az.delivery189.restaurant.repositories.OrdersRepository(orderService, schedulers);
  }
  /**
   * Returns the given scope, so lookups happen in the scope that asked for the repository.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * With every flag false, the factory declares no singleton, releasable or scope annotation.
   */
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
