/*
 * Creates StatisticsViewModel for Toothpick from the statistics repository found in the requesting
 * scope.
 */
package az.delivery189.restaurant.viewmodel;

import az.delivery189.restaurant.repositories.StatisticsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for StatisticsViewModel
 * It contains binding information
 */
@SuppressWarnings("unused")
public final class StatisticsViewModel__Factory implements Factory<StatisticsViewModel> {
  /**
   * The constructor starts no request, so a new instance stays idle until a date range arrives.
   */
  @Override public StatisticsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StatisticsRepository repository = targetScope.getInstance(StatisticsRepository.class);
    return new StatisticsViewModel(repository);
  }

  /**
   * Dependencies are resolved from the scope passed in, not from a separate one.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These false flags leave the view model unscoped and uncached.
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
