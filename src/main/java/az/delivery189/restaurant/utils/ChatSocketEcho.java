/*
 * Opens a plain OkHttp WebSocket to a per-conversation chat topic and logs whatever arrives. A
 * single shared instance holds the socket, so sendMessage can write to it after run has connected.
 * The listener callbacks only log, except onClosing, which completes the close handshake.
 */
package az.delivery189.restaurant.utils;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import ua.naiksoftware.stomp.StompClient;

public class ChatSocketEcho extends WebSocketListener {
    private static final String TAG = "ChatSocketEcho";

    /**
     * Created lazily by getInstance; each call to run replaces mWebSocket on this one instance.
     */
    private static ChatSocketEcho instance;
    private StompClient mStompClient;
    private WebSocket mWebSocket;

    private ChatSocketEcho() {}

    public static ChatSocketEcho getInstance() {
        if (instance == null) {
            instance = new ChatSocketEcho();
        }
        return instance;
    }

    public void run(String conversationId) {
        // A read timeout of zero disables it, so an idle socket is not dropped for silence.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();

        // The conversation id is inserted as the last path segment of the topic address.
        String topicUrl = String.format("wss://chat.example:8095/chat/topic/messages/%s", conversationId);
        Log.d(TAG, "run: " + topicUrl);

        Request request = new Request.Builder().url(topicUrl).build();
        mWebSocket = client.newWebSocket(request, this);

        // Shut down the dispatcher's executor.
        client.dispatcher().executorService().shutdown();
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Log.d(TAG, "onOpen: socket opened");
    }


    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Log.d(TAG, "MESSAGE: " + text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        Log.d(TAG, "MESSAGE: " + bytes.hex());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the peer's close with the normal-closure code 1000.
        webSocket.close(1000, null);
        System.out.println("CLOSE: " + code + " " + reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        t.printStackTrace();
    }

    /**
     * run must have been called first; before that, mWebSocket is null.
     */
    public void sendMessage(String message) {
        mWebSocket.send(message);
    }
}
