// Stand-in for the app's backend, which can't be had: one HTTPS server on 127.0.0.1:443 for every host the app names.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Its data comes from stubs/server/data.json (found through the system property {@code stubs.dir}, default
 * {@code stubs}, else on the class path under {@code stubs/}); its state (favourites, placed cards, balances, profiles)
 * lives in memory and every answer is computed from the request and that state. Signed-in requests carry an account's
 * token as "Bearer t", "bearer t" or "t". Unknown paths answer 404 with {"message", "error"}.
 *
 * <p>Robolectric loads this class again in each sandbox, but only one server can hold port 443: the running server is
 * registered with the platform MBean server and every copy of this class drives that one.
 */
public final class StandInServer {

    /** What tests can do to the running server, from any class loader. */
    public interface ControlMBean {
        void reset();

        void failNext(String path, int status, String body);

        void stop();
    }

    private static final String NAME = "server:type=StandInServer";

    private StandInServer() {
    }

    /** Starts the server on 127.0.0.1:443 unless it already runs in this JVM. */
    public static void start() {
        MBeanServer beans = ManagementFactory.getPlatformMBeanServer();
        synchronized (beans) {
            try {
                ObjectName name = new ObjectName(NAME);
                if (!beans.isRegistered(name)) beans.registerMBean(new StandardMBean(new Server(), ControlMBean.class), name);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server could not start: " + e, e);
            }
        }
    }

    /** Restores the data file's state: favourites, placed cards, balances, profiles; clears pending failures. */
    public static void reset() {
        control().reset();
    }

    /** Makes the next request to {@code path} (e.g. "/api/gametypes") answer {@code status} with {@code body} (null: a JSON message). */
    public static void failNext(String path, int status, String body) {
        control().failNext(path, status, body);
    }

