/*
 * Replacement for the app's own HTTP server (the rental back end behind {BASE}<service>/api/v1/...), which can't be had
 * here. It serves, on 127.0.0.1 only, the endpoints the app reaches (shared/notes/api.md), in the app's envelope
 * {code, msg, data}, and does the work itself: accounts and tokens, SMS codes (written to stdout as the message it would
 * send), catalogue lists filtered, sorted and paged, prices, coupons, orders, wallet (flows, receiving account), messages,
 * identity, feedback, reports; and WeChat's web API for sign-in (see weChat).
 * Data lives in memory and starts each run from one plain file, stubs/server/seed.json (system property server.seed).
 * Start: mvn -B -q -o compile && mvn -B -q -o exec:java -Dexec.mainClass=server.RetailServer -Dexec.args=8080
 * In tests: RetailServer.start(0), baseUrl(), stop(). SMS codes appear on stdout as "[SMS] to <phone> type <t> code <code>: …".
 */
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Every handler runs inside one lock on this instance, and expiry and the token lookup run under
 * it too. The tables, codes and tokens are plain maps and lists that handlers change in place.
 * Only reading the request body and writing the response happen outside the lock.
 */
public final class RetailServer {
    private static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * The zone used to tell weekends for pricing, to format order numbers and to pick calendar
     * days for wallet income.
     */
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /**
     * Matches the normalised path: group 1 is the service name (letters only) and group 2 the
     * rest. Together with the method they make the route key, so "retail/api/v1/sms/send" with
     * POST looks up "POST retail/sms/send".
     */
    private static final Pattern API = Pattern.compile("^([A-Za-z]+)/api/v1/(.+)$");
    /**
     * available() subtracts orders in these statuses from an offer's stock when their window
     * overlaps. freezeSign accepts only the first three.
     */
    private static final Set<Long> ACTIVE = Set.of(10L, 20L, 21L, 30L, 40L); // orders holding a vehicle
    /**
     * The only statuses from which orderUpdate lets an order move to 100 (hidden). 91 is what
     * expireOrders sets and 70 is the cancel status.
     */
    private static final Set<Long> DELETABLE = Set.of(60L, 70L, 80L, 90L, 91L);

    private final HttpServer http;
    private final ExecutorService pool;
    /**
     * Keyed "METHOD service/path". It is filled once by routes() in the constructor before the
     * socket opens and only read afterwards.
     */
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /**
     * Table name to rows. Each row is a JsonObject with a numeric "id". get, where and the
     * handlers hand out the stored objects themselves, so any change to them is the stored data.
     */
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    /**
     * One entry per phone and code type, so sending again for the same pair replaces the earlier
     * code.
     */
    private final Map<String, JsonObject> sms = new HashMap<>();    // "phone|type" -> {code, exp}
    /**
     * Only the access token is recorded; userByToken drops an entry once its exp has passed.
     */
    private final Map<String, JsonObject> tokens = new HashMap<>(); // accessToken -> {userId, exp}
    private final SecureRandom rnd = new SecureRandom();
    private final byte[] signKey = new byte[32];                    // signs upload tokens and pay strings, per run
    /**
     * The seed's "config" object. The readers treat a missing object as empty, so every TTL, fee
     * or id read from it is then 0.
     */
    private JsonObject cfg;

    /**
     * What a handler returns becomes the envelope's data in serve: a JsonElement as it is, a
     * Collection as an array, anything else (for example a String) through Gson.
     */
    interface Handler { Object handle(Ctx c) throws Exception; }

    /** A business error: HTTP 200 with the envelope's code and a message for the user. */
    static final class Fail extends RuntimeException {
        /**
         * Goes into the envelope's code field; the HTTP status of the answer stays 200.
         */
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: merged parameters (query, then JSON body), the user found by token (or null), the Host. */
    static final class Ctx {
        /**
         * Query parameters are added first, then top-level body fields, so a body field replaces a
         * query parameter of the same name.
         */
        JsonObject p = new JsonObject();
        /**
         * Set before the handler runs and null when the token is missing, unknown or expired.
         * Handlers that need a login call user(), whose Fail turns into a 401 envelope.
         */
        JsonObject user;
        /**
         * host is the Host header, used to build absolute image and package URLs that point back
         * at this server.
         */
        String token = "", host;
        JsonObject user() {
            if (user == null) throw new Fail(401, "登录已过期，请重新登录");
            return user;
        }
    }

    // ---------------------------------------------------------------- public API

    public static RetailServer start(int port) {
        // Port 0 lets the system pick a free port; port() reports the one actually bound.
        try {
            return new RetailServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("RetailServer: " + e.getMessage(), e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        // stop(0) closes at once without waiting for exchanges in progress, and shutdownNow
        // interrupts the worker threads.
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        // The first argument is the port, trimmed; with no argument the port is 8080. A
        // non-numeric argument throws NumberFormatException.
        RetailServer s = start(args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080);
        System.out.println("RetailServer listening at " + s.baseUrl());
        // Joining its own thread blocks main for good. The server's worker threads are daemons, so
        // without this the JVM would exit as soon as main returned.
        Thread.currentThread().join();
    }

    private RetailServer(int port) throws IOException {
        // The signing key is random for each instance, so signatures from one run never match
        // those of another.
        rnd.nextBytes(signKey);
        // Data is loaded and routes are registered before the socket is created, so the first
        // request already sees the seeded tables. The seed path comes from the system property
        // server.seed.
        load(Path.of(System.getProperty("server.seed", "stubs/server/seed.json")));
        routes();
        // Bound to the loopback address only. A backlog of 0 leaves the queue length to the system
        // default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Four daemon worker threads. Handlers still run one at a time because serve takes the
        // instance lock.
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "retail-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        // One context for "/" sends every path to serve, which does all routing itself.
        http.createContext("/", this::serve);
        http.start();
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject o(Object... kv) {
        // Takes alternating keys and values; put skips null values, so o("a", 1, "b", null) gives
        // {"a":1}. This is how optional fields such as couponId are left out of answers.
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(r, (String) kv[i], kv[i + 1]);
        return r;
    }

    /**
     * A JsonElement is stored as the same object, not a copy. Numbers and booleans become
     * primitives, collections become arrays through arr, and anything else is stored as its
     * toString().
     */
    static void put(JsonObject r, String k, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement e) r.add(k, e);
        else if (v instanceof Number n) r.addProperty(k, n);
        else if (v instanceof Boolean b) r.addProperty(k, b);
        else if (v instanceof Collection<?> c) r.add(k, arr(c));
        else r.addProperty(k, v.toString());
    }

    static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        // Elements that are already JsonElements are kept; others go through Gson's tree
        // conversion.
        for (Object x : c) a.add(x instanceof JsonElement e ? e : G.toJsonTree(x));
        return a;
    }

    /**
     * Every other reader builds on this. A null object, a missing key or JSON null give "", a
     * primitive gives its string form, and an object or array gives its JSON text. So absent
     * fields read as "" or 0 everywhere.
     */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * A blank or unparsable value gives 0, so "abc" and "true" both read as 0.
     */
    static double d(JsonObject o, String k) {
        try {
            String v = s(o, k).trim();
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The cast truncates toward zero: "2.9" gives 2 and "-1.5" gives -1.
     */
    static long l(JsonObject o, String k) { return (long) d(o, k); }

    /**
     * Three-valued: a missing or empty value gives null, "true" in any case or "1" gives true, and
     * anything else (such as "0" or "yes") gives false. Callers use null to mean "not said", for
     * example a coupon's longRent.
     */
    static Boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? null : v.equalsIgnoreCase("true") || v.equals("1");
    }

    /**
     * A missing value counts as false.
     */
    static boolean is(JsonObject o, String k) { return Boolean.TRUE.equals(b(o, k)); }

    /**
     * When the key holds an array, the stored array is returned, so adding to it changes o.
     * Otherwise the array is a new empty one that o does not hold.
     */
    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /**
     * Returns null unless the key holds a JSON object.
     */
    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Ids given as a JSON array, "1,2", "[1, 2]" or "5|6". */
    static List<Long> ids(JsonObject o, String k) {
        // Examples: [1,"2"] and "[1, 2]" both give [1, 2] (brackets and whitespace are stripped
        // before splitting), and "5|6" gives [5, 6]. A missing key gives an empty list.
        List<String> parts = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> parts.add(x.isJsonPrimitive() ? x.getAsString() : ""));
        else parts.addAll(Arrays.asList(s(o, k).replaceAll("[\\[\\]\\s]", "").split("[,|]")));
        List<Long> r = new ArrayList<>();
        // Each part is parsed as a double and truncated, so "3.7" gives 3. Blank and non-numeric
        // parts are skipped, and so are array elements that are objects, since those become "".
        for (String x : parts) try { if (!x.isBlank()) r.add((long) Double.parseDouble(x.trim())); } catch (NumberFormatException ignored) { }
        return r;
    }

    /**
     * Elements are compared as doubles, so 3, 3.0 and "3" all match id 3; non-primitive elements
     * are skipped.
     */
    static boolean has(JsonArray a, long id) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsDouble() == id) return true;
        return false;
    }

    /**
     * Rounds to two decimals with Math.round, so halves go up: 3.456 gives 346 hundredths, that is
     * 3.46.
     */
    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    /**
     * Unix time in seconds; every stored time (start, end, create, expiry) uses this unit.
     */
    static long now() { return System.currentTimeMillis() / 1000; }

    /**
     * A Fail with code 500 inside a normal HTTP 200 envelope, unlike the HTTP 500 that serve sends
     * for unexpected exceptions.
     */
    static Fail fail(String msg) { return new Fail(500, msg); }

    // ---------------------------------------------------------------- tables

    List<JsonObject> t(String name) { return db.computeIfAbsent(name, k -> new ArrayList<>()); }

    /**
     * Linear scan comparing ids through l, so "5" and 5.0 both match 5. Returns null when nothing
     * matches.
     */
    JsonObject get(String table, long id) {
        for (JsonObject x : t(table)) if (l(x, "id") == id) return x;
        return null;
    }

    /**
     * The new id is one more than the highest id in the table: ids 1, 2 and 5 give 6, and an empty
     * table gives 1. Any id already in x is overwritten.
     */
    JsonObject insert(String table, JsonObject x) {
        long id = 0;
        for (JsonObject y : t(table)) id = Math.max(id, l(y, "id"));
        x.addProperty("id", id + 1);
        t(table).add(x);
        return x;
    }

    /**
     * The result is a new list, so sorting it leaves the table's order alone, but its rows are the
     * stored objects.
     */
    List<JsonObject> where(String table, Function<JsonObject, Boolean> f) {
        return t(table).stream().filter(f::apply).collect(Collectors.toList());
    }

    /**
     * An empty phone never matches, not even a user whose phone is empty.
     */
    JsonObject userByPhone(String phone) {
        for (JsonObject u : t("users")) if (!phone.isEmpty() && s(u, "phone").equals(phone)) return u;
        return null;
    }

    /**
     * The first wallet row of the user, or null; callers treat null as "no wallet opened".
     */
    JsonObject wallet(JsonObject u) {
        for (JsonObject w : t("wallets")) if (l(w, "userId") == l(u, "id")) return w;
        return null;
    }

    /**
     * The type is what notification and the notice list group by; objectId links the notice to an
     * order or wallet, and is 0 for none.
     */
    void notice(long userId, int type, String name, String remark, long objectId) {
        long n = now();
        insert("notices", o("userId", userId, "type", type, "name", name, "remark", remark, "objectId", objectId,
                "readed", false, "createTime", n, "updateTime", n));
    }

    // ---------------------------------------------------------------- seed

