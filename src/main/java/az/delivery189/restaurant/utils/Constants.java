/*
 * Shared key strings. RESTAURANT_DETAILS is the SharedPreferences key from which
 * Utils.getSavedRestaurant reads the saved restaurant JSON.
 */
package az.delivery189.restaurant.utils;

public class Constants {
    public final static String LANGUAGE = "app_language";
    public final static String RESTAURANT_ID = "restaurantId";
    public final static String RESTAURANT_UUID = "restaurantUUID";
    public final static String RESTAURANT_DETAILS = "restaurantDetails";
    public static final String START_DESTINATION = "startDestination";
}
