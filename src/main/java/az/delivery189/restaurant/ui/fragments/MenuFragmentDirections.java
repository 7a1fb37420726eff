/*
 * Supplies the menu-to-options navigation action as argument-less NavDirections; the private
 * constructor leaves only the static factory method.
 */
package az.delivery189.restaurant.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import az.delivery189.restaurant.R;

public class MenuFragmentDirections {
  private MenuFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMenuFragmentToOptionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuFragment_to_optionsFragment);
  }
}
