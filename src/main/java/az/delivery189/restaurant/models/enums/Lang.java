package az.delivery189.restaurant.models.enums;

/**
 * App languages. getValue() is the code stored under "app_language" and sent as
 * X-Accept-language.
 */
public enum Lang {
    ENGLISH("EN"), RUSSIAN("RU"), AZERBAIJAN("AZ");

    private String value;

    Lang(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
