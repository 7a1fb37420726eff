/*
 * Creates RejectViewModel for Toothpick from the OrdersRepository found in the given scope;
 * constructing it starts the rejection-reason request straight away. All annotation flags return
 * false and the scope passed in is used as is, so every createInstance call produces a new view
 * model.
 */
package az.delivery189.restaurant.viewmodel;

import az.delivery189.restaurant.repositories.OrdersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RejectViewModel__Factory implements Factory<RejectViewModel> {
  @Override public RejectViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrdersRepository repository = targetScope.getInstance(OrdersRepository.class);
    return new RejectViewModel(repository);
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
