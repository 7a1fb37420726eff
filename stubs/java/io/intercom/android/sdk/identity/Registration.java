// Stand-in for Intercom (io.intercom.android:intercom-sdk, the customer chat service; not served):
// the identity of a user to register.
package io.intercom.android.sdk.identity;

/**
 * A user registration, built as Registration.create().withUserId(id).
 */
public class Registration {
    private String userId;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }
}
