/*
 * Toothpick factory that builds a FileManager. createInstance takes the Context from the scope it
 * is given and passes it to the package-private constructor. getTargetScope hands back the same
 * scope, and every annotation flag reports false, so the factory declares no singleton, releasable
 * or scope behaviour of its own.
 */
package az.delivery189.restaurant.managers;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FileManager__Factory implements Factory<az.delivery189.restaurant.managers.FileManager> {
  @Override public az.delivery189.restaurant.managers.FileManager createInstance(
      Scope scope) {
    android.content.Context context = getTargetScope(scope).getInstance(android.content.Context.class);
    return new az.delivery189.restaurant.managers.FileManager(context);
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
