// Stand-in for the app's backend (the app list, the ad config and the privacy page): a small HTTP
// server on 127.0.0.1 that answers GET and POST with the file of the asked path under its data
// folder, 404 where there is none. Run it with `main` to serve stubs/backend/data until killed.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class BackendServer {

    public final HttpServer server;
    public final File dataDir;

    BackendServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** The port that AdConfig.backendUrl names. */
    public static final int PORT = 8321;

    public static BackendServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(server, dataDir);
        server.createContext("/", backend::answer);
        server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    void answer(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String method = exchange.getRequestMethod();
        File file = new File(dataDir, exchange.getRequestURI().getPath());
        boolean found = (method.equals("GET") || method.equals("POST")) && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
        exchange.getResponseHeaders().set("Content-Type", found ? contentType(file.getName()) : "text/plain");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String contentType(String name) {
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        start(PORT, new File("stubs/backend/data"));
        System.out.println("Backend stand-in on http://127.0.0.1:" + PORT + "/");
    }
}
