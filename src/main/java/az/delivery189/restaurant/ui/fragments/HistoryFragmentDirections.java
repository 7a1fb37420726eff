/*
 * Supplies an argument-free NavDirections for the history-to-details action, while
 * HistoryFragment.onItemClick navigates by action id with an orderId bundle.
 */
package az.delivery189.restaurant.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import az.delivery189.restaurant.R;

public class HistoryFragmentDirections {
  private HistoryFragmentDirections() {
  }

  public static NavDirections actionHistoryFragmentToHistoryDetails() {
    return new ActionOnlyNavDirections(R.id.action_historyFragment_to_historyDetails);
  }
}
