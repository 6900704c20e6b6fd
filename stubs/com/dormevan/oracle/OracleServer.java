package com.dormevan.oracle;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the oracle, the app maker's backend server, which cannot be had here: a small HTTP
 * server on this machine that the oracle client reaches through its setting
 * {@code oracle.url.<environment>} ({@link #url()}). It keeps one user and the experiment segments
 * set for it, and answers the setup and the experiment list from them. It refuses every gift, promotion and
 * corporate code and every purchase verification, so no Pro status comes from it.
 */
public final class OracleServer implements AutoCloseable {
    private final HttpServer server;
    /** The experiments it runs: name to the number of segments. */
    private final Map<String, Integer> experiments;
    /** The segments set through v2/secret/experiments: name to segment, -1 kept out. */
    private final Map<String, Integer> forced = new LinkedHashMap<>();
    private String userId;

    public OracleServer(Map<String, Integer> experiments) throws IOException {
        this.experiments = new LinkedHashMap<>(experiments);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL that the oracle client's setting names. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.endsWith("gift_code/redeem") || path.endsWith("promotion_code/redeem")) {
                reply(exchange, 400, error("The code is not valid.", 400));
            } else if (path.startsWith("v2/purchases/verify") || path.endsWith("verify-user")
                    || path.endsWith("legacy/code")) {
                reply(exchange, 403, error("No purchase could be verified.", 403));
            } else if (path.equals("v2/secret/experiments") && method.equals("GET")) {
                reply(exchange, 200, experimentList().toString());
            } else if (path.equals("v2/secret/experiments") && method.equals("PUT")) {
                JSONObject segments = new JSONObject(body.isEmpty() ? "{}" : body);
                if (segments.length() == 0) forced.clear();
                for (Iterator<String> names = segments.keys(); names.hasNext(); ) {
                    String name = names.next();
                    forced.put(name, segments.getInt(name));
                }
                reply(exchange, 200, "{}");
            } else if (path.equals("v2/secret/users") && method.equals("DELETE")) {
                userId = null;
                forced.clear();
                reply(exchange, 204, null);
            } else if (path.equals("v2/users/setup")) {
                reply(exchange, 200, setup().toString());
            } else if (!body.isEmpty()) {
                // Legal acceptance, notification tokens: taken, answered with the user's setup.
                reply(exchange, 200, setup().toString());
            } else {
                reply(exchange, 404, error("No such endpoint: " + path, 404));
            }
        } catch (JSONException e) {
            reply(exchange, 400, error("Malformed request: " + e.getMessage(), 400));
        }
    }

    private JSONObject setup() throws JSONException {
        if (userId == null) userId = UUID.randomUUID().toString();
        JSONObject segments = new JSONObject();
        for (Map.Entry<String, Integer> experiment : experiments.entrySet()) {
            Integer segment = forced.get(experiment.getKey());
            if (segment == null) segment = Math.floorMod(userId.hashCode(), experiment.getValue());
            if (segment >= 0) segments.put(experiment.getKey(), segment);
        }
        JSONObject settings = new JSONObject().put("__experiments__", segments).put("__is_free__", true);
        JSONObject me = new JSONObject().put("unique_id", userId).put("active_subscriptions_ids", new JSONArray());
        return new JSONObject().put("settings", settings).put("me", me);
    }

    private JSONArray experimentList() throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> experiment : experiments.entrySet()) {
            JSONArray segments = new JSONArray();
            for (int i = 0; i < experiment.getValue(); i++) segments.put(new JSONObject().put("name", String.valueOf(i)));
            list.put(new JSONObject().put("name", experiment.getKey()).put("segments", segments));
        }
        return list;
    }

    private static String error(String message, int code) {
        try {
            return new JSONObject().put("error", true).put("message", message).put("error_code", code).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, json == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
