/*
 * Receives Firebase Cloud Messaging callbacks: each new push token is forwarded to Intercom, and
 * each incoming message is routed by its data map, either to the Intercom client when it is an
 * Intercom push or to a local notification that opens StartActivity. showNotification takes the
 * title and text from the data payload when it has a "title" key, and otherwise from the
 * notification payload. The service injects itself from NetworkScope when created and clears its
 * disposable container when destroyed.
 */
package az.delivery189.restaurant.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.ui.activities.StartActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.intercom.android.sdk.push.IntercomPushClient;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import toothpick.Toothpick;

public class FirebaseService extends FirebaseMessagingService {

    CompositeDisposable disposable = new CompositeDisposable();

    private final IntercomPushClient intercomPushClient = new IntercomPushClient();

    @Override
    public void onCreate() {
        super.onCreate();
        // openScope returns the existing NetworkScope or creates it, so injection does not depend
        // on another component opening it first.
        Toothpick.inject(this, Toothpick.openScope(NetworkScope.class));
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Intercom needs the current token to reach this device, so it is re-sent each time
        // Firebase issues a new one.
        intercomPushClient.sendTokenToIntercom(getApplication(), token);
        Log.d("NewToken", token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> intercomData = remoteMessage.getData();

        // The data map alone decides routing; only messages the Intercom client does not claim
        // become local notifications here.
        if (intercomPushClient.isIntercomPush(intercomData)) {
            intercomPushClient.handlePush(getApplication(), intercomData);
        } else {
            showNotification(remoteMessage);
        }
    }

    public void showNotification(@NonNull RemoteMessage remoteMessage) {
        String title;
        String body;
        long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // Channels exist only from API 26; creating a channel whose id already exists does not
        // create a second one, so repeating this for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("az.189Delivery.restaurant", "189 Delivery Channel", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent notificationIntent = new Intent(getApplicationContext(), StartActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The order id is copied only when present, so the started activity gets an "orderId"
        // extra only for order-related pushes.
        if (remoteMessage.getData().get("order_id") != null) {
            String orderId = remoteMessage.getData().get("order_id");
            notificationIntent.putExtra("orderId", orderId);
        }
        // The request code is the current time cut to int, so each notification gets its own
        // PendingIntent with its own extras instead of reusing an earlier one; FLAG_ONE_SHOT lets
        // it be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) when, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "az.189Delivery.restaurant")
                .setSmallIcon(R.drawable.ic_notification_launcher)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // Source choice: a data "title" selects data "title" and "text"; otherwise the
        // notification payload is used, and any missing part becomes the literal "Null", e.g. data
        // {title: "New order"} with no "text" shows title "New order" and text "Null".
        if (remoteMessage.getData().get("title") == null) {
            title = remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null
                    ? remoteMessage.getNotification().getTitle() : "Null";
            body = remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null
                    ? remoteMessage.getNotification().getBody() : "Null";
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(body);
        } else {
            notificationBuilder.setContentTitle(remoteMessage.getData().get("title") == null ? "Null" : remoteMessage.getData().get("title"));
            notificationBuilder.setContentText(remoteMessage.getData().get("text") == null ? "Null" : remoteMessage.getData().get("text"));
        }
        // The notification id is the same time value as the request code, so a new notification
        // does not replace an earlier one.
        notificationManager.notify((int) when, notificationBuilder.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.clear();
    }
}
