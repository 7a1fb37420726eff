package az.delivery189.restaurant.utils;

import android.os.AsyncTask;
import android.util.Log;

import az.delivery189.restaurant.BuildConfig;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the version shown on this app's store page. The result is null when the page can't be
 * fetched or shows no version.
 */
public class VersionChecker extends AsyncTask<String, Void, String> {
    private static final String TAG = "VersionChecker";
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
    private static final Pattern VERSION_PATTERN = Pattern.compile("itemprop=\"softwareVersion\">\\s*([^<\\s]+)");

    @Override
    protected String doInBackground(String... strings) {
        String newVersion = null;
        // A plain client: the store page needs neither the bearer token nor the language header.
        Request request = new Request.Builder().url(STORE_URL).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            Matcher matcher = VERSION_PATTERN.matcher(response.body().string());
            if (matcher.find()) {
                newVersion = matcher.group(1);
            }
        } catch (IOException e) {
            Log.e(TAG, "doInBackground: " + e.getMessage());
        }
        return newVersion;
    }
}
