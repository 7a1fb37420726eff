/*
 * Runs the foreground OrderService against BackendServer with RxJava's computation scheduler
 * replaced by a TestScheduler, so each test moves the polling forward by advancing that clock and
 * then idling the main looper. Sign-in comes first so the service's calls carry a token. The
 * assertions read OrdersManager's order list, BackendServer's online-ping count, the start and
 * stop requests for RingtoneService queued on the shadow application, and the log file the service
 * writes.
 */
package az.delivery189.restaurant.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.managers.InternetManager;
import az.delivery189.restaurant.managers.OrdersManager;
import az.delivery189.restaurant.utils.LogFile;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import stubs.backend.BackendServer;
import toothpick.Toothpick;

public class OrderServiceTest extends AppTestBase {
    /**
     * Each test instance has its own clock, and timers on the computation scheduler fire only when
     * it is advanced.
     */
    private final TestScheduler clock = new TestScheduler();
    private OrdersManager orders;

    @Before
    public void startService() throws Exception {
        // LogFile keeps its file across tests; each test has its own storage directory.
        Field file = LogFile.class.getDeclaredField("mLogFile");
        file.setAccessible(true);
        // With the static field null, the next log write creates the file again under this test's
        // storage directory.
        file.set(null, null);
        // This must precede starting the service so that its timers are scheduled on the test
        // clock and not on real threads.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        signIn();
        // startCommand(0, 1) passes no flags and start id 1, which runs onStartCommand once.
        OrderService service = Robolectric.buildService(OrderService.class).create().startCommand(0, 1).get();
        settle();
        // A foreground notification shows that the service went to the foreground on start.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        orders = Toothpick.openScope(NetworkScope.class).getInstance(OrdersManager.class);
    }

    @Test
    public void pollsOrdersPingsAndRingsForNewOrder() throws Exception {
        // BackendServer's seed holds eight orders, and the start has already done one poll and one
        // online ping.
        assertEquals(8, orders.getOrders().size());
        assertEquals(1, BackendServer.onlinePingCount());
        // getNextStartedService pops the queue, and the first poll must not have requested a ring.
        assertNull("the first poll only sets the baseline", ringtone(app().getNextStartedService()));

        long id = BackendServer.addIncomingOrder();
        // The test expects the new order within 5 s of the clock (8 → 9 orders), a ring request
        // for it, and the second ping by 30 s in all.
        tick(5);
        assertEquals(9, orders.getOrders().size());
        assertNotNull(ringtone(app().getNextStartedService()));
        tick(25);
        assertEquals(2, BackendServer.onlinePingCount());

        List<String> log = Files.readAllLines(new File(Environment.getExternalStorageDirectory(), "restaurant_log.txt").toPath());
        // The first line must be a date and time followed by the start message.
        assertTrue(log.get(0), log.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d 1 service started"));
        assertTrue(log.stream().anyMatch(line -> line.endsWith(" 1 new order id: " + id)));
        assertTrue(log.stream().anyMatch(line -> line.endsWith(" 1 get order successful")));
    }

    @Test
    public void ringsOnlyForHigherIdAndStopsWhenNoneInProcess() throws Exception {
        // Accepting 1008 is expected to lower the highest id in the list without leaving nothing
        // in process, so no ring is requested and the ringtone is not stopped.
        accept(1008);
        tick(5);
        assertNull("max id fell", ringtone(app().getNextStartedService()));
        assertNull(ringtone(app().getNextStoppedService()));
        // Accepting 1007 is expected to leave no order in process, which should stop
        // RingtoneService.
        accept(1007);
        tick(5);
        assertNull(ringtone(app().getNextStartedService()));
        assertNotNull(ringtone(app().getNextStoppedService()));
    }

    @Test
    public void offlinePollKeepsOrdersAndMarksInternetDown() throws Exception {
        InternetManager internet = Toothpick.openScope(NetworkScope.class).getInstance(InternetManager.class);
        // With the server down the next poll fails; the finally block brings it back for later
        // tests and the class teardown.
        BackendServer.stop();
        try {
            tick(5);
            assertFalse(internet.getInternet());
            // The failed poll must leave the eight orders from the last good poll in place.
            assertEquals(8, orders.getOrders().size());
            assertNull(ringtone(app().getNextStartedService()));
        } finally {
            BackendServer.start();
        }
        tick(5);
        // The first good poll after the restart sets the internet flag back.
        assertTrue(internet.getInternet());
    }

    private void tick(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Advancing only fires the scheduled work, and settle runs what it posts to the main
        // looper.
        settle();
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static Intent ringtone(Intent intent) {
        // Returns the intent only when it targets RingtoneService, so a null or another service
        // reads as no ring.
        return intent != null && RingtoneService.class.getName().equals(intent.getComponent().getClassName()) ? intent : null;
    }

    private static void accept(long orderId) {
        Map<String, Object> body = new HashMap<>();
        body.put("orderId", orderId);
        body.put("cookingTime", 20);
        // blockingGet waits for the backend's answer, so the acceptance is done before the clock
        // moves.
        Toothpick.openScope(NetworkScope.class).getInstance(az.delivery189.restaurant.api.services.OrderService.class)
                .acceptOrder(body).blockingGet();
    }
}
