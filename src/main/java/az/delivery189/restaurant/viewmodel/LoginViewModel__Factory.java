/*
 * Toothpick factory for LoginViewModel. It resolves LoginRepository, TokenManager,
 * RestaurantRepository and SharedPreferences from the scope passed in and hands them to the
 * constructor. The constructor expects TokenManager second, ahead of RestaurantRepository, and the
 * call keeps that order. The target scope is the incoming scope unchanged. All annotation checks
 * report false, so no instance is cached as a singleton or held by a scope.
 */
package az.delivery189.restaurant.viewmodel;

import android.content.SharedPreferences;

import az.delivery189.restaurant.managers.TokenManager;
import az.delivery189.restaurant.repositories.LoginRepository;
import az.delivery189.restaurant.repositories.RestaurantRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginViewModel__Factory implements Factory<LoginViewModel> {
  @Override
  public LoginViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginRepository loginRepository = targetScope.getInstance(LoginRepository.class);
    TokenManager tokenManager = targetScope.getInstance(TokenManager.class);
    RestaurantRepository restaurantRepository = targetScope.getInstance(RestaurantRepository.class);
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class);
    return new LoginViewModel(loginRepository, tokenManager, restaurantRepository, preferences);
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
