/*
 * Gson model for one reject reason, read from the id and reason keys. It also has an unannotated
 * isSelected flag that starts false and marks the chosen reason. The setter accepts null, so
 * getSelected can return null after such a call.
 */
package az.delivery189.restaurant.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RejectReason {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("reason")
    @Expose
    private String name;
    private Boolean isSelected = false;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
