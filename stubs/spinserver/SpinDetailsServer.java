// Stand-in for the spin-details API server (which can't be had here): a loopback-only HTTP server
// that answers the ApiService path with the JSON list read from the data file it is given.
package spinserver;

import api.ApiService;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

import retrofit2.http.GET;

public final class SpinDetailsServer {

    /**
     * Starts serving on the host and port of url (the api_url setting, a loopback URL) and returns
     * the running server; the data file is read on every request. Stop it with stop(0).
     */
    public static HttpServer start(String url, File data) throws IOException {
        URI base = URI.create(url);
        InetAddress host = InetAddress.getByName(base.getHost());
        if (!host.isLoopbackAddress()) {
            throw new IllegalArgumentException("Loopback only: " + url);
        }
        String path = ApiService.class.getMethods()[0].getAnnotation(GET.class).value();
        HttpServer server = HttpServer.create(new InetSocketAddress(host, base.getPort()), 0);
        server.createContext(base.resolve(path).getPath(), exchange -> {
            byte[] body = Files.readAllBytes(data.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
