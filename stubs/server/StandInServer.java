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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.UUID;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final String body;

        Req(HttpExchange ex) throws Exception {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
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
        private static final Pattern CARD = Pattern.compile("/api/card/(\\d+)/matchups(?:/(\\w+))?");

        private final HttpsServer https;
        private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        private final JsonObject pristine;
        private final Map<String, Deque<Reply>> failures = new HashMap<>();
        /** The SignalR hubs the app joins. */
        private final Hubs hubs = new Hubs();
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
            https.createContext("/hub/", hubs::handle);
            https.setExecutor(pool);
            https.start();
        }

        @Override
        public synchronized void reset() {
            db = pristine.deepCopy();
            epoch = System.currentTimeMillis() / HOUR * HOUR;
            failures.clear();
            hubs.closeAll();
        }

        @Override
        public synchronized void failNext(String path, int status, String body) {
            String b = body != null ? body : error(status, "The stand-in server was told to fail " + path).body;
            failures.computeIfAbsent(path, k -> new ArrayDeque<>()).add(new Reply(status, b));
        }

        @Override
        public void stop() {
            hubs.closeAll();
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
            boolean post = r.method.equals("POST");
            if (get && p.equals("/api/gametypes")) return ok(db.getAsJsonArray("game_types"));
            if (get && p.equals("/api/banners")) return banners(r);
            if (get && p.equals("/api/leagues")) return leagues(r);
            if (get && p.equals("/api/teamsbyleague")) return teams(r);
            if (get && p.equals("/api/instances_new")) return instances(r);
            if (post && (p.equals("/api/makefavourite") || p.equals("/api/makeunfavourite"))) return favourite(r, p.equals("/api/makefavourite"));
            if (get && p.equals("/api/playerstats")) return playerStats(r);
            if (get && p.startsWith("/api/content/")) return content(p.substring("/api/content/".length()));
            if (get && p.equals("/api/mycards")) return myCards(r);
            if (get && p.equals("/api/carddetails")) return cardDetails(r);
            if ((get || post) && p.equals("/api/getwinninginfo")) return winningInfo(r);
            Matcher card = CARD.matcher(p);
            if ((get || post) && card.matches()) return card(r, Long.parseLong(card.group(1)), card.group(2));
            if (post && (p.equals("/api/validatelocation") || p.equals("/api/enablelocation"))) return validateLocation(r);
            if (get && p.equals("/api/account/responsiblegamingdetails")) return responsibleGaming(r);
            if (get && p.equals("/api/profileinfo")) return profile(r);
            if (r.method.equals("PUT") && p.equals("/api/account/update")) return updateProfile(r);
            if (post && p.equals("/api/sendemailverificationlink")) return verificationEmail(r);
            if (get && p.equals("/api/geocomplylicence")) return error(403, "No geolocation licence can be issued to this app.");
            if (post && p.equals("/api/geocomplydecryptreq")) return geolocationResult(r);
            if (get && p.equals("/api/myinfo")) return myInfo(r);
            if (post && p.equals("/api/account/login")) return login(r);
            if (post && p.equals("/api/account/signup")) return signup(r);
            if (post && p.equals("/api/placeentry")) return placeEntry(r);
            if (post && p.equals("/api/savebingoplayentry")) return saveBingoEntry(r);
            if (post && p.equals("/api/playbingo")) return playBingo(r);
            if (post && p.equals("/api/claimgwp")) return claimBingo(r);
            if (post && (p.equals("/api/getnuveiibturlbypo") || p.equals("/api/account/getnuveiibturl"))) return paymentPage(r, "deposit");
            if (post && p.equals("/api/account/getnuveiaccountcaptureurl")) return paymentPage(r, "capture");
            if (get && p.startsWith("/billing/")) return unpaid();
            return error(404, "No such endpoint: " + r.method + " " + p);
        }

        // ---- start: game types and banners

        private Reply banners(Req r) {
            String screen = r.q("screen");
            if (screen.isEmpty()) return error(400, "screen is required");
            JsonObject signedIn = account(r, r.qLong("account_id", 0));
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

        // ---- the play flow: leagues, teams, instances, favourites, player stats, help pages

        private Reply leagues(Req r) {
            JsonObject type = find("game_types", "id", r.qLong("game_type_id", -1));
            if (type == null) return error(404, "No game type " + r.q("game_type_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : db.getAsJsonArray("leagues")) {
                JsonObject l = e.getAsJsonObject();
                if (!ids(l.getAsJsonArray("game_type_ids")).contains(type.get("id").getAsLong())) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"league_id", "name", "abbreviation", "is_athlete_contest", "display_order", "icon_url", "icon_url_selected"}) {
                    o.add(k, l.get(k));
                }
                o.addProperty("is_instances_available", !openInstances(type, null, l.get("league_id").getAsLong()).isEmpty());
                out.add(o);
            }
            out.sort((a, b) -> Long.compare(a.get("display_order").getAsLong(), b.get("display_order").getAsLong()));
            return ok(GSON.toJsonTree(out));
        }

        private Reply teams(Req r) {
            JsonObject league = find("leagues", "league_id", r.qLong("league_id", -1));
            if (league == null) return error(404, "No league " + r.q("league_id"));
            JsonObject acct = account(r, r.qLong("account_id", 0));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : db.getAsJsonArray("teams")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("league_id").getAsLong() != league.get("league_id").getAsLong()) continue;
                long id = t.get("team_id").getAsLong();
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("team_or_event_id", id);
                o.addProperty("type", "team");
                o.addProperty("name", t.get("location").getAsString() + " " + t.get("name").getAsString());
                o.add("abbreviation", t.get("abbreviation"));
                o.add("location", t.get("location"));
                o.add("color_code", t.get("color_code"));
                o.addProperty("is_user_favourite", acct != null && ids(acct.getAsJsonArray("favourite_teams")).contains(id));
                o.addProperty("is_team_selected", false);
                list.add(o);
            }
            list.sort((a, b) -> a.get("name").getAsString().compareTo(b.get("name").getAsString()));
            JsonObject out = new JsonObject();
            out.add("display_text", league.get("teams_display_text"));
            out.add("data", GSON.toJsonTree(list));
            return ok(out);
        }

        /** Instances not started yet, of the game type's instance types (narrowed to {@code types} when given), in a league (0: all). */
        private List<JsonObject> openInstances(JsonObject gameType, List<Long> types, long leagueId) {
            List<Long> allowed = new ArrayList<>();
            for (JsonElement e : gameType.getAsJsonArray("instance_types")) allowed.add(e.getAsJsonObject().get("id").getAsLong());
            if (types != null && !types.isEmpty()) allowed.retainAll(types);
            long now = System.currentTimeMillis();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : db.getAsJsonArray("instances")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject game = gameOf(i);
                if (!allowed.contains(i.get("instance_type_id").getAsLong()) || start(game) <= now) continue;
                if (leagueId > 0 && game.get("league_id").getAsLong() != leagueId) continue;
                JsonObject league = find("leagues", "league_id", game.get("league_id").getAsLong());
                if (!ids(league.getAsJsonArray("game_type_ids")).contains(gameType.get("id").getAsLong())) continue;
                out.add(i);
            }
            out.sort((a, b) -> a.get("game_id").getAsLong() == b.get("game_id").getAsLong()
                    ? Long.compare(a.get("instance_id").getAsLong(), b.get("instance_id").getAsLong())
                    : Long.compare(start(gameOf(a)), start(gameOf(b))));
            return out;
        }

        private Reply instances(Req r) {
            JsonObject type = find("game_types", "id", r.qLong("gtid", -1));
            if (type == null) return error(404, "No game type " + r.q("gtid"));
            JsonObject acct = account(r, r.qLong("aid", 0));
            List<Long> teams = csv(r.q("t_ids"));
            boolean favourites = r.q("f").equalsIgnoreCase("true");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject i : openInstances(type, csv(r.q("i_t")), r.qLong("lid", 0))) {
                boolean team = teams.isEmpty(), fav = false;
                for (long pid : ids(i.getAsJsonArray("players"))) {
                    long tid = find("players", "player_id", pid).get("team_id").getAsLong();
                    team |= teams.contains(tid);
                    fav |= acct != null && (ids(acct.getAsJsonArray("favourite_players")).contains(pid)
                            || ids(acct.getAsJsonArray("favourite_teams")).contains(tid));
                }
                if (team && (!favourites || fav)) hits.add(i);
            }
            long limit = r.qLong("limit", 30) > 0 ? r.qLong("limit", 30) : 30;
            long from = (Math.max(1, r.qLong("page", 1)) - 1) * limit;
            JsonArray page = new JsonArray();
            for (long n = from; n < Math.min(hits.size(), from + limit); n++) page.add(instanceJson(hits.get((int) n), acct, false));
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            out.addProperty("message", hits.isEmpty() ? "No games are open for these filters." : "");
            out.addProperty("total", hits.size());
            out.add("instances", page);
            return ok(out);
        }

        private Reply favourite(Req r, boolean make) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in to keep favourites.");
            JsonObject b = r.json();
            String type = str(b.get("fav_type"), "");
            long id = b.has("fav_ref_id") ? b.get("fav_ref_id").getAsLong() : -1;
            String list = type.equals("player") ? "favourite_players" : type.equals("team") ? "favourite_teams" : null;
            if (list == null) return error(400, "fav_type must be player or team");
            if (find(type + "s", type + "_id", id) == null) return error(404, "No " + type + " " + id);
            JsonArray favs = acct.getAsJsonArray(list);
            for (int n = favs.size() - 1; n >= 0; n--) if (favs.get(n).getAsLong() == id) favs.remove(n);
            if (make) favs.add(id);
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            out.addProperty("message", make ? "Added to your favourites" : "Removed from your favourites");
            out.addProperty("fav_type", type);
            out.addProperty("fav_ref_id", id);
            out.addProperty("is_user_favourite", make);
            return ok(out);
        }

        private Reply playerStats(Req r) {
            JsonObject p = find("players", "player_id", r.qLong("id", -1));
            if (p == null) return error(404, "No player " + r.q("id"));
            JsonObject stats = db.getAsJsonObject("player_stats").getAsJsonObject(p.get("player_id").getAsString());
            if (stats == null) {
                // no season table: the games already played, with their fantasy points
                JsonArray rows = new JsonArray();
                SimpleDateFormat day = new SimpleDateFormat("MM/dd", Locale.US);
                for (JsonElement e : db.getAsJsonArray("games")) {
                    JsonObject g = e.getAsJsonObject();
                    JsonElement pts = g.getAsJsonObject("fantasy_points").get(p.get("player_id").getAsString());
                    if (pts == null || pts.isJsonNull()) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("OPP", opponent(g, p.get("team_id").getAsLong()).get("abbreviation").getAsString());
                    row.addProperty("DATE", day.format(new Date(start(g))));
                    row.addProperty("FPTS", pts.getAsString());
                    rows.add(row);
                }
                stats = new JsonObject();
                stats.add("data", rows);
                stats.addProperty("html", "<h3>" + p.get("first_name").getAsString() + " " + p.get("last_name").getAsString()
                        + "</h3><p>" + rows.size() + " games played.</p>");
            }
            JsonArray out = new JsonArray();
            out.add(stats);
            return ok(out);
        }

        private Reply content(String rawName) {
            String name = URLDecoder.decode(rawName, StandardCharsets.UTF_8);
            JsonElement html = db.getAsJsonObject("content").get(name);
            if (html == null) return error(404, "No help page " + name);
            JsonObject out = new JsonObject();
            out.add(name, html);
            return ok(out);
        }

        // ---- My Cards: the placed cards of the signed-in account

        private Reply myCards(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in to see your cards.");
            long named = r.qLong("account_id", 0);
            if (named > 0 && named != acct.get("account_id").getAsLong()) return error(403, "account_id is not the signed-in account");
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (String g : new String[]{"upcoming", "live", "completed"}) groups.put(g, new JsonArray());
            List<JsonObject> cards = cardsOf(acct);
            cards.sort((a, b) -> Double.compare(a.get("purchased_hours_ago").getAsDouble(), b.get("purchased_hours_ago").getAsDouble()));
            for (JsonObject c : cards) {
                JsonObject o = new JsonObject();
                o.add("amount_to_win", c.get("amount_to_win"));
                o.add("amount_won", c.get("amount_won"));
                JsonObject type = find("game_types", "id", c.get("game_type_id").getAsLong());
                o.add("game_type", type.get("game_type_name"));
                o.add("game_type_id", type.get("id"));
                o.add("game_type_display_name", type.get("displayname"));
                o.add("playercard_id", c.get("playercard_id"));
                o.addProperty("purchased_time", iso(hoursAgo(c, "purchased_hours_ago")));
                JsonArray sels = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("selections")) {
                    JsonObject s = new JsonObject();
                    s.add("instance_id", e.getAsJsonObject().get("instance_id"));
                    s.addProperty("status", selectionStatus(e.getAsJsonObject()));
                    sels.add(s);
                }
                o.add("selections", sels);
                o.addProperty("status", cardStatus(c));
                groups.get(c.has("status") ? "completed" : started(c) ? "live" : "upcoming").add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            out.addProperty("message", "");
            groups.forEach((name, list) -> {
                JsonObject g = new JsonObject();
                g.add("results", list);
                g.addProperty("total", list.size());
                out.add(name, g);
            });
            return ok(out);
        }

        private Reply cardDetails(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in to see your cards.");
            JsonObject c = placedCard(acct, r.q("playercard_id"));
            if (c == null) return error(404, "No card " + r.q("playercard_id") + " for this account");
            JsonObject type = find("game_types", "id", c.get("game_type_id").getAsLong());
            JsonObject o = new JsonObject();
            o.add("card_id", c.get("playercard_id"));
            o.addProperty("cost", c.get("amount").getAsInt());
            o.add("currency_type", c.get("currency_type"));
            o.add("game_type", type.get("game_type_name"));
            o.add("game_type_display_name", type.get("displayname"));
            o.add("game_type_id", type.get("id"));
            o.add("pay_type", c.get("pay_type"));
            o.add("payout", c.get("amount_to_win"));
            o.addProperty("purchased_time", iso(hoursAgo(c, "purchased_hours_ago")));
            JsonArray sels = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("selections")) {
                JsonObject sel = e.getAsJsonObject();
                String status = selectionStatus(sel);
                int pick = sel.get("pick_index").getAsInt();
                JsonObject s = new JsonObject();
                s.addProperty("cancelled_reason", status.equals("CANCELLED") ? "The game was called off." : null);
                s.add("instance_details", instanceJson(find("instances", "instance_id", sel.get("instance_id").getAsLong()), acct, true));
                s.addProperty("is_selected_for_GWP", false);
                s.addProperty("pick_index", pick);
                s.add("selected_order", sel.get("selected_order"));
                s.addProperty("status", status);
                s.addProperty("win_index", status.equals("WIN") ? pick : status.equals("LOSS") ? 1 - pick : -1);
                s.addProperty("win_order", status.equals("WIN") ? sel.get("selected_order").getAsInt() : -1);
                sels.add(s);
            }
            o.add("selections", sels);
            o.addProperty("settled_time", c.has("settled_hours_ago") ? iso(hoursAgo(c, "settled_hours_ago")) : null);
            o.addProperty("status", cardStatus(c));
            JsonObject win = null;
            if ("WIN".equals(cardStatus(c))) {
                win = new JsonObject();
                win.add("amount_won", c.get("amount_won"));
                win.add("currency_type", c.get("currency_type"));
            }
            o.add("win_info", win == null ? JsonNull.INSTANCE : win);
            o.addProperty("notes", "");
            JsonObject pay = new JsonObject();
            pay.add("fixed_pay", type.get("fixed_pay"));
            pay.add("progressive_pay", type.get("progressive_pay"));
            o.add("pay_structure", pay);
            o.add("amount_to_win", c.get("amount_to_win"));
            o.add("amount_won", c.get("amount_won"));
            return ok(o);
        }

        private Reply winningInfo(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in.");
            double cash = 0, tokens = 0;
            JsonArray ids = new JsonArray();
            for (JsonObject c : cardsOf(acct)) {
                if (!"WIN".equals(cardStatus(c))) continue;
                ids.add(c.get("playercard_id"));
                if (c.get("currency_type").getAsString().equals("token")) tokens += c.get("amount_won").getAsDouble();
                else cash += c.get("amount_won").getAsDouble();
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("cash_win_amount", cash);
            meta.addProperty("currency_type", cash > 0 && tokens > 0 ? "both" : cash > 0 ? "cash" : tokens > 0 ? "token" : null);
            meta.addProperty("token_win_amount", tokens);
            meta.addProperty("win_cards_count", ids.size());
            meta.add("winning_card_ids", ids);
            JsonObject out = new JsonObject();
            out.addProperty("message", ids.size() == 0 ? "No winning cards yet." : "You have " + ids.size() + " winning card(s)!");
            out.add("metadata", meta);
            return ok(out);
        }

        private List<JsonObject> cardsOf(JsonObject acct) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : db.getAsJsonArray("placed_cards")) {
                if (e.getAsJsonObject().get("account_id").getAsLong() == acct.get("account_id").getAsLong()) out.add(e.getAsJsonObject());
            }
            return out;
        }

        private JsonObject placedCard(JsonObject acct, String id) {
            for (JsonObject c : cardsOf(acct)) if (c.get("playercard_id").getAsString().equals(id)) return c;
            return null;
        }

        /** True once the first game of the card has started. */
        private boolean started(JsonObject card) {
            for (JsonElement e : card.getAsJsonArray("selections")) {
                if (start(gameOf(find("instances", "instance_id", e.getAsJsonObject().get("instance_id").getAsLong()))) <= System.currentTimeMillis()) return true;
            }
            return false;
        }

        /** WIN, LOSS or CANCELLED once settled, else LIVE or PRE-GAME. */
        private String cardStatus(JsonObject card) {
            return card.has("status") ? card.get("status").getAsString() : started(card) ? "LIVE" : "PRE-GAME";
        }

        private String selectionStatus(JsonObject sel) {
            if (sel.has("status")) return sel.get("status").getAsString();
            JsonObject game = gameOf(find("instances", "instance_id", sel.get("instance_id").getAsLong()));
            int won = gameStatus(game).equals("closed") ? winIndex(find("instances", "instance_id", sel.get("instance_id").getAsLong())) : -1;
            if (won >= 0) return won == sel.get("pick_index").getAsInt() ? "WIN" : "LOSS";
            return start(game) <= System.currentTimeMillis() ? "LIVE" : "PRE-GAME";
        }

        private long hoursAgo(JsonObject o, String key) {
            return epoch - Math.round(o.get(key).getAsDouble() * HOUR);
        }

        // ---- the card-id game screens: a house card with its matchups, and the location check before playing

        /** A house card ({@code CardDetailModel}); with {@code purchaseId}, as the signed-in account placed it. */
        private Reply card(Req r, long cardId, String purchaseId) {
            JsonObject card = find("house_cards", "card_id", cardId);
            if (card == null) return error(404, "No card " + cardId);
            JsonObject acct = account(r);
            JsonObject placed = null;
            if (purchaseId != null) {
                if (acct == null) return error(401, "Please sign in to see your cards.");
                placed = placedCard(acct, purchaseId);
                if (placed == null || !placed.has("house_card_id") || placed.get("house_card_id").getAsLong() != cardId) {
                    return error(404, "No entry " + purchaseId + " on card " + cardId + " for this account");
                }
            }
            JsonObject type = find("game_types", "id", card.get("game_type_id").getAsLong());
            List<Long> instances = ids(card.getAsJsonArray("instances"));
            long minStart = Long.MAX_VALUE;
            JsonArray matchups = new JsonArray();
            int won = 0;
            for (int n = 0; n < instances.size(); n++) {
                JsonObject i = find("instances", "instance_id", instances.get(n));
                minStart = Math.min(minStart, start(gameOf(i)));
                JsonObject sel = null;
                if (placed != null) {
                    for (JsonElement e : placed.getAsJsonArray("selections")) {
                        if (e.getAsJsonObject().get("instance_id").getAsLong() == instances.get(n)) sel = e.getAsJsonObject();
                    }
                }
                if (sel != null && selectionStatus(sel).equals("WIN")) won++;
                matchups.add(matchupJson(i, n, sel));
            }
            int total = 0;
            if (acct != null) {
                for (JsonObject c : cardsOf(acct)) if (c.has("house_card_id") && c.get("house_card_id").getAsLong() == cardId) total += c.get("amount").getAsInt();
            }
            boolean tokens = placed != null ? placed.get("currency_type").getAsString().equals("token")
                    : !card.get("supports_money").getAsBoolean() || acct != null && acct.get("user_play_mode").getAsString().equals("token");
            JsonObject o = new JsonObject();
            o.addProperty("applyGameEndingPattern", card.has("apply_bingo") && card.get("apply_bingo").getAsBoolean());
            o.add("cardId", card.get("card_id"));
            o.add("cardTitle", card.get("card_title"));
            o.add("cardType", card.get("card_type"));
            o.addProperty("currencyTypeIsTokens", tokens);
            o.add("description", card.get("description"));
            o.addProperty("isPurchased", placed != null);
            o.add("league", card.get("league"));
            o.add("sport_name", card.get("sport_name"));
            JsonObject bingo = new JsonObject();
            bingo.addProperty("apply_bingo", card.has("apply_bingo") && card.get("apply_bingo").getAsBoolean());
            bingo.add("bingoplay_info", card.has("bingo_entries") ? bingoModel(card) : JsonNull.INSTANCE);
            if (placed != null && placed.has("gwp_blocks")) {
                for (JsonElement b : placed.getAsJsonArray("gwp_blocks")) matchups.get(b.getAsInt()).getAsJsonObject().addProperty("is_selected_for_GWP", true);
            }
            o.add("bingo", bingo);
            o.add("matchups", matchups);
            o.addProperty("matchupsPlayed", placed == null ? 0 : placed.getAsJsonArray("selections").size());
            o.addProperty("matchupsWon", won);
            o.add("maxPurchaseAmount", type.get("max_purchase_amount"));
            o.add("minPurchaseAmount", type.get("min_purchase_amount"));
            o.addProperty("minStartTime", iso(minStart));
            o.addProperty("payType", placed == null ? "FIXED" : placed.get("pay_type").getAsString());
            o.add("payout", placed == null ? JsonNull.INSTANCE : placed.get("amount_to_win"));
            JsonObject structure = new JsonObject();
            JsonArray fixed = new JsonArray();
            for (JsonElement e : type.getAsJsonArray("fixed_pay")) {
                JsonObject f = new JsonObject();
                f.add("wins", e.getAsJsonObject().get("wins"));
                f.addProperty("multiplier", e.getAsJsonObject().get("multiplier").getAsInt());
                fixed.add(f);
            }
            structure.add("fixed_payouts", fixed);
            structure.add("progressive_payouts", type.get("progressive_pay"));
            o.add("payout_structure", structure);
            JsonObject info = null;
            if (placed != null) {
                info = new JsonObject();
                info.add("currency_type", placed.get("currency_type"));
                info.addProperty("matchups_played", placed.getAsJsonArray("selections").size());
                info.addProperty("matchups_won", won);
                info.addProperty("min_start_time", iso(minStart));
                info.add("pay_type", placed.get("pay_type"));
                info.add("payout", placed.get("amount_to_win"));
                info.addProperty("purchase_id", placed.get("playercard_id").getAsInt());
                info.add("purchased_amount", placed.get("amount"));
                info.addProperty("purchased_date", iso(hoursAgo(placed, "purchased_hours_ago")));
                info.addProperty("settlement_date", placed.has("settled_hours_ago") ? iso(hoursAgo(placed, "settled_hours_ago")) : null);
                info.addProperty("status", card.has("bingo_entries") && !placed.has("status") ? "PENDING" : cardStatus(placed));
                info.add("winInfo", placed.has("win_lines") ? placed.get("win_lines") : JsonNull.INSTANCE);
            }
            o.add("purchaseInfo", info == null ? JsonNull.INSTANCE : info);
            o.add("purchasedAmount", placed == null ? JsonNull.INSTANCE : placed.get("amount"));
            o.addProperty("purchasedDate", placed == null ? null : iso(hoursAgo(placed, "purchased_hours_ago")));
            o.addProperty("settlementDate", placed == null || !placed.has("settled_hours_ago") ? null : iso(hoursAgo(placed, "settled_hours_ago")));
            o.addProperty("status", placed != null ? cardStatus(placed) : minStart > System.currentTimeMillis() ? "OPEN" : "CLOSED");
            o.add("supportsMoney", card.get("supports_money"));
            o.add("supportsTokens", card.get("supports_tokens"));
            o.addProperty("totalPurchasedAmount", total);
            o.add("video_url", card.get("video_url"));
            o.add("winInfo", JsonNull.INSTANCE);
            return ok(o);
        }

        /** One row of a house card ({@code matchup.model.Matchup}); {@code sel} is the account's pick on it, if any. */
        private JsonObject matchupJson(JsonObject i, int order, JsonObject sel) {
            JsonObject game = gameOf(i);
            List<Long> players = ids(i.getAsJsonArray("players"));
            String status = sel == null ? null : selectionStatus(sel);
            JsonObject o = new JsonObject();
            o.addProperty("cancelledReason", "CANCELLED".equals(status) ? "The game was called off." : null);
            o.add("displayStats", new JsonArray());
            o.addProperty("featuredOrder", order);
            o.add("game_stats", JsonNull.INSTANCE);
            for (String k : new String[]{"handicap", "handicapAvsB", "handicapAvsC", "handicapAvsD", "handicapBvsC"}) {
                o.add(k, i.has(k) ? i.get(k) : JsonNull.INSTANCE);
            }
            o.add("_id", i.get("instance_id"));
            o.addProperty("isCancelled", "CANCELLED".equals(status));
            o.addProperty("isFinished", gameStatus(game).equals("closed"));
            o.addProperty("isUserPlayed", sel != null);
            o.add("league_abbreviation", find("leagues", "league_id", game.get("league_id").getAsLong()).get("abbreviation"));
            o.add("livestock_averages", JsonNull.INSTANCE);
            o.addProperty("multiple", players.size() > 2);
            o.add("pickIndex", sel == null ? JsonNull.INSTANCE : sel.get("pick_index"));
            for (int n = 0; n < 4; n++) {
                o.add("player" + "ABCD".charAt(n), n < players.size() ? matchupPlayerJson(players.get(n), game) : JsonNull.INSTANCE);
            }
            o.add("seasonal_averages", JsonNull.INSTANCE);
            o.add("selectedOrder", sel == null ? JsonNull.INSTANCE : sel.get("selected_order"));
            for (int n = 0; n < 4; n++) o.add("team" + "ABCD".charAt(n), i.has("team" + "ABCD".charAt(n)) ? i.get("team" + "ABCD".charAt(n)) : JsonNull.INSTANCE);
            int pick = sel == null ? -1 : sel.get("pick_index").getAsInt();
            o.add("winIndex", "WIN".equals(status) ? GSON.toJsonTree(pick) : "LOSS".equals(status) ? GSON.toJsonTree(1 - pick) : JsonNull.INSTANCE);
            o.add("winOrder", "WIN".equals(status) ? sel.get("selected_order") : JsonNull.INSTANCE);
            o.addProperty("is_selected_for_GWP", false);
            return o;
        }

        private JsonObject matchupPlayerJson(long id, JsonObject game) {
            JsonObject p = find("players", "player_id", id);
            JsonObject team = find("teams", "team_id", p.get("team_id").getAsLong());
            JsonElement pts = game.getAsJsonObject("fantasy_points").get(String.valueOf(id));
            JsonObject o = new JsonObject();
            o.add("bingoPlayerNumber", JsonNull.INSTANCE);
            o.add("color_code", team.get("color_code"));
            o.add("firstName", p.get("first_name"));
            o.addProperty("font_color", "#FFFFFF");
            o.addProperty("gameDate", iso(start(game)));
            o.addProperty("isLive", gameStatus(game).equals("inprogress"));
            o.addProperty("is_user_selected", false);
            o.add("lastName", p.get("last_name"));
            JsonObject stats = null;
            if (pts != null) {
                stats = new JsonObject();
                stats.addProperty("active", true);
                stats.addProperty("cancelled", false);
                stats.add("fantasyPoints", pts);
                stats.addProperty("live", gameStatus(game).equals("inprogress"));
                stats.addProperty("played", true);
                stats.add("player_id", p.get("player_id"));
                stats.add("playerStatsId", p.get("player_stats_id"));
                stats.add("stats", JsonNull.INSTANCE);
            }
            o.add("player_game_stats", stats == null ? JsonNull.INSTANCE : stats);
            o.add("player_id", p.get("player_id"));
            o.add("playerImage", p.get("image_url"));
            o.add("player_stats_id", p.get("player_stats_id"));
            o.add("players_seasonal_stats", new JsonArray());
            o.add("positionAbbreviation", p.get("position_abbreviation"));
            o.add("positonName", p.get("position_abbreviation"));
            o.add("uniformNumber", p.get("jersey_number"));
            o.add("venue", game.get("venue"));
            return o;
        }

        /**
         * Whether the account may play where it is (JSON or form: city, stateName, stateCode, country), from the states
         * of the data: "cash" states allow cash play (for cash accounts), "token" states only token play, "blocked"
         * states and places outside the US no play.
         */
        private Reply validateLocation(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in.");
            JsonObject b = r.json();
            String code = str(b.get("stateCode"), "").trim(), name = str(b.get("stateName"), "").trim();
            String country = str(b.get("country"), "").trim();
            if (code.isEmpty() && name.isEmpty()) return error(400, "stateName or stateCode is required");
            boolean us = country.isEmpty() || country.matches("(?i)us|usa|united states( of america)?");
            JsonObject state = null;
            for (JsonElement e : db.getAsJsonArray("states")) {
                JsonObject s = e.getAsJsonObject();
                if (us && (s.get("state_code").getAsString().equalsIgnoreCase(code) || s.get("state_name").getAsString().equalsIgnoreCase(name))) state = s;
            }
            String mode = state == null ? "blocked" : state.get("play_mode").getAsString();
            String where = state != null ? state.get("state_name").getAsString() : (name.isEmpty() ? code : name) + (us ? "" : ", " + country);
            boolean allowed = !mode.equals("blocked");
            String play = mode.equals("cash") && acct.get("user_play_mode").getAsString().equals("cash") ? "cash" : "token";
            String message = !allowed ? "Play is not available in " + where + "."
                    : play.equals("cash") ? "You can play for cash in " + where + "." : "You can play with tokens in " + where + ".";
            JsonObject o = new JsonObject();
            o.addProperty("success", allowed);
            o.addProperty("Success", allowed);
            o.addProperty("status", allowed);
            o.addProperty("locStatus", allowed ? 1 : 0);
            o.addProperty("userPlayMode", play);
            o.addProperty("message", message);
            o.addProperty("Message", message);
            o.addProperty("stateCode", state == null ? code : state.get("state_code").getAsString());
            o.addProperty("stateName", state == null ? name : state.get("state_name").getAsString());
            return ok(o);
        }

        // ---- bingo on a placed Play Tac Toe card: entries, the swipe that reveals a block, the claim of a winning pattern

        private static final int BINGO_PLAYERS = 4;
        /** The cube's rows, columns and diagonals (blocks 0-8 in the house card's matchup order), as WinInfo names them. */
        private static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};
        private static final String[] LINE_NAMES = {"r1", "r2", "r3", "c1", "c2", "c3", "rC1", "rC2"};
        private static final double BINGO_PAYOUT = 2.0;

        /** The side (0 A/over, 1 B/under) the game's points made win, or -1 while there are none. */
        private int winIndex(JsonObject instance) {
            JsonObject points = gameOf(instance).getAsJsonObject("fantasy_points");
            List<Long> players = ids(instance.getAsJsonArray("players"));
            JsonElement a = points.get(players.get(0).toString()), b = players.size() > 1 ? points.get(players.get(1).toString()) : null;
            if (a == null || players.size() > 2) return -1;
            if (players.size() == 1) return a.getAsDouble() > instance.get("handicap").getAsDouble() ? 0 : 1;
            return b == null ? -1 : a.getAsDouble() - instance.get("handicapAvsB").getAsDouble() > b.getAsDouble() ? 0 : 1;
        }

        private long bingoStart(JsonObject house) {
            return epoch + Math.round(house.get("bingo_starts_in_hours").getAsDouble() * HOUR);
        }

        /** A house card's bingo ({@code BingoPlayModel}): its start and every entry saved on it. */
        private JsonObject bingoModel(JsonObject house) {
            JsonArray entries = new JsonArray();
            for (JsonElement e : house.getAsJsonArray("bingo_entries")) entries.add(bingoEntryJson(house, e.getAsJsonObject()));
            JsonObject o = new JsonObject();
            o.add("housecard_id", house.get("card_id"));
            o.addProperty("bingoplay_start_time", iso(bingoStart(house)));
            o.addProperty("cover_n_claim_start_time", iso(bingoStart(house)));
            o.add("playentries", entries);
            o.addProperty("playentries_count", entries.size());
            return o;
        }

        /** One entry ({@code BingoPlayEntries}). */
        private JsonObject bingoEntryJson(JsonObject house, JsonObject e) {
            JsonObject o = new JsonObject();
            o.add("account_id", e.get("account_id"));
            o.add("purchase_id", e.get("purchase_id"));
            o.addProperty("bingo_playentry_time", iso(e.has("saved_at") ? e.get("saved_at").getAsLong() : bingoStart(house)));
            o.addProperty("is_bingo_played", e.has("revealed_block"));
            o.addProperty("revealed_block", e.has("revealed_block") ? e.get("revealed_block").getAsInt() : 0);
            o.addProperty("cover_n_claim_start_time", iso(bingoStart(house)));
            o.addProperty("is_cover_n_claim_played", e.has("claimed"));
            o.addProperty("is_bingo_applied", e.has("claimed"));
            o.addProperty("is_card_settled", e.has("claimed"));
            o.addProperty("message", str(e.get("message"), ""));
            return o;
        }

        /** A bingo request: the house card, the account's placed card on it and its entry (null until saved), or why not. */
        private record Bingo(Reply refused, JsonObject house, JsonObject placed, JsonObject entry) {
        }

        private Bingo bingoOf(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return new Bingo(error(401, "Please sign in."), null, null, null);
            JsonObject b = r.json();
            String purchase = str(b.get("purchase_id"), "").trim();
            if (purchase.isEmpty()) return new Bingo(error(400, "purchase_id is required"), null, null, null);
            JsonObject house = find("house_cards", "card_id", b.has("housecard_id") ? b.get("housecard_id").getAsLong() : -1);
            if (house == null || !house.has("bingo_entries")) return new Bingo(error(404, "No bingo on card " + str(b.get("housecard_id"), "")), null, null, null);
            JsonObject placed = placedCard(acct, purchase);
            if (placed == null || !placed.has("house_card_id") || placed.get("house_card_id").getAsLong() != house.get("card_id").getAsLong()) {
                return new Bingo(error(404, "No entry " + purchase + " on card " + house.get("card_id").getAsLong() + " for this account"), null, null, null);
            }
            JsonObject entry = null;
            for (JsonElement e : house.getAsJsonArray("bingo_entries")) {
                if (e.getAsJsonObject().get("purchase_id").getAsString().equals(purchase)) entry = e.getAsJsonObject();
            }
            return new Bingo(null, house, placed, entry);
        }

        /** The blocks the placed card won: the picks the games' points made win, by the house card's matchup order. */
        private List<Integer> wonBlocks(JsonObject house, JsonObject placed) {
            List<Long> order = ids(house.getAsJsonArray("instances"));
            List<Integer> won = new ArrayList<>();
            for (JsonElement e : placed.getAsJsonArray("selections")) {
                int block = order.indexOf(e.getAsJsonObject().get("instance_id").getAsLong());
                if (block >= 0 && selectionStatus(e.getAsJsonObject()).equals("WIN")) won.add(block);
            }
            return won;
        }

        /** Joins the card's bingo; the fourth entry enables the play for everyone on the hub. */
        private Reply saveBingoEntry(Req r) {
            Bingo b = bingoOf(r);
            if (b.refused() != null) return b.refused();
            JsonObject house = b.house(), placed = b.placed(), entry = b.entry();
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("purchase_id", placed.get("playercard_id").getAsLong());
                entry.add("account_id", placed.get("account_id"));
                entry.addProperty("saved_at", System.currentTimeMillis());
                house.getAsJsonArray("bingo_entries").add(entry);
                int count = house.getAsJsonArray("bingo_entries").size();
                hubs.broadcast("BingoPlayHub", count == BINGO_PLAYERS ? "EnableBingoPlay" : "BingoPlayInfo", bingoModel(house));
            }
            return ok(bingoEntryJson(house, entry));
        }

        /** The swipe to play: reveals the first block the card won (the first block if none), once per entry. */
        private Reply playBingo(Req r) {
            Bingo b = bingoOf(r);
            if (b.refused() != null) return b.refused();
            JsonObject house = b.house(), placed = b.placed(), entry = b.entry();
            if (entry == null) return error(400, "Join the bingo first.");
            if (house.getAsJsonArray("bingo_entries").size() < BINGO_PLAYERS || bingoStart(house) > System.currentTimeMillis()) {
                return error(400, "Bingo starts when " + BINGO_PLAYERS + " players have joined.");
            }
            if (!entry.has("revealed_block")) {
                List<Integer> won = wonBlocks(house, placed);
                int block = (won.isEmpty() ? 0 : won.get(0)) + 1;
                entry.addProperty("revealed_block", block);
                entry.addProperty("message", "Block " + block + " is revealed.");
                hubs.broadcast("BingoPlayHub", "BingoPlayInfo", bingoModel(house));
            }
            return ok(bingoEntryJson(house, entry));
        }

        /**
         * The claim: the card's won blocks must fill a row, column or diagonal, else the claim is refused (the answer
         * says why and nothing changes). A winning pattern settles the card as a win with the bingo payout.
         */
        private Reply claimBingo(Req r) {
            Bingo b = bingoOf(r);
            if (b.refused() != null) return b.refused();
            JsonObject house = b.house(), placed = b.placed(), entry = b.entry();
            if (entry == null || !entry.has("revealed_block")) return error(400, "Swipe to play before you claim.");
            if (entry.has("claimed")) return ok(bingoEntryJson(house, entry));
            List<Integer> won = wonBlocks(house, placed);
            JsonObject lines = new JsonObject();
            List<Integer> pattern = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (int n = 0; n < LINES.length; n++) {
                boolean full = won.contains(LINES[n][0]) && won.contains(LINES[n][1]) && won.contains(LINES[n][2]);
                lines.addProperty(LINE_NAMES[n], full ? 1 : 0);
                if (full) {
                    names.add(LINE_NAMES[n]);
                    for (int block : LINES[n]) if (!pattern.contains(block)) pattern.add(block);
                }
            }
            if (names.isEmpty()) {
                JsonObject o = bingoEntryJson(house, entry);
                o.addProperty("success", false);
                o.addProperty("message", "No winning pattern: a row, column or diagonal of won blocks is needed.");
                return ok(o);
            }
            entry.addProperty("claimed", true);
            entry.addProperty("message", "Winning pattern claimed (" + String.join(", ", names) + "): you win $" + (int) BINGO_PAYOUT + ".");
            JsonObject acct = find("accounts", "account_id", placed.get("account_id").getAsLong());
            String balance = placed.get("currency_type").getAsString().startsWith("token") ? "token_balance" : "cash_balance";
            double total = acct.get(balance).getAsDouble() + BINGO_PAYOUT;
            acct.addProperty(balance, balance.equals("token_balance") ? (Number) (long) total : (Number) total);
            placed.addProperty("status", "WIN");
            placed.addProperty("settled_hours_ago", 0);
            placed.addProperty("amount_won", BINGO_PAYOUT);
            placed.add("gwp_blocks", GSON.toJsonTree(pattern));
            placed.add("win_lines", lines);
            hubs.broadcast("BingoPlayHub", "BingoPlayInfo", bingoModel(house));
            return ok(bingoEntryJson(house, entry));
        }

        // ---- instances as the app reads them

        /** An instance in the shape of the play screens ({@code model.Instance}) or of card details ({@code InstanceDetails}). */
        private JsonObject instanceJson(JsonObject i, JsonObject acct, boolean details) {
            JsonObject game = gameOf(i);
            JsonObject league = find("leagues", "league_id", game.get("league_id").getAsLong());
            long type = i.get("instance_type_id").getAsLong();
            JsonObject o = new JsonObject();
            o.add("instance_id", i.get("instance_id"));
            o.add("event_type", i.get("event_type"));
            o.addProperty("instance_type_id", type);
            o.addProperty("instance_type", typeName(type));
            JsonObject li = new JsonObject();
            li.add("league_id", league.get("league_id"));
            li.add("abbreviation", league.get("abbreviation"));
            li.add("athlete_contest", league.get("is_athlete_contest"));
            li.add("rodeo_event_info", JsonNull.INSTANCE);
            o.add("league_info", li);
            o.addProperty("min_start_time", iso(start(game)));
            List<Long> players = ids(i.getAsJsonArray("players"));
            for (int n = 0; n < 4; n++) {
                o.add("player" + "ABCD".charAt(n), n < players.size() ? playerJson(players.get(n), game, acct) : JsonNull.INSTANCE);
            }
            o.addProperty("is_multiple_players", players.size() > 2);
            for (int n = 0; n < 4; n++) o.add("team" + "ABCD".charAt(n), JsonNull.INSTANCE);
            for (String k : new String[]{"handicap", "handicapAvsB", "handicapAvsC", "handicapBvsC", "handicapAvsD"}) {
                JsonElement v = i.get(k);
                o.add(k, v != null ? v : details ? GSON.toJsonTree(0.0) : JsonNull.INSTANCE);
            }
            JsonObject settled = null;
            if (details && start(game) <= System.currentTimeMillis()) {
                settled = new JsonObject();
                for (int n = 0; n < 4; n++) {
                    JsonElement pts = n < players.size() ? game.getAsJsonObject("fantasy_points").get(players.get(n).toString()) : null;
                    settled.addProperty("player" + "ABCD".charAt(n) + "_fantasypoints", pts == null ? null : pts.getAsString());
                    settled.addProperty("player" + "ABCD".charAt(n) + "_fantasystats", "");
                }
            }
            o.add("settled_fantasypoints", settled == null ? JsonNull.INSTANCE : settled);
            return o;
        }

        private JsonObject playerJson(long id, JsonObject game, JsonObject acct) {
            JsonObject p = find("players", "player_id", id);
            long teamId = p.get("team_id").getAsLong();
            JsonObject team = find("teams", "team_id", teamId);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"player_stats_id", "player_id", "first_name", "last_name", "position_abbreviation", "jersey_number", "image_url"}) {
                o.add(k, p.get(k));
            }
            o.add("venue", game.get("venue"));
            o.addProperty("game_start_time", iso(start(game)));
            o.add("bingo_player_number", JsonNull.INSTANCE);
            o.addProperty("is_user_selected", false);
            o.addProperty("is_user_favourite", acct != null && ids(acct.getAsJsonArray("favourite_players")).contains(id));
            JsonObject ti = new JsonObject();
            ti.addProperty("team_id", teamId);
            ti.add("name", team.get("name"));
            ti.add("abbreviation", team.get("abbreviation"));
            ti.add("location", team.get("location"));
            ti.add("color_code", team.get("color_code"));
            ti.addProperty("is_user_favourite", acct != null && ids(acct.getAsJsonArray("favourite_teams")).contains(teamId));
            o.add("team_info", ti);
            JsonObject gi = new JsonObject();
            gi.add("game_id", game.get("game_id"));
            gi.addProperty("name", team.get("abbreviation").getAsString() + " vs " + opponent(game, teamId).get("abbreviation").getAsString());
            gi.add("vs_team", opponent(game, teamId).get("abbreviation"));
            gi.addProperty("status", gameStatus(game));
            gi.addProperty("active", true);
            o.add("game_info", gi);
            JsonElement pts = game.getAsJsonObject("fantasy_points").get(String.valueOf(id));
            o.addProperty("fantasy_points", pts == null ? "" : pts.getAsString());
            o.addProperty("player_displayname", p.get("first_name").getAsString().charAt(0) + ". " + p.get("last_name").getAsString());
            return o;
        }

        private String typeName(long typeId) {
            for (JsonElement g : db.getAsJsonArray("game_types")) {
                for (JsonElement t : g.getAsJsonObject().getAsJsonArray("instance_types")) {
                    if (t.getAsJsonObject().get("id").getAsLong() == typeId) return t.getAsJsonObject().get("instance_type_name").getAsString();
                }
            }
            return "";
        }

        // ---- games and times

        private JsonObject gameOf(JsonObject instance) {
            return find("games", "game_id", instance.get("game_id").getAsLong());
        }

        private long start(JsonObject game) {
            return epoch + Math.round(game.get("starts_in_hours").getAsDouble() * HOUR);
        }

        /** "scheduled" before the start, "inprogress" for four hours, then "closed". */
        private String gameStatus(JsonObject game) {
            long now = System.currentTimeMillis(), start = start(game);
            return now < start ? "scheduled" : now < start + 4 * HOUR ? "inprogress" : "closed";
        }

        private JsonObject opponent(JsonObject game, long teamId) {
            long home = game.get("home_team_id").getAsLong();
            return find("teams", "team_id", home == teamId ? game.get("away_team_id").getAsLong() : home);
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

        private Reply responsibleGaming(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in.");
            JsonObject o = new JsonObject();
            o.add("responsible_gaming_msg", acct.get("responsible_gaming_msg"));
            o.add("is_responsible_gaming_enabled", acct.get("is_responsible_gaming_enabled"));
            o.add("is_responsiblegaming_blocked", acct.get("is_responsible_gaming_enabled"));
            o.add("responsiblegaming_blocked_message", acct.get("responsible_gaming_msg"));
            return ok(o);
        }

        private Reply profile(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in.");
            JsonObject o = new JsonObject();
            o.add("id", acct.get("account_id"));
            for (String k : new String[]{"email", "full_name", "company_id", "dob", "phone_number", "street_address", "street_address2", "city",
                    "state", "country", "postal_code", "gender", "sportsPreference", "is_test_account", "is_email_verified", "is_kyc_completed",
                    "skip_geocheck"}) {
                o.add(k, acct.get(k));
            }
            o.addProperty("total_wins", wins(acct));
            o.add("profile_image", acct.get("avatar"));
            o.add("referralCode", acct.get("referralCode"));
            return ok(o);
        }

        /** The KYC form: every field but street_address2 is required; a complete profile counts as verified. */
        private Reply updateProfile(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in.");
            JsonObject b = r.json();
            List<String> missing = new ArrayList<>();
            for (String k : new String[]{"full_name", "dob", "phone_number", "street_address", "city", "state", "postal_code"}) {
                if (str(b.get(k), "").isBlank()) missing.add(k);
            }
            if (!missing.isEmpty()) return error(400, "Please fill in: " + String.join(", ", missing));
            for (String k : new String[]{"full_name", "dob", "phone_number", "street_address", "street_address2", "city", "state", "country", "postal_code"}) {
                if (b.has(k)) acct.addProperty(k, str(b.get(k), ""));
            }
            acct.addProperty("is_kyc_completed", true);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("message", "Your profile was updated.");
            o.add("is_account_locked", acct.get("is_account_locked"));
            o.addProperty("is_kyc_verified", true);
            return ok(o);
        }

        private Reply verificationEmail(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in.");
            if (acct.get("is_email_verified").getAsBoolean()) return error(400, "Your email address is already verified.");
            JsonObject o = new JsonObject();
            o.add("email", acct.get("email"));
            o.addProperty("message", "A verification link was sent to " + acct.get("email").getAsString() + ".");
            return ok(o);
        }

        /** No licence is ever issued (see geocomplylicence), so no geolocation payload can be verified. */
        private Reply geolocationResult(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in.");
            if (str(r.json().get("encrepted"), "").isBlank()) return error(400, "encrepted is required");
            JsonObject o = new JsonObject();
            o.addProperty("is_success", false);
            o.addProperty("errorMessage", "GEOLOCATION_NOT_VERIFIED");
            o.addProperty("errorDescription", "Your location could not be verified: this app holds no geolocation licence.");
            return ok(o);
        }

        private Reply myInfo(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in.");
            double cash = acct.get("cash_balance").getAsDouble(), promo = acct.get("promo_balance").getAsDouble();
            JsonObject o = new JsonObject();
            o.add("fullName", acct.get("full_name"));
            o.add("email", acct.get("email"));
            o.add("avatar", acct.get("avatar"));
            o.addProperty("totalWins", wins(acct));
            o.add("city", acct.get("city"));
            o.add("state", acct.get("state"));
            o.add("country", acct.get("country"));
            o.add("userPlayMode", acct.get("user_play_mode"));
            o.addProperty("totalCashBalance", cash + promo);
            o.addProperty("cashBalance", cash);
            o.addProperty("promoBalance", promo);
            o.add("tokenBalance", acct.get("token_balance"));
            o.add("phoneNumber", acct.get("phone_number"));
            o.add("dob", acct.get("dob"));
            o.add("gender", acct.get("gender"));
            o.add("sportsPreference", acct.get("sportsPreference"));
            return ok(o);
        }

        // ---- deposit and bank verification: the payment provider is billing, so its stand-in takes no money and verifies no account

        /**
         * The provider's page for a deposit (a positive amount; AddFunds sends no payment option) or a bank
         * account capture. A capture's result goes to the account's AccountHub client: not verified.
         */
        private Reply paymentPage(Req r, String kind) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in.");
            JsonObject b = r.json();
            double amount;
            try {
                amount = Double.parseDouble(str(b.get("amount"), ""));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (kind.equals("deposit") && !(amount > 0)) return error(400, "Please enter an amount to deposit.");
            long id = acct.get("account_id").getAsLong();
            if (kind.equals("capture")) {
                JsonObject result = new JsonObject();
                result.addProperty("status", "Not Verified");
                result.addProperty("message", "Your bank account could not be verified. Please try again later.");
                hubs.sendTo("AccountHub", "account_id=" + id, "ACHAccountCaptureResponseReceived", result);
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("redirect_url", "https://backend.example/billing/" + kind + "?account_id=" + id + "&return="
                    + URLEncoder.encode(str(b.get("app_return_link"), ""), StandardCharsets.UTF_8));
            return ok(o);
        }

        /** The provider's page itself. */
        private Reply unpaid() {
            JsonObject o = new JsonObject();
            o.addProperty("paid", false);
            o.addProperty("message", "The payment provider stand-in takes no payments.");
            return ok(o);
        }

        // ---- sign-in, sign-up and placing an entry (the sign-in service itself is a plain stand-in)

        private Reply login(Req r) {
            JsonObject b = r.json();
            String email = str(b.get("email"), "").trim();
            for (JsonElement e : db.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (email.equalsIgnoreCase(str(a.get("email"), "")) && str(b.get("password"), "").equals(str(a.get("password"), null))) {
                    return ok(signedIn(a));
                }
            }
            return error(401, "Incorrect email or password.");
        }

        private Reply signup(Req r) {
            JsonObject b = r.json();
            String email = str(b.get("email"), "").trim();
            String name = str(b.get("full_name"), "").trim();
            String password = str(b.get("password"), "");
            if (email.isEmpty() || name.isEmpty() || password.isEmpty()) return error(400, "Please enter your name, email and password.");
            long next = 0;
            for (JsonElement e : db.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (email.equalsIgnoreCase(str(a.get("email"), ""))) return error(409, "An account with this email already exists.");
                next = Math.max(next, a.get("account_id").getAsLong());
            }
            JsonObject a = db.getAsJsonObject("new_account").deepCopy();
            a.addProperty("account_id", next + 1);
            a.addProperty("token", "tok-" + UUID.randomUUID());
            a.addProperty("email", email);
            a.addProperty("full_name", name);
            a.addProperty("password", password);
            db.getAsJsonArray("accounts").add(a);
            return ok(signedIn(a));
        }

        /** What a sign-in answers: the account's tokens, ids and balances. */
        private JsonObject signedIn(JsonObject a) {
            JsonObject o = new JsonObject();
            o.add("token", a.get("token"));
            o.addProperty("session_token", "session-" + a.get("account_id").getAsLong());
            o.add("account_id", a.get("account_id"));
            o.add("company_id", a.get("company_id"));
            o.add("user_name", a.get("full_name"));
            o.add("email", a.get("email"));
            o.add("user_type", a.get("user_play_mode"));
            o.addProperty("cash_balance", a.get("cash_balance").getAsDouble() + a.get("promo_balance").getAsDouble());
            o.add("token_balance", a.get("token_balance"));
            o.add("dob", a.get("dob"));
            o.add("state", a.get("state"));
            return o;
        }

        /**
         * Records a card for the account and takes its amount from the cash (promo first) or token balance;
         * a short balance refuses it. Takes the card as the play screens build it (instance ids) or as the house
         * card screens build it (houseCard and matchup ids).
         */
        private Reply placeEntry(Req r) {
            JsonObject acct = account(r);
            if (acct == null) return error(401, "Please sign in to place an entry.");
            JsonObject b = r.json();
            double amount = b.has("amount") ? b.get("amount").getAsDouble() : 0;
            if (amount <= 0) return error(400, "Please choose an entry amount.");
            JsonArray picks = b.has("selections") && b.get("selections").isJsonArray() ? b.getAsJsonArray("selections") : new JsonArray();
            if (picks.size() == 0) return error(400, "Please make your picks.");
            boolean tokens = b.has("currencyTypeIsTokens") && b.get("currencyTypeIsTokens").getAsBoolean();
            double cash = acct.get("cash_balance").getAsDouble(), promo = acct.get("promo_balance").getAsDouble();
            double balance = tokens ? acct.get("token_balance").getAsDouble() : cash + promo;
            if (amount > balance) return error(400, tokens ? "Your token balance is too low for this entry." : "Your cash balance is too low for this entry.");
            if (tokens) {
                acct.addProperty("token_balance", (long) (balance - amount)); // tokens are whole: the app reads them as Int
            } else {
                double fromPromo = Math.min(promo, amount);
                acct.addProperty("promo_balance", promo - fromPromo);
                acct.addProperty("cash_balance", cash - (amount - fromPromo));
            }
            long gameType = b.has("game_type_id") ? b.get("game_type_id").getAsLong() : 0;
            if (gameType == 0 && b.has("houseCard")) {
                JsonObject house = find("house_cards", "card_id", b.get("houseCard").getAsLong());
                if (house != null) gameType = house.get("game_type_id").getAsLong();
            }
            long next = 0;
            for (JsonElement e : db.getAsJsonArray("placed_cards")) next = Math.max(next, e.getAsJsonObject().get("playercard_id").getAsLong());
            JsonArray selections = new JsonArray();
            for (JsonElement e : picks) {
                JsonObject p = e.getAsJsonObject(), s = new JsonObject();
                s.add("instance_id", p.has("instance_id") ? p.get("instance_id") : p.get("matchup"));
                s.add("pick_index", p.has("pick_index") ? p.get("pick_index") : p.get("pickIndex"));
                s.add("selected_order", p.has("selected_order") ? p.get("selected_order") : p.get("selectedOrder"));
                if (p.has("selected_players")) s.add("selected_players", p.get("selected_players"));
                selections.add(s);
            }
            JsonObject card = new JsonObject();
            card.addProperty("playercard_id", String.valueOf(next + 1));
            card.add("account_id", acct.get("account_id"));
            card.addProperty("game_type_id", gameType);
            card.addProperty("amount", amount);
            card.addProperty("currency_type", tokens ? "tokens" : "cash");
            card.addProperty("pay_type", str(b.has("pay_type") ? b.get("pay_type") : b.get("payType"), "FIXED"));
            card.addProperty("amount_to_win", amount * topMultiplier(gameType, selections.size(), card.get("pay_type").getAsString()));
            card.addProperty("amount_won", 0.0);
            card.addProperty("purchased_hours_ago", 0);
            card.add("selections", selections);
            if (b.has("houseCard")) card.add("house_card_id", b.get("houseCard"));
            db.getAsJsonArray("placed_cards").add(card);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("message", "Your entry is placed.");
            o.add("playercard_id", card.get("playercard_id"));
            o.addProperty("cash_balance", acct.get("cash_balance").getAsDouble() + acct.get("promo_balance").getAsDouble());
            o.add("token_balance", acct.get("token_balance"));
            return ok(o);
        }

        /**
         * The multiplier a card of this many picks wins with every pick right, from its game's payout table: fixed, the
         * multiplier for that many wins; progressive, the top payout of the entry for that many picks (0: none).
         */
        private double topMultiplier(long gameTypeId, int picks, String payType) {
            JsonObject type = find("game_types", "id", gameTypeId);
            double top = 0;
            if (type == null) return top;
            boolean progressive = payType.equalsIgnoreCase("PROGRESSIVE");
            for (JsonElement e : type.getAsJsonArray(progressive ? "progressive_pay" : "fixed_pay")) {
                JsonObject row = e.getAsJsonObject();
                if (!progressive && row.get("wins").getAsInt() == picks) top = row.get("multiplier").getAsDouble();
                if (progressive && row.get("picks").getAsInt() == picks) {
                    for (JsonElement pay : row.getAsJsonArray("payouts")) top = Math.max(top, pay.getAsJsonObject().get("multiplier").getAsDouble());
                }
            }
            return top;
        }

        private int wins(JsonObject acct) {
            int n = 0;
            for (JsonObject c : cardsOf(acct)) if ("WIN".equals(cardStatus(c))) n++;
            return n;
        }

        /** The account of the token, else the one the request names by id (0: none). */
        private JsonObject account(Req r, long namedId) {
            JsonObject a = account(r);
            return a != null || namedId <= 0 ? a : find("accounts", "account_id", namedId);
        }

        // ---- helpers

        private static List<Long> ids(JsonArray array) {
            List<Long> out = new ArrayList<>();
            if (array != null) for (JsonElement e : array) out.add(e.getAsLong());
            return out;
        }

        private static List<Long> csv(String s) {
            List<Long> out = new ArrayList<>();
            for (String part : s.split(",")) {
                try {
                    if (!part.isBlank()) out.add(Long.parseLong(part.trim()));
                } catch (NumberFormatException ignored) {
                    // not an id
                }
            }
            return out;
        }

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
