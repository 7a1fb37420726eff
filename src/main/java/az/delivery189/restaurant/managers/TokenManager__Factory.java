/*
 * Toothpick factory that builds a TokenManager. createInstance asks the given scope for a
 * FileManager and passes it to the package-private constructor, so the scope must be able to
 * supply a FileManager, for example through FileManager__Factory and a bound Context.
 * getTargetScope returns the same scope, and every annotation flag reports false.
 */
package az.delivery189.restaurant.managers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TokenManager__Factory implements Factory<az.delivery189.restaurant.managers.TokenManager> {
  @Override public az.delivery189.restaurant.managers.TokenManager createInstance(
      Scope scope) {
    az.delivery189.restaurant.managers.FileManager fileManager = getTargetScope(scope).getInstance(az.delivery189.restaurant.managers.FileManager.class);
    return new az.delivery189.restaurant.managers.TokenManager(fileManager);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

}
