/*
 * Checks the OkHttpClient from the network scope: its interceptors add the saved token and the
 * chosen app language to each request, and a 401 or 403 answer clears the token. The first test
 * calls BackendServer for real, and its reply carries the language it received. The second test
 * adds an interceptor that fakes each status code instead of calling the network.
 */
package az.delivery189.restaurant.api;

import static org.junit.Assert.assertEquals;

import androidx.preference.PreferenceManager;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.BuildConfig;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.managers.AuthManager;
import az.delivery189.restaurant.managers.TokenManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.observers.TestObserver;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import toothpick.Scope;
import toothpick.Toothpick;

public class HttpInterceptorTest extends AppTestBase {
    private static final String BY_TOKEN = BuildConfig.BASE_URL + "services/189deliverymsrestaurant/api/restaurants/by-token";

    @Test
    public void sendsSavedTokenAndChosenLanguage() throws Exception {
        signIn();
        // The test expects the value stored under app_language to come back in the body of the
        // by-token response.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("app_language", "RU").apply();

        OkHttpClient client = Toothpick.openScope(NetworkScope.class).getInstance(OkHttpClient.class);
        try (Response response = client.newCall(new Request.Builder().url(BY_TOKEN).build()).execute()) {
            assertEquals(200, response.code());
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            assertEquals("RU", body.get("language").getAsString());
        }
    }

    @Test
    public void unauthorizedAndForbiddenEndTheSession() throws Exception {
        Scope scope = Toothpick.openScope(NetworkScope.class);
        TokenManager tokens = scope.getInstance(TokenManager.class);
        TestObserver<Boolean> auth = scope.getInstance(AuthManager.class).state.test();
        // A 200 keeps the saved token, while 401 and 403 should each reset it to the empty string.
        for (int code : new int[]{200, 401, 403}) {
            tokens.saveToken("t" + code);
            // newBuilder keeps the scoped client's interceptors, and the added one runs last, so
            // it answers with the chosen code and the app's interceptors still see that response
            // on its way back.
            OkHttpClient client = scope.getInstance(OkHttpClient.class).newBuilder()
                    .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(code).message("").body(ResponseBody.create(null, "")).build())
                    .build();
            // close() releases the response, since only the side effect on the token is checked.
            client.newCall(new Request.Builder().url(BY_TOKEN).build()).execute().close();
            assertEquals(code == 200 ? "t200" : "", tokens.getToken());
        }
        // Over the three calls the auth state is expected to emit exactly two false values and
        // never true.
        auth.assertValues(false, false);
    }
}
