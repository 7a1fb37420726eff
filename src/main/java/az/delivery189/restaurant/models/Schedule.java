/*
 * Gson model for a weekly opening schedule: one Weekday per day under lowercase day keys, plus a
 * fullTime flag. Start and end times stay plain strings and are not parsed here. Any missing day
 * or flag reads as null. Restaurant.getWeeklySchedule lists the seven days with Monday first.
 */
package az.delivery189.restaurant.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Schedule {

    @SerializedName("monday")
    @Expose
    private Weekday monday;
    @SerializedName("tuesday")
    @Expose
    private Weekday tuesday;
    @SerializedName("wednesday")
    @Expose
    private Weekday wednesday;
    @SerializedName("thursday")
    @Expose
    private Weekday thursday;
    @SerializedName("friday")
    @Expose
    private Weekday friday;
    @SerializedName("saturday")
    @Expose
    private Weekday saturday;
    @SerializedName("sunday")
    @Expose
    private Weekday sunday;
    /**
     * Boxed, so a missing fullTime key gives null instead of false.
     */
    @SerializedName("fullTime")
    @Expose
    private Boolean fullTime;

    public Weekday getMonday() {
        return monday;
    }

    public Weekday getTuesday() {
        return tuesday;
    }

    public Weekday getWednesday() {
        return wednesday;
    }

    public Weekday getThursday() {
        return thursday;
    }

    public Weekday getFriday() {
        return friday;
    }

    public Weekday getSaturday() {
        return saturday;
    }

    public Weekday getSunday() {
        return sunday;
    }

    public Boolean getFullTime() {
        return fullTime;
    }

    /**
     * One day's hours, with start and end kept as sent. closedNextDay and open are boxed flags
     * that are null when absent, so unboxing them needs a null check first.
     */
    public static class Weekday {
        @SerializedName("start")
        @Expose
        private String start;
        @SerializedName("end")
        @Expose
        private String end;
        @SerializedName("closedNextDay")
        @Expose
        private Boolean closedNextDay;
        @SerializedName("open")
        @Expose
        private Boolean open;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public Boolean getClosedNextDay() {
            return closedNextDay;
        }

        public Boolean getOpen() {
            return open;
        }
    }


}
