package az.delivery189.restaurant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import az.delivery189.restaurant.ui.activities.StartActivity;

import com.squareup.picasso.PicassoProvider;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: plays the host's part for the app under Robolectric. It launches StartActivity (the
 * manifest's launcher), starts each activity the app asks for, types the given credentials into
 * the login screen, then prints the screen reached and saves a screenshot to target/screen.png.
 * Run with the backend stand-in up (see README):
 * mvn -q test -Dtest=Launch [-Dlogin.username=rest1 -Dlogin.password=secret1]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // A merged manifest would start Picasso's provider; Robolectric starts none.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity activity = follow(Robolectric.buildActivity(StartActivity.class).setup().get());
        String username = System.getProperty("login.username");
        View loginButton = activity.findViewById(R.id.loginButton);
        if (username != null && loginButton != null) {
            ((TextView) activity.findViewById(R.id.username)).setText(username);
            ((TextView) activity.findViewById(R.id.password)).setText(System.getProperty("login.password", ""));
            loginButton.performClick();
            activity = follow(activity);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " / "
                + ((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        print(activity.getWindow().getDecorView());
        screenshot(activity.getWindow().getDecorView());
    }

    /** Lets the app settle, then starts the activity it asked for, as Android would. */
    private static Activity follow(Activity activity) throws Exception {
        while (true) {
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component (the permission request) have no activity of the app.
            while (next != null && next.getComponent() == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                return activity;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void screenshot(View root) {
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("Screenshot: target/screen.png");
        } catch (Throwable e) {
            System.out.println("No screenshot: " + e);
        }
    }
}
