/*
 * Toothpick factory for HistoryDetailsViewModel. It resolves OrdersRepository and
 * SharedPreferences from the scope it is given and passes them to the constructor. The target
 * scope is the incoming scope unchanged. All annotation checks report false, so no instance is
 * cached as a singleton or tied to a scope.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;

import az.delivery189.restaurant.repositories.OrdersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryDetailsViewModel__Factory implements Factory<HistoryDetailsViewModel> {
  @Override
  public HistoryDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrdersRepository repository = targetScope.getInstance(OrdersRepository.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    return new HistoryDetailsViewModel(repository, preferences);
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
