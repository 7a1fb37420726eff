/*
 * Supplies an argument-free NavDirections for the chat fragment's action to the chat messages
 * fragment; the private constructor keeps it a holder of static factories.
 */
package az.delivery189.restaurant.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import az.delivery189.restaurant.R;

public class ChatDialogsFragmentDirections {
  private ChatDialogsFragmentDirections() {
  }

  public static NavDirections actionChatFragmentToChatMessagesFragment() {
    return new ActionOnlyNavDirections(R.id.action_chatFragment_to_chatMessagesFragment);
  }
}
