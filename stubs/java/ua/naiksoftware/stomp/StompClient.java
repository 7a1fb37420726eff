// Stand-in for ua.naiksoftware.stomp (the STOMP client library; not served): the type alone.
// ChatSocketEcho only declares a field of it and talks to the socket through OkHttp.
package ua.naiksoftware.stomp;

/**
 * A STOMP client. Nothing of it is used.
 */
public class StompClient {
}
