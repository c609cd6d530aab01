// Stand-in for the app's own server (ApiService, base ApiService.SERVER_URL), which cannot be had: a small in-memory
// server on the JDK's HttpServer that stores what it is sent and answers from it (endpoints in Routes.java). Tests and
// the start command run it on a loopback port and point the app at it with the system property
// tallafen.server=http://127.0.0.1:<port>/ (read in core/network/ApiServiceExt.kt).
// Envelope: {"code":200,"msg":"…","data":…,"status":0}; success iff code == 200. Paths under oss/ are the object
// store that the app uploads files to (OssUtil): kept in memory and served back as they came. Paths under s/ are the
// short links that dituapi/tool/get_weixin_shorturl hands out: a GET is redirected to the long URL.
package com.tallafen.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class TallafenServer {
    /** A non-200 answer: {"code":code,"msg":msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What the server holds at start: one OSM-style base map on a placeholder host, empty lists elsewhere. */
    private static final String SEED = """
        {"mapSource":{"satellite":[],"roadmap":[{"id":1,"name":"OpenStreetMap","urlTemplate":"https://{s}.tile.example.org/{z}/{x}/{y}.png",
          "subdomains":"a,b,c","crs":"WGS84","projection":"EPSG:3857","minzoom":0,"maxzoom":19,
          "attribution":"© OpenStreetMap contributors","vip_count":0,"is_login":0}],
          "topo":[],"other":[],"road":[],"zdy":[],"history":[],"streetMap":[],"overlays":[],"trek":[],"markers":[],"extraData":"{}"},
         "announcement":{"app_close":0,"app_free":0,"im_open":1,"open_explore":1,"open_circle":1,"openHMS":1,
          "threeMapBaseUrl":"https://www.map3d.example/assets/index.html"},
         "version":{"versionCode":0,"versionName":""},
         "areaList":{},"childAreas":[],"luopan":[],"discoveryType":[],"exploreOverly":{"explore":[],"data":[]},"trek":[],
         "hotSearch":{"search":[]},"places":[],"geovisHistory":[],"markerIcons":[],"interestTypes":[],"kefuids":[],
         "payProducts":[],"exchangeProducts":[],"partnerProducts":[]}""";

    final Gson gson = new Gson();
    final Map<String, JsonElement> config = new HashMap<>();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    /** Uploaded files by path (oss/<folder>/<name>). */
    private final Map<String, byte[]> objects = new HashMap<>();
    /** Long URLs by short key (s/<key>). */
    final Map<String, String> shortUrls = new HashMap<>();
    private int nextId = 1;
    private HttpServer http;

    private TallafenServer() {
        JsonParser.parseString(SEED).getAsJsonObject().entrySet().forEach(e -> config.put(e.getKey(), e.getValue()));
    }

    // ---- Java API for tests and the start command ----

    /** Starts on 127.0.0.1:port (0 picks a free port); call stop() when done (its dispatcher thread is not a daemon). */
    public static TallafenServer start(int port) throws IOException {
        TallafenServer s = new TallafenServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the system property tallafen.server. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Stores an account (user/login/login checks it) and returns its id. */
    public synchronized int addUser(String name, String password) {
        JsonObject u = JsonParser.parseString("{\"avatar\":\"\",\"score\":0,\"vip_type\":0,\"viptime\":0,\"user_type\":0,"
            + "\"real_name\":\"\",\"user_alipay\":\"\",\"cash\":0,\"proportion\":0}").getAsJsonObject();
        u.addProperty("user_nickname", name);
        u.addProperty("_password", password);
        return add("user", 0, u);
    }

    /** Logs the account in as user/login/login does and returns its token, or null for a wrong name or password. */
    public synchronized String login(String name, String password) {
        JsonObject u = first("user", r -> str(r, "user_nickname").equals(name) && str(r, "_password").equals(password));
        if (u == null) return null;
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return token;
    }

    /** Sets a user's VIP fields (vip_type 2 permanent, 3 until viptime in seconds); no endpoint ever does. */
    public synchronized void setVip(String name, int vipType, long viptime) {
        setUserField(name, "vip_type", vipType);
        setUserField(name, "viptime", viptime);
    }

    /** Sets one field of a user (score, user_type, cash, proportion …). */
    public synchronized void setUserField(String name, String key, Number value) {
        JsonObject u = first("user", r -> str(r, "user_nickname").equals(name));
        if (u == null) throw new IllegalArgumentException("no user " + name);
        u.addProperty(key, value);
    }

    /** Replaces one config entry (keys of SEED: mapSource, announcement, areaList, places, payProducts …). */
    public synchronized void setConfig(String key, String json) {
        config.put(key, JsonParser.parseString(json));
    }

    public synchronized String getConfig(String key) {
        return String.valueOf(config.get(key));
    }

    /** Adds a record to a table (collection, measure, drawroad, interest and their *_file folders, track, marker,
     *  usermap, historymap, streetmap, luopan, moment, comment, discovery, partner, divide, partner_divide,
     *  child_user …) for a user (null: no owner) and returns its new id. */
    public synchronized int addRecord(String table, String user, String json) {
        JsonObject u = user == null ? null : first("user", r -> str(r, "user_nickname").equals(user));
        return add(table, u == null ? 0 : id(u), JsonParser.parseString(json).getAsJsonObject());
    }

    /** The records of a table that belong to a user (null: all), as JSON text. */
    public synchronized List<String> records(String table, String user) {
        JsonObject u = user == null ? null : first("user", r -> str(r, "user_nickname").equals(user));
        return t(table).stream().filter(r -> user == null || u != null && num(r, "user_id") == id(u)).map(r -> pub(r).toString()).toList();
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        if (path.startsWith("oss/")) {
            serveObject(ex, path);
            return;
        }
        if (path.startsWith("s/")) {
            String url;
            synchronized (this) {
                url = shortUrls.get(path.substring(2));
            }
            if (url != null) ex.getResponseHeaders().set("Location", url);
            ex.sendResponseHeaders(url == null ? 404 : 302, -1);
            ex.close();
            return;
        }
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
        JsonObject out = new JsonObject();
        JsonElement data = JsonNull.INSTANCE;
        synchronized (this) {
            try {
                Routes.Route r = Routes.ALL.get(path);
                if (r == null) throw new Fail(404, "unknown api " + path);
                data = gson.toJsonTree(r.run(new Routes.Call(this, p)));
                out.addProperty("code", 200);
                out.addProperty("msg", "success");
            } catch (Fail f) {
                out.addProperty("code", f.code);
                out.addProperty("msg", f.getMessage());
            } catch (RuntimeException e) {
                out.addProperty("code", 500);
                out.addProperty("msg", String.valueOf(e));
            }
        }
        out.add("data", data);
        out.addProperty("status", 0);
        byte[] b = out.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    /** The object store beside the server: a PUT (or POST) keeps the body under its path, a GET serves it to anyone. */
    private void serveObject(HttpExchange ex, String path) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        int status = 200;
        synchronized (this) {
            if (!ex.getRequestMethod().equals("GET")) {
                objects.put(path, body);
                body = new byte[0];
            } else if (objects.containsKey(path)) {
                body = objects.get(path);
                String type = URLConnection.guessContentTypeFromName(path);
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            } else {
                status = 404;
                body = new byte[0];
            }
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static void parse(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    // ---- store helpers ----

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> users() {
        return t("user");
    }

    JsonObject first(String table, Predicate<JsonObject> f) {
        return t(table).stream().filter(f).findFirst().orElse(null);
    }

    List<JsonObject> where(String table, Predicate<JsonObject> f) {
        return new ArrayList<>(t(table).stream().filter(f).toList());
    }

    /** Add → new id; sets owner, times (seconds) and is_locate=false (a cloud record, not a local one). */
    int add(String table, int uid, JsonObject o) {
        int id = nextId++;
        long now = now();
        o.addProperty("id", id);
        o.addProperty("user_id", uid);
        for (String k : new String[]{"add_time", "create_time", "modify_time"})
            if (num(o, k) == 0) o.addProperty(k, now);
        o.addProperty("is_locate", false);
        t(table).add(o);
        return id;
    }

    /** A copy without the hidden "_" keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue()); });
        return c;
    }

    static JsonArray pub(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(o -> a.add(pub(o)));
        return a;
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : (long) e.getAsDouble();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    static int id(JsonObject o) {
        return (int) num(o, "id");
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now().toString();
    }
}
