/*
 * Toothpick factory that builds HistoryViewModel from the OrdersRepository found in the given
 * scope; creating the model starts its first history fetch. The target scope is the incoming one.
 * All annotation checks answer false, so instances are neither singletons nor scoped.
 */
package az.delivery189.restaurant.viewmodel;

import az.delivery189.restaurant.repositories.OrdersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryViewModel__Factory implements Factory<HistoryViewModel> {
  @Override
  public HistoryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrdersRepository repository = targetScope.getInstance(OrdersRepository.class);
    return new HistoryViewModel(repository);
  }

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
