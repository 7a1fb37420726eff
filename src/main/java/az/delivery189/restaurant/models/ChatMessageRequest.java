/*
 * Gson model with two strings written under the JSON keys message and topicUUid. Both start as
 * null and are filled through the setters. The @Expose marks only matter when Gson is configured
 * to require them.
 */
package az.delivery189.restaurant.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMessageRequest {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("topicUUid")
    @Expose
    private String topicUUid;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTopicUUid() {
        return topicUUid;
    }

    public void setTopicUUid(String topicUUid) {
        this.topicUUid = topicUUid;
    }
}
