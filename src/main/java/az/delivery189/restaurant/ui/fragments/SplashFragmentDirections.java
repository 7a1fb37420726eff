package az.delivery189.restaurant.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import az.delivery189.restaurant.R;

/**
 * Navigation action holder for the splash screen; the private constructor keeps it from being
 * instantiated.
 */
public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  public static NavDirections actionSplashFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment);
  }
}
