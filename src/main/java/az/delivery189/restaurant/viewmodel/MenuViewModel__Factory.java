/*
 * Builds MenuViewModel instances for the Toothpick injector, resolving the repository and
 * SharedPreferences from the given scope and passing them to the constructor in parameter order.
 * getTargetScope returns its argument and every annotation flag returns false, so no scoping
 * applies and each createInstance call constructs a new object.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;

import az.delivery189.restaurant.repositories.RestaurantRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MenuViewModel__Factory implements Factory<MenuViewModel> {
  @Override public MenuViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RestaurantRepository repository = targetScope.getInstance(RestaurantRepository.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    return new MenuViewModel(repository, preferences);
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
