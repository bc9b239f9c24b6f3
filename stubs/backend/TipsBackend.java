// Stand-in for the tips backend: a small HTTP server on this machine that serves today's, the old
// and the premium games as JSON arrays, read from the data files beside it (today.json, old.json,
// premium.json) on each request.
// Start: java stubs/backend/TipsBackend.java [port, default 8035] [data folder, default stubs/backend]
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class TipsBackend {

    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String list : new String[] {"today", "old", "premium"}) {
            server.createContext("/" + list, exchange -> {
                byte[] body = Files.readAllBytes(dataDir.resolve(list + ".json"));
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
        }
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8035;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/backend");
        start(port, dataDir);
        System.out.println("Tips backend on http://localhost:" + port + "/ serving " + dataDir);
    }
}
