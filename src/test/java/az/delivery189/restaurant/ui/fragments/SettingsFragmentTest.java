/*
 * Robolectric tests of the settings screen, which @Before opens by signing in, starting
 * MainActivity and tapping settings. The tests check the language label, the version, the terms
 * link, the switch to Russian and the confirmed logout. Every lookup goes through
 * controller.get(), so after the activity is recreated the helpers read the new instance. The
 * default Locale is saved when the test instance is built and restored after each test, because
 * switching to Russian changes the JVM default.
 */
package az.delivery189.restaurant.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.managers.TokenManager;
import az.delivery189.restaurant.services.OrderService;
import az.delivery189.restaurant.ui.activities.MainActivity;
import az.delivery189.restaurant.ui.activities.StartActivity;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.BackendServer;
import toothpick.Toothpick;

public class SettingsFragmentTest extends AppTestBase {

    /**
     * JUnit builds a new instance for each test, so this captures the locale before openSettings
     * or the test can change it.
     */
    private final Locale initialLocale = Locale.getDefault();
    /**
     * text() and current() read through controller.get(), which after recreation returns the new
     * activity, as languageDialogRecreatesInRussian relies on.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void openSettings() throws Exception {
        signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        controller.get().findViewById(R.id.settings).performClick();
        settle();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(initialLocale);
    }

    @Test
    public void showsLanguageVersionAndOpensLinks() {
        MainActivity activity = controller.get();
        assertTrue(current() instanceof SettingsFragment);
        assertEquals("EN", text(R.id.language));
        assertEquals("1.0.4.4", text(R.id.version));
        TextView terms = activity.findViewById(R.id.terms);
        assertTrue(terms.getMovementMethod() instanceof LinkMovementMethod);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), URLSpan.class)[0].onClick(terms);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://gateway.example/terms", view.getDataString());
    }

    @Test
    public void languageDialogRecreatesInRussian() {
        MainActivity before = controller.get();
        before.findViewById(R.id.language).performClick();
        settle();
        // The language dialog is shown with the tag "langDialog" in the settings fragment's child
        // manager.
        DialogFragment dialog = (DialogFragment) current().getChildFragmentManager().findFragmentByTag("langDialog");
        dialog.requireDialog().findViewById(R.id.russian).performClick();
        settle();

        MainActivity activity = controller.get();
        // A different instance proves that choosing Russian recreated the activity, not just
        // relabelled it.
        assertNotSame(before, activity);
        assertEquals("RU", text(R.id.language));
        assertTrue(texts(activity).contains("Главная"));
        // Moves to the chat screen to check that other screens come up in Russian too, not only
        // the one that was visible.
        activity.findViewById(R.id.navChat).performClick();
        settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Открыть чат"));
    }

    @Test
    public void confirmedLogoutRemovesTokensStopsServiceAndRestarts() {
        MainActivity activity = controller.get();
        // signIn registered a push token for USERNAME, which logout must remove.
        assertFalse(BackendServer.pushTokens(USERNAME).isEmpty());
        // Lists OrderService as running in the shadow ActivityManager, so logout finds it and the
        // stopped-service check below has something to see.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, OrderService.class);
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));

        activity.findViewById(R.id.logOutLayout).performClick();
        settle();
        // Confirms the logout question through the positive button of the latest AlertDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        assertTrue(BackendServer.pushTokens(USERNAME).isEmpty());
        // After logout the stored token is the empty string.
        assertEquals("", Toothpick.openScope(NetworkScope.class).getInstance(TokenManager.class).getToken());
        assertEquals(OrderService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Logout ends with StartActivity launched and MainActivity finishing.
        assertEquals(StartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private Fragment current() {
        // The visible screen is the primary navigation fragment inside fragment_main_container.
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_main_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
