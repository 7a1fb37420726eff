/*
 * Option row stored among RecyclerViewItem entries and built in code, not parsed. After
 * construction only the active flag can change.
 */
package az.delivery189.restaurant.models;

public class Option extends RecyclerViewItem {
    private long id;
    private String optionName;
    private boolean isActive;
    private boolean isDefault;
    private boolean mandatory;

    /**
     * The parameters take mandatory before isDefault, which differs from the field order, so
     * callers passing the two booleans must follow this signature.
     */
    public Option(long id, String optionName, boolean isActive, boolean mandatory, boolean isDefault) {
        this.id = id;
        this.optionName = optionName;
        this.isActive = isActive;
        this.isDefault = isDefault;
        this.mandatory = mandatory;
    }

    public long getId() {
        return id;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
