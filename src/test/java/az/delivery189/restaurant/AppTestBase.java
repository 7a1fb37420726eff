package az.delivery189.restaurant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.managers.TokenManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import stubs.backend.BackendServer;
import toothpick.Toothpick;

/**
 * Shared set-up for the app's tests: the backend stand-in reset to its seed, I/O work run on the
 * calling thread so a test only has to idle the main looper, and helpers to read the screen.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTestBase {
    protected static final String USERNAME = "rest1";
    protected static final String PASSWORD = "secret1";

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** Frees the ports for a class that runs in another sandbox, with its own copy of the server. */
    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Before
    public void resetBackend() {
        BackendServer.reset();
        // A device starts the providers of the merged manifest; Robolectric starts none.
        Robolectric.setupContentProvider(PicassoProvider.class);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void closeScopes() {
        RxJavaPlugins.reset();
        Toothpick.reset();
    }

    /** Logs in against the stand-in and saves the session the way LoginViewModel does. */
    protected static void signIn() throws Exception {
        OkHttpClient client = new OkHttpClient();
        String body = "{\"username\":\"" + USERNAME + "\",\"password\":\"" + PASSWORD + "\"}";
        String token;
        try (Response response = client.newCall(new Request.Builder()
                .url(BuildConfig.BASE_URL + "services/189deliverymsrestaurant/api/restaurants/authenticate")
                .post(RequestBody.create(MediaType.get("application/json"), body)).build()).execute()) {
            token = new Gson().fromJson(response.body().string(), JsonObject.class).get("id_token").getAsString();
        }
        String details;
        try (Response response = client.newCall(new Request.Builder()
                .url(BuildConfig.BASE_URL + "services/189deliverymsrestaurant/api/restaurants/by-token?offset=4")
                .header("Authorization", "Bearer " + token).build()).execute()) {
            details = response.body().string();
        }
        JsonObject restaurant = new Gson().fromJson(details, JsonObject.class).getAsJsonObject("restaurant");
        Toothpick.openScope(NetworkScope.class).getInstance(TokenManager.class).saveToken(token);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("restaurantId", restaurant.get("id").getAsLong())
                .putString("restaurantUUID", restaurant.get("restaurantUUid").getAsString())
                .putString("restaurantDetails", details)
                .apply();
    }

    /** Runs what is queued on the main looper, including tasks that queue more. */
    protected static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Idles the main looper until the condition holds, for work that other threads finish. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        settle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
            settle();
        }
    }

    /** Runs queued work and lets a frame pass so lists lay out. */
    protected static void frame() {
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }

    /** Clicks the view as a finger would: only where it shows whole on the screen. */
    protected static void tap(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        Rect shown = new Rect();
        boolean visible = view.getGlobalVisibleRect(shown);
        int height = view.getResources().getDisplayMetrics().heightPixels;
        if (!view.isShown() || !visible || shown.height() < view.getHeight() || at[1] < 0 || at[1] + view.getHeight() > height) {
            throw new AssertionError("off the screen: " + view);
        }
        view.performClick();
        settle();
    }

    /** The shown row of the list whose R.id.name text is the given name. */
    protected static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The texts of the visible text views under the activity's window. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
