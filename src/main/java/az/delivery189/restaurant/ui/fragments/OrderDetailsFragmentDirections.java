/*
 * Builds the argument-free navigation action from the order details screen to the cancel screen.
 */
package az.delivery189.restaurant.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import az.delivery189.restaurant.R;

public class OrderDetailsFragmentDirections {
  private OrderDetailsFragmentDirections() {
  }

  public static NavDirections actionOrderDetailsFragmentToCancelFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderDetailsFragment_to_cancelFragment);
  }
}
