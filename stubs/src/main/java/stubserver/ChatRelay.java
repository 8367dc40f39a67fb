// Stand-in for the app's chat server (not available): a TLS websocket on /imSocket that relays
// chat frames between the connected clients; part of the stand-in server (StubServer).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.CustomSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

/**
 * The app sends {"type":..,"groupId":..,"data":{content,messageType,user:{id,userType},reviceUser:{..}}}
 * and reads each incoming frame as the bare data object. Type 1 (init) names the client's user
 * (data.user.id) and is not relayed. Any other frame is relayed as its data object, with the
 * envelope's groupId copied in and messageTime set to the server's clock (ms): a frame with a
 * receiver and no group goes to the connections of that user; a group frame, or one with no
 * receiver, goes to every other connection (the server holds no group membership; clients keep
 * the groups they show). A frame that is not such JSON is passed on as it is to every other
 * connection.
 */
class ChatRelay extends WebSocketServer {
    static final String PATH = "/imSocket";

    private final StubServer server;
    private final Map<WebSocket, String> users = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    ChatRelay(InetSocketAddress address, SSLContext ssl, StubServer server) {
        super(address);
        this.server = server;
        // The library's TLS channel loses TLS 1.3 handshakes now and then, so it gets TLS 1.2.
        setWebSocketFactory(new CustomSSLWebSocketServerFactory(ssl, new String[]{"TLSv1.2"}, null));
        setReuseAddr(true);
    }

    void startAndWait() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("chat websocket did not start on " + getAddress());
        }
        if (startError != null) {
            throw startError;
        }
    }

    /** Any other path is refused with HTTP 404, as for an unknown address. */
    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft,
            ClientHandshake request) throws InvalidDataException {
        String path = request.getResourceDescriptor().replaceFirst("\\?.*", "");
        if (!PATH.equals(path)) {
            throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "no chat endpoint at " + path);
        }
        return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        users.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        }
    }

    @Override
    public void onMessage(WebSocket from, String message) {
        server.log("WS", PATH, null, message);
        JsonObject frame = parseObject(message);
        JsonObject data = frame == null ? null : object(frame, "data");
        if (data == null) {
            relay(from, null, message);
            return;
        }
        if ("1".equals(text(frame, "type"))) {
            String user = text(object(data, "user"), "id");
            if (user != null) {
                users.put(from, user);
            }
            return;
        }
        String groupId = text(frame, "groupId");
        if (groupId != null && !groupId.trim().isEmpty()) {
            data.addProperty("groupId", groupId);
        } else {
            groupId = text(data, "groupId");
        }
        data.addProperty("messageTime", System.currentTimeMillis());
        String receiver = groupId == null || groupId.trim().isEmpty() ? text(object(data, "reviceUser"), "id") : null;
        relay(from, receiver, data.toString());
    }

    /** To the connections of receiver, or with no receiver to every other connection. */
    private void relay(WebSocket from, String receiver, String text) {
        for (WebSocket conn : getConnections()) {
            if (conn == from || !conn.isOpen()) {
                continue;
            }
            if (receiver == null || receiver.equals(users.get(conn))) {
                conn.send(text);
            }
        }
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement element = parent == null ? null : parent.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String text(JsonObject parent, String name) {
        JsonElement element = parent == null ? null : parent.get(name);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }
}
