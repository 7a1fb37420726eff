/*
 * Turns a failed request's Throwable into a localized message for the user. Connection failures
 * map to a no-internet string, and HTTP errors map to the string resource named by the error
 * body's title. Everything else becomes a general error.
 */
package az.delivery189.restaurant.utils;

import android.content.Context;
import android.util.Log;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.models.Error;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorHandler {
    private static final String TAG = "ErrorHandler";
    private Context context;

    public ErrorHandler(Context context) {
        this.context = context;
    }

    public String handleError(Throwable throwable) throws IOException {
        String errorMessage;
        String message = throwable.getMessage();
        // Connection failures are detected by text in the exception message, not by exception
        // type.
        if (message != null && (message.contains("Failed to connect") || message.contains("Unable to resolve host"))) {
            errorMessage = context.getString(R.string.no_internet);
        } else {
            if (throwable instanceof HttpException) {
                HttpException error = (HttpException) throwable;
                Response<?> response = error.response();
                // Reading the error body consumes it and may throw the IOException this method
                // declares.
                String jsonError = response.errorBody().string();
                Log.d(TAG, "handleError: " + jsonError);
                Gson gson = new Gson();
                Error apiError = null;
                try {
                    // Gson returns null for an empty body, which leads to the general error just
                    // as a parse failure does.
                    apiError = gson.fromJson(jsonError, Error.class);
                } catch (JsonSyntaxException e) {
                    // Not JSON, e.g. a gateway's HTML page: the general error below.
                }
                String packageName = context.getPackageName();
                int res = 0;
                // The error title names a string resource holding the localized message
                if (apiError != null) {
                    // getIdentifier returns 0 when no string resource has that name, so an unknown
                    // title also falls back to general_error.
                    res = context.getResources().getIdentifier(apiError.getTitle(), "string", packageName);
                }
                if (res != 0) {
                    errorMessage = context.getResources().getString(res);
                } else {
                    errorMessage = context.getString(R.string.general_error);
                }
            } else {
                errorMessage = context.getString(R.string.general_error);
            }
        }
        return errorMessage;
    }
}
