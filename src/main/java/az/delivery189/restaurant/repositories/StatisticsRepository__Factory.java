/*
 * Builds StatisticsRepository for the Toothpick injector. A StatisticsService and an
 * AppScheduleProvider are resolved from the target scope and passed to the package-private
 * constructor, which this same-package class can call.
 */
package az.delivery189.restaurant.repositories;

import toothpick.Factory;
import toothpick.Scope;

public final class StatisticsRepository__Factory implements Factory<az.delivery189.restaurant.repositories.StatisticsRepository> {
  @Override
  public az.delivery189.restaurant.repositories.StatisticsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    az.delivery189.restaurant.api.services.StatisticsService service = targetScope.getInstance(az.delivery189.restaurant.api.services.StatisticsService.class);
    az.delivery189.restaurant.utils.rx.AppScheduleProvider schedulers = targetScope.getInstance(az.delivery189.restaurant.utils.rx.AppScheduleProvider.class);
    return new az.delivery189.restaurant.repositories.StatisticsRepository(service, schedulers);
  }
  /**
   * Returns the given scope unchanged, so both lookups use the requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * Each flag is false: no singleton, releasable or scope annotation is declared.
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
