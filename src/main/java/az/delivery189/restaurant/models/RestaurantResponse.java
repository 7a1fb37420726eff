/*
 * Gson model for the restaurant profile reply: a top-level name, description and language, plus
 * the nested Restaurant. Restaurant holds contact details, location, delivery limits, open flags,
 * manual status and the schedule. Every nested field is boxed or an object with no default, so any
 * key missing from the JSON reads as null. Callers that unbox a Boolean, Double or Integer getter
 * must expect that null.
 */
package az.delivery189.restaurant.models;

import az.delivery189.restaurant.models.enums.WorkStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RestaurantResponse {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("restaurant")
    @Expose
    private Restaurant restaurant;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLanguage() {
        return language;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    /**
     * Read by Gson from the restaurant key. It has no setters, so its values change only by
     * parsing another response.
     */
    public static class Restaurant {
        @SerializedName("id")
        @Expose
        private Long id;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("username")
        @Expose
        private String username;
        @SerializedName("phoneNumber")
        @Expose
        private String phoneNumber;
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * Longitude and latitude arrive as separate boxed doubles, and either one is null when its
         * key is absent.
         */
        @SerializedName("longitude")
        @Expose
        private Double longitude;
        @SerializedName("latitude")
        @Expose
        private Double latitude;
        /**
         * Both delivery time bounds are boxed integers stored as sent. Either one is null when its
         * key is missing.
         */
        @SerializedName("deliveryTimeMin")
        @Expose
        private Integer deliveryTimeMin;
        @SerializedName("deliveryTimeMax")
        @Expose
        private Integer deliveryTimeMax;
        @SerializedName("deliveryType")
        @Expose
        private String deliveryType;
        @SerializedName("rating")
        @Expose
        private Double rating;
        @SerializedName("minOrderAmount")
        @Expose
        private Double minOrderAmount;
        @SerializedName("restaurantCreationTime")
        @Expose
        private String restaurantCreationTime;
        /**
         * closedManually, open, active and manualStatus are each read from their own key; this
         * class does not derive one from another.
         */
        @SerializedName("closedManually")
        @Expose
        private Boolean closedManually;
        @SerializedName("restaurantSite")
        @Expose
        private String restaurantSite;
        @SerializedName("onTheTable")
        @Expose
        private Boolean onTheTable;
        @SerializedName("deliveryArea")
        @Expose
        private String deliveryArea;
        @SerializedName("open")
        @Expose
        private Boolean open;
        @SerializedName("active")
        @Expose
        private Boolean active;
        @SerializedName("takeAway")
        @Expose
        private Boolean takeAway;
        @SerializedName("schedule")
        @Expose
        private Schedule schedule;
        /**
         * An absent key, an explicit null, or a string Gson cannot match to a WorkStatus constant
         * leaves this null.
         */
        @SerializedName("manualStatus")
        @Expose
        private WorkStatus manualStatus;
        /**
         * The key is restaurantUUid with exactly this casing, so the annotation must match the
         * server's spelling or the field stays null.
         */
        @SerializedName("restaurantUUid")
        @Expose
        private String restaurantUUid;

        public Long getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }

        public String getUsername() {
            return username;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getAddress() {
            return address;
        }

        public Double getLongitude() {
            return longitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Integer getDeliveryTimeMin() {
            return deliveryTimeMin;
        }

        public Integer getDeliveryTimeMax() {
            return deliveryTimeMax;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public Double getRating() {
            return rating;
        }

        public Double getMinOrderAmount() {
            return minOrderAmount;
        }

        public String getRestaurantCreationTime() {
            return restaurantCreationTime;
        }

        public Boolean getClosedManually() {
            return closedManually;
        }

        public String getRestaurantSite() {
            return restaurantSite;
        }

        public Boolean getOnTheTable() {
            return onTheTable;
        }

        public String getDeliveryArea() {
            return deliveryArea;
        }

        public Boolean getOpen() {
            return open;
        }

        public Boolean getActive() {
            return active;
        }

        public Boolean getTakeAway() {
            return takeAway;
        }

        public Schedule getSchedule() {
            return schedule;
        }

        public WorkStatus getManualStatus() {
            return manualStatus;
        }

        public String getRestaurantUUid() {
            return restaurantUUid;
        }

        /**
         * Builds a new seven-entry list, Monday at index 0 through Sunday at index 6, so index 2
         * is Wednesday. A missing schedule key throws NullPointerException here. A day missing
         * inside the schedule leaves a null entry at its index instead of shortening the list.
         */
        public List<Schedule.Weekday> getWeeklySchedule() {
            List<Schedule.Weekday> weekdays = new ArrayList<>();
            weekdays.add(schedule.getMonday());
            weekdays.add(schedule.getTuesday());
            weekdays.add(schedule.getWednesday());
            weekdays.add(schedule.getThursday());
            weekdays.add(schedule.getFriday());
            weekdays.add(schedule.getSaturday());
            weekdays.add(schedule.getSunday());
            return weekdays;
        }
    }
}
