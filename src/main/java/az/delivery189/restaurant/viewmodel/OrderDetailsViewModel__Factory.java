/*
 * Builds OrderDetailsViewModel for Toothpick, resolving OrdersRepository and SharedPreferences
 * from the given scope and passing them in constructor order. Sitting in the same package lets it
 * call the package-private constructor. All annotation flags return false and the target scope is
 * the one passed in, so each call creates a new instance.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;

import az.delivery189.restaurant.repositories.OrdersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class OrderDetailsViewModel__Factory implements Factory<OrderDetailsViewModel> {
  @Override public OrderDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrdersRepository repository = targetScope.getInstance(OrdersRepository.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    return new OrderDetailsViewModel(repository, preferences);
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
