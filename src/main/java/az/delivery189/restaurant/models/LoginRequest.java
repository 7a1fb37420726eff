/*
 * Holds the two login credentials as given; Gson writes them under the username and password keys,
 * and the class has no getters.
 */
package az.delivery189.restaurant.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body for the login call.
 */
public class LoginRequest {
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Values are stored as passed, with no trimming or checks.
     */
    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