    private void load(Path seed) throws IOException {
        // The seed must be one JSON object. A read error surfaces from start as
        // IllegalStateException.
        JsonObject s = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        cfg = s.getAsJsonObject("config");
        // hour is the next whole hour after now, counted from the epoch: with now at 10:20, hour
        // is 11:00. Seed orders start on hour boundaries relative to it.
        long n = now(), hour = (n / 3600 + 1) * 3600;
        for (Map.Entry<String, JsonElement> e : s.entrySet()) {
            // Every top-level array except orders becomes a table; non-array members such as
            // config are skipped. Orders wait until all other tables are in, because newOrder
            // needs goods, shops, users and receipts.
            if (!e.getValue().isJsonArray() || e.getKey().equals("orders")) continue;
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                JsonObject r = x.getAsJsonObject().deepCopy();
                for (String k : List.of("start", "end", "create"))
                    if (r.has(k + "Day")) r.addProperty(k + "Time", n + l(r, k + "Day") * 86400);
                for (String k : List.of("startDay", "endDay", "createDay")) r.remove(k);
                // Accounts are looked up by phone, and issue and userOut report username as the
                // phone, so the seed row gets the same.
                if (e.getKey().equals("users")) r.addProperty("username", s(r, "phone"));
                if (e.getKey().equals("notices")) { r.addProperty("readed", false); if (!r.has("objectId")) r.addProperty("objectId", 0); }
                // Rows with an id are kept as given; rows without one get the next id after the
                // rows loaded so far in that table.
                if (!r.has("id")) insert(e.getKey(), r); else t(e.getKey()).add(r);
            }
        }
        for (JsonElement x : a(s, "orders")) { // seed orders are priced like new ones, then moved to their status
            JsonObject so = x.getAsJsonObject();
            JsonObject u = get("users", l(so, "userId"));
            // Start and end are whole days from the next hour, in seconds.
            long st = hour + l(so, "startDay") * 86400, et = hour + l(so, "endDay") * 86400;
            // The order is created as if placed one day before its start; orderNo and
            // expirationTime come from that time. A seed order that quote or newOrder rejects
            // (unknown goods, no free vehicle, bad window) throws a Fail, and start fails with it.
            JsonObject ord = newOrder(o("goodsId", l(so, "goodsId"), "startTime", st, "endTime", et, "driverId", l(so, "driverId")), u, st - 86400);
            // newOrder inserted the row with the next free id; the seed's id and status replace
            // those values afterwards.
            ord.addProperty("id", l(so, "id"));
            ord.addProperty("status", l(so, "status"));
            // One payment by way 1 a minute after creation, for the order's full money, so
            // paidBefore and refunds see the seed order as paid.
            addPayment(ord, 1, st - 86400 + 60);
        }
        for (JsonObject au : t("auths")) { // seed deposit records: numbered and timed as freezeSign makes them
            // Needs the orders above: the number is "F" plus the linked order's orderNo, the same
            // form freezeSign uses.
            if (!au.has("freezeNo")) au.addProperty("freezeNo", "F" + s(get("orders", l(au, "orderId")), "orderNo"));
            // Rewritten as text, the form freezeSign stores, and updateTime copies it.
            au.addProperty("createTime", s(au, "createTime"));
            au.addProperty("updateTime", s(au, "createTime"));
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        // try-with-resources closes the exchange after the answer or the error response has been
        // written.
        try (ex) {
            java.net.URI uri = ex.getRequestURI(); // "//product//api/v1/…" parses with "product" as authority
            // For a target such as "//product//api/v1/x" the URI puts "product" in the authority,
            // so it is put back: the raw path becomes "/product//api/v1/x".
            String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getRawPath();
            // A literal "+" is escaped first because URLDecoder would turn it into a space. Then
            // runs of slashes collapse and outer slashes go: "/product//api/v1/line/lineList/"
            // gives "product/api/v1/line/lineList".
            String path = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8).replaceAll("/+", "/").replaceAll("^/|/$", "");
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            // Any name under img/ is answered with a generated picture; no file is read.
            if (method.equals("GET") && path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (method.equals("GET") && path.startsWith("apk/")) { // the version record's download: a placeholder package
                send(ex, 200, "application/vnd.android.package-archive", apk(path));
                return;
            }
            if (method.equals("GET") && path.startsWith("sns/")) { // WeChat's web API (rxhttp.wechatApi points here)
                send(ex, 200, "application/json; charset=utf-8", weChat(path, query(uri.getRawQuery())).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Matcher m = API.matcher(path);
            // Both an unknown path form and a method or path with no route give the 404 below.
            // This and the catch-all 500 are the only answers whose HTTP status is not 200.
            Handler h = m.matches() ? routes.get(method + " " + m.group(1) + "/" + m.group(2)) : null;
            if (h == null) {
                send(ex, 404, "application/json; charset=utf-8",
                        G.toJson(o("code", 404, "msg", "接口不存在: " + method + " /" + path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Ctx c = new Ctx();
            // Without a Host header the loopback address and the bound port are used.
            c.host = Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1:" + port());
            c.p = query(uri.getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            // Only a body starting with "{" is read; form-encoded or array bodies are ignored.
            // Malformed JSON throws and ends in the 500 answer.
            if (body.startsWith("{")) JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> c.p.add(e.getKey(), e.getValue()));
            // The Authorization header is used first and the token header otherwise. A leading
            // "Bearer" is removed in any case; with neither header the token is "", which matches
            // no session.
            String auth = Optional.ofNullable(ex.getRequestHeaders().getFirst("Authorization"))
                    .orElse(Optional.ofNullable(ex.getRequestHeaders().getFirst("token")).orElse("")).trim();
            c.token = auth.replaceFirst("(?i)^bearer\\s*", "");
            JsonObject env;
            // The lock makes expiry, the user lookup and the handler one step, so no other request
            // sees tables halfway through a change.
            synchronized (this) {
                // Orders expire only here, on each request and before the handler, so a handler
                // never sees a status-10 order past its expirationTime.
                expireOrders();
                c.user = userByToken(c.token);
                try {
                    Object data = h.handle(c);
                    JsonElement out = data instanceof JsonElement e ? e : data instanceof Collection<?> col ? arr(col) : G.toJsonTree(data);
                    // The deep copy matters because absolute rewrites in place and data is often
                    // stored rows. Without it, seed image paths in the tables would turn into URLs
                    // carrying this request's host.
                    env = o("code", 200, "msg", "ok", "data", absolute(out.deepCopy(), c.host));
                } catch (Fail f) {
                    // A Fail becomes an HTTP 200 envelope with its code and message. Changes the
                    // handler made before throwing are kept, and any other exception leaves the
                    // lock and reaches the outer catch.
                    env = o("code", f.code, "msg", f.getMessage());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", G.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            // Unexpected errors are printed and answered with HTTP 500 and a generic envelope.
            send(ex, 500, "application/json; charset=utf-8", G.toJson(o("code", 500, "msg", "服务器内部错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A request's query string as parameters (a key without a value: ""). */
    static JsonObject query(String raw) {
        // Pairs are split on "&" and decoded, so "a&b=1" gives {"a":"","b":"1"}. Here "+" does
        // decode to a space, unlike in the path, and a repeated key keeps the last value.
        JsonObject p = new JsonObject();
        if (raw != null) for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            p.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // For HttpServer, a length of -1 means no body, which is why an empty body is sent that
        // way rather than as 0.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** Seed image paths ("img/…") become absolute URLs on this server, as every image helper of the app passes http URLs through. */
    private static JsonElement absolute(JsonElement e, String host) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(absolute(x.getValue(), host));
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), host)); }
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("img/"))
            return new JsonPrimitive("http://" + host + "/" + e.getAsString());
        return e;
    }

    /**
     * Stand-in for WeChat's web API (a sign-in service, not rebuilt), which the app calls at api.weixin.qq.com and the
     * RxHttp replacement sends here when its setting rxhttp.wechatApi names this server. sns/oauth2/access_token answers
     * the auth code it is given with openid "wx-<code>"; sns/userinfo answers that openid with unionid "u-<openid>".
     */
    static String weChat(String path, JsonObject q) {
        // With code "abc", access_token gives openid "wx-abc" and access_token "t-wx-abc", and
        // userinfo with openid "wx-abc" gives unionid "u-wx-abc". The same name always gives the
        // same answer.
        String openid = q.has("code") ? "wx-" + s(q, "code") : s(q, "openid");
        return G.toJson(path.endsWith("access_token") ? o("access_token", "t-" + openid, "openid", openid)
                : o("openid", openid, "unionid", "u-" + openid, "nickname", "微信用户", "headimgurl", ""));
    }

    /** A plain placeholder picture: one solid colour per name, 64x64 PNG. */
    private static byte[] png(String name) throws IOException {
        int[] colours = {0x4F81BD, 0xC0504D, 0x9BBB59, 0x8064A2, 0x4BACC6, 0xF79646, 0x2C4D75, 0x77933C};
        // floorMod keeps the index in range for negative hash codes, so one name always gets the
        // same colour.
        int c = colours[Math.floorMod(name.hashCode(), colours.length)], w = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        // Raw scanlines: each row is a filter byte 0 (none) followed by w RGB triples, 64 × 193 =
        // 12352 bytes in all.
        for (int y = 0; y < w; y++) {
            raw.write(0);
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so each shift or mask
            // yields one colour component.
            for (int x = 0; x < w; x++) { raw.write(c >> 16); raw.write(c >> 8 & 255); raw.write(c & 255); }
        }
        Deflater def = new Deflater();
        def.setInput(raw.toByteArray());
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        // The header holds width and height as 4-byte big-endian values (w fits in the low byte),
        // bit depth 8, colour type 2 (RGB) and 0 for compression, filter and interlace.
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /**
     * A PNG chunk: 4-byte big-endian length, type, data, then a CRC-32 over type and data;
     * ByteBuffer is big-endian by default.
     */
    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- routes

    private void on(String key, Handler h) { routes.put(key, h); }

    private void routes() {
        // auth, SMS, user
        on("POST auth/auth/login", this::login);
        on("POST auth/auth/register", this::register);
        on("POST auth/auth/retrievePassword", this::retrievePassword);
        // Ends only the token presented and answers the same way with or without a valid one.
        on("GET auth/auth/logout", c -> { tokens.remove(c.token); return o("type", 10); });
        on("POST retail/sms/send", this::smsSend);
        // Only checks the code; the request that completes the flow sends it again and uses it up.
        on("POST retail/sms/checkPhoneCode", c -> {
            checkCode(s(c.p, "phone"), (int) l(c.p, "type"), s(c.p, "code"));
            return o("phone", s(c.p, "phone"), "type", l(c.p, "type"), "code", s(c.p, "code"));
        });
        on("GET ups/user/info", c -> userOut(c.user()));
        on("GET product/shop/userInfo", c -> userOut(c.user()));
        on("POST ups/user/update", this::userUpdate);
        on("POST ups/user/modifyBindPhone", this::modifyBindPhone);
        on("POST ups/userConfig/update", this::userConfigUpdate);
        on("POST ups/user/open/add", this::openAdd);
        on("POST ups/identity/card/identityCardInfo", this::cardInfo);
        on("POST ups/identity/card/authUser", this::authUser);
        on("POST ups/identity/card/add", this::cardAdd);
        // base
        on("GET base/system/appConfig", c -> appConfig());
        on("GET base/app/version/info", this::version);
        // Filters by type only when type is sent, orders by sortId ascending and pages the result.
        on("GET base/advertising/list", c -> page(where("ads", x -> !c.p.has("type") || l(x, "type") == l(c.p, "type")).stream()
                .sorted(Comparator.comparingLong(x -> l(x, "sortId"))).collect(Collectors.toList()), c.p));
        on("GET base/article/info", c -> Optional.ofNullable(get("articles", l(c.p, "id"))).orElseThrow(() -> new Fail(99999, "暂无内容")));
        on("GET base/notify/notification", this::notification);
        on("GET base/notify/readNotify", this::readNotify);
        // A type of 0 or none lists every type of notice for the user.
        on("GET base/notify/list", c -> {
            long uid = l(c.user(), "id"), type = l(c.p, "type");
            return page(sortDesc(where("notices", x -> l(x, "userId") == uid && (type == 0 || l(x, "type") == type))), c.p);
        });
        on("POST base/feedback/add", this::feedback);
        // A type of 0 or none lists all entries, in ascending sort order.
        on("GET base/dynamic/enum/list", c -> page(where("enums", x -> l(c.p, "type") == 0 || l(x, "type") == l(c.p, "type")).stream()
                .sorted(Comparator.comparingLong(x -> l(x, "sort"))).collect(Collectors.toList()), c.p));
        on("POST base/report/add", this::report);
        on("POST base/address/add", c -> insert("addresses", addressOf(c.p, l(c.user(), "id"))));
        on("GET base/oss/qiniu/token", this::qiniuToken);
        on("GET base/ali/token", this::aliToken);
        // coupons
        on("GET coupon/activity/activityHome", this::activityHome);
        on("POST coupon/coupon/receive/add", this::receive);
        // A request carrying productSkuArr is answered per shop SKU row; otherwise per entry of
        // modelArr.
        on("POST coupon/activity/activityCoupon", c -> c.p.has("productSkuArr") ? skuCoupons(c) : bestCoupons(c, "modelArr"));
        on("POST coupon/activity/vehicleCoupon", c -> bestCoupons(c, "goodsArr"));
        on("GET coupon/activity/welfareCoupon", this::welfare);
        // Only platform activities (shopId 0), narrowed by type when one is sent.
        on("GET coupon/activity/activityType", c -> activities(c, x -> l(x, "shopId") == 0
                && (l(c.p, "type") == 0 || l(x, "type") == l(c.p, "type"))));
        on("GET coupon/activity/activityShop", c -> page(activities(c, x -> l(x, "shopId") != 0), c.p));
        on("GET coupon/coupon/receive/myCoupon", this::myCoupons);
        on("GET coupon/activity/orderCouponList", this::orderCoupons);
        on("GET coupon/coupon/receive/useList", this::useList);
        // money
        on("GET money/wallet/info", c -> walletOut(c.user()));
        on("POST money/withdraw/add", this::withdraw);
        on("GET money/wallet/flow/list", this::flowList);
        on("GET money/bank/list", c -> where("banks", x -> l(x, "userId") == l(c.user(), "id")
                && (l(c.p, "objectType") == 0 || l(x, "objectType") == l(c.p, "objectType"))));
        on("POST money/bank/update", this::bankUpdate);
        // orders
        on("GET order/order/overview", this::overview);
        // Works without a login; quote demands one only when a coupon is named.
        on("POST order/order/money", c -> quote(c.p, c.user));
        on("POST order/order/add", this::orderAdd);
        on("GET order/order/list", this::orderList);
        on("GET order/order/info", c -> orderOut(ownOrder(c, l(c.p, "id"), true)));
        on("POST order/order/update", this::orderUpdate);
        on("GET order/auth/pay/info/list", c -> {
            // orderId is used when sent, else id.
            JsonObject ord = ownOrder(c, l(c.p, "orderId") > 0 ? l(c.p, "orderId") : l(c.p, "id"), false);
            return where("auths", x -> l(x, "orderId") == l(ord, "id"));
        });
        on("POST retail/order/pay", this::pay);
        on("POST retail/auth/freeze/freezeSign", this::freezeSign);
        on("GET order/driver/list", c -> page(where("drivers", x -> l(x, "userId") == l(c.user(), "id")), c.p));
        on("POST order/driver/add", c -> driverSave(c, null));
        on("POST order/driver/update", c -> driverSave(c, ownDriver(c, l(c.p, "id"))));
        on("GET order/driver/info", this::driverInfo);
        // catalogue
        on("GET product/line/recommendList", c -> slice(rows(offers(c.p, true), c.p, false), c.p));
        on("GET product/line/longRentList", c -> { c.p.addProperty("longRent", true); return slice(rows(offers(c.p, false), c.p, false), c.p); });
        on("GET product/line/homeSpecial", c -> {
            // Defaults the recommendation when the request names none.
            if (l(c.p, "recommendId") == 0) c.p.addProperty("recommendId", 10);
            // rows sorts by price, so the first row is the cheapest model's; with no offers the
            // answer is an empty object.
            return rows(offers(c.p, true), c.p, false).stream().findFirst().orElse(new JsonObject());
        });
        on("GET product/line/homeLongRent", c -> { c.p.addProperty("longRent", true); return rows(offers(c.p, false), c.p, false).stream().findFirst().orElse(new JsonObject()); });
        on("GET product/line/lineList", c -> page(rows(offers(c.p, false), c.p, false), c.p));
        on("GET product/line/searchList", this::searchList);
        on("GET product/brand/list", c -> brands());
        on("GET product/attribute/type/list", c -> t("attrTypes").stream().sorted(Comparator.comparingLong(x -> l(x, "sort")))
                .map(x -> o("id", l(x, "id"), "name", s(x, "name"), "sort", l(x, "sort"), "attributeList",
                        where("attrs", v -> l(v, "attributeTypeId") == l(x, "id")))).collect(Collectors.toList()));
        // Values sorted by descending sort, unlike the ascending order used for the types above.
        on("GET product/attribute/list", c -> where("attrs", v -> l(c.p, "attributeTypeId") == 0 || l(v, "attributeTypeId") == l(c.p, "attributeTypeId"))
                .stream().sorted(Comparator.comparingLong(v -> -l(v, "sort"))).collect(Collectors.toList()));
        on("GET product/model/lineModelList", this::lineModelList);
        on("GET product/goods/services/selectList", this::selectList);
        on("GET product/goods/services/detail", c -> {
            JsonObject sv = get("services", l(c.p, "id"));
            if (sv == null) throw new Fail(99999, "暂无内容");
            return serviceOut(sv, 1);
        });
        // Keeps the order of the ids sent and drops unknown ones.
        on("GET product/shop/listShop", c -> ids(c.p, "ids").stream().map(id -> get("shops", id)).filter(Objects::nonNull).collect(Collectors.toList()));
        // recommended vehicles (the advert's objectId as adType) and special offers (cheapest per model): shop SKU rows
        on("GET base/advertising/info", c -> Optional.ofNullable(get("ads", l(c.p, "id"))).orElseThrow(() -> new Fail(99999, "暂无内容")));
        on("GET product/shop/product/sku/list", c -> page(skuRows(c.p, false), c.p));
        on("GET product/shop/product/sku/listMinPrice", c -> page(skuRows(c.p, true), c.p));
    }

    // ---------------------------------------------------------------- accounts

    JsonObject userByToken(String token) {
        JsonObject t = tokens.get(token);
        if (t == null) return null;
        // Expired sessions are removed when looked up, so the map shrinks only on use.
        if (now() > l(t, "exp")) { tokens.remove(token); return null; }
        return get("users", l(t, "userId"));
    }

    JsonObject issue(JsonObject u, int type) {
        String token = hex(16);
        // The session lifetime comes from config and is reported as expiresIn in the same seconds.
        long ttl = l(cfg, "tokenTtl");
        tokens.put(token, o("userId", l(u, "id"), "exp", now() + ttl));
        return o("accessToken", token, "refreshToken", hex(16), "tokenType", "bearer", "expiresIn", ttl,
                "scope", List.of("app"), "type", type, "phone", s(u, "phone"), "username", s(u, "phone"));
    }

    /**
     * Two hex characters per byte: hex(16) gives 32 characters.
     */
    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String phoneOk(String phone) {
        // Exactly eleven digits starting with 1; anything else is a Fail.
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return phone;
    }

    Object smsSend(Ctx c) {
        String phone = phoneOk(s(c.p, "phone"));
        int type = (int) l(c.p, "type");
        JsonObject u = userByPhone(phone);
        // Types tie to the flows: 1 is what register checks (so only for unregistered numbers), 2
        // and 3 are what code login and retrievePassword check (registered only), 5 is used by
        // modifyBindPhone and 4 by withdraw.
        switch (type) {
            case 1 -> { if (u != null) throw fail("该手机号已注册，请直接登录"); }
            case 2, 3 -> { if (u == null) throw fail("该手机号未注册"); }
            case 4, 5, 15 -> { }
            default -> throw fail("验证码类型错误");
        }
        // Always six digits, zero-padded: 42 gives "000042".
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        long ttl = l(cfg, "smsTtl");
        sms.put(phone + "|" + type, o("code", code, "exp", now() + ttl));
        // The minutes in the text are ttl / 60 in integer division.
        System.out.println("[SMS] to " + phone + " type " + type + " code " + code + ": 【示例出行】您的验证码是" + code
                + "，" + ttl / 60 + "分钟内有效，请勿泄露给他人。");
        return o("phone", phone, "type", type);
    }

    /** Checks a code without using it up: the app checks first and sends the same code again with the next request. */
    void checkCode(String phone, int type, String code) {
        JsonObject e = sms.get(phone + "|" + type);
        // A wrong or missing code is reported before expiry is checked. An expired entry stays
        // until a new send replaces it.
        if (code.isEmpty() || e == null || !s(e, "code").equals(code)) throw fail("验证码错误");
        if (now() > l(e, "exp")) throw fail("验证码已过期，请重新获取");
    }

    /** The request that completes a flow uses the code up. */
    void useCode(String phone, int type, String code) {
        checkCode(phone, type, code);
        sms.remove(phone + "|" + type);
    }

    Object login(Ctx c) {
        int type = (int) l(c.p, "type");
        // The number may come as phone or as userName; phone wins when both are sent.
        String phone = s(c.p, "phone").isEmpty() ? s(c.p, "userName") : s(c.p, "phone");
        JsonObject u;
        switch (type) {
            case 10 -> {
                u = userByPhone(phone);
                if (s(c.p, "code").isEmpty()) throw fail("请输入密码");
                // The password arrives in the code field and is compared ignoring case. register
                // stores it lowercased, so the case the app sends it in does not matter.
                if (u == null || !s(u, "password").equalsIgnoreCase(s(c.p, "code"))) throw fail("手机号或密码错误");
            }
            case 20 -> {
                // The code is checked before the account lookup and used up only after the account
                // is found, so a failed login leaves it valid.
                checkCode(phoneOk(phone), 2, s(c.p, "code"));
                u = userByPhone(phone);
                if (u == null) throw fail("该手机号未注册");
                useCode(phone, 2, s(c.p, "code"));
            }
            case 30 -> {
                // The openId arrives in the code field; a binding is found by openId or by
                // unionId, and none gives Fail 11001.
                String openId = s(c.p, "code"), unionId = s(c.p, "unionId");
                JsonObject op = t("opens").stream().filter(x -> !openId.isEmpty() && s(x, "openId").equals(openId)
                        || !unionId.isEmpty() && s(x, "unionId").equals(unionId)).findFirst().orElse(null);
                if (op == null) throw new Fail(11001, "该微信尚未绑定手机号");
                u = get("users", l(op, "userId"));
            }
            default -> throw fail("不支持的登录方式");
        }
        return issue(u, type);
    }

    Object register(Ctx c) {
        // Here phone wins over username; retrievePassword prefers username instead.
        String phone = phoneOk(s(c.p, "phone").isEmpty() ? s(c.p, "username") : s(c.p, "phone"));
        String pwd = s(c.p, "password"), openId = s(c.p, "openId");
        if (pwd.isEmpty()) throw fail("请设置登录密码");
        // The code is checked first, then the duplicate number and the WeChat binding; it is used
        // up only when all pass, so a rejected sign-up can retry with the same code.
        checkCode(phone, 1, s(c.p, "code"));
        if (userByPhone(phone) != null) throw fail("该手机号已注册，请直接登录");
        boolean wx = l(c.p, "loginType") == 30 && !openId.isEmpty();
        if (wx && t("opens").stream().anyMatch(x -> s(x, "openId").equals(openId))) throw fail("该微信已绑定其他账号");
        useCode(phone, 1, s(c.p, "code"));
        // The nickname ends in the last four digits of the eleven-digit number (substring from 7).
        // The password is lowercased to match login's case-free comparison.
        JsonObject u = insert("users", o("phone", phone, "username", phone, "password", pwd.toLowerCase(Locale.ROOT),
                "nickname", "用户" + phone.substring(7), "realName", "", "avatar", "", "gender", 0, "identityCardId", 0,
                "shopIds", new JsonArray(), "createTime", now()));
        if (wx) insert("opens", o("userId", l(u, "id"), "type", 30, "username", phone, "openId", openId, "unionId", s(c.p, "unionId")));
        notice(l(u, "id"), 1, "系统公告", "欢迎注册示例出行，实名认证后即可下单租车。", 0);
        // The session is of type 30 when a WeChat binding was created, else 10.
        return issue(u, wx ? 30 : 10);
    }

    Object retrievePassword(Ctx c) {
        String phone = phoneOk(s(c.p, "username").isEmpty() ? s(c.p, "phone") : s(c.p, "username"));
        String pwd = s(c.p, "password");
        if (pwd.isEmpty()) throw fail("请设置新密码");
        checkCode(phone, 3, s(c.p, "code"));
        JsonObject u = userByPhone(phone);
        if (u == null) throw fail("该手机号未注册");
        useCode(phone, 3, s(c.p, "code"));
        u.addProperty("password", pwd.toLowerCase(Locale.ROOT));
        // Every session of this user ends before a new one is issued, so the returned token is the
        // only one still valid.
        tokens.values().removeIf(x -> l(x, "userId") == l(u, "id")); // the old password's sessions end
        return issue(u, 10);
    }

    JsonObject userOut(JsonObject u) {
        // A copy, so removing the password and the shop id list does not touch the stored row.
        // Unknown shop ids are dropped, and the wallet is sent as a one-element list only when it
        // exists.
        JsonObject r = u.deepCopy();
        r.remove("password");
        r.remove("shopIds");
        List<JsonObject> shops = ids(u, "shopIds").stream().map(id -> get("shops", id)).filter(Objects::nonNull).collect(Collectors.toList());
        put(r, "userShops", shops);
        put(r, "shops", shops);
        put(r, "userOpens", where("opens", x -> l(x, "userId") == l(u, "id")));
        JsonObject w = wallet(u);
        if (w != null) put(r, "userWallets", List.of(w));
        return r;
    }

    Object userUpdate(Ctx c) {
        JsonObject u = c.user();
        // A nickname that is sent but blank is rejected; a nickname that is not sent is simply
        // left alone.
        if (c.p.has("nickname") && s(c.p, "nickname").isBlank()) throw fail("昵称不能为空");
        for (String k : List.of("nickname", "realName", "avatar", "address"))
            if (!s(c.p, k).isEmpty()) u.addProperty(k, s(c.p, k));
        if (l(c.p, "gender") != 0) u.addProperty("gender", l(c.p, "gender"));
        long card = l(c.p, "identityCardId");
        if (card != 0) {
            JsonObject ic = get("cards", card);
            // The card must exist and belong to this user before it is linked.
            if (ic == null || l(ic, "userId") != l(u, "id")) throw fail("身份证信息不存在");
            u.addProperty("identityCardId", card);
        }
        return userOut(u);
    }

    /** The user's settings (SettingActivity's notification switch): one record per user, keeping the flags sent. */
    Object userConfigUpdate(Ctx c) {
        long uid = l(c.user(), "id");
        // The first record of the user is reused, so the user keeps one record, created on first
        // use.
        JsonObject x = where("userConfigs", y -> l(y, "userId") == uid).stream().findFirst()
                .orElseGet(() -> insert("userConfigs", o("userId", uid, "createTime", now())));
        // Only keys actually sent are copied, with whatever JSON type they have.
        for (String k : List.of("deleted", "detail", "enableSort", "refusePhone", "remark")) if (c.p.has(k)) x.add(k, c.p.get(k));
        x.addProperty("updateTime", now());
        return x;
    }

    Object modifyBindPhone(Ctx c) {
        JsonObject u = c.user();
        String phone = phoneOk(s(c.p, "phone"));
        if (phone.equals(s(u, "phone"))) throw fail("新手机号不能与原手机号相同");
        if (userByPhone(phone) != null) throw fail("该手机号已被其他账号使用");
        // Both codes are checked before either is used up, so a wrong new-number code leaves the
        // old-number code valid.
        checkCode(s(u, "phone"), 5, s(c.p, "oldCode"));
        checkCode(phone, 5, s(c.p, "code"));
        useCode(s(u, "phone"), 5, s(c.p, "oldCode"));
        useCode(phone, 5, s(c.p, "code"));
        u.addProperty("phone", phone);
        u.addProperty("username", phone);
        return userOut(u);
    }

    Object openAdd(Ctx c) {
        JsonObject u = c.user();
        String openId = s(c.p, "openId");
        if (openId.isEmpty()) throw fail("缺少微信授权信息");
        JsonObject op = t("opens").stream().filter(x -> s(x, "openId").equals(openId)).findFirst().orElse(null);
        // An openId bound to another account is refused; one already bound to this user is reused
        // rather than added twice.
        if (op != null && l(op, "userId") != l(u, "id")) throw fail("该微信已绑定其他账号");
        if (op == null) op = insert("opens", o("userId", l(u, "id"), "type", 30, "username", s(u, "phone"), "openId", openId));
        // unionId is overwritten on every call, with "" when none is sent.
        op.addProperty("unionId", s(c.p, "unionId"));
        return op;
    }

    // ---------------------------------------------------------------- identity

    static boolean idNumberOk(String s) {
        // Seventeen digits followed by a digit or X. The weighted sum of the first seventeen, mod
        // 11, picks the expected last character from the table; the input's last character is
        // uppercased first, so x passes as X.
        if (!s.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
    }

    static void person(String name, String code) {
        if (name.isBlank()) throw fail("请输入真实姓名");
        if (!idNumberOk(code)) throw fail("请输入正确的身份证号");
    }

    /** The upload stand-in's folder: system property qiniu.dir, default <java.io.tmpdir>/qiniu. */
    static Path uploads() {
        // An empty property falls back to a qiniu folder under the system temp directory.
        String dir = System.getProperty("qiniu.dir", "");
        return dir.isEmpty() ? Path.of(System.getProperty("java.io.tmpdir"), "qiniu") : Path.of(dir);
    }

    /**
     * Stand-in for the card-recognition (OCR) service, which can't be had here: it reads no picture, it answers from what
     * the uploaded photo itself carries, its PNG text chunks (tEXt/zTXt/iTXt, whose metadata nodes are tEXtEntry,
     * zTXtEntry and iTXtEntry, the text in attribute value or text), the photo found by the URL's key in the
     * upload stand-in's folder (system property qiniu.dir, default <java.io.tmpdir>/qiniu). The keys name, idNumber, sex,
     * ethnicity, birthDate, address give face.data (portrait side); issueAuthority, validPeriod give back.data (emblem
     * side). A photo without them: the answer has no data.
     */
    Object cardInfo(Ctx c) {
        // Called only so that a missing login gives the 401 Fail.
        c.user();
        String url = s(c.p, "url");
        if (url.isEmpty()) throw fail("请上传身份证照片");
        // The file name is whatever follows the URL's last "/".
        Path f = uploads().resolve(url.substring(url.lastIndexOf('/') + 1));
        JsonObject text = new JsonObject(), r = o("url", url);
        try (javax.imageio.stream.ImageInputStream in = javax.imageio.ImageIO.createImageInputStream(f.toFile())) {
            // If no PNG reader exists, next() throws a RuntimeException, which the catch below
            // turns into an answer without data.
            javax.imageio.ImageReader png = javax.imageio.ImageIO.getImageReadersByFormatName("png").next();
            png.setInput(in);
            // In the native PNG metadata tree, text entries are children of the tEXt, zTXt and
            // iTXt nodes, hence the two-level walk.
            org.w3c.dom.Node root = png.getImageMetadata(0).getAsTree("javax_imageio_png_1.0");
            for (org.w3c.dom.Node k = root.getFirstChild(); k != null; k = k.getNextSibling())
                for (org.w3c.dom.Node e = k.getFirstChild(); e != null; e = e.getNextSibling())
                    if (e.getNodeName().matches("tEXtEntry|zTXtEntry|iTXtEntry")) text.addProperty(e.getAttributes().getNamedItem("keyword").getNodeValue(),
                            e.getAttributes().getNamedItem(e.getNodeName().equals("tEXtEntry") ? "value" : "text").getNodeValue());
        } catch (IOException | RuntimeException e) { /* no readable PNG: no data */ }
        // The first string of each row names the side; the rest are the keys copied from the PNG
        // text when present.
        for (String[] side : new String[][]{{"face", "name", "idNumber", "sex", "ethnicity", "birthDate", "address"}, {"back", "issueAuthority", "validPeriod"}}) {
            JsonObject d = new JsonObject();
            for (int i = 1; i < side.length; i++) if (text.has(side[i])) d.add(side[i], text.get(side[i]));
            // A side appears only when at least one of its keys was found.
            if (d.size() > 0) r.add(side[0], o("data", d));
        }
        return r;
    }

    Object authUser(Ctx c) {
        JsonObject u = c.user();
        // The id number is uppercased, so a trailing x is handled and stored as X.
        String name = s(c.p, "name"), code = s(c.p, "code").toUpperCase(Locale.ROOT);
        person(name, code);
        // Refused when the same number, ignoring case, is on a card of another user.
        if (t("cards").stream().anyMatch(x -> s(x, "code").equalsIgnoreCase(code) && l(x, "userId") != l(u, "id")))
            throw fail("该身份证已被其他账号认证");
        String certifyId = hex(16);
        // Records the check under a random 32-character id and echoes the name and number back.
        insert("certs", o("certifyId", certifyId, "userId", l(u, "id"), "name", name, "code", code, "createTime", now()));
        return o("certifyId", certifyId, "name", name, "code", code);
    }

    Object cardAdd(Ctx c) {
        JsonObject u = c.user();
        String name = s(c.p, "name"), code = s(c.p, "code").toUpperCase(Locale.ROOT);
        person(name, code);
        if (t("cards").stream().anyMatch(x -> s(x, "code").equalsIgnoreCase(code) && l(x, "userId") != l(u, "id")))
            throw fail("该身份证已被其他账号认证");
        JsonObject card = o("userId", l(u, "id"), "createTime", now());
        // s gives "" for keys not sent, so every listed field is present on the card, empty when
        // missing.
        for (String k : List.of("name", "code", "sex", "ethnicity", "birthDate", "address", "issueAuthority", "validFrom",
                "validTo", "faceUrl", "backUrl", "certifyId")) put(card, k, s(c.p, k));
        insert("cards", card);
        // Linking the card is what orderAdd requires before an order can be placed.
        u.addProperty("identityCardId", l(card, "id"));
        u.addProperty("realName", name);
        return card;
    }

    // ---------------------------------------------------------------- base

    Object appConfig() {
        // The article id comes from config; a missing article gives an empty page body.
        JsonObject art = get("articles", l(cfg, "acrInfoArticleId"));
        String page = "<html><head><meta charset=\"utf-8\"></head><body>" + (art == null ? "" : s(art, "content")) + "</body></html>";
        return o("moduleStr", s(cfg, "moduleStr"), "trafficControlArticleId", l(cfg, "trafficControlArticleId"),
                "retailMaxRentDay", l(cfg, "retailMaxRentDay"), "lineCancel", l(cfg, "lineCancel"), "timestamp", String.valueOf(now()),
                "acrInfoUrl", "data:text/html;charset=utf-8;base64," + Base64.getEncoder().encodeToString(page.getBytes(StandardCharsets.UTF_8)),
                "hidden", a(cfg, "hidden"));
    }

    Object version(Ctx c) {
        // A type of 0 or none means type 3.
        long type = l(c.p, "type") == 0 ? 3 : l(c.p, "type");
        // Picks the highest buildNo of that type and copies it, so the URL rewrite below does not
        // change the stored row.
        JsonObject v = t("versions").stream().filter(x -> l(x, "type") == type).max(Comparator.comparingLong(x -> l(x, "buildNo")))
                .orElseThrow(() -> new Fail(99999, "暂无版本信息")).deepCopy();
        // Package paths under apk/ become URLs on this server, which serve answers with apk().
        if (s(v, "path").startsWith("apk/")) v.addProperty("path", "http://" + c.host + "/" + s(v, "path"));
        return v;
    }

    /** A placeholder package for a version's download: a zip holding one text entry that names it. */
    static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
            java.util.zip.ZipEntry e = new java.util.zip.ZipEntry("placeholder.txt");
            e.setTime(0); // the same bytes on every request
            z.putNextEntry(e);
            z.write(name.getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return out.toByteArray();
    }

    Object notification(Ctx c) {
        long uid = l(c.user(), "id");
        List<JsonObject> r = new ArrayList<>();
        // One row per category: a copy of the newest notice of that type, or a stub row when there
        // is none, plus the number of unread notices.
        for (JsonObject cat : t("categories")) {
            List<JsonObject> ns = sortDesc(where("notices", x -> l(x, "userId") == uid && l(x, "type") == l(cat, "type")));
            JsonObject row = ns.isEmpty() ? o("type", l(cat, "type"), "userId", uid) : ns.get(0).deepCopy();
            row.addProperty("name", s(cat, "name"));
            row.addProperty("unReadCount", ns.stream().filter(x -> !is(x, "readed")).count());
            r.add(row);
        }
        return r;
    }

    Object readNotify(Ctx c) {
        // A type of 0 or none marks every unread notice read; the answer is the number marked, as
        // text.
        long uid = l(c.user(), "id"), type = l(c.p, "type");
        int n = 0;
        for (JsonObject x : t("notices"))
            if (l(x, "userId") == uid && (type == 0 || l(x, "type") == type) && !is(x, "readed")) {
                x.addProperty("readed", true);
                x.addProperty("updateTime", now());
                n++;
            }
        return String.valueOf(n);
    }

    Object feedback(Ctx c) {
        if (s(c.p, "remark").isBlank()) throw fail("请填写反馈内容");
        // No login needed; anonymous feedback is stored with userId 0.
        JsonObject f = o("userId", c.user == null ? 0 : l(c.user, "id"), "name", s(c.p, "name"), "phone", s(c.p, "phone"),
                "remark", s(c.p, "remark"), "resources", a(c.p, "resources"), "createTime", now(), "updateTime", now());
        return insert("feedback", f);
    }

    /** A report (violation report screen: category name, real name, phone, remark, photos), stored for the user. */
    Object report(Ctx c) {
        JsonObject u = c.user();
        if (s(c.p, "name").isBlank()) throw fail("请选择问题分类");
        // Same phone rule as phoneOk, but with a message of its own.
        if (!s(c.p, "phone").matches("1\\d{10}")) throw fail("手机号码输入有误，请重新输入");
        if (s(c.p, "realName").isBlank() || s(c.p, "remark").isBlank()) throw fail("请填写姓名和问题描述");
        return insert("reports", o("userId", l(u, "id"), "objectType", l(c.p, "objectType"), "objectId", l(c.p, "objectId"),
                "name", s(c.p, "name"), "realName", s(c.p, "realName"), "phone", s(c.p, "phone"), "remark", s(c.p, "remark"),
                "resources", a(c.p, "resources"), "createTime", now(), "updateTime", now()));
    }

    /** Qiniu upload token for the app's uploads: accessKey:sign(policy):policy, signed with this run's key. */
    Object qiniuToken(Ctx c) throws Exception {
        c.user();
        // The policy is base64url JSON with a deadline one hour ahead, and the signature is
        // HMAC-SHA1 over that encoded text. The token takes the form "local:" + signature + ":" +
        // policy.
        String policy = b64url(G.toJson(o("scope", "retail", "deadline", now() + 3600)).getBytes(StandardCharsets.UTF_8));
        return "local:" + b64url(hmac("HmacSHA1", policy)) + ":" + policy;
    }

    /** Temporary upload credentials for the Aliyun OSS path (OSSAuthProvider reads code/msg/data by hand). */
    Object aliToken(Ctx c) {
        c.user();
        // Random credentials with an ISO-8601 expiry one hour ahead.
        return o("accessKeyId", "STS.local" + hex(6), "accessKeySecret", hex(16), "securityToken", hex(32),
                "expiration", DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(now() + 3600)));
    }

    byte[] hmac(String alg, String text) throws Exception {
        Mac mac = Mac.getInstance(alg);
        mac.init(new SecretKeySpec(signKey, alg));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The URL-safe alphabet with "=" padding kept.
     */
    static String b64url(byte[] b) { return Base64.getUrlEncoder().encodeToString(b); }

    static List<JsonObject> sortDesc(List<JsonObject> l) {
        // Newest createTime first, and between equal times the higher id first; reversed() flips
        // the whole chain. The list is sorted in place and returned.
        l.sort(Comparator.comparingLong((JsonObject x) -> l(x, "createTime")).thenComparingLong(x -> l(x, "id")).reversed());
        return l;
    }

    // ---------------------------------------------------------------- paging

    /** The pager shape the app reads: records, total, size, current, pages. */
    static JsonObject page(List<?> all, JsonObject p) {
        // Page size defaults to 10 and the page to at least 1; pages rounds up, so 23 records at
        // size 10 give 3, and none give 0. With noPaging everything is one page of the whole list.
        long size = l(p, "pageSize") > 0 ? l(p, "pageSize") : 10, cur = Math.max(1, l(p, "pageIndex"));
        if (is(p, "noPaging")) { size = Math.max(1, all.size()); cur = 1; }
        return o("records", slice(all, p), "total", all.size(), "size", size, "current", cur, "pages", (all.size() + size - 1) / size);
    }

    static List<?> slice(List<?> all, JsonObject p) {
        // Page 3 at size 10 of 23 records gives records 20 to 22; a page past the end gives an
        // empty list. subList is a view of the same list.
        if (is(p, "noPaging")) return all;
        int size = l(p, "pageSize") > 0 ? (int) l(p, "pageSize") : 10, cur = (int) Math.max(1, l(p, "pageIndex"));
        return all.subList(Math.min(all.size(), (cur - 1) * size), Math.min(all.size(), cur * size));
    }

    // ---------------------------------------------------------------- catalogue and prices

    static int days(long st, long et) { return (int) Math.max(1, (et - st + 86399) / 86400); }

    /** Rent for [st, et): whole days (started days count), weekend days at the holiday price; long rent takes whole 30-day months at the monthly price. */
    static double rent(JsonObject g, long st, long et, boolean longRent) {
        // Started days count: 25 hours give 2 days, and a window of zero or negative length gives
        // 1. For long rent with a monthly price, 45 days give one month plus 15 days priced one by
        // one from day 30.
        int n = days(st, et), from = 0;
        double r = 0;
        if (longRent && d(g, "monthPrice") > 0) { from = n / 30 * 30; r = n / 30 * d(g, "monthPrice"); }
        for (int i = from; i < n; i++) {
            // Day i's weekday is taken at st + i days in ZONE, so a window starting Friday 22:00
            // prices its second day as Saturday.
            DayOfWeek w = Instant.ofEpochSecond(st + i * 86400L).atZone(ZONE).getDayOfWeek();
            // A weekend day falls back to the day price when no holiday price is set.
            boolean holiday = (w == DayOfWeek.SATURDAY || w == DayOfWeek.SUNDAY) && d(g, "holidayPrice") > 0;
            r += holiday ? d(g, "holidayPrice") : d(g, "dayPrice");
        }
        return r2(r);
    }

    List<JsonObject> servicesOf(JsonObject g) {
        // A service whose goodsIds list is empty applies to every offer.
        return where("services", sv -> a(sv, "goodsIds").isEmpty() || has(a(sv, "goodsIds"), l(g, "id")));
    }

    /**
     * Per-day services multiply by the days: price 20 over 3 days gives 60.
     */
    static double serviceMoney(JsonObject sv, int days) { return r2(is(sv, "perDay") ? d(sv, "price") * days : d(sv, "price")); }

    static JsonObject serviceOut(JsonObject sv, int days) {
        return o("goodsServicesId", l(sv, "id"), "name", s(sv, "name"), "price", serviceMoney(sv, days), "subject", s(sv, "subject"),
                "content", s(sv, "content"), "required", is(sv, "required"));
    }

    /** Vehicles of an offer not held by an order over [st, et). */
    int available(JsonObject g, long st, long et) {
        // Stock minus active orders whose window overlaps [st, et), floored at 0. Windows that
        // only touch, one ending when the other starts, do not overlap, so back-to-back rentals
        // share a vehicle.
        long n = l(g, "stock");
        for (JsonObject x : t("orders"))
            if (l(x, "goodsId") == l(g, "id") && ACTIVE.contains(l(x, "status")) && l(x, "startTime") < et && st < l(x, "endTime")) n--;
        return (int) Math.max(0, n);
    }

    /** The rental window sent, or the app's default: first half hour after now + 2 h, for 2 days (30 for long rent). */
    static long[] window(JsonObject p) {
        long st = l(p, "startTime"), et = l(p, "endTime");
        // Two hours from now, then the next half-hour mark strictly after: now + 2 h = 10:10 gives
        // 10:30, and exactly 10:00 also gives 10:30.
        if (st <= 0) st = ((now() + 7200) / 1800 + 1) * 1800;
        // An end that is missing or not after the start is replaced by the default length.
        if (et <= st) et = st + (is(p, "longRent") ? 30 : 2) * 86400L;
        return new long[]{st, et};
    }

    JsonObject lineOut(long lineId) {
        JsonObject ln = get("lines", lineId), br = get("brands", l(ln, "brandId"));
        // A copy of the line with its brand object and lineId added, so the stored line is not
        // changed.
        JsonObject r = ln.deepCopy();
        put(r, "brand", br);
        put(r, "lineId", lineId);
        return r;
    }

    JsonObject modelOut(JsonObject m) {
        // Unknown attribute ids are dropped; the same array object is put under both attributes
        // and attributeList.
        JsonArray at = arr(ids(m, "attrs").stream().map(id -> get("attrs", id)).filter(Objects::nonNull).collect(Collectors.toList()));
        return o("id", l(m, "id"), "name", s(m, "name"), "alias", s(m, "alias"), "attributes", at, "attributeList", at,
                "images", a(m, "images"), "line", lineOut(l(m, "lineId")));
    }

    JsonObject goodsOut(JsonObject g, long st, long et, boolean lr) {
        // totalMoney adds only the required services; optional ones are priced later by quote when
        // chosen.
        double rent = rent(g, st, et, lr), extra = 0;
        int n = days(st, et);
        for (JsonObject sv : servicesOf(g)) if (is(sv, "required")) extra += serviceMoney(sv, n);
        JsonObject sh = get("shops", l(g, "shopId"));
        return o("id", l(g, "id"), "shopId", l(g, "shopId"), "modelId", l(g, "modelId"), "price", rent, "betweenDay", n,
                "totalMoney", r2(rent + extra), "type", s(g, "type"), "deposit", d(g, "deposit"), "illegalDeposit", d(g, "illegalDeposit"),
                "longRent", lr, "shop", o("id", l(sh, "id"), "name", s(sh, "name")), "model", modelOut(get("models", l(g, "modelId"))));
    }

    /** One listing row (the app's JHLine) for an offer over the window. */
    JsonObject row(JsonObject g, long[] w, boolean lr, int count, long rec, int unit) {
        JsonObject m = get("models", l(g, "modelId")), goods = goodsOut(g, w[0], w[1], lr);
        goods.remove("model"); // the row carries model and line itself
        return o("id", l(g, "id"), "goodsId", l(g, "id"), "recommendId", rec, "count", count, "startTime", w[0], "endTime", w[1],
                "longRent", lr, "price", d(goods, "price"), "betweenDay", l(goods, "betweenDay"), "totalMoney", d(goods, "totalMoney"),
                "name", s(m, "name"), "line", lineOut(l(m, "lineId")), "model", modelOut(m), "goods", goods,
                "shop", get("shops", l(g, "shopId")),
                "vehicle", o("id", l(g, "id") * 100 + unit, "modelId", l(m, "id"), "shopId", l(g, "shopId"), "allocationsArr", a(g, "tags")));
    }

    /** Offers available over the window, filtered by the parameters the list screens send. */
    List<JsonObject> offers(JsonObject p, boolean byRecommend) {
        long[] w = window(p);
        boolean lr = is(p, "longRent");
        // Each filter takes part only when nonzero; recommendId counts only when byRecommend is
        // true.
        long rec = l(p, "recommendId"), brand = l(p, "brandId"), line = l(p, "lineId"), attr = l(p, "attributeId");
        String kw = s(p, "keyword").trim().toLowerCase(Locale.ROOT);
        // Groups are separated by commas and ids within a group by "|". The model needs at least
        // one id from every group: "3|4,9" means (3 or 4) and 9.
        String[] groups = s(p, "attributeKey").split(",");
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject g : t("goods")) {
            JsonObject m = get("models", l(g, "modelId")), ln = get("lines", l(m, "lineId")), sh = get("shops", l(g, "shopId"));
            JsonArray at = a(m, "attrs");
            // A long-rent request skips offers not marked longRent.
            if (lr && !is(g, "longRent") || byRecommend && rec != 0 && !has(a(g, "recommendIds"), rec)) continue;
            if (is(p, "send") && !is(sh, "send") || brand != 0 && l(ln, "brandId") != brand || line != 0 && l(ln, "id") != line) continue;
            if (attr != 0 && !has(at, attr)) continue;
            boolean ok = true;
            for (String grp : groups) if (!grp.isBlank() && ids(o("k", grp), "k").stream().noneMatch(v -> has(at, v))) ok = false;
            // The keyword is a lowercase substring match over model name, alias, line name and
            // brand name.
            String text = (s(m, "name") + " " + s(m, "alias") + " " + s(ln, "name") + " " + s(get("brands", l(ln, "brandId")), "name")).toLowerCase(Locale.ROOT);
            // Offers with no free vehicle in the window are dropped, so lists show only bookable
            // cars.
            if (!ok || !kw.isEmpty() && !text.contains(kw) || available(g, w[0], w[1]) == 0) continue;
            r.add(g);
        }
        return r;
    }

    /** One row per model: its cheapest offer (or nearest with distanceSort), count = vehicles free; sorted the same way. */
    List<JsonObject> rows(List<JsonObject> gs, JsonObject p, boolean byDistance) {
        long[] w = window(p);
        boolean lr = is(p, "longRent");
        Comparator<JsonObject> cmp = byDistance ? Comparator.comparingDouble(g -> d(get("shops", l(g, "shopId")), "distance"))
                : Comparator.comparingDouble(g -> rent(g, w[0], w[1], lr));
        // A LinkedHashMap keeps the models in table order before the final sort.
        Map<Long, List<JsonObject>> byModel = gs.stream().collect(Collectors.groupingBy(g -> l(g, "modelId"), LinkedHashMap::new, Collectors.toList()));
        return byModel.values().stream().map(list -> {
            // count adds the free vehicles of all the model's offers, not only those of the offer
            // shown.
            int count = list.stream().mapToInt(g -> available(g, w[0], w[1])).sum();
            // The row shows the model's cheapest (or nearest) offer. The rows are then sorted by
            // price, or by the row shop's distance.
            return row(list.stream().min(cmp).get(), w, lr, count, l(p, "recommendId"), 0);
        }).sorted(byDistance ? Comparator.comparingDouble(r -> d(obj(r, "shop"), "distance")) : Comparator.comparingDouble(r -> d(r, "price")))
                .collect(Collectors.toList());
    }

    Object searchList(Ctx c) {
        boolean byDistance = is(c.p, "distanceSort");
        Map<Long, List<JsonObject>> byLine = new LinkedHashMap<>();
        // Rows are grouped by line in sorted row order, so a line appears where its cheapest or
        // nearest model first appears.
        for (JsonObject r : rows(offers(c.p, false), c.p, byDistance))
            byLine.computeIfAbsent(l(obj(r, "line"), "id"), k -> new ArrayList<>()).add(r);
        List<JsonObject> out = new ArrayList<>();
        byLine.forEach((id, list) -> {
            JsonObject ln = get("lines", id);
            out.add(o("id", id, "name", s(ln, "name"), "imageUrl", s(ln, "imageUrl"), "imageUrlRetail", s(ln, "imageUrlRetail"),
                    "cacheGoodsVehicleList", list));
        });
        // The lines are sliced by page but not wrapped in the pager object.
        return slice(out, c.p);
    }

    Object brands() {
        return t("brands").stream().map(br -> {
            JsonObject r = br.deepCopy();
            put(r, "lineList", where("lines", ln -> l(ln, "brandId") == l(br, "id")).stream()
                    .map(ln -> o("id", l(ln, "id"), "brandId", l(br, "id"), "name", s(ln, "name"), "imageUrl", s(ln, "imageUrl")))
                    .collect(Collectors.toList()));
            return r;
        }).collect(Collectors.toList());
    }

    /** Models with the shops offering them; each shop lists one row per free vehicle (the app counts them as stock). */
    Object lineModelList(Ctx c) {
        long[] w = window(c.p);
        boolean lr = is(c.p, "longRent");
        // byRecommend is true here, so a recommendId that is sent narrows the offers.
        List<JsonObject> offers = offers(c.p, true);
        List<JsonObject> out = new ArrayList<>();
        // Models follow the order of the ids sent; unknown ids are skipped.
        for (long id : ids(c.p, "modelIds")) {
            JsonObject m = get("models", id);
            if (m == null) continue;
            List<JsonObject> shops = new ArrayList<>();
            // Offers are taken nearest shop first, so the shops appear in that order.
            offers.stream().filter(g -> l(g, "modelId") == id)
                    .sorted(Comparator.comparingDouble(g -> d(get("shops", l(g, "shopId")), "distance"))).forEach(g -> {
                        JsonObject sh = get("shops", l(g, "shopId"));
                        // Several offers of the same model in one shop share that shop's entry.
                        JsonObject cs = shops.stream().filter(x -> l(x, "id") == l(sh, "id")).findFirst().orElse(null);
                        if (cs == null) shops.add(cs = o("id", l(sh, "id"), "name", s(sh, "name"), "location", s(sh, "location"),
                                "distance", d(sh, "distance"), "address", obj(sh, "address"), "goodsVehicleList", new JsonArray()));
                        int free = available(g, w[0], w[1]);
                        // One row per free vehicle, numbered from 1 within each offer; an offer
                        // with 3 free vehicles adds three rows whose count is 3.
                        for (int i = 0; i < free; i++) a(cs, "goodsVehicleList").add(row(g, w, lr, free, l(c.p, "recommendId"), i + 1));
                    });
            JsonObject r = modelOut(m);
            put(r, "cacheShopList", shops);
            out.add(r);
        }
        return out;
    }

    Object selectList(Ctx c) {
        JsonObject g = get("goods", l(c.p, "goodsId"));
        if (g == null) throw fail("车辆不存在");
        long[] w = window(c.p);
        // Only type-330 services are listed, priced over the window's days, which is the same set
        // quote accepts as chosen services.
        return servicesOf(g).stream().filter(sv -> l(sv, "type") == 330).map(sv -> serviceOut(sv, days(w[0], w[1]))).collect(Collectors.toList());
    }

    /** Offers over beginTime..endTime as the older shop-SKU rows (ShopProductSku), adType as the recommendation; cheapest per model or all; by price per day. */
    List<JsonObject> skuRows(JsonObject p, boolean cheapestPerModel) {
        // beginTime and adType overwrite startTime and recommendId, so window and offers read
        // them. A missing beginTime becomes 0, which means the default start.
        p.addProperty("startTime", l(p, "beginTime"));
        p.addProperty("recommendId", l(p, "adType"));
        long[] w = window(p);
        int n = days(w[0], w[1]);
        List<JsonObject> gs = offers(p, true);
        // One offer per model, the cheapest by short-rent price over the window.
        if (cheapestPerModel) gs = gs.stream().collect(Collectors.groupingBy(g -> l(g, "modelId"), LinkedHashMap::new,
                Collectors.minBy(Comparator.comparingDouble(g -> rent(g, w[0], w[1], false))))).values().stream().map(Optional::get).collect(Collectors.toList());
        return gs.stream().sorted(Comparator.comparingDouble(g -> rent(g, w[0], w[1], false))).map(g -> {
            JsonObject m = get("models", l(g, "modelId")), ln = get("lines", l(m, "lineId"));
            JsonArray imgs = a(m, "images"), tags = new JsonArray();
            // Each tag string becomes {id, name}, with ids numbered by position from 1.
            for (JsonElement t : a(g, "tags")) tags.add(o("id", tags.size() + 1, "name", t.getAsString()));
            List<JsonObject> attrs = ids(m, "attrs").stream().map(id -> get("attrs", id)).filter(Objects::nonNull)
                    .map(at -> o("id", l(at, "id"), "name", s(at, "name"), "productAttributeTypeId", l(at, "attributeTypeId"),
                            "productAttributeValueId", l(at, "id"), "productAttributeValue", s(at, "name"))).collect(Collectors.toList());
            // money is the short-rent price per day: 500 over 3 days gives 166.67.
            return o("id", l(g, "id"), "shopProductSkuId", l(g, "id"), "shopId", l(g, "shopId"), "productId", l(m, "id"), "productSkuId", l(m, "id"),
                    "name", s(m, "name"), "money", r2(rent(g, w[0], w[1], false) / n), "count", available(g, w[0], w[1]),
                    "beginTime", w[0], "endTime", w[1], "adType", l(p, "adType"), "shop", get("shops", l(g, "shopId")), "tags", tags,
                    "product", o("id", l(m, "id"), "name", s(m, "name"), "productCategoryId", l(ln, "id"),
                            "productCategory", o("id", l(ln, "id"), "name", s(ln, "name"), "icon", s(ln, "imageUrlRetail"))),
                    "productSku", o("id", l(m, "id"), "name", s(m, "name"), "image", imgs.isEmpty() ? "" : s(imgs.get(0).getAsJsonObject(), "url"),
                            "productSkuAttributes", attrs));
        }).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- coupons

    JsonObject activityOf(JsonObject cp) { return get("activities", l(cp, "activityId")); }

    /** The coupon and its activity are running. */
    boolean live(JsonObject cp) {
        long n = now();
        JsonObject ac = activityOf(cp);
        // Both the activity's and the coupon's windows are half-open; a coupon whose activity is
        // missing is never live.
        return ac != null && l(ac, "startTime") <= n && n < l(ac, "endTime") && l(cp, "startTime") <= n && n < l(cp, "endTime");
    }

    /** The coupon can be used for this shop / model / kind of rent (a shop activity's coupons only in that shop). */
    boolean fits(JsonObject cp, long shopId, long modelId, Boolean longRent) {
        // A shop activity's coupon fits only that shop. An empty modelIds list fits any model, and
        // a coupon or caller that leaves longRent unset fits either kind of rent.
        long sh = l(activityOf(cp), "shopId");
        if (sh != 0 && sh != shopId) return false;
        if (!a(cp, "modelIds").isEmpty() && !has(a(cp, "modelIds"), modelId)) return false;
        Boolean clr = b(cp, "longRent");
        return clr == null || longRent == null || clr.equals(longRent);
    }

    /** Discount on the rent: type 1 amount off over the threshold, 2 rate (0.88 = 12% off), 3 cash; never more than the rent. */
    static double discount(JsonObject cp, double rent, int days) {
        // Zero when the rent is 0, below the minimum amount or shorter than the minimum days. Type
        // 2 with amount 0.88 on rent 300 gives 36, and amount 50 over a 200 minimum on rent 150
        // gives 0.
        if (rent <= 0 || rent < d(cp, "limitOrderAmount") || days < l(cp, "limitOrderDay")) return 0;
        double v = l(cp, "type") == 2 ? rent * (1 - d(cp, "amount")) : d(cp, "amount");
        return r2(Math.min(v, rent));
    }

    List<JsonObject> receipts(JsonObject u, long couponId) {
        // A couponId of 0 returns all the user's receipts.
        return where("receipts", r -> l(r, "userId") == l(u, "id") && (couponId == 0 || l(r, "couponId") == couponId));
    }

    /** 1 unused, 2 used, 10 expired (an unused coupon past its end). */
    long receiptStatus(JsonObject r) {
        long st = l(r, "status");
        // The expired state is computed on read; the stored status stays 1.
        return st == 1 && now() >= l(get("coupons", l(r, "couponId")), "endTime") ? 10 : st;
    }

    boolean paidBefore(JsonObject u) {
        // Any order with a payment record counts, whatever its status.
        return t("orders").stream().anyMatch(x -> l(x, "userId") == l(u, "id") && !a(x, "payInfos").isEmpty());
    }

    /** Why the user cannot receive the coupon now, or null. */
    String cannotReceive(JsonObject u, JsonObject cp) {
        // The checks run in this order. Without a user, only running state and stock are checked,
        // which lets bestCoupons offer coupons to guests.
        if (!live(cp)) return "活动未开始或已结束";
        if (l(cp, "stock") <= 0) return "优惠券已领完";
        if (u == null) return null;
        // A perUser of 0 or none allows one receipt.
        if (receipts(u, l(cp, "id")).size() >= Math.max(1, l(cp, "perUser"))) return "您已领取过该优惠券";
        // Refused when the user has paid for any order.
        if (l(cp, "objectType") == 2 && paidBefore(u)) return "该优惠券仅限新用户领取";
        return null;
    }

    JsonObject couponOut(JsonObject cp, JsonObject u) {
        // With a platform activity (shopId 0) no shop is found and shopName is the fixed text.
        JsonObject ac = activityOf(cp), sh = get("shops", l(ac, "shopId"));
        return o("id", l(cp, "id"), "couponId", l(cp, "id"), "activityId", l(cp, "activityId"), "name", s(cp, "name"),
                "type", l(cp, "type"), "amount", d(cp, "amount"), "limitOrderAmount", d(cp, "limitOrderAmount"),
                "limitOrderDay", l(cp, "limitOrderDay"), "objectType", l(cp, "objectType"), "startTime", l(cp, "startTime"),
                "endTime", l(cp, "endTime"), "description", s(cp, "description"), "subject", s(ac, "subject"),
                "shopName", sh == null ? "平台通用" : s(sh, "name"), "longRent", b(cp, "longRent"), "isFinished", l(cp, "stock") <= 0,
                "isInvalid", now() >= l(cp, "endTime"), "isReceive", u != null && !receipts(u, l(cp, "id")).isEmpty());
    }

    Object activityHome(Ctx c) {
        // Live coupons of activities flagged home. A guest gets isReceive false everywhere.
        return t("coupons").stream().filter(cp -> live(cp) && is(activityOf(cp), "home")).map(cp -> couponOut(cp, c.user)).collect(Collectors.toList());
    }

    Object welfare(Ctx c) {
        List<Long> models = ids(c.p, "modelIds");
        Boolean lr = b(c.p, "longRent");
        // Without modelIds a coupon is matched against its own activity's shop and model 0, so
        // coupons limited to certain models drop out. With modelIds, one offer of a listed model
        // must fit.
        return t("coupons").stream().filter(cp -> live(cp) && (models.isEmpty()
                        ? fits(cp, l(activityOf(cp), "shopId"), 0, lr)
                        : t("goods").stream().anyMatch(g -> models.contains(l(g, "modelId")) && fits(cp, l(g, "shopId"), l(g, "modelId"), lr))))
                .map(cp -> couponOut(cp, c.user)).collect(Collectors.toList());
    }

    List<JsonObject> activities(Ctx c, Function<JsonObject, Boolean> f) {
        long n = now();
        // Only running activities; each lists its live coupons.
        return where("activities", ac -> f.apply(ac) && l(ac, "startTime") <= n && n < l(ac, "endTime")).stream().map(ac -> {
            JsonObject sh = get("shops", l(ac, "shopId"));
            return o("id", l(ac, "id"), "activityId", l(ac, "id"), "name", s(ac, "name"), "subject", s(ac, "subject"),
                    "type", l(ac, "type"), "shopName", sh == null ? "平台通用" : s(sh, "name"), "startTime", l(ac, "startTime"),
                    "endTime", l(ac, "endTime"), "dtoCoupons", where("coupons", cp -> l(cp, "activityId") == l(ac, "id") && live(cp))
                            .stream().map(cp -> couponOut(cp, c.user)).collect(Collectors.toList()));
        }).collect(Collectors.toList());
    }

    Object receive(Ctx c) {
        JsonObject u = c.user(), cp = get("coupons", l(c.p, "couponId"));
        // The activityId must match only when it is sent.
        if (cp == null || l(c.p, "activityId") != 0 && l(c.p, "activityId") != l(cp, "activityId")) throw fail("优惠券不存在");
        String why = cannotReceive(u, cp);
        if (why != null) throw fail(why);
        // Taking a coupon lowers its stock by one and creates an unused receipt (status 1).
        cp.addProperty("stock", l(cp, "stock") - 1);
        JsonObject r = insert("receipts", o("userId", l(u, "id"), "couponId", l(cp, "id"), "activityId", l(cp, "activityId"),
                "status", 1, "createTime", now()));
        JsonObject out = couponOut(cp, u);
        out.addProperty("receiveId", l(r, "id"));
        return out;
    }

    Object myCoupons(Ctx c) {
        JsonObject u = c.user();
        long status = l(c.p, "status");
        // The status filter uses the computed status, so 10 finds unused coupons past their end;
        // status is answered as text.
        return page(sortDesc(receipts(u, 0)).stream().filter(r -> status == 0 || receiptStatus(r) == status).map(r -> {
            JsonObject x = couponOut(get("coupons", l(r, "couponId")), u);
            x.addProperty("receiveId", l(r, "id"));
            x.addProperty("status", String.valueOf(receiptStatus(r)));
            return x;
        }).collect(Collectors.toList()), c.p);
    }

    /** The user's unused coupons for an offer and window, usable ones first, best discount first. */
    Object orderCoupons(Ctx c) {
        JsonObject u = c.user(), g = get("goods", l(c.p, "goodsId"));
        if (g == null) throw fail("车辆不存在");
        long[] w = window(c.p);
        boolean lr = is(c.p, "longRent");
        double rent = rent(g, w[0], w[1], lr);
        // Only unused receipts (computed status 1). One that does not fit the offer or window is
        // kept with couponMoney 0 and isEnabled false.
        return receipts(u, 0).stream().filter(r -> receiptStatus(r) == 1).map(r -> {
            JsonObject cp = get("coupons", l(r, "couponId")), x = couponOut(cp, u);
            double off = fits(cp, l(g, "shopId"), l(g, "modelId"), lr) ? discount(cp, rent, days(w[0], w[1])) : 0;
            x.addProperty("receiveId", l(r, "id"));
            x.addProperty("status", "1");
            x.addProperty("couponMoney", off);
            x.addProperty("isEnabled", off > 0);
            return x;
        }).sorted(Comparator.comparing((JsonObject x) -> !is(x, "isEnabled")).thenComparingDouble(x -> -d(x, "couponMoney")))
                .collect(Collectors.toList());
    }

    /**
     * Vehicles a coupon can be used on over the window: one group per model (the app's ProductGroup), its offers as
     * shopProductSkus. The kind of rent is the request's longRent if it says, else what each offer allows: an offer that
     * can't be rented long term (longRent false) is a short rent only, so a long-rent coupon leaves it out.
     */
    Object useList(Ctx c) {
        JsonObject cp = get("coupons", l(c.p, "couponId"));
        if (cp == null) throw fail("优惠券不存在");
        Boolean lr = b(c.p, "longRent");
        if (lr == null && is(cp, "longRent")) c.p.addProperty("longRent", true); // the window's default length: 30 days
        long[] w = window(c.p);
        Map<Long, List<JsonObject>> byModel = new LinkedHashMap<>();
        for (JsonObject g : t("goods")) {
            // A long-rent request skips offers that cannot be rented long term.
            Boolean kind = lr != null ? lr : is(g, "longRent") ? null : Boolean.FALSE; // null: either kind
            if (Boolean.TRUE.equals(kind) && !is(g, "longRent")) continue;
            if (fits(cp, l(g, "shopId"), l(g, "modelId"), kind) && available(g, w[0], w[1]) > 0)
                byModel.computeIfAbsent(l(g, "modelId"), k -> new ArrayList<>()).add(g);
        }
        List<JsonObject> out = new ArrayList<>();
        byModel.forEach((id, gs) -> {
            JsonObject m = get("models", id);
            List<JsonObject> skus = gs.stream().map(g -> {
                JsonObject sh = get("shops", l(g, "shopId"));
                return o("id", l(g, "id"), "productId", id, "productSkuId", id, "shopId", l(sh, "id"), "name", s(m, "name"),
                        "money", d(g, "dayPrice"), "shop", o("id", l(sh, "id"), "name", s(sh, "name")));
            }).collect(Collectors.toList());
            JsonArray imgs = a(m, "images");
            // minMoney is the lowest day price among the model's offers. distance is the nearest
            // shop's distance × 1000: 2.5 gives 2500.
            out.add(o("name", s(m, "name"), "firstProductId", id, "icon", imgs.isEmpty() ? "" : s(imgs.get(0).getAsJsonObject(), "url"),
                    "minMoney", gs.stream().mapToDouble(g -> d(g, "dayPrice")).min().orElse(0),
                    "distance", gs.stream().mapToDouble(g -> d(get("shops", l(g, "shopId")), "distance")).min().orElse(0) * 1000,
                    "shopProductSkus", skus));
        });
        return page(out, c.p);
    }

    /** Best discount per listed model or offer (modelArr / goodsArr) from coupons the user holds or can still receive. */
    Object bestCoupons(Ctx c, String key) {
        long[] w = window(c.p);
        int n = days(w[0], w[1]);
        Boolean lr = b(c.p, "longRent");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a(c.p, key)) {
            JsonObject item = e.getAsJsonObject(), g = get("goods", l(item, "goodsId"));
            // Shop and model come from the item when sent, else from its goods.
            long shop = l(item, "shopId") != 0 ? l(item, "shopId") : l(g, "shopId");
            long model = l(item, "modelId") != 0 ? l(item, "modelId") : l(g, "modelId");
            JsonObject best = null;
            for (JsonObject cp : t("coupons")) {
                boolean held = c.user != null && receipts(c.user, l(cp, "id")).stream().anyMatch(r -> receiptStatus(r) == 1);
                // A coupon counts when it is live, fits, and is either held unused or can still be
                // received by this user (or by a guest).
                if (!live(cp) || !fits(cp, shop, model, lr) || !held && cannotReceive(c.user, cp) != null) continue;
                // The discount is taken on the money the item sends, not on a rent computed here.
                double off = discount(cp, d(item, "money"), n);
                // The largest discount wins; on a tie the earlier coupon stays.
                if (off > 0 && (best == null || off > d(best, "couponMoney"))) { best = couponOut(cp, c.user); best.addProperty("couponMoney", off); }
            }
            // Items without any discount are left out; goodsId is omitted when 0 because o skips
            // null.
            if (best != null) out.add(o("modelId", model, "shopId", shop, "goodsId", l(item, "goodsId") == 0 ? null : l(item, "goodsId"),
                    "couponMoney", d(best, "couponMoney"), "dtoCoupon", best));
        }
        return out;
    }

    /** Best coupon per shop-SKU row (productSkuArr: productSkuId is the model, money its price per day), answered under keyId. */
    @SuppressWarnings("unchecked")
    Object skuCoupons(Ctx c) {
        long[] w = window(c.p);
        JsonArray models = new JsonArray();
        for (JsonElement e : a(c.p, "productSkuArr"))
            models.add(o("modelId", l(e.getAsJsonObject(), "productSkuId"), "money", r2(d(e.getAsJsonObject(), "money") * days(w[0], w[1]))));
        // modelArr is replaced with the converted rows, and bestCoupons reads it from there.
        c.p.add("modelArr", models);
        List<JsonObject> out = (List<JsonObject>) bestCoupons(c, "modelArr");
        // keyId repeats the model id.
        out.forEach(x -> x.addProperty("keyId", l(x, "modelId")));
        return out;
    }

    // ---------------------------------------------------------------- orders

    /** The price of an offer over a window with the chosen services, delivery and coupon (the app's Money). */
    JsonObject quote(JsonObject p, JsonObject u) {
        JsonObject g = get("goods", l(p, "goodsId"));
        if (g == null) throw fail("车辆不存在");
        long st = l(p, "startTime"), et = l(p, "endTime");
        // Unlike window(), both times must be sent and the end must follow the start.
        if (st <= 0 || et <= st) throw fail("请选择正确的取还车时间");
        boolean lr = is(p, "longRent"), send = is(p, "send");
        if (lr && !is(g, "longRent")) throw fail("该车辆不支持长租");
        int n = days(st, et);
        double rent = rent(g, st, et, lr), total = rent, off = 0;
        List<JsonObject> lines = new ArrayList<>(List.of(o("type", 1, "name", "车辆租金", "money", rent, "betweenDay", n)));
        List<Long> chosen = ids(p, "goodsServicesIds");
        List<JsonObject> services = servicesOf(g);
        // Every chosen id must be a type-330 service of this offer; one unknown id fails the whole
        // quote.
        for (long id : chosen)
            if (services.stream().noneMatch(sv -> l(sv, "id") == id && l(sv, "type") == 330)) throw fail("所选增值服务不存在");
        List<String> svIds = new ArrayList<>();
        for (JsonObject sv : services) {
            // Required services are always charged, and chosen ones are added. goodsServicesIds
            // lists only the type-330 ones.
            if (!is(sv, "required") && !chosen.contains(l(sv, "id"))) continue;
            double m = serviceMoney(sv, n);
            total += m;
            lines.add(o("type", l(sv, "type"), "name", s(sv, "name"), "money", m, "goodsServicesId", l(sv, "id"), "betweenDay", n));
            if (l(sv, "type") == 330) svIds.add(String.valueOf(l(sv, "id")));
        }
        // Delivery adds the configured fee as its own line.
        if (send) {
            total += d(cfg, "sendFee");
            lines.add(o("type", 340, "name", "送车上门服务费", "money", d(cfg, "sendFee")));
        }
        JsonObject rc = null;
        if (l(p, "receiveId") != 0 || l(p, "couponId") != 0) {
            if (u == null) throw new Fail(401, "登录已过期，请重新登录");
            // The coupon is named by receipt, or by coupon id, in which case the user's first
            // unused receipt of it is used.
            rc = l(p, "receiveId") != 0 ? get("receipts", l(p, "receiveId"))
                    : receipts(u, l(p, "couponId")).stream().filter(r -> receiptStatus(r) == 1).findFirst().orElse(null);
            // The receipt must be the user's own and unused by computed status, so an expired one
            // is refused.
            if (rc == null || l(rc, "userId") != l(u, "id") || receiptStatus(rc) != 1) throw fail("优惠券不可用");
            JsonObject cp = get("coupons", l(rc, "couponId"));
            off = fits(cp, l(g, "shopId"), l(g, "modelId"), lr) ? discount(cp, rent, n) : 0;
            // The discount applies to the rent only, not to services or delivery, and a coupon
            // giving nothing is an error rather than ignored.
            if (off <= 0) throw fail("该优惠券不满足使用条件");
            lines.add(o("type", 2, "name", s(cp, "name"), "money", -off, "couponReceiveId", l(rc, "id")));
        }
        // totalMoney is before the discount and money after: rent 300, required service 40,
        // delivery 20 and a 36 discount give 360 and 324.
        return o("goodsId", l(g, "id"), "shopId", l(g, "shopId"), "startTime", st, "endTime", et, "longRent", lr, "send", send,
                "detail", true, "money", r2(total - off), "couponMoney", off, "totalMoney", r2(total), "orderMonies", lines,
                "goodsServicesIds", svIds, "couponId", rc == null ? null : l(rc, "couponId"),
                "activityId", rc == null ? null : l(rc, "activityId"), "receiveId", rc == null ? null : l(rc, "id"));
    }

    /** Address text parts: each is stored as text, "" when the app left it out (it drops empty fields), never as null or "null". */
    static final List<String> ADDRESS_TEXT = List.of("provinceName", "cityName", "districtName", "street", "other", "name", "phone");

    /** A user's address as sent (base/address/add, an order's delivery address), its text parts filled in. */
    static JsonObject addressOf(JsonObject sent, long userId) {
        // Works on a copy. The Companion key is removed and the text parts are trimmed, with a
        // missing part or the text "null" stored as "". userId is always the caller's.
        JsonObject ad = sent.deepCopy();
        ad.remove("Companion");
        for (String k : ADDRESS_TEXT) ad.addProperty(k, s(ad, k).equals("null") ? "" : s(ad, k).trim());
        ad.addProperty("userId", userId);
        return ad;
    }

    /** Creates an unpaid order (status 10) from a quote; the coupon is taken until the order is cancelled or expires. */
    JsonObject newOrder(JsonObject p, JsonObject u, long created) {
        // The quote itself becomes the order row, so its prices and lines are stored as quoted.
        JsonObject ord = quote(p, u), g = get("goods", l(p, "goodsId")), sh = get("shops", l(g, "shopId"));
        if (available(g, l(ord, "startTime"), l(ord, "endTime")) <= 0) throw fail("该车辆在所选时间已约满，请更换时间或车辆");
        long driverId = l(p, "driverId");
        // A driverId of 0 means no driver; any other must be one of this user's drivers.
        if (driverId != 0 && (get("drivers", driverId) == null || l(get("drivers", driverId), "userId") != l(u, "id"))) throw fail("驾驶人不存在");
        // The shop's address is used when addressId names it, which includes addressId 0 against a
        // shop address without an id. Otherwise the user's own saved address is used, and another
        // user's is dropped.
        JsonObject ad = l(p, "addressId") == l(obj(sh, "address"), "id") ? obj(sh, "address") : get("addresses", l(p, "addressId"));
        if (ad != null && ad != obj(sh, "address") && l(ad, "userId") != l(u, "id")) ad = null;
        // With delivery, an address sent inline is saved for the user; failing all else the shop's
        // address is used.
        if (ad == null && obj(p, "address") != null && is(ord, "send")) ad = insert("addresses", addressOf(obj(p, "address"), l(u, "id")));
        if (ad == null) ad = obj(sh, "address");
        // Inserted first because the order number ends in the new id.
        JsonObject o = insert("orders", ord);
        // Creation time in ZONE plus the id padded to four digits: id 12 ends the number in
        // "0012".
        String no = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.ofEpochSecond(created).atZone(ZONE)) + String.format("%04d", l(o, "id"));
        put(o, "orderNo", no);
        put(o, "userId", l(u, "id"));
        put(o, "driverId", driverId);
        put(o, "addressId", l(ad, "id"));
        put(o, "address", ad);
        put(o, "status", 10);
        put(o, "depositType", l(p, "depositType"));
        put(o, "createTime", created);
        put(o, "updateTime", created);
        // Payment is due within payTtl seconds of creation; expireOrders acts after that.
        put(o, "expirationTime", created + l(cfg, "payTtl"));
        put(o, "payInfos", new JsonArray());
        put(o, "refund", 0);
        JsonObject rc = get("receipts", l(o, "receiveId"));
        // The receipt is marked used and tied to this order; releaseCoupon undoes this only for
        // the same order.
        if (rc != null) { rc.addProperty("status", 2); rc.addProperty("orderId", l(o, "id")); }
        return o;
    }

    Object orderAdd(Ctx c) {
        JsonObject u = c.user();
        // Ordering needs a linked identity card, set by cardAdd or userUpdate.
        if (l(u, "identityCardId") == 0) throw fail("请先完成实名认证");
        // A start in the past is refused here; a missing start fails in quote instead.
        if (l(c.p, "startTime") > 0 && l(c.p, "startTime") < now()) throw fail("取车时间已过，请重新选择");
        JsonObject o = newOrder(c.p, u, now());
        notice(l(u, "id"), 2, "订单待支付", "订单" + s(o, "orderNo") + "已提交，请在" + l(cfg, "payTtl") / 60 + "分钟内完成支付。", l(o, "id"));
        return orderOut(o);
    }

    /** Unpaid orders past their payment window become 91 (expired) and give their coupon back. */
    void expireOrders() {
        for (JsonObject o : t("orders"))
            if (l(o, "status") == 10 && now() > l(o, "expirationTime")) {
                setStatus(o, 91);
                releaseCoupon(o);
                notice(l(o, "userId"), 2, "订单已取消", "订单" + s(o, "orderNo") + "超时未支付，已自动取消。", l(o, "id"));
            }
    }

    void setStatus(JsonObject o, long status) {
        o.addProperty("status", status);
        o.addProperty("updateTime", now());
    }

    void releaseCoupon(JsonObject o) {
        JsonObject rc = get("receipts", l(o, "receiveId"));
        // The receipt goes back to unused only if it is still tied to this order.
        if (rc != null && l(rc, "orderId") == l(o, "id")) { rc.addProperty("status", 1); rc.remove("orderId"); }
    }

    JsonObject ownOrder(Ctx c, long id, boolean emptyIfMissing) {
        JsonObject o = get("orders", id);
        // Hidden orders (100) count as missing. emptyIfMissing gives code 99999 instead of the
        // generic 500 Fail.
        if (o == null || l(o, "userId") != l(c.user(), "id") || l(o, "status") == 100)
            throw emptyIfMissing ? new Fail(99999, "订单不存在") : fail("订单不存在");
        return o;
    }

    JsonObject orderOut(JsonObject o) {
        JsonObject r = o.deepCopy(), g = get("goods", l(o, "goodsId")), u = get("users", l(o, "userId"));
        // goods is priced again from the current offer over the order's window; the order's own
        // money fields stay as stored.
        put(r, "goods", goodsOut(g, l(o, "startTime"), l(o, "endTime"), is(o, "longRent")));
        // The vehicle id uses unit 0, as summary rows do.
        put(r, "vehicle", o("id", l(g, "id") * 100, "modelId", l(g, "modelId"), "shopId", l(g, "shopId"), "allocationsArr", a(g, "tags")));
        // retail is true when a driver is set.
        put(r, "retail", l(o, "driverId") != 0);
        put(r, "user", o("id", l(u, "id"), "nickname", s(u, "nickname"), "phone", s(u, "phone")));
        put(r, "name", s(get("models", l(g, "modelId")), "name"));
        return r;
    }

    Object orderList(Ctx c) {
        long uid = l(c.user(), "id");
        // statuses filters when sent; hidden orders are never listed.
        List<Long> st = ids(c.p, "statuses");
        return page(sortDesc(where("orders", o -> l(o, "userId") == uid && l(o, "status") != 100 && (st.isEmpty() || st.contains(l(o, "status")))))
                .stream().map(this::orderOut).collect(Collectors.toList()), c.p);
    }

    Object overview(Ctx c) {
        long uid = l(c.user(), "id");
        // Counts per status over the user's visible orders, ascending by status because of the
        // TreeMap.
        Map<Long, Long> n = where("orders", o -> l(o, "userId") == uid && l(o, "status") != 100).stream()
                .collect(Collectors.groupingBy(o -> l(o, "status"), TreeMap::new, Collectors.counting()));
        return n.entrySet().stream().map(e -> o("status", e.getKey(), "count", e.getValue())).collect(Collectors.toList());
    }

    /** Cancel (70), return the car (40) or hide a finished order (100). */
    Object orderUpdate(Ctx c) {
        JsonObject u = c.user(), o = ownOrder(c, l(c.p, "id"), false);
        long to = l(c.p, "status"), from = l(o, "status");
        if (to == 70) {
            // A paid order (20 or 21) can be cancelled only while its start is more than
            // lineCancel hours away: with 24 configured and a start 10 hours off it is refused.
            if (from == 20 || from == 21) {
                if (l(o, "startTime") - now() < l(cfg, "lineCancel") * 3600) throw fail("已超过免费取消时间，请联系门店客服取消订单");
                double paid = 0;
                // Only wallet payments (way 1) are added up and refunded here.
                for (JsonElement e : a(o, "payInfos")) if (l(e.getAsJsonObject(), "way") == 1) paid += d(e.getAsJsonObject(), "money");
                JsonObject w = wallet(u);
                // Without a wallet nothing is refunded, but the order is still cancelled.
                if (paid > 0 && w != null) {
                    flow(w, 102, "订单退款", paid, o("objectId", l(o, "id")));
                    o.addProperty("refund", r2(paid));
                    notice(l(u, "id"), 3, "退款到账", "订单" + s(o, "orderNo") + "取消，退款" + r2(paid) + "元已退回钱包。", l(o, "id"));
                }
            } else if (from != 10) throw fail("当前订单状态不能取消");
            // Cancelling frees the coupon whether or not the order was paid.
            releaseCoupon(o);
            notice(l(u, "id"), 2, "订单已取消", "订单" + s(o, "orderNo") + "已取消。", l(o, "id"));
        } else if (to == 40) {
            if (from != 30) throw fail("当前订单状态不能还车");
            notice(l(u, "id"), 2, "还车申请已提交", "订单" + s(o, "orderNo") + "的还车申请已提交，请等待门店验车。", l(o, "id"));
        } else if (to == 100) {
            if (!DELETABLE.contains(from)) throw fail("当前订单状态不能删除");
        } else throw fail("不支持的订单操作");
        // The status changes only after every check above has passed.
        setStatus(o, to);
        return orderOut(o);
    }

    void addPayment(JsonObject o, int way, long time) {
        // Each payment gets the next position as id and the order's full money, with status 20.
        a(o, "payInfos").add(o("id", a(o, "payInfos").size() + 1, "orderNo", s(o, "orderNo"), "serialNo", "P" + s(o, "orderNo"),
                "money", d(o, "money"), "way", way, "status", 20, "createTime", time, "updateTime", time));
    }

    /** Wallet pay settles at once; Alipay (2) and WeChat (3) get the payload for their SDK and the order stays unpaid until they report back. */
    Object pay(Ctx c) throws Exception {
        JsonObject u = c.user(), o = ownOrder(c, l(c.p, "id"), false);
        // expireOrders has already run for this request, so an order past its window is reported
        // as expired.
        if (l(o, "status") == 91) throw fail("订单已超时取消");
        if (l(o, "status") != 10) throw fail("订单已支付或已取消");
        double money = d(o, "money");
        // Two decimals with a dot in every locale, as both pay payloads need.
        String amount = String.format(Locale.ROOT, "%.2f", money);
        switch ((int) l(c.p, "payWay")) {
            case 1 -> {
                JsonObject w = wallet(u);
                // The walletId must match only when it is sent.
                if (w == null || l(c.p, "walletId") != 0 && l(c.p, "walletId") != l(w, "id")) throw fail("钱包不存在");
                if (d(w, "money") < money) throw fail("钱包余额不足");
                flow(w, 103, "钱包支付", -money, o("objectId", l(o, "id")));
                // Wallet pay is the only way that records a payment and moves the order to 20.
                addPayment(o, 1, now());
                setStatus(o, 20);
                notice(l(u, "id"), 3, "钱包支付", "订单" + s(o, "orderNo") + "使用钱包支付" + amount + "元。", l(o, "id"));
                notice(l(u, "id"), 2, "支付成功", "订单" + s(o, "orderNo") + "已支付，请准时前往门店取车。", l(o, "id"));
                return "P" + s(o, "orderNo");
            }
            case 2 -> {
                String biz = G.toJson(o("out_trade_no", s(o, "orderNo"), "total_amount", amount, "subject", "租车订单" + s(o, "orderNo")));
                String q = "app_id=local&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + now() + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8);
                // The string to sign contains the URL-encoded biz_content; its HMAC-SHA256 is
                // base64-encoded, then URL-encoded and appended. The order stays at status 10.
                return q + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(hmac("HmacSHA256", q)), StandardCharsets.UTF_8);
            }
            case 3 -> {
                JsonObject wx = o("appid", "local", "partnerid", "local", "prepayid", "wx" + s(o, "orderNo"), "package", "Sign=WXPay",
                        "noncestr", hex(8), "timestamp", String.valueOf(now()));
                // The sign is the uppercase hex HMAC-SHA256 of the JSON of the other fields,
                // computed before sign is added.
                wx.addProperty("sign", HexFormat.of().formatHex(hmac("HmacSHA256", G.toJson(wx))).toUpperCase(Locale.ROOT));
                return G.toJson(wx);
            }
            default -> throw fail("请选择一个支付方式");
        }
    }

    /** Deposit pre-authorisation: an empty sign means no deposit is due (waived); otherwise a pending record and the Alipay freeze payload. */
    Object freezeSign(Ctx c) throws Exception {
        JsonObject u = c.user(), o = ownOrder(c, l(c.p, "orderId"), false), g = get("goods", l(o, "goodsId"));
        // Only unpaid and paid orders (10, 20, 21) can be pre-authorised.
        if (!Set.of(10L, 20L, 21L).contains(l(o, "status"))) throw fail("当前订单无需预授权");
        // A positive amount that is sent wins; otherwise the offer's deposit plus its violation
        // deposit.
        double amount = d(c.p, "amount") > 0 ? d(c.p, "amount") : d(g, "deposit") + d(g, "illegalDeposit");
        JsonObject r = o("userId", l(u, "id"), "orderId", l(o, "id"), "amount", r2(amount), "sign", "");
        // Deposit type 10 or a zero amount gives an empty sign and no record.
        if (l(o, "depositType") == 10 || amount <= 0) return r;
        // A pending record of this order is reused, so repeated calls update its amount instead of
        // adding rows.
        JsonObject au = t("auths").stream().filter(x -> l(x, "orderId") == l(o, "id") && l(x, "status") == 10).findFirst().orElse(null);
        if (au == null) au = insert("auths", o("orderId", l(o, "id"), "userId", l(u, "id"), "subject", "车辆押金预授权",
                "freezeNo", "F" + s(o, "orderNo"), "status", 10, "createTime", String.valueOf(now())));
        au.addProperty("amount", r2(amount));
        String q = "app_id=local&method=alipay.fund.auth.order.app.freeze&biz_content=" + URLEncoder.encode(G.toJson(o("out_order_no",
                s(au, "freezeNo"), "amount", String.format(Locale.ROOT, "%.2f", amount), "order_title", "车辆押金")), StandardCharsets.UTF_8);
        r.addProperty("freezeNo", s(au, "freezeNo"));
        // Signed the same way as the pay string.
        r.addProperty("sign", q + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(hmac("HmacSHA256", q)), StandardCharsets.UTF_8));
        return r;
    }

    // ---------------------------------------------------------------- drivers and wallet

    JsonObject ownDriver(Ctx c, long id) {
        JsonObject dr = get("drivers", id);
        if (dr == null || l(dr, "userId") != l(c.user(), "id")) throw fail("驾驶人不存在");
        return dr;
    }

    Object driverSave(Ctx c, JsonObject dr) {
        JsonObject u = c.user();
        // Edits work on a copy so a failed check leaves the stored driver unchanged; the copy is
        // written back only after all checks pass.
        JsonObject x = dr == null ? o("userId", l(u, "id"), "createTime", now()) : dr.deepCopy();
        // Empty fields keep the old values, so an edit may send just what changed.
        for (String k : List.of("name", "identityNumber", "phone")) if (!s(c.p, k).isEmpty()) x.addProperty(k, s(c.p, k).trim());
        if (s(x, "name").isEmpty() || s(x, "identityNumber").isEmpty() || s(x, "phone").isEmpty()) throw fail("请填写完整的驾驶人信息");
        if (!idNumberOk(s(x, "identityNumber"))) throw fail("请输入正确的身份证号");
        phoneOk(s(x, "phone"));
        // The same id number, ignoring case, may appear once per user. A new driver has no id yet,
        // so it is compared with all of them.
        if (t("drivers").stream().anyMatch(y -> l(y, "userId") == l(u, "id") && l(y, "id") != l(x, "id")
                && s(y, "identityNumber").equalsIgnoreCase(s(x, "identityNumber")))) throw fail("该驾驶人已添加");
        x.addProperty("updateTime", now());
        if (dr == null) return insert("drivers", x);
        x.entrySet().forEach(e -> dr.add(e.getKey(), e.getValue()));
        return dr;
    }

    Object driverInfo(Ctx c) {
        long uid = l(c.user(), "id"), id = l(c.p, "id");
        JsonObject dr = get("drivers", id);
        // Visible when the driver is the user's own or appears on one of the user's orders.
        boolean mine = dr != null && (l(dr, "userId") == uid
                || t("orders").stream().anyMatch(o -> l(o, "userId") == uid && l(o, "driverId") == id));
        if (!mine) throw new Fail(99999, "暂无驾驶人信息");
        return dr;
    }

    Object walletOut(JsonObject u) {
        JsonObject w = wallet(u);
        if (w == null) throw fail("您还没有开通钱包");
        JsonObject r = w.deepCopy();
        r.addProperty("walletId", l(w, "id"));
        r.addProperty("objectType", 3);
        LocalDate today = LocalDate.now(ZONE);
        double month = 0, yesterday = 0;
        // Income counts positive flows below type 200 (order flows, not withdrawals), summed for
        // this calendar month and for yesterday in ZONE.
        for (JsonObject f : where("flows", x -> l(x, "walletId") == l(w, "id") && l(x, "type") < 200 && d(x, "money") > 0)) {
            LocalDate day = Instant.ofEpochSecond(l(f, "createTime")).atZone(ZONE).toLocalDate();
            if (YearMonth.from(day).equals(YearMonth.from(today))) month += d(f, "money");
            if (day.equals(today.minusDays(1))) yesterday += d(f, "money");
        }
        r.addProperty("monthIncome", r2(month));
        r.addProperty("yesterdayIncome", r2(yesterday));
        return r;
    }

    /** Changes a wallet's balance and keeps the flow record the wallet screens list (type 1xx in/out by orders, 201 withdrawal). */
    JsonObject flow(JsonObject w, int type, String name, double money, JsonObject extra) {
        // The balance changes first, and walletMoney records the balance afterwards: 100 with −30
        // gives 70 in both.
        w.addProperty("money", r2(d(w, "money") + money));
        long n = now();
        // The serial number is "F", the time in seconds and four random digits.
        JsonObject f = o("userId", l(w, "userId"), "walletId", l(w, "id"), "type", type, "status", 1, "name", name, "money", r2(money),
                "walletMoney", d(w, "money"), "serialNo", "F" + n + String.format("%04d", rnd.nextInt(10000)), "createTime", n, "updateTime", n);
        // Extra fields are copied last and can override defaults, as withdrawal's status 0 does.
        extra.entrySet().forEach(e -> f.add(e.getKey(), e.getValue()));
        return insert("flows", f);
    }

    /** The wallet's flows, newest first; flowType 201 keeps the withdrawals only. */
    Object flowList(Ctx c) {
        JsonObject w = wallet(c.user());
        if (w == null || l(c.p, "walletId") != 0 && l(c.p, "walletId") != l(w, "id")) throw fail("钱包不存在");
        // A flowType of 0 or none lists every flow.
        List<JsonObject> list = where("flows", x -> l(x, "walletId") == l(w, "id") && (l(c.p, "flowType") == 0 || l(x, "type") == l(c.p, "flowType")));
        list.sort(Comparator.comparingLong((JsonObject x) -> l(x, "createTime")).thenComparingLong(x -> l(x, "id")).reversed());
        return page(list, c.p);
    }

    /** Saves the user's receiving account (name, account and, for a bank card, the bank); answers with it as stored. */
    Object bankUpdate(Ctx c) {
        JsonObject b = get("banks", l(c.p, "id"));
        if (b == null || l(b, "userId") != l(c.user(), "id")) throw fail("收款账户不存在");
        // The stored account type is kept when none is sent; type 3 also needs a bank name.
        long type = l(c.p, "objectType") == 0 ? l(b, "objectType") : l(c.p, "objectType");
        if (s(c.p, "name").isBlank() || s(c.p, "account").isBlank() || type == 3 && s(c.p, "bankName").isBlank()) throw fail("请填写完整的收款账户信息");
        // All three fields are written, so a bank name that is not sent is stored as "".
        for (String k : List.of("name", "account", "bankName")) b.addProperty(k, s(c.p, k).trim());
        b.addProperty("objectType", type);
        b.addProperty("updateTime", now());
        return b;
    }

    Object withdraw(Ctx c) {
        JsonObject u = c.user(), w = wallet(u);
        if (w == null || l(c.p, "walletId") != 0 && l(c.p, "walletId") != l(w, "id")) throw fail("钱包不存在");
        // The amount is rounded to cents before it is checked against the balance.
        double money = r2(d(c.p, "money"));
        if (money <= 0) throw fail("请输入提现金额");
        if (money > d(w, "money")) throw fail("提现金额超过可提现余额");
        if (s(c.p, "userBankAccount").isBlank()) throw fail("请先绑定银行账号");
        // The code is optional; when sent it is checked and used up as a type-4 code for the
        // user's own phone.
        if (!s(c.p, "code").isEmpty()) useCode(s(u, "phone"), 4, s(c.p, "code"));
        // The balance drops at once, and the withdrawal is recorded with status 0.
        flow(w, 201, "提现", -money, o("userBankAccount", s(c.p, "userBankAccount"), "userBankType", l(c.p, "type"), "status", 0));
        notice(l(u, "id"), 3, "提现申请", "提现" + money + "元已提交，预计1-3个工作日到账。", l(w, "id"));
        return walletOut(u);
    }
}
