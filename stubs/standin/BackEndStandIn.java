/*
 * Stand-in for the app's back end (Tree B's four Retrofit services), which the tests cannot reach:
 * a small HTTP server on 127.0.0.1 at a free port answering the paths the services call. Point the
 * app at it before ApiClient is first used: System.setProperty("nm.backend", server.getBaseUrl()).
 * - version: update_custom.json, selectIecsAppVersion and em/productPackage/onlineUpgrade answer
 *   from the version given with setVersion (none given: version code 0), whose APK it serves at
 *   apk/<name>;
 * - task and point service (pointbean/..., task/...): add, edit, list, screenList, phoneList, page
 *   and the deletes, kept in memory;
 * - CORS account (in.service, quavavel.core.*): the account of every device is in order and its
 *   credentials are the caster given with setCaster; uploaded GGA and status texts and the
 *   locations of the service lookups are kept;
 * - farm (UserCenter/app/login, farm/app/carList, farm/app/paddyWork/Push): the sign-in accepts the
 *   login given with setLogin and refuses others; the car list pages the cars given with addCar
 *   for a signed-in caller, and pushed work is kept.
 * Replies come in the envelopes the services and observers read: {"code":200,"message":...,"data":...}
 * (lists also as "records"), and the CORS and farm data as a JSON text of its own with "errorcode"
 * or "code". Requests of the CORS and farm services carry their data Base64-encoded JSON text.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BackEndStandIn implements Closeable {
    /** A task as the task service keeps it. */
    public static class Task {
        public long id;
        public String name, taskId, createTime, phone;
        public int type;
    }

    /** A point as the point service keeps it. */
    public static class Point {
        public long id;
        public String taskid, pointId, address, pointName, utctime, phone, gga;
        public double lat, lon, lat1, lon1, alt;
        public int gpsType;
    }

    /** A car of the farm car list. */
    public static class Car {
        public String sn, name, terminalType, factory, softwareVersion;
        public int onlineTcp;
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final List<Task> tasks = new ArrayList<>();
    private final List<Point> points = new ArrayList<>();
    private final List<Car> cars = new ArrayList<>();
    private final List<String> pushedWork = new ArrayList<>();
    private final List<String> uploads = new ArrayList<>();
    private long nextId = 1;

    private int versionCode;
    private String versionName = "";
    private String versionLog = "";
    private boolean forceUpdate;
    private byte[] apk = new byte[0];

    private String casterHost = "127.0.0.1";
    private int casterPort;
    private String casterMountPoint = "";
    private String casterUser = "";
    private String casterPassword = "";

    private String loginUser;
    private String loginPassword;
    private String signKey = "YOUR_SIGN_KEY";
    private volatile String token;

    /**
     * Binds 127.0.0.1 at a free port and starts answering.
     */
    public BackEndStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "BackEndStandIn");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL of all four services, ending with "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The newest version: its code, name, log and the APK file offered for download. */
    public synchronized BackEndStandIn setVersion(int versionCode, String versionName, String log, Path apkFile,
                                                  boolean force) throws IOException {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.versionLog = log;
        this.apk = Files.readAllBytes(apkFile);
        this.forceUpdate = force;
        return this;
    }

    /** The caster the CORS account hands out. */
    public synchronized BackEndStandIn setCaster(String host, int port, String mountPoint, String user, String password) {
        casterHost = host;
        casterPort = port;
        casterMountPoint = mountPoint;
        casterUser = user;
        casterPassword = password;
        return this;
    }

    /** The one login the farm sign-in accepts. */
    public synchronized BackEndStandIn setLogin(String user, String password) {
        loginUser = user;
        loginPassword = password;
        return this;
    }

    /** The key the car list signature (acceptKey, the MD5 of data + key) is made with. */
    public synchronized BackEndStandIn setSignKey(String signKey) {
        this.signKey = signKey;
        return this;
    }

    public synchronized BackEndStandIn addCar(String sn, String name, boolean online) {
        Car car = new Car();
        car.sn = sn;
        car.name = name;
        car.terminalType = "N10";
        car.factory = "StandIn";
        car.softwareVersion = "1.0";
        car.onlineTcp = online ? 1 : 0;
        cars.add(car);
        return this;
    }

    public synchronized List<Task> tasks() {
        return new ArrayList<>(tasks);
    }

    public synchronized List<Point> points() {
        return new ArrayList<>(points);
    }

    /** The decoded data of each work push, in order. */
    public synchronized List<String> pushedWork() {
        return new ArrayList<>(pushedWork);
    }

    /** "gga <dsk> <decoded data>", "status <dsk> <data>", "termination <data>" and the service lookups' "service <dsk> <data>", in order. */
    public synchronized List<String> uploads() {
        return new ArrayList<>(uploads);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (HttpExchange e = exchange) {
            String path = e.getRequestURI().getPath();
            Map<String, String> q = parse(e.getRequestURI().getRawQuery());
            String body = new String(readAll(e.getRequestBody()), StandardCharsets.UTF_8);
            if ("application/x-www-form-urlencoded".equals(contentType(e))) {
                q.putAll(parse(body));
            }
            if (path.startsWith("/apk/")) {
                byte[] bytes;
                synchronized (this) {
                    bytes = apk;
                }
                send(e, 200, "application/vnd.android.package-archive", bytes);
                return;
            }
            JsonElement reply;
            synchronized (this) {
                reply = answer(path, q, body, e.getRequestHeaders().getFirst("token"),
                        e.getRequestHeaders().getFirst("acceptKey"));
            }
            if (reply == null) {
                send(e, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(e, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private JsonElement answer(String path, Map<String, String> q, String body, String token, String acceptKey) {
        String[] p = path.substring(1).split("/");
        switch (p[0]) {
            case "update_custom.json": {
                JsonObject v = new JsonObject();
                v.addProperty("versionCode", versionCode);
                v.addProperty("updateLogEn", versionLog);
                JsonObject reply = envelope(v);
                v.entrySet().forEach(en -> reply.add(en.getKey(), en.getValue()));
                return reply;
            }
            case "selectIecsAppVersion": {
                JsonObject request = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
                int current = request.has("appVersionCode") ? request.get("appVersionCode").getAsInt() : 0;
                JsonObject v = new JsonObject();
                v.addProperty("versionCode", versionCode);
                v.addProperty("isUpgrade", versionCode > current);
                v.addProperty("apkUrl", apkUrl());
                v.addProperty("forceFlag", forceUpdate);
                v.addProperty("remark", versionLog);
                JsonObject reply = new JsonObject();
                reply.addProperty("resultCode", 200);
                reply.addProperty("resultMsg", "success");
                reply.add("resultData", v.deepCopy());
                v.entrySet().forEach(en -> reply.add(en.getKey(), en.getValue()));
                return reply;
            }
            case "em":
                return envelope(versionCode > intOf(q, "versionCode") ? versionBean() : null);
            case "pointbean":
                return p.length > 1 ? pointService(path.substring("/pointbean/".length()), q) : null;
            case "task":
                return p.length > 1 ? taskService(path.substring("/task/".length()), q) : null;
            case "in.service":
                uploads.add("service " + (p.length > 2 ? p[2] : "") + " " + decode(q.get("data")));
                return text(result("errorcode", 0));
            case "quavavel.core.reload.dsk": {
                JsonObject auth = new JsonObject();
                auth.addProperty("host", casterHost);
                auth.addProperty("port", casterPort);
                auth.addProperty("source", casterMountPoint);
                auth.addProperty("user", casterUser);
                auth.addProperty("password", casterPassword);
                JsonObject capability = new JsonObject();
                capability.addProperty("capName", "RTK");
                capability.addProperty("expireTime", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
                capability.addProperty("state", 0);
                JsonObject data = new JsonObject();
                data.add("auth", auth);
                data.add("capabilities", GSON.toJsonTree(new JsonObject[]{capability}));
                JsonObject r = result("errorcode", 0);
                r.add("data", data);
                return text(r);
            }
            case "quavavel.core.upload":
                uploads.add((p.length > 1 ? p[1] : "") + " " + (p.length > 2 ? p[2] : "") + " " + decode(q.get("data")));
                return text(result("errorcode", 0));
            case "quavavel.core.notice":
                uploads.add("termination " + decode(q.get("data")));
                return text(result("errorcode", 0));
            case "UserCenter": {
                JsonObject login = json(decode(q.get("data")));
                String user = first(login, "username", "userName", "phone", "account");
                String password = first(login, "password", "pwd");
                if (loginUser != null && loginUser.equals(user) && loginPassword.equals(password)) {
                    this.token = UUID.randomUUID().toString();
                    JsonObject r = result("code", 200);
                    r.addProperty("token", this.token);
                    return text(r);
                }
                JsonObject r = result("code", -1);
                r.addProperty("msg", "wrong account or password");
                return text(r);
            }
            case "farm":
                return farm(path, decode(q.get("data")), token, acceptKey);
            default:
                return null;
        }
    }

    private JsonElement farm(String path, String data, String token, String acceptKey) {
        if (this.token == null || !this.token.equals(token)) {
            JsonObject r = result("code", -101);
            r.addProperty("msg", "not signed in");
            return text(r);
        }
        if (path.endsWith("/carList")) {
            if (acceptKey == null || !acceptKey.equalsIgnoreCase(md5(data + signKey))) {
                JsonObject r = result("code", -102);
                r.addProperty("msg", "bad signature");
                return text(r);
            }
            JsonObject request = json(data);
            int index = Math.max(1, intOf(request, "pageIndex"));
            int size = Math.max(1, intOf(request, "pageSize"));
            JsonObject page = new JsonObject();
            page.add("items", GSON.toJsonTree(cars.stream().skip((long) (index - 1) * size).limit(size)
                    .collect(Collectors.toList())));
            page.addProperty("total", cars.size());
            JsonObject r = result("code", 200);
            r.add("page", page);
            return text(r);
        }
        if (path.endsWith("/paddyWork/Push")) {
            pushedWork.add(data);
            JsonObject r = result("code", 200);
            r.addProperty("msg", "success");
            return text(r);
        }
        return null;
    }

    private JsonElement taskService(String op, Map<String, String> q) {
        switch (op) {
            case "add":
            case "edit": {
                Task t = op.equals("add") ? new Task() : find(tasks, x -> x.id == longOf(q, "id"));
                if (t == null) return failure("no such task");
                if (op.equals("add")) {
                    t.id = nextId++;
                    tasks.add(t);
                }
                t.name = q.get("name");
                t.taskId = q.get("taskId");
                t.createTime = q.get("createTime");
                t.phone = q.get("phone");
                t.type = intOf(q, "type");
                return envelope(true);
            }
            case "list":
                return list(tasks, x -> true, q);
            case "screenList":
                return list(tasks, x -> same(x.phone, q.get("phone")), q);
            case "page":
                return list(tasks, x -> same(x.phone, q.get("phone")) && x.type == intOf(q, "type"), q);
            case "delete/ids":
                return removed(tasks.removeIf(x -> same(x.taskId, q.get("taskId"))));
            case "delete/custom/ids":
                return removed(tasks.removeIf(x -> same(x.taskId, q.get("taskId")) && same(x.phone, q.get("phone"))));
            case "delete/phone/ids":
                return removed(tasks.removeIf(x -> same(x.phone, q.get("phone"))));
            default:
                return null;
        }
    }

    private JsonElement pointService(String op, Map<String, String> q) {
        switch (op) {
            case "add":
            case "edit": {
                Point t = op.equals("add") ? new Point() : find(points, x -> x.id == longOf(q, "id"));
                if (t == null) return failure("no such point");
                if (op.equals("add")) {
                    t.id = nextId++;
                    points.add(t);
                }
                t.taskid = q.get("taskid");
                t.pointId = q.get("pointId");
                t.address = q.get("address");
                t.pointName = q.get("pointName");
                t.utctime = q.get("utctime");
                t.lat = doubleOf(q, "lat");
                t.lon = doubleOf(q, "lon");
                t.lat1 = doubleOf(q, "lat1");
                t.lon1 = doubleOf(q, "lon1");
                t.phone = q.get("phone");
                t.alt = doubleOf(q, "alt");
                t.gpsType = intOf(q, "gpsType");
                t.gga = q.get("gga");
                return envelope(true);
            }
            case "list":
                return list(points, x -> true, q);
            case "screenList":
                return list(points, x -> same(x.phone, q.get("phone")) && same(x.taskid, q.get("taskid")), q);
            case "phoneList":
                return list(points, x -> same(x.phone, q.get("phone")), q);
            case "delete/ids":
                return removed(points.removeIf(x -> same(x.pointId, q.get("pointId"))));
            case "delete/custom/ids":
                return removed(points.removeIf(x -> same(x.pointId, q.get("pointId"))
                        && same(x.taskid, q.get("taskId")) && same(x.phone, q.get("phone"))));
            case "delete/taskid":
                return removed(points.removeIf(x -> same(x.taskid, q.get("taskid"))));
            case "delete/custom/taskid":
                return removed(points.removeIf(x -> same(x.taskid, q.get("taskId")) && same(x.phone, q.get("phone"))));
            default:
                return null;
        }
    }

    /**
     * The matching rows as "data" and as "records", one page of them when "current" and "size"
     * are given.
     */
    private <T> JsonObject list(List<T> rows, Predicate<T> filter, Map<String, String> q) {
        List<T> all = rows.stream().filter(filter).collect(Collectors.toList());
        int size = intOf(q, "size");
        int current = Math.max(1, intOf(q, "current"));
        List<T> page = size > 0 ? all.stream().skip((long) (current - 1) * size).limit(size)
                .collect(Collectors.toList()) : all;
        JsonObject reply = envelope(page);
        reply.add("records", GSON.toJsonTree(page));
        reply.addProperty("total", all.size());
        reply.addProperty("current", current);
        reply.addProperty("size", size > 0 ? size : all.size());
        return reply;
    }

    private JsonObject versionBean() {
        JsonObject http = new JsonObject();
        http.addProperty("url", apkUrl());
        JsonObject v = new JsonObject();
        v.add("http", http);
        v.addProperty("versionName", versionName);
        v.addProperty("fileSize", String.valueOf(apk.length / 1024));
        v.addProperty("log", versionLog);
        return v;
    }

    private String apkUrl() {
        return getBaseUrl() + "apk/app-" + versionName + ".apk";
    }

    private static JsonObject envelope(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("message", "success");
        reply.add("data", GSON.toJsonTree(data));
        return reply;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 500);
        reply.addProperty("message", message);
        reply.add("data", GSON.toJsonTree(false));
        return reply;
    }

    private static JsonObject removed(boolean any) {
        return envelope(any);
    }

    /** An envelope whose data is the JSON text of inner. */
    private static JsonObject text(JsonObject inner) {
        return envelope(GSON.toJson(inner));
    }

    private static JsonObject result(String name, int code) {
        JsonObject r = new JsonObject();
        r.addProperty(name, code);
        return r;
    }

    private static <T> T find(List<T> rows, Predicate<T> filter) {
        return rows.stream().filter(filter).findFirst().orElse(null);
    }

    private static boolean same(String a, String b) {
        return a != null && a.equals(b);
    }

    private static JsonObject json(String text) {
        try {
            JsonElement e = JsonParser.parseString(text == null ? "" : text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String first(JsonObject o, String... names) {
        for (String name : names) {
            if (o.has(name) && o.get(name).isJsonPrimitive()) return o.get(name).getAsString();
        }
        return null;
    }

    private static int intOf(JsonObject o, String name) {
        try {
            return o.has(name) ? o.get(name).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int intOf(Map<String, String> q, String name) {
        try {
            return Integer.parseInt(q.get(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long longOf(Map<String, String> q, String name) {
        try {
            return Long.parseLong(q.get(name));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static double doubleOf(Map<String, String> q, String name) {
        try {
            return Double.parseDouble(q.get(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The text of Base64 data; data that is not Base64 is taken as it is. */
    private static String decode(String data) {
        if (data == null) return "";
        try {
            return new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return data;
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String name = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String contentType(HttpExchange e) {
        String type = e.getRequestHeaders().getFirst("Content-Type");
        return type == null ? "" : type.split(";")[0].trim();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange e, int status, String type, byte[] body) throws IOException {
        e.getResponseHeaders().set("Content-Type", type);
        e.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(body);
        }
    }
}
