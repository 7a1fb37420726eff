/*
 * Toothpick factory that creates ChatDialogsViewModel with no arguments. The target scope is the
 * scope passed in, unchanged. Every annotation check answers false, so no instance is kept as a
 * singleton or bound to a scope.
 */
package az.delivery189.restaurant.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatDialogsViewModel__Factory implements Factory<ChatDialogsViewModel> {
  @Override
  public ChatDialogsViewModel createInstance(Scope scope) {
    return new ChatDialogsViewModel();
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
