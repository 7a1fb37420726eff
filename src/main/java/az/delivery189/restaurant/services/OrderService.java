/*
 * Foreground service that polls while running: every 5 seconds it fetches orders in a fixed set of
 * active states, and every 30 seconds it calls restaurantRepository.offline with the stored
 * restaurant id. Each orders result goes to doOnGetOrders, which starts a connectivity check,
 * compares the highest IN_PROCESS order id with the list stored in OrdersManager, starts the
 * ringtone service for a higher one and stops it when none are in process, then stores the new
 * list. On destruction it broadcasts a restart action, clears the stored orders and disposes the
 * polls.
 */
package az.delivery189.restaurant.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.managers.InternetManager;
import az.delivery189.restaurant.managers.OrdersManager;
import az.delivery189.restaurant.models.Order;
import az.delivery189.restaurant.models.enums.OrderState;
import az.delivery189.restaurant.repositories.OrdersRepository;
import az.delivery189.restaurant.repositories.RestaurantRepository;
import az.delivery189.restaurant.ui.activities.MainActivity;
import az.delivery189.restaurant.utils.LogFile;
import az.delivery189.restaurant.utils.ServiceUtils;
import az.delivery189.restaurant.utils.rx.AppScheduleProvider;

import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import toothpick.Toothpick;

public class OrderService extends Service {

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  private static final String TAG = "OrderService";

  @Inject
  OrdersManager ordersManager;

  @Inject
  OrdersRepository ordersRepository;

  @Inject
  RestaurantRepository restaurantRepository;

  @Inject
  AppScheduleProvider schedulerProvider;

  @Inject
  Context context;

  @Inject
  InternetManager internetManager;

  @Inject
  SharedPreferences preferences;

  private CompositeDisposable composite;
  /**
   * Keeps the first result after creation from ringing, since it is compared against whatever
   * baseline OrdersManager holds at that moment.
   */
  private boolean firstTime = true;

  public static Intent getInit(Context context) {
    return new Intent(context, OrderService.class);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Toothpick.inject(this, Toothpick.openScopes(NetworkScope.class));
    composite = new CompositeDisposable();
    Notification notification = createNotification();
    // The persistent notification with id 199 keeps the service in the foreground so the polls
    // keep running while the app is in the background.
    startForeground(199, notification);
    Log.d(TAG, "onCreate: ");
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The restaurant id falls back to 0 when none is stored.
    LogFile.appendLog("service started", preferences.getLong("restaurantId", 0L));
    Log.d(TAG, "onStartCommand: ");

    List<String> orderStates = new ArrayList<>();
    orderStates.add(OrderState.ACCEPTED.getValue());
    orderStates.add(OrderState.IN_PROCESS.getValue());
    orderStates.add(OrderState.PROBLEM.getValue());
    orderStates.add(OrderState.COOKING.getValue());
    orderStates.add(OrderState.ARRIVED_AT_RESTAURANT.getValue());
    orderStates.add(OrderState.WAITING_FOR_CLIENT.getValue());
    orderStates.add(OrderState.WAITS_FOR_COURIER.getValue());

    // A repeated start command replaces the running polls instead of adding more.
    composite.clear();
    // startWith(0L) makes the first fetch immediate, then one per 5 seconds; onErrorReturnItem
    // replaces a failed fetch with the stored list, so the interval is not ended by the error and
    // the comparison sees no new order.
    composite.add(Observable.interval(5, TimeUnit.SECONDS).startWith(0L)
        .flatMap(t -> ordersRepository.getIncomingOrders(orderStates)
            .onErrorReturnItem(ordersManager.getOrders())
            .toObservable())
        .subscribeOn(schedulerProvider.io())
        .doOnError(e -> new ArrayList<Order>())
        .subscribe(this::doOnGetOrders));

    // Each call's result is ignored and errors are only printed; this also fires immediately, then
    // every 30 seconds.
    composite.add(Observable.interval(30, TimeUnit.SECONDS).startWith(0L)
        .flatMap(t -> restaurantRepository.offline(preferences.getLong("restaurantId", 0L)).toObservable())
        .subscribeOn(schedulerProvider.io())
        .subscribe(r -> {
        }, Throwable::printStackTrace));

    // START_STICKY asks the system to recreate the service after it is killed; the intent is not
    // read, so a null redelivered intent does not matter.
    return START_STICKY;
  }

  private void doOnGetOrders(List<Order> orders) {
    Log.d(TAG, "doOnGetOrders: ");
    LogFile.appendLog("get order successful", preferences.getLong("restaurantId", 0L));

    // Connectivity is checked on every poll result, and InternetManager is updated on the UI
    // scheduler.
    composite.add(ordersRepository.checkInternet().subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui()).subscribe(
            () -> {
              internetManager.setInternet(true);
            },
            t -> {
              internetManager.setInternet(false);
            }));
    List<Order> newInProcess = Stream
        .of(orders)
        .filter(it -> it.getOrderState() == OrderState.IN_PROCESS).toList();

    List<Order> oldInProcess = Stream.of(ordersManager.getOrders()).filter(it -> it.getOrderState() == OrderState.IN_PROCESS).toList();
    // Starting from 0 makes an empty list count as id 0. Example: stored IN_PROCESS ids {10, 12}
    // and new ids {10, 12, 15} give 15 > 12, so it rings; new ids {10} give 10 > 12 false, so no
    // ring, and the list is not empty so the ringtone keeps its state.
    long newListLastOrderId = 0;
    long oldListLastOrderId = 0;
    for (Order order : newInProcess) {
      if (order.getId() > newListLastOrderId)
        newListLastOrderId = order.getId();
    }
    for (Order order : oldInProcess) {
      if (order.getId() > oldListLastOrderId)
        oldListLastOrderId = order.getId();
    }
    if (newListLastOrderId > oldListLastOrderId && !firstTime) {
      LogFile.appendLog("new order id: " + newListLastOrderId, preferences.getLong("restaurantId", 0L));
      ServiceUtils.startRingtoneService(context);
    }
    if (newInProcess.isEmpty())
      ServiceUtils.stopRingtoneService(context);
    firstTime = false;
    // The stored list becomes both the baseline for the next comparison and the fallback returned
    // when a fetch fails.
    ordersManager.setOrders(orders);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    LogFile.appendLog("service destroyed", preferences.getLong("restaurantId", 0L));
    Log.i(TAG, "ondestroy!");
    Intent broadcastIntent = new Intent("az.delivery189.restaurant.RestartService");
    sendBroadcast(broadcastIntent);
    // After clearing, a later instance compares its first result against an empty list, and its
    // own fresh firstTime flag keeps that first result from ringing.
    ordersManager.clearAllOrders();
    composite.dispose();
  }

  private Notification createNotification() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // This channel id must match the one given to the builder below, or the notification has no
      // channel on API 26 and above.
      NotificationChannel channel = new NotificationChannel("ENDLESS SERVICE CHANNEL", "Endless Service notifications channel", NotificationManager.IMPORTANCE_HIGH);
      channel.enableLights(true);
      channel.enableVibration(true);
      channel.setLightColor(Color.GRAY);
      channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
      Objects.requireNonNull(notificationManager).createNotificationChannel(channel);
    }

    Intent notificationIntent =  new Intent(this, MainActivity.class);

    // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across service
    // creations, refreshing its extras.
    PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, notificationIntent,
        PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ENDLESS SERVICE CHANNEL")
        .setSmallIcon(
            R.drawable.ic_notification_launcher)
        .setContentTitle("Order Service")
        .setContentIntent(pendingIntent)
        .setContentText("Order service running to fetch orders");

    return builder.build();
  }
}
