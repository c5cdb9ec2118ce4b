// Stand-in for the backend's SignalR hubs (hub/BingoPlayHub, hub/AccountHub): negotiate, long polling and the JSON hub protocol.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * ASP.NET Core SignalR as the Java client (com.microsoft.signalr) speaks it over long polling, for any hub name:
 * {@code POST /hub/{name}/negotiate} hands out a connection token with the LongPolling transport; {@code GET
 * /hub/{name}?id=token} polls (the first poll answers at once, later ones wait up to five seconds for frames and
 * else answer a ping once the handshake is done, or nothing before it); {@code POST} carries the client's frames
 * (the handshake {"protocol":"json","version":1} is answered with {}, pings and other frames are taken and dropped,
 * a close frame ends the connection); {@code DELETE} ends it (its pending poll answers 204). Frames end with the
 * record separator 0x1E. The server only sends invocations (type 1, no invocation id) and pings (type 6), to every
 * client of a hub or to the clients whose URL names a value (e.g. hub/AccountHub?account_id=103).
 */
final class Hubs {
    static final char RS = '\u001e';
    private static final long POLL_MS = 5_000;
    /** Put in a connection's queue to end its pending poll. */
    private static final String END = "";

    private static final class Connection {
        final String hub;
        /** The negotiate request's query (e.g. "account_id=103&negotiateVersion=1"), split at '&'. */
        final List<String> params;
        final LinkedBlockingQueue<String> frames = new LinkedBlockingQueue<>();
        volatile boolean polled, joined, open = true;

        Connection(String hub, String query) {
            this.hub = hub;
            this.params = Arrays.asList(query.split("&"));
        }
    }

    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    /** Frames for one client ({hub, "key=value" of its query, frame}) that has not joined yet. */
    private final List<String[]> pending = new CopyOnWriteArrayList<>();

    /** Sends {@code target(argument)} to every connection of the hub that has finished its handshake. */
    void broadcast(String hub, String target, JsonElement argument) {
        String frame = invocation(target, argument);
        for (Connection c : connections.values()) if (c.open && c.joined && c.hub.equals(hub)) c.frames.add(frame);
    }

    /**
     * Sends {@code target(argument)} to the connections of the hub whose URL carries {@code param} (e.g.
     * "account_id=103"); when none has joined yet, the first one that joins gets it.
     */
    synchronized void sendTo(String hub, String param, String target, JsonElement argument) {
        String frame = invocation(target, argument);
        boolean sent = false;
        for (Connection c : connections.values()) {
            if (c.open && c.joined && c.hub.equals(hub) && c.params.contains(param)) {
                c.frames.add(frame);
                sent = true;
            }
        }
        if (!sent) pending.add(new String[]{hub, param, frame});
    }

    private static String invocation(String target, JsonElement argument) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("target", target);
        JsonArray arguments = new JsonArray();
        arguments.add(argument);
        o.add("arguments", arguments);
        return o.toString() + RS;
    }

    /** Ends every connection (their clients see the transport close). */
    void closeAll() {
        for (Connection c : connections.values()) end(c);
        connections.clear();
        pending.clear();
    }

    private static void end(Connection c) {
        c.open = false;
        c.frames.add(END);
    }

    void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/").replaceAll("/$", "");
            String[] parts = path.split("/");
            String method = ex.getRequestMethod().toUpperCase();
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (parts.length == 4 && parts[3].equals("negotiate") && method.equals("POST")) {
                negotiate(ex, parts[2], ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery());
                return;
            }
            String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
            String id = "";
            for (String pair : query.split("&")) if (pair.startsWith("id=")) id = pair.substring(3);
            Connection c = connections.get(id);
            if (parts.length != 3 || c == null || !c.hub.equals(parts[2])) {
                send(ex, 404, "No such connection.");
            } else if (method.equals("GET")) {
                poll(ex, id, c);
            } else if (method.equals("POST")) {
                receive(c, body);
                send(ex, 200, "");
            } else if (method.equals("DELETE")) {
                end(c);
                send(ex, 202, "");
            } else {
                send(ex, 405, "");
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private void negotiate(HttpExchange ex, String hub, String query) throws Exception {
        String token = UUID.randomUUID().toString();
        connections.put(token, new Connection(hub, query));
        JsonObject transport = new JsonObject();
        transport.addProperty("transport", "LongPolling");
        JsonArray formats = new JsonArray();
        formats.add("Text");
        formats.add("Binary");
        transport.add("transferFormats", formats);
        JsonArray transports = new JsonArray();
        transports.add(transport);
        JsonObject o = new JsonObject();
        o.addProperty("negotiateVersion", 1);
        o.addProperty("connectionId", UUID.randomUUID().toString());
        o.addProperty("connectionToken", token);
        o.add("availableTransports", transports);
        send(ex, 200, o.toString());
    }

    private void poll(HttpExchange ex, String id, Connection c) throws Exception {
        if (!c.polled) {
            c.polled = true;
            send(ex, 200, "");
            return;
        }
        String first = c.open ? c.frames.poll(POLL_MS, TimeUnit.MILLISECONDS) : END;
        if (END.equals(first) || !c.open) {
            connections.remove(id);
            send(ex, 204, "");
            return;
        }
        StringBuilder out = new StringBuilder();
        if (first == null) {
            if (c.joined) out.append("{\"type\":6}").append(RS);
        } else {
            out.append(first);
            for (String next = c.frames.peek(); next != null && !next.equals(END); next = c.frames.peek()) out.append(c.frames.poll());
        }
        send(ex, 200, out.toString());
    }

    private void receive(Connection c, String body) {
        for (String frame : body.split(String.valueOf(RS))) {
            if (frame.isBlank()) continue;
            JsonObject o = JsonParser.parseString(frame).getAsJsonObject();
            if (o.has("protocol")) {
                synchronized (this) {
                    c.frames.add("{}" + RS);
                    c.joined = true;
                    for (String[] p : pending) {
                        if (p[0].equals(c.hub) && c.params.contains(p[1]) && pending.remove(p)) c.frames.add(p[2]);
                    }
                }
            } else if (o.has("type") && o.get("type").getAsInt() == 7) {
                end(c);
            }
        }
    }

    private static void send(HttpExchange ex, int status, String body) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body.startsWith("{\"negotiate") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }
}
