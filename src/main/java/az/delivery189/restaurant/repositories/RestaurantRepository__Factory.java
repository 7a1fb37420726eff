/*
 * Builds RestaurantRepository for the Toothpick injector. It resolves a RestaurantService from the
 * target scope and calls the package-private constructor, which is reachable because this class
 * shares its package.
 */
package az.delivery189.restaurant.repositories;

import toothpick.Factory;
import toothpick.Scope;

public final class RestaurantRepository__Factory implements Factory<az.delivery189.restaurant.repositories.RestaurantRepository> {
  @Override
  public az.delivery189.restaurant.repositories.RestaurantRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    az.delivery189.restaurant.api.services.RestaurantService restaurantService = targetScope.getInstance(az.delivery189.restaurant.api.services.RestaurantService.class);
    return new az.delivery189.restaurant.repositories.RestaurantRepository(restaurantService);
  }
  /**
   * The target scope is the one passed in, so the service comes from the requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * No singleton, releasable or scope annotation is declared.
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
