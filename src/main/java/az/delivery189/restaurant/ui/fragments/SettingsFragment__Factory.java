/*
 * Toothpick factory for SettingsFragment. It creates the fragment with its no-argument
 * constructor, and its member injector then fills the injected tokenManager field from the scope
 * it was given. All of its annotation flags return false, so it is tied to no particular scope and
 * uses the one passed in.
 */
package az.delivery189.restaurant.ui.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SettingsFragment__Factory implements Factory<SettingsFragment> {
  private MemberInjector<SettingsFragment> memberInjector = new SettingsFragment__MemberInjector();

  @Override public SettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SettingsFragment settingsFragment = new SettingsFragment();
    memberInjector.inject(settingsFragment, targetScope);
    return settingsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
