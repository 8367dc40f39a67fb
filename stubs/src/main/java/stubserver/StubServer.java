// Stand-in for the app's OKR back end (not available): serves JSON bodies from a data folder over
// HTTPS on loopback, logs every request, and relays chat on a websocket (see ChatRelay).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.time.Instant;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTPS on 127.0.0.1:port answers any request for path /a/b with the file data/a/b.json (HTTP 200,
 * application/json); a path without a file gets the app's error envelope with failCode 404. The
 * chat websocket listens on port + 1, path /imSocket. Requests and chat frames are logged to one
 * file, one JSON object per line.
 */
public class StubServer {
    private static final String LOOPBACK = "127.0.0.1";
    private static final char[] KEYSTORE_PASSWORD = "stubserver".toCharArray();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Path data;
    private final Writer log;
    private HttpsServer https;
    private ChatRelay chat;

    private StubServer(Path data, Path logFile) throws IOException {
        this.data = data.toAbsolutePath().normalize();
        if (logFile.toAbsolutePath().getParent() != null) {
            Files.createDirectories(logFile.toAbsolutePath().getParent());
        }
        this.log = Files.newBufferedWriter(logFile, StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /** args: data folder, port [, log file (default data/requests.log)]. */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: stubserver.StubServer <data folder> <port> [log file]");
            System.exit(2);
        }
        Path data = Paths.get(args[0]);
        Path logFile = args.length > 2 ? Paths.get(args[2]) : data.resolve("requests.log");
        StubServer server = start(data, Integer.parseInt(args[1]), logFile);
        System.out.println("stand-in server: https://127.0.0.1:" + server.port()
                + "  chat wss://127.0.0.1:" + (server.port() + 1) + "/imSocket"
                + "  data " + server.data + "  log " + logFile.toAbsolutePath());
    }

    /** Starts on port (0 picks a free port whose next port is free too), logging to data/requests.log. */
    public static StubServer start(Path data, int port) throws Exception {
        return start(data, port, data.resolve("requests.log"));
    }

    public static StubServer start(Path data, int port, Path logFile) throws Exception {
        if (!Files.isDirectory(data)) {
            throw new IOException("no data folder " + data);
        }
        StubServer server = new StubServer(data, logFile);
        try {
            SSLContext ssl = sslContext();
            int httpsPort = port == 0 ? freePortPair() : port;
            server.https = HttpsServer.create(new InetSocketAddress(LOOPBACK, httpsPort), 0);
            server.https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.https.createContext("/", server::answer);
            // the app sends several requests at once
            server.https.setExecutor(Executors.newCachedThreadPool());
            server.https.start();
            server.chat = new ChatRelay(new InetSocketAddress(LOOPBACK, httpsPort + 1), ssl, server);
            server.chat.startAndWait();
        } catch (Exception e) {
            server.stop();
            throw e;
        }
        return server;
    }

    /** The HTTPS port; the chat websocket is on port() + 1. */
    public int port() {
        return https.getAddress().getPort();
    }

    public void stop() {
        if (chat != null) {
            try {
                chat.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (https != null) {
            https.stop(0);
        }
        synchronized (log) {
            try {
                log.close();
            } catch (IOException ignored) {
                // nothing more can be logged
            }
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            byte[] request;
            try (InputStream in = exchange.getRequestBody()) {
                request = in.readAllBytes();
            }
            log(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    new String(request, StandardCharsets.UTF_8));

            Path file = data.resolve(path.replaceFirst("^/+", "") + ".json").normalize();
            byte[] body;
            if (file.startsWith(data) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                JsonObject envelope = new JsonObject();
                envelope.addProperty("success", false);
                envelope.addProperty("failCode", 404);
                envelope.addProperty("message", "no stand-in data for " + path);
                envelope.add("data", null);
                body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
    }

    /** Appends one line {"time","method","path","query","body"} and flushes it. */
    void log(String method, String path, String query, String body) {
        JsonObject line = new JsonObject();
        line.addProperty("time", Instant.now().toString());
        line.addProperty("method", method);
        line.addProperty("path", path);
        line.addProperty("query", query);
        line.addProperty("body", body);
        synchronized (log) {
            try {
                log.write(GSON.toJson(line));
                log.write('\n');
                log.flush();
            } catch (IOException e) {
                System.err.println("stand-in server: cannot write log: " + e);
            }
        }
    }

    /** TLS with the stand-in's own self-signed certificate (stubserver/stubserver.p12 on the class path). */
    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = StubServer.class.getResourceAsStream("stubserver.p12")) {
            if (in == null) {
                throw new IOException("stubserver/stubserver.p12 missing from the class path");
            }
            keyStore.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, KEYSTORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        return ssl;
    }

    /** A free loopback port p with p + 1 free as well. */
    private static int freePortPair() throws IOException {
        for (int attempt = 0; attempt < 50; attempt++) {
            try (ServerSocket first = new ServerSocket(0, 1, InetAddress.getByName(LOOPBACK))) {
                int p = first.getLocalPort();
                if (p < 65535) {
                    try (ServerSocket second = new ServerSocket(p + 1, 1, InetAddress.getByName(LOOPBACK))) {
                        return p;
                    } catch (IOException taken) {
                        // try another pair
                    }
                }
            }
        }
        throw new IOException("no free pair of loopback ports");
    }
}
