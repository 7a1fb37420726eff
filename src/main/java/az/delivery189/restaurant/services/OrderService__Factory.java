/*
 * Toothpick factory for OrderService: createInstance builds a service with the no-argument
 * constructor and fills its @Inject fields through OrderService__MemberInjector, using the scope
 * it is given unchanged. Every annotation query returns false, so instances are unscoped and not
 * cached as singletons.
 */
package az.delivery189.restaurant.services;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OrderService__Factory implements Factory<OrderService> {

  private MemberInjector<OrderService> memberInjector = new OrderService__MemberInjector();

  @Override public OrderService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrderService instance = new OrderService();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
      return false;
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

  @Override public boolean hasSingletonAnnotation() {
      return false;
  }

}
