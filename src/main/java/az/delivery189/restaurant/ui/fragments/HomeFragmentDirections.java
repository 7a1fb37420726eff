/*
 * Supplies the home-to-orders navigation action as argument-less NavDirections; the private
 * constructor leaves only the static factory method.
 */
package az.delivery189.restaurant.ui.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import az.delivery189.restaurant.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_ordersFragment);
  }
}
