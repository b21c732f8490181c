package be.velroro.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * Starts the stand-ins that the app talks to over HTTP on this machine (localhost): the app's
 * backend (BackendStandIn, under /api and /files) and the OpenID sign-in service (SignInStandIn,
 * under /auth). One server for the whole JVM; the port is the one the app's settings name.
 */
public final class StandIns {
    public static final int PORT = Integer.getInteger("standins.port", 8090);
    public static final String ROOT = "http://localhost:" + PORT;

    private static HttpServer server;
    private static BackendStandIn backend;
    private static SignInStandIn signIn;

    private StandIns() {
    }

    /** Starts the stand-ins (once for the JVM); every call resets the backend to its seed data. */
    public static synchronized BackendStandIn start() throws IOException {
        if (backend == null) {
            signIn = new SignInStandIn();
            backend = new BackendStandIn(signIn);
        } else {
            backend.reset();
        }
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            server.createContext("/auth/", signIn::handle);
            server.createContext("/api/", backend::handle);
            server.createContext("/files/", backend::handleFile);
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.start();
        }
        return backend;
    }

    /** Stops answering, as when the network is lost; start() brings the same stand-ins back. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized SignInStandIn signIn() {
        return signIn;
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }
}
