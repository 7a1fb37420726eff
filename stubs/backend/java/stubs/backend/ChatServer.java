// Stand-in for the restaurant's server: the chat websocket (wss://chat.example:8095/chat/topic/messages/{id})
// that utils.ChatSocketEcho talks to; it logs, keeps and echoes every message to its topic.
package stubs.backend;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Plain (no STOMP) websocket server. A connection's topic is the last path segment; each text
 * message is recorded under it and sent to every open connection of that topic, the sender too.
 */
final class ChatServer extends WebSocketServer {

    private static final String TAG = "ChatServer";
    private static final String PREFIX = "/chat/topic/messages/";

    private final Map<String, List<String>> received = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    ChatServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts the server thread and waits until it listens; throws if binding failed. */
    void startAndWait() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS) || failure != null) {
            throw new IllegalStateException(TAG + " could not start", failure);
        }
    }

    synchronized List<String> messages(String topic) {
        return new ArrayList<>(received.getOrDefault(topic, List.of()));
    }

    synchronized void clear() {
        received.clear();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (!path.startsWith(PREFIX) || path.length() == PREFIX.length()) {
            conn.close(1008, "Unknown path " + path);
            return;
        }
        conn.setAttachment(path.substring(PREFIX.length()));
        System.out.println(TAG + ": open " + path);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String topic = conn.getAttachment();
        System.out.println(TAG + ": [" + topic + "] " + message);
        synchronized (this) {
            received.computeIfAbsent(topic, k -> new ArrayList<>()).add(message);
        }
        for (WebSocket other : getConnections()) {
            if (topic.equals(other.getAttachment())) other.send(message);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        System.out.println(TAG + ": closed " + conn.getAttachment() + " (" + code + ")");
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
        System.out.println(TAG + ": error " + ex);
    }
}
