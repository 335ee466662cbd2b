package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's own remote servers (config, statistics and the news RSS feed), which
 * cannot be had: a plain JDK HTTP server on 127.0.0.1. What it answers is listed in the routes
 * file of its data folder (stubs/server/routes.txt): each line is a path prefix the app requests
 * and either a data file (read again on every request, so an edited file shows at the app's next
 * fetch; "{{base}}" becomes this server's address and "{{now}}" the current time in ms), a data
 * file and a field name (the file is a JSON object; the answer is the entry named by that field
 * of the posted JSON body, 404 when none) or "keep" (the posted body is kept for reading back
 * with received(), as the statistics server would store it). Other paths answer 404.
 */
public final class StandInServer {
    /** The data folder beside this class. */
    public static final File DATA = new File("stubs/server");

    private final File dir;
    private final HttpServer http;
    private final List<String[]> kept = new ArrayList<>();
    private final List<String> requested = new ArrayList<>();

    private StandInServer(File dir, HttpServer http) {
        this.dir = dir;
        this.http = http;
    }

    /** Starts a server on a free port of 127.0.0.1 serving the data folder dir. */
    public static StandInServer start(File dir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StandInServer server = new StandInServer(dir, http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The bodies posted to "keep" paths starting with prefix (a leading slash optional). */
    public synchronized List<String> received(String prefix) {
        List<String> bodies = new ArrayList<>();
        for (String[] post : kept) {
            if (post[0].startsWith(path(prefix))) {
                bodies.add(post[1]);
            }
        }
        return bodies;
    }

    /** The paths asked for, in order. */
    public synchronized List<String> requested() {
        return new ArrayList<>(requested);
    }

    /** How many requests came for paths starting with prefix. */
    public synchronized int requests(String prefix) {
        int count = 0;
        for (String p : requested) {
            if (p.startsWith(path(prefix))) {
                count++;
            }
        }
        return count;
    }

    private static String path(String prefix) {
        return prefix.startsWith("/") ? prefix : "/" + prefix;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        synchronized (this) {
            requested.add(path);
        }
        String[] route = route(path);
        int status = 200;
        String answer;
        String type = "application/json; charset=utf-8";
        if (route == null) {
            status = 404;
            answer = "{\"code\":404,\"status\":404}";
        } else if (route[1].equals("keep")) {
            synchronized (this) {
                kept.add(new String[]{path, body});
            }
            answer = "{\"code\":200,\"status\":200}";
        } else {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            answer = new String(Files.readAllBytes(new File(dir, route[1]).toPath()), StandardCharsets.UTF_8)
                    .replace("{{base}}", base).replace("{{now}}", String.valueOf(System.currentTimeMillis()));
            if (route[1].endsWith(".xml") || route[1].endsWith(".html")) {
                type = route[1].endsWith(".xml") ? "application/rss+xml; charset=utf-8" : "text/html; charset=utf-8";
            }
            if (route.length > 2) {
                JsonElement entry = null;
                try {
                    JsonElement key = JsonParser.parseString(body).getAsJsonObject().get(route[2]);
                    entry = key == null ? null : JsonParser.parseString(answer).getAsJsonObject().get(key.getAsString());
                } catch (RuntimeException badBody) {
                    entry = null;
                }
                JsonObject result = new JsonObject();
                result.addProperty("status", entry == null ? 404 : 200);
                result.add("data", entry);
                status = entry == null ? 404 : 200;
                answer = result.toString();
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The longest routes.txt entry whose prefix starts path: {prefix, file or "keep", field...}. */
    private String[] route(String path) throws IOException {
        String[] best = null;
        for (String line : Files.readAllLines(new File(dir, "routes.txt").toPath(), StandardCharsets.UTF_8)) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 2 || words[0].startsWith("#") || !path.startsWith(words[0])) {
                continue;
            }
            if (best == null || words[0].length() > best[0].length()) {
                best = words;
            }
        }
        return best;
    }
}
