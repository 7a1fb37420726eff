/*
 * Checks how ErrorHandler.handleError turns failures into user text. An HTTP error whose JSON
 * title names a string resource gives that string. An unknown title or a non-JSON body falls back
 * to general_error. ConnectException and UnknownHostException give no_internet, and other
 * exceptions give general_error.
 */
package az.delivery189.restaurant.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorHandlerTest extends AppTestBase {
    /**
     * The handler is built with the same application context the expected strings are read from,
     * so both sides resolve in the same locale.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ErrorHandler handler = new ErrorHandler(context);

    @Test
    public void httpErrorTitleNamesTheMessage() throws IOException {
        assertEquals(context.getString(R.string.Unauthorized), handler.handleError(http("{\"title\":\"Unauthorized\"}")));
        assertEquals(context.getString(R.string.general_error), handler.handleError(http("{\"title\":\"no_such_string\"}")));
        // An HTML page, like one from a proxy, cannot be read as a JSON title and must still fall
        // back to general_error.
        assertEquals(context.getString(R.string.general_error), handler.handleError(http("<html><body>502 Bad Gateway</body></html>")));
    }

    @Test
    public void connectionFailuresAreNoInternetOthersGeneral() throws IOException {
        assertEquals(context.getString(R.string.no_internet),
                handler.handleError(new ConnectException("Failed to connect to gateway.example/127.0.0.1:443")));
        assertEquals(context.getString(R.string.no_internet),
                handler.handleError(new UnknownHostException("Unable to resolve host \"gateway.example\"")));
        assertEquals(context.getString(R.string.general_error), handler.handleError(new IllegalStateException("boom")));
    }

    private static HttpException http(String body) {
        // Wraps the body in a Retrofit 400 response. Only the body varies between cases, never the
        // status code.
        return new HttpException(Response.error(400, ResponseBody.create(MediaType.get("application/json"), body)));
    }
}
