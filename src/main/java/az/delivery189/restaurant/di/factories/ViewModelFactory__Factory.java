/*
 * Lets Toothpick build ViewModelFactory through a generated factory: createInstance calls the
 * no-argument constructor and ignores the scope it is handed.
 */
package az.delivery189.restaurant.di.factories;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ViewModelFactory. It has no dependencies, and each call builds a new
 * instance.
 */
@SuppressWarnings("unchecked")
public final class ViewModelFactory__Factory implements Factory<ViewModelFactory> {
  @Override public ViewModelFactory createInstance(Scope scope) {
    return new ViewModelFactory();
  }

  /**
   * Returning the caller's scope singles out no scope, so the instance belongs to whichever scope
   * asked for it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With all five flags false, no singleton, releasable or scope rule applies to this class.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
