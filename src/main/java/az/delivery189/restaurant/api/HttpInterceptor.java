/*
 * OkHttp interceptor that adds a bearer token to each outgoing request when TokenManager holds
 * one, adds a language header, and then checks the reply. A 401 or 403 reply clears the stored
 * token and sets AuthManager to signed-out, so later requests go out without Authorization.
 */
package az.delivery189.restaurant.api;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import az.delivery189.restaurant.managers.AuthManager;
import az.delivery189.restaurant.managers.TokenManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpInterceptor implements Interceptor {

    private static final String TAG = "HttpInterceptor";

    private final TokenManager tokenManager;
    private final SharedPreferences preferences;
    private final AuthManager authManager;

    public HttpInterceptor(TokenManager tokenManager, SharedPreferences preferences, AuthManager authManager) {
        this.tokenManager = tokenManager;
        this.preferences = preferences;
        this.authManager = authManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // TextUtils.isEmpty covers both null and empty, so a signed-out client sends no
        // Authorization header at all.
        if (!TextUtils.isEmpty(tokenManager.getToken())) {
            Log.d(TAG, "intercept: adding authorization header");
            builder.addHeader("Authorization", "Bearer " + tokenManager.getToken());
        }
        builder.addHeader("X-Accept-language", preferences.getString("app_language", "EN"));

        Response response = chain.proceed(builder.build());
        Log.i(TAG, request.url().toString() + "\t" + "code: " + response.code() + " msg  " + response.message());

        // The response is still returned unchanged, so the caller also sees the 401 or 403 as an
        // error.
        if (response.code() == 401 || response.code() == 403) {
            tokenManager.removeToken();
            authManager.setAuth(false);
        }

        return response;
    }

}
