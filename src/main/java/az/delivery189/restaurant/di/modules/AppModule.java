/*
 * Fills the root scope with the application context, its default SharedPreferences, and single
 * manager and scheduler instances, all created once when the module is constructed with the
 * Application.
 */
package az.delivery189.restaurant.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import az.delivery189.restaurant.managers.AuthManager;
import az.delivery189.restaurant.managers.InternetManager;
import az.delivery189.restaurant.managers.OrdersManager;
import az.delivery189.restaurant.utils.rx.AppScheduleProvider;

import toothpick.config.Module;

/**
 * App-wide bindings. Every binding is one instance made here, so all scopes below AppScope share
 * the same managers and preferences.
 */
public class AppModule extends Module {

    public AppModule(Application application) {
        // Anything that injects Context gets the Application, not an activity.
        bind(Context.class).toInstance(application);
        // The default preferences file is the one LangDialog writes "app_language" into through
        // PreferenceManager.
        bind(SharedPreferences.class).toInstance(PreferenceManager.getDefaultSharedPreferences(application));
        // Managers are created while the module is built, not on first lookup, so their
        // constructors run during scope setup.
        bind(AuthManager.class).toInstance(new AuthManager());
        bind(InternetManager.class).toInstance(new InternetManager());
        bind(OrdersManager.class).toInstance(new OrdersManager());
        bind(AppScheduleProvider.class).toInstance(new AppScheduleProvider());
    }
}
