/*
 * Supplies SplashViewModel to the Toothpick injector, pulling the login repository and token
 * manager from the requesting scope.
 */
package az.delivery189.restaurant.viewmodel;

import az.delivery189.restaurant.managers.TokenManager;
import az.delivery189.restaurant.repositories.LoginRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for SplashViewModel
 * It contains binding information
 */
@SuppressWarnings("unused")
public final class SplashViewModel__Factory implements Factory<SplashViewModel> {
  /**
   * Building the instance also starts the connectivity check, because the constructor calls
   * checkInternet.
   */
  @Override public SplashViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginRepository repository = targetScope.getInstance(LoginRepository.class);
    TokenManager tokenManager = targetScope.getInstance(TokenManager.class);
    return new SplashViewModel(repository, tokenManager);
  }

  /**
   * Returning the given scope means dependencies resolve from whichever scope asked for the view
   * model.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags are false, so the result is unscoped and not cached, and each
   * request creates a new instance.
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
