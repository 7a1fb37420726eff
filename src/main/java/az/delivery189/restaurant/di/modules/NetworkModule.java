package az.delivery189.restaurant.di.modules;

import android.content.SharedPreferences;

import az.delivery189.restaurant.BuildConfig;
import az.delivery189.restaurant.api.HttpInterceptor;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.managers.AuthManager;
import az.delivery189.restaurant.managers.TokenManager;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

/**
 * Network bindings: one OkHttpClient with HttpInterceptor, one Gson and one Retrofit on
 * BuildConfig.BASE_URL. The client and Retrofit are built on first use, from what NetworkScope
 * and its parent AppScope hold at that time.
 */
public class NetworkModule extends Module {

    public NetworkModule() {
        bind(Gson.class).toInstance(new Gson());
        bind(OkHttpClient.class).toProviderInstance(NetworkModule::provideOkHttpClient).providesSingleton();
        bind(Retrofit.class).toProviderInstance(NetworkModule::provideRetrofit).providesSingleton();
    }

    private static OkHttpClient provideOkHttpClient() {
        Scope scope = Toothpick.openScope(NetworkScope.class);
        // TokenManager is built by its factory; SharedPreferences and AuthManager are the app-wide
        // instances bound in AppModule.
        HttpInterceptor interceptor = new HttpInterceptor(
                scope.getInstance(TokenManager.class),
                scope.getInstance(SharedPreferences.class),
                scope.getInstance(AuthManager.class));
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
    }

    private static Retrofit provideRetrofit() {
        Scope scope = Toothpick.openScope(NetworkScope.class);
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(scope.getInstance(OkHttpClient.class))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(scope.getInstance(Gson.class)))
                .build();
    }
}
