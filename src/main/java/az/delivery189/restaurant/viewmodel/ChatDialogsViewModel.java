/*
 * View model with no state or behaviour beyond BaseViewModel, created through injection.
 */
package az.delivery189.restaurant.viewmodel;

import az.delivery189.restaurant.base.BaseViewModel;

import javax.inject.Inject;

public class ChatDialogsViewModel extends BaseViewModel {

    @Inject
    ChatDialogsViewModel() {
    }
}
