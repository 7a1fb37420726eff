/*
 * Creates OptionsViewModel for Toothpick by fetching the RestaurantRepository from the given scope
 * and passing it to the constructor. The annotation flags all return false and getTargetScope
 * returns its argument, so no scoping applies and each createInstance call yields a new view
 * model.
 */
package az.delivery189.restaurant.viewmodel;

import az.delivery189.restaurant.repositories.RestaurantRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class OptionsViewModel__Factory implements Factory<OptionsViewModel> {
  @Override public OptionsViewModel createInstance(Scope scope) {
    RestaurantRepository repository = getTargetScope(scope).getInstance(RestaurantRepository.class);
    return new OptionsViewModel(repository);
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
