// Stand-in for the restaurant's server: one HTTPS server on 127.0.0.1:443 answering by Host header
// (gateway.example API, www.google.com probe, play.google.com store page) plus the chat websocket
// on 127.0.0.1:8095. Used in-process by tests and in the foreground through main().
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.java_websocket.server.DefaultSSLWebSocketServerFactory;

/**
 * Entry point of the stand-in. The key store comes from {@code stub.tls.dir} (default
 * stubs/backend/tls, made by stubs/backend/make-tls.sh) and the seed from {@code stub.seed}
 * (default stubs/backend/seed.json), both relative to the working directory.
 */
public final class BackendServer {

    private static final String TAG = "BackendServer";
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final int HTTPS_PORT = 443;
    private static final int CHAT_PORT = 8095;

    private static Gateway gateway;
    private static ChatServer chat;
    private static HttpsServer https;
    private static ExecutorService executor;
    private static volatile String storeVersion = "1.0.4.4";
    private static volatile CountDownLatch storeHold;

    private BackendServer() {
    }

    /** Loads the seed and starts both servers; does nothing if they already run in this JVM. */
    public static synchronized void start() {
        if (https != null) return;
        try {
            Path seed = Paths.get(System.getProperty("stub.seed", "stubs/backend/seed.json"));
            gateway = new Gateway(JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
            chat = new ChatServer(CHAT_PORT);
            chat.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(sslContext()));
            chat.startAndWait();
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", HTTPS_PORT), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", BackendServer::handle);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, TAG);
                t.setDaemon(true);
                return t;
            });
            https.setExecutor(executor);
            https.start();
            System.out.println(TAG + ": listening on https://127.0.0.1:" + HTTPS_PORT + " and wss://127.0.0.1:" + CHAT_PORT);
        } catch (Exception e) {
            stop();
            throw new IllegalStateException(TAG + " could not start", e);
        }
    }

    public static synchronized void stop() {
        if (https != null) https.stop(0);
        if (executor != null) executor.shutdownNow();
        if (chat != null) {
            try {
                chat.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        https = null;
        executor = null;
        chat = null;
        gateway = null;
    }

    /** Back to the seed (times relative to now); forgets tokens, outbox, pings and chat messages. */
    public static void reset() {
        gateway.reset();
        chat.clear();
        storeVersion = "1.0.4.4";
        storeHold = null;
    }

    /** Adds a new IN_PROCESS order (higher id, promptTime now) and returns its id. */
    public static long addIncomingOrder() {
        return gateway.addIncomingOrder();
    }

    /** The version the store page reports; the app shows its update dialog when it differs. */
    public static void setStoreVersion(String version) {
        storeVersion = version;
    }

    /** A slow network: the store page answers once the returned latch is counted down (20 s at most). */
    public static CountDownLatch holdStorePage() {
        return storeHold = new CountDownLatch(1);
    }

    public static String orderStatus(long orderId) {
        return gateway.orderStatus(orderId);
    }

    public static Boolean itemPublished(long itemId) {
        return gateway.itemPublished(itemId);
    }

    public static Boolean optionActive(long optionId) {
        return gateway.optionActive(optionId);
    }

    public static String manualStatus() {
        return gateway.manualStatus();
    }

    public static boolean isOpen() {
        return gateway.isOpen();
    }

    /** Each entry: {email, from, to, stats}. */
    public static List<JsonObject> outbox() {
        return gateway.outbox();
    }

    public static Set<String> pushTokens(String username) {
        return gateway.pushTokens(username);
    }

    public static int onlinePingCount() {
        return gateway.onlinePingCount();
    }

    public static List<String> chatMessages(String topicId) {
        return chat.messages(topicId);
    }

    /** Runs in the foreground; stdin lines: "new-order" adds an incoming order, "reset" resets. */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            switch (line.trim()) {
                case "new-order":
                    System.out.println(addIncomingOrder());
                    break;
                case "reset":
                    reset();
                    System.out.println("reset");
                    break;
                case "":
                    break;
                default:
                    System.out.println("commands: new-order, reset");
            }
        }
        // No more input (e.g. started in the background): keep serving until killed.
        new CountDownLatch(1).await();
    }

    private static SSLContext sslContext() throws Exception {
        Path store = Paths.get(System.getProperty("stub.tls.dir", "stubs/backend/tls"), "server.p12");
        if (!Files.exists(store)) {
            throw new IllegalStateException(store.toAbsolutePath() + " is missing: run stubs/backend/make-tls.sh");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"))
                .replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        Gateway.Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            switch (host) {
                case "gateway.example":
                    reply = gateway.handle(ex.getRequestMethod(), uri.getPath(), query(uri.getRawQuery()),
                            ex.getRequestHeaders().get("Authorization"),
                            ex.getRequestHeaders().getFirst("X-Accept-language"), body);
                    break;
                case "www.google.com":
                    reply = new Gateway.Reply(200, "text/html", "<!doctype html><html><body>online</body></html>");
                    break;
                case "play.google.com":
                    awaitStoreHold();
                    // The details path gets a page that holds only the softwareVersion block,
                    // filled with storeVersion as set through setStoreVersion, and every other
                    // path gets 404. The real store page carries far more than this block.
                    reply = uri.getPath().equals("/store/apps/details")
                            ? new Gateway.Reply(200, "text/html", "<!doctype html><html><body><div class=\"details\">"
                            + "<div itemprop=\"softwareVersion\">" + storeVersion + "</div></div></body></html>")
                            : new Gateway.Reply(404, "text/html", "<html><body>Not found</body></html>");
                    break;
                default:
                    reply = Gateway.error(404, "general_error", "Unknown host " + host);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Gateway.error(500, "general_error", String.valueOf(e));
        }
        System.out.println(TAG + ": " + ex.getRequestMethod() + " " + host + uri + " -> " + reply.status);
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type + "; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static void awaitStoreHold() {
        CountDownLatch hold = storeHold;
        try {
            if (hold != null) hold.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Query parameters in order, repeated names kept (orderStatus=A&orderStatus=B). */
    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return params;
    }
}
