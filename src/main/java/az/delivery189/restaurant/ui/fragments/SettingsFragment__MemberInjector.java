/*
 * Assigns SettingsFragment's tokenManager field from whatever TokenManager binding the given scope
 * returns.
 */
package az.delivery189.restaurant.ui.fragments;

import az.delivery189.restaurant.managers.TokenManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SettingsFragment__MemberInjector implements MemberInjector<SettingsFragment> {
  @Override public void inject(SettingsFragment target, Scope scope) {
    target.tokenManager = scope.getInstance(TokenManager.class);
  }

}
