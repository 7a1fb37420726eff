// Stand-in for Intercom (io.intercom.android:intercom-sdk, the customer chat service; not served):
// the push client. It hands tokens and Intercom pushes to the Intercom client, which keeps them.
package io.intercom.android.sdk.push;

import android.app.Application;

import io.intercom.android.sdk.Intercom;

import java.util.Map;

/**
 * Recognises Intercom pushes by their "receiver" key, as the SDK does.
 */
public class IntercomPushClient {
    private static final String RECEIVER_KEY = "receiver";
    private static final String INTERCOM_RECEIVER = "intercom_sdk";

    public void sendTokenToIntercom(Application application, String token) {
        Intercom.client().addPushToken(token);
    }

    public boolean isIntercomPush(Map<String, String> message) {
        return message != null && INTERCOM_RECEIVER.equals(message.get(RECEIVER_KEY));
    }

    public void handlePush(Application application, Map<String, String> message) {
        Intercom.client().onPush(message);
    }
}
