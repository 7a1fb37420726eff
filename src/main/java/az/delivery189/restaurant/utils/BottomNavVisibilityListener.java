/*
 * Lets a screen ask its host to hide or show navigation.
 */
package az.delivery189.restaurant.utils;

public interface BottomNavVisibilityListener {
    void hideNavigation();

    void showNavigation();
}
