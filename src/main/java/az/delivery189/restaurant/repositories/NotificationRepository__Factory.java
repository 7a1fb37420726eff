/*
 * Builds NotificationRepository for the Toothpick injector. It resolves a NotificationService and
 * an AppScheduleProvider from the target scope and hands both to the constructor in that order.
 */
package az.delivery189.restaurant.repositories;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationRepository__Factory implements Factory<az.delivery189.restaurant.repositories.NotificationRepository> {
  @Override
  public az.delivery189.restaurant.repositories.NotificationRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    az.delivery189.restaurant.api.services.NotificationService service = targetScope.getInstance(az.delivery189.restaurant.api.services.NotificationService.class);
    az.delivery189.restaurant.utils.rx.AppScheduleProvider schedulers = targetScope.getInstance(az.delivery189.restaurant.utils.rx.AppScheduleProvider.class);
    return new az.delivery189.restaurant.repositories.NotificationRepository(service, schedulers);
  }
  /**
   * The target scope is the one passed in, so both dependencies come from the requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * All annotation flags return false, so the factory declares no singleton, releasable or scope
   * annotation for this class.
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
