/*
 * Adds no members to BaseViewModel and inherits all of its behaviour unchanged.
 */
package az.delivery189.restaurant.viewmodel;

import az.delivery189.restaurant.base.BaseViewModel;

public class StartViewModel extends BaseViewModel {
}
