package az.delivery189.restaurant.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A menu item as the menu list and the options screen read it: name, publish flag and its
 * properties, each with its options.
 */
public class Menu {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("item")
    @Expose
    private Item item;
    @SerializedName("itemPropertyList")
    @Expose
    private List<ItemProperty> itemPropertyList;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Item getItem() {
        return item;
    }

    public List<ItemProperty> getItemPropertyList() {
        return itemPropertyList;
    }

    /**
     * Holds the publish flag that the menu list's switch shows.
     */
    public static class Item {
        @SerializedName("id")
        @Expose
        private Long id;
        @SerializedName("publish")
        @Expose
        private Boolean publish;

        public Boolean getPublish() {
            return publish;
        }

        public void setPublish(Boolean publish) {
            this.publish = publish;
        }
    }

    /**
     * One property of the item, shown as a header above its options.
     */
    public static class ItemProperty {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("property")
        @Expose
        private Property property;

        public String getName() {
            return name;
        }

        public Property getProperty() {
            return property;
        }
    }

    public static class Property {
        @SerializedName("mandatory")
        @Expose
        private Boolean mandatory;
        @SerializedName("propertyOptionMultiLanguageDtoList")
        @Expose
        private List<PropertyOptionMultiLanguageDto> propertyOptionMultiLanguageDtoList;

        public Boolean getMandatory() {
            return mandatory;
        }

        public List<PropertyOptionMultiLanguageDto> getPropertyOptionMultiLanguageDtoList() {
            return propertyOptionMultiLanguageDtoList;
        }
    }

    /**
     * An option's name in the request's language, with the option itself.
     */
    public static class PropertyOptionMultiLanguageDto {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("propertyOption")
        @Expose
        private PropertyOption propertyOption;

        public String getName() {
            return name;
        }

        public PropertyOption getPropertyOption() {
            return propertyOption;
        }
    }

    /**
     * id is the one sent when the option is switched.
     */
    public static class PropertyOption {
        @SerializedName("id")
        @Expose
        private Long id;
        @SerializedName("active")
        @Expose
        private Boolean active;
        @SerializedName("byDefault")
        @Expose
        private Boolean byDefault;

        public Long getId() {
            return id;
        }

        public Boolean getActive() {
            return active;
        }

        public Boolean getByDefault() {
            return byDefault;
        }
    }
}
