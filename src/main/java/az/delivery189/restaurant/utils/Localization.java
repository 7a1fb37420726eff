package az.delivery189.restaurant.utils;

import java.util.Locale;

/**
 * Maps the stored language code (a Lang value) to its Locale.
 */
public class Localization {

    /**
     * "EN", "RU" and "AZ" give English, Russian and Azerbaijani; any other code gives English.
     */
    public static Locale getLocaleFromString(String lang) {
        switch (lang) {
            case "RU":
                return new Locale("ru");
            case "AZ":
                return new Locale("az");
            case "EN":
            default:
                return new Locale("en");
        }
    }
}
