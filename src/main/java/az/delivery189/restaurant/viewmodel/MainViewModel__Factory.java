/*
 * Toothpick factory for MainViewModel. It resolves NotificationRepository, SharedPreferences and
 * AuthManager from the scope passed in and calls the constructor, which immediately subscribes to
 * the auth state. The target scope is the incoming scope unchanged. Every annotation check returns
 * false, so each created instance is neither kept as a singleton nor bound to a scope.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;

import az.delivery189.restaurant.managers.AuthManager;
import az.delivery189.restaurant.repositories.NotificationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MainViewModel__Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationRepository notificationRepository = targetScope.getInstance(NotificationRepository.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    AuthManager authManager = targetScope.getInstance(AuthManager.class);
    return new MainViewModel(notificationRepository, preferences, authManager);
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
