/*
 * Runs ChatSocketEcho.getInstance() on topic 42 and sends "hello", then uses waitFor, which gives
 * up after ten seconds, to wait until the backend's chat record for topic 42 holds "hello" and the
 * ChatSocketEcho log tag shows "MESSAGE: hello".
 */
package az.delivery189.restaurant.utils;

import az.delivery189.restaurant.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import stubs.backend.BackendServer;

public class ChatSocketEchoTest extends AppTestBase {

    @Test
    public void sendsToTopicAndLogsTheEcho() throws Exception {
        ChatSocketEcho.getInstance().run("42");
        ChatSocketEcho.getInstance().sendMessage("hello");
        waitFor(() -> BackendServer.chatMessages("42").contains("hello"));
        waitFor(() -> ShadowLog.getLogsForTag("ChatSocketEcho").stream().anyMatch(l -> l.msg.equals("MESSAGE: hello")));
    }
}
