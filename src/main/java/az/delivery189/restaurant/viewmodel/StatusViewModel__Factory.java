/*
 * Provides StatusViewModel to Toothpick, taking the restaurant repository from the requesting
 * scope.
 */
package az.delivery189.restaurant.viewmodel;

import az.delivery189.restaurant.repositories.RestaurantRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for StatusViewModel
 * It contains binding information
 */
@SuppressWarnings("unused")
public final class StatusViewModel__Factory implements Factory<StatusViewModel> {
  /**
   * Constructing the view model immediately starts a restaurant fetch.
   */
  @Override public StatusViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RestaurantRepository restaurantRepo = targetScope.getInstance(RestaurantRepository.class);
    return new StatusViewModel(restaurantRepo);
  }

  /**
   * Uses the incoming scope as it is.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so Toothpick neither scopes nor caches the instance and makes a new one
   * per request.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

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