    /** Stops the server (a later start() starts a fresh one). */
    public static void stop() {
        MBeanServer beans = ManagementFactory.getPlatformMBeanServer();
        synchronized (beans) {
            try {
                ObjectName name = new ObjectName(NAME);
                if (beans.isRegistered(name)) {
                    JMX.newMBeanProxy(beans, name, ControlMBean.class).stop();
                    beans.unregisterMBean(name);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the server alone until the process ends. */
    public static void main(String[] args) {
        start();
        System.out.println("stand-in server listening on https://127.0.0.1:443");
    }

    private static ControlMBean control() {
        start();
        try {
            return JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(), new ObjectName(NAME), ControlMBean.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static File stubsFile(String name) {
        return new File(System.getProperty("stubs.dir", "stubs"), "server/" + name);
    }

    static InputStream open(String name) throws Exception {
        File file = stubsFile(name);
        if (file.isFile()) return new FileInputStream(file);
        InputStream in = StandInServer.class.getResourceAsStream("/stubs/" + name);
        if (in == null) throw new IllegalStateException("no " + file.getAbsolutePath() + " and no stubs/" + name + " on the class path");
        return in;
    }

    /** A request as the handlers see it. */
    static final class Req {
        final String method;
        final String host;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final String body;

        Req(HttpExchange ex) throws Exception {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            String h = headers.getOrDefault("host", "");
            host = h.contains(":") ? h.substring(0, h.indexOf(':')) : h;
            parseForm(ex.getRequestURI().getRawQuery(), query);
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v.trim();
        }

        long qLong(String name, long fallback) {
            try {
                return Long.parseLong(q(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The body as a JSON object, or its form fields as one. */
        JsonObject json() {
            if (body.isBlank()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException notJson) {
                // a form body: handled below
            }
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(body, form);
            JsonObject o = new JsonObject();
            form.forEach(o::addProperty);
            return o;
        }

        static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    /** An answer: a status and a JSON body. */
    static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    /** The running server: its data, its state and its endpoints. */
    static final class Server implements ControlMBean {
        private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
        private static final long HOUR = 3_600_000L;

        private final HttpsServer https;
        private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        private final JsonObject pristine;
        private final Map<String, Deque<Reply>> failures = new HashMap<>();
        /** The data with its changes since the last reset. */
        private JsonObject db;
        /** The hour the relative times of the data count from. */
        private long epoch;

        Server() throws Exception {
            try (InputStream in = open("data.json")) {
                pristine = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            reset();
            char[] pass = "standin".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = open("keystore.p12")) {
                keys.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", this::handle);
            https.setExecutor(pool);
            https.start();
        }

        @Override
        public synchronized void reset() {
            db = pristine.deepCopy();
            epoch = System.currentTimeMillis() / HOUR * HOUR;
            failures.clear();
        }

        @Override
        public synchronized void failNext(String path, int status, String body) {
            String b = body != null ? body : error(status, "The stand-in server was told to fail " + path).body;
            failures.computeIfAbsent(path, k -> new ArrayDeque<>()).add(new Reply(status, b));
        }

        @Override
        public void stop() {
            https.stop(0);
            pool.shutdownNow();
        }

        private void handle(HttpExchange ex) {
            Reply reply;
            try {
                Req req = new Req(ex);
                synchronized (this) {
                    Deque<Reply> queued = failures.get(req.path);
                    reply = queued != null && !queued.isEmpty() ? queued.poll() : route(req);
                }
            } catch (Throwable t) {
                reply = error(500, "stand-in server: " + t);
            }
            try {
                byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
                if (bytes.length > 0) ex.getResponseBody().write(bytes);
            } catch (Exception ignored) {
                // the client went away
            } finally {
                ex.close();
            }
        }

        private Reply route(Req r) {
            String p = r.path;
            boolean get = r.method.equals("GET");
            if (get && p.equals("/api/gametypes")) return ok(db.getAsJsonArray("game_types"));
            if (get && p.equals("/api/banners")) return banners(r);
            return error(404, "No such endpoint: " + r.method + " " + p);
        }

        // ---- start: game types and banners

        private Reply banners(Req r) {
            String screen = r.q("screen");
            if (screen.isEmpty()) return error(400, "screen is required");
            JsonObject signedIn = account(r);
            if (signedIn == null && r.qLong("account_id", 0) > 0) signedIn = find("accounts", "account_id", r.qLong("account_id", 0));
            JsonObject set = db.getAsJsonObject("banners").getAsJsonObject(screen);
            JsonObject out = new JsonObject();
            out.addProperty("allow_manual_swipe", set != null && set.get("allow_manual_swipe").getAsBoolean());
            out.addProperty("rotation_interval", set == null ? 0 : set.get("rotation_interval").getAsLong());
            out.addProperty("screen", screen);
            JsonArray list = new JsonArray();
            if (set != null) {
                for (JsonElement e : set.getAsJsonArray("banners")) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    String audience = str(b.remove("audience"), "all");
                    if (audience.equals("all") || audience.equals(signedIn == null ? "guest" : "account")) list.add(b);
                }
            }
            out.add("banners", list);
            return ok(out);
        }

        // ---- accounts

        /** The account whose token the Authorization header carries ("Bearer t", "bearer t" or "t"), or null. */
        private JsonObject account(Req r) {
            String auth = r.headers.getOrDefault("authorization", "").trim();
            if (auth.regionMatches(true, 0, "bearer ", 0, 7)) auth = auth.substring(7).trim();
            if (auth.isEmpty()) return null;
            for (JsonElement e : db.getAsJsonArray("accounts")) {
                if (auth.equals(str(e.getAsJsonObject().get("token"), null))) return e.getAsJsonObject();
            }
            return null;
        }

        // ---- helpers

        private JsonObject find(String list, String key, long id) {
            for (JsonElement e : db.getAsJsonArray(list)) {
                JsonElement v = e.getAsJsonObject().get(key);
                if (v != null && !v.isJsonNull() && v.getAsLong() == id) return e.getAsJsonObject();
            }
            return null;
        }

        private static String str(JsonElement e, String fallback) {
            return e == null || e.isJsonNull() ? fallback : e.getAsString();
        }

        private String iso(long millis) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.format(new Date(millis));
        }

        private static Reply ok(JsonElement body) {
            return new Reply(200, GSON.toJson(body));
        }

        private static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("message", message);
            o.addProperty("error", switch (status) {
                case 400 -> "Bad Request";
                case 401 -> "Unauthorized";
                case 403 -> "Forbidden";
                case 404 -> "Not Found";
                case 503 -> "Service Unavailable";
                default -> "Error";
            });
            return new Reply(status, GSON.toJson(o));
        }
    }
}
