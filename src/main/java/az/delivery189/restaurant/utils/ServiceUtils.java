/*
 * Starts the order service only when a scan of running services shows it is not running, and stops
 * it only when the scan finds it running. The ringtone service is started and stopped without any
 * check.
 */
package az.delivery189.restaurant.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import az.delivery189.restaurant.services.OrderService;
import az.delivery189.restaurant.services.RingtoneService;

import java.util.List;

public class ServiceUtils {

    private static boolean isServiceRunning(Context context) {
        boolean serviceRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (am != null) {
            // Integer.MAX_VALUE asks for every running service, and entries are matched by the
            // OrderService class name.
            List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(Integer.MAX_VALUE);
            for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServices) {
                if (OrderService.class.getName().equals(runningServiceInfo.service.getClassName())) {
                    serviceRunning = true;
                }
            }

        }
        return serviceRunning;

    }

    public static void startService(Context context) {
        if (!isServiceRunning(context)) {
            // From API 26 a background start must be a foreground-service start, and the service
            // then has to call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(OrderService.getInit(context));
            } else context.startService(OrderService.getInit(context));
        }
    }

    public static void stopService(Context context) {
        if (isServiceRunning(context)) {
            // Stops with the same intent that OrderService.getInit builds for starting.
            context.stopService(OrderService.getInit(context));
        }
    }

    public static void startRingtoneService(Context context) {
        Intent serviceIntent = new Intent(context, RingtoneService.class);
        context.startService(serviceIntent);
    }

    public static void stopRingtoneService(Context context) {
        Intent serviceIntent = new Intent(context, RingtoneService.class);
        context.stopService(serviceIntent);
    }
}
