/*
 * Builds SettingsViewModel instances for the Toothpick injector, looking up each constructor
 * argument in the scope it is given.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;

import az.delivery189.restaurant.managers.TokenManager;
import az.delivery189.restaurant.repositories.NotificationRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for SettingsViewModel
 * It contains binding information
 */
@SuppressWarnings("unused")
public final class SettingsViewModel__Factory implements Factory<SettingsViewModel> {
  /**
   * Resolves the three dependencies from the target scope and passes them in the order the
   * constructor declares.
   */
  @Override public SettingsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationRepository notificationRepository = targetScope.getInstance(NotificationRepository.class);
    TokenManager tokenManager = targetScope.getInstance(TokenManager.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    return new SettingsViewModel(notificationRepository, tokenManager, preferences);
  }

  /**
   * Returns the scope unchanged, so dependencies come from whichever scope asked for the view
   * model.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four below all report false, so the instance is not tied to a scope, kept as
   * a singleton or marked releasable, and each request gets a new view model.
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
