// Stand-in for Intercom (io.intercom.android:intercom-sdk, the customer chat service; not served).
// It opens no messenger and talks to no server: it keeps and logs what the app gives it, so the
// app's code runs and tests can read it back.
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The Intercom client. initialize creates the instance that client() returns.
 */
public class Intercom {
    private static final String TAG = "Intercom";

    private static Intercom instance;

    private final String appId;
    private String userId;
    private int messengerOpenCount;
    private final List<String> pushTokens = new ArrayList<>();
    private Map<String, String> lastPush;

    private Intercom(String appId) {
        this.appId = appId;
    }

    public static void initialize(Application application, String apiKey, String appId) {
        Log.d(TAG, "initialize: appId " + appId);
        instance = new Intercom(appId);
    }

    public static Intercom client() {
        if (instance == null) {
            throw new IllegalStateException("Intercom.initialize must be called before Intercom.client()");
        }
        return instance;
    }

    public void displayMessenger() {
        messengerOpenCount++;
        Log.d(TAG, "displayMessenger: user " + userId);
    }

    public void logout() {
        Log.d(TAG, "logout: user " + userId);
        userId = null;
    }

    public void registerIdentifiedUser(Registration registration) {
        userId = registration.getUserId();
        Log.d(TAG, "registerIdentifiedUser: " + userId);
    }

    /**
     * Called by IntercomPushClient with a device push token.
     */
    public void addPushToken(String token) {
        pushTokens.add(token);
        Log.d(TAG, "push token: " + token);
    }

    /**
     * Called by IntercomPushClient with an Intercom push message.
     */
    public void onPush(Map<String, String> data) {
        lastPush = data;
        Log.d(TAG, "push: " + data);
    }

    public String getAppId() {
        return appId;
    }

    /**
     * The registered user's id, or null when none is registered (or after logout).
     */
    public String getUserId() {
        return userId;
    }

    public boolean isMessengerOpened() {
        return messengerOpenCount > 0;
    }

    public int getMessengerOpenCount() {
        return messengerOpenCount;
    }

    public List<String> getPushTokens() {
        return Collections.unmodifiableList(pushTokens);
    }

    /**
     * The data of the last Intercom push handled, or null.
     */
    public Map<String, String> getLastPush() {
        return lastPush;
    }
}
