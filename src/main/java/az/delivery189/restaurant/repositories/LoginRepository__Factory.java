/*
 * Builds LoginRepository for the Toothpick injector. createInstance resolves an AuthService from
 * the scope it is given and passes it to the package-private constructor, which this class can
 * reach because it shares the package.
 */
package az.delivery189.restaurant.repositories;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginRepository__Factory implements Factory<az.delivery189.restaurant.repositories.LoginRepository> {
  @Override
  public az.delivery189.restaurant.repositories.LoginRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    az.delivery189.restaurant.api.services.AuthService authService = targetScope.getInstance(az.delivery189.restaurant.api.services.AuthService.class);
    return new az.delivery189.restaurant.repositories.LoginRepository(authService);
  }
  /**
   * Returns the caller's scope unchanged, so dependencies are looked up where the request was
   * made.
   */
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
