/*
 * Sets up the application once at process start: date-time support, the Intercom client, then
 * Toothpick dependency scopes. The network scope is opened as a child of the app scope, so its
 * bindings can draw on what AppModule provides. The service module is then built from the Retrofit
 * instance that the network module supplies.
 */
package az.delivery189.restaurant;

import android.app.Application;

import az.delivery189.restaurant.di.modules.AppModule;
import az.delivery189.restaurant.di.modules.NetworkModule;
import az.delivery189.restaurant.di.modules.ServiceModule;
import az.delivery189.restaurant.di.scopes.AppScope;
import az.delivery189.restaurant.di.scopes.NetworkScope;

import com.jakewharton.threetenabp.AndroidThreeTen;

import io.intercom.android.sdk.Intercom;

import retrofit2.Retrofit;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.configuration.Configuration;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidThreeTen.init(this);
        Intercom.initialize(this, "INTERCOM_API_KEY_PLACEHOLDER", "INTERCOM_APP_ID_PLACEHOLDER");
        setupDependencyInjection();
    }

    private void setupDependencyInjection() {
        Toothpick.setConfiguration(Configuration.forProduction());

        Scope appScope = Toothpick.openScope(AppScope.class);
        appScope.installModules(new AppModule(this));

        Scope networkScope = Toothpick.openScopes(AppScope.class, NetworkScope.class);
        networkScope.installModules(
                new NetworkModule()
        );

        // Installed in a second call after NetworkModule because its constructor needs the
        // Retrofit instance that module binds; swapping the order would ask the scope for Retrofit
        // before it exists.
        networkScope.installModules(
                new ServiceModule(networkScope.getInstance(Retrofit.class))
        );
    }
}
