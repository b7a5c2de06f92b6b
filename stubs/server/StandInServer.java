// Stand-in for the app's backend: serves the v3 API (api.eventhost.example) and the other hosts the app calls,
// doing the work of each endpoint on its own in-memory data loaded from data.json.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    static final String API = "api.eventhost.example";
    static final Map<String, Route> ROUTES = new HashMap<>();
    static final Set<String> OPEN = new HashSet<>();
    static Store store;
    private static final Object LOCK = new Object();
    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService pool;

    interface Route { Reply handle(Req r) throws Exception; }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static final class Req {
        String method, host, path, query = "";
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, String> h = new HashMap<>();
        final List<Object[]> files = new ArrayList<>();
        JsonObject json = new JsonObject(), user;
        byte[] body = new byte[0];

        String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String any(String... ks) { for (String k : ks) if (!get(k).isEmpty()) return get(k); return ""; }
        String need(String k, String what) { String v = get(k); if (v.isEmpty()) throw new Fail(1, "请填写" + what); return v; }
        int num(String k, int def) { try { return Integer.parseInt(get(k)); } catch (Exception e) { return def; } }
    }

    static final class Reply {
        int status = 200;
        String type = "application/json; charset=utf-8", location;
        byte[] body;
        Reply(String type, byte[] body) { if (type != null) this.type = type; this.body = body; }
    }

    public static synchronized void start() {
        if (http != null) return;
        int port = Integer.getInteger("standin.http.port", 80), sport = Integer.getInteger("standin.https.port", 443);
        store = Store.load(Paths.get(System.getProperty("standin.data", "stubs/server/data.json")));
        if (ROUTES.isEmpty()) { AccountApi.register(); EventApi.register(); PromoteApi.register(); ContentApi.register(); }
        HttpServer h = null;
        HttpsServer s = null;
        try {
            // The address the hosts file points the app's host names at.
            java.net.InetAddress host = java.net.InetAddress.getByName(System.getProperty("standin.host", "127.0.0.1"));
            h = HttpServer.create(new InetSocketAddress(host, port), 64);
            s = HttpsServer.create(new InetSocketAddress(host, sport), 64);
            s.setHttpsConfigurator(new HttpsConfigurator(tls()));
        } catch (BindException e) {
            if (h != null) h.stop(0);
            if (s != null) s.stop(0);
            if (System.getProperty("standin.running") != null) return;
            throw new IllegalStateException("stand-in server: port in use (" + port + "/" + sport + ")", e);
        } catch (Exception e) {
            if (h != null) h.stop(0);
            if (s != null) s.stop(0);
            throw new IllegalStateException("stand-in server: " + e, e);
        }
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "standin"); t.setDaemon(true); return t; });
        for (HttpServer x : new HttpServer[]{h, s}) { x.createContext("/", StandInServer::serve); x.setExecutor(pool); x.start(); }
        http = h;
        https = s;
        System.setProperty("standin.running", port + "/" + sport);
        System.out.println("[standin] listening on http " + port + ", https " + sport);
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        https.stop(0);
        pool.shutdownNow();
        http = null;
        https = null;
        System.clearProperty("standin.running");
    }

    public static void main(String[] args) throws Exception {
        start();
        if (args.length > 0 && args[0].equals("--until-stdin-closes")) {
            // Started by the tests: ends with the process that started it.
            while (System.in.read() >= 0) { }
            System.exit(0);
        }
        Thread.currentThread().join();
    }

    /** The SMS/e-mail gateway: each code sent is written to the outbox folder, one file per phone or address. */
    static void sendCode(String to, String code) {
        try {
            Path box = outbox();
            Files.createDirectories(box);
            Files.write(box.resolve(to), code.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The last SMS/e-mail code sent to this phone or address, as read from the outbox. */
    public static String lastCode(String phone) {
        try {
            return new String(Files.readAllBytes(outbox().resolve(phone)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private static Path outbox() {
        return Paths.get(System.getProperty("standin.files", "target/standin/files"), "outbox");
    }

    private static SSLContext tls() throws Exception {
        Path ks = Paths.get(System.getProperty("standin.keystore", "target/standin/server.p12"));
        Path script = Paths.get("stubs/server/make-keystore.sh");
        if (!Files.exists(ks) && Files.exists(script)) new ProcessBuilder("sh", script.toString()).inheritIO().start().waitFor();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks.toFile())) { store.load(in, "changeit".toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    static void v3(String path, boolean open, Route r) {
        ROUTES.put(path, r);
        if (open) OPEN.add(path);
    }

    private static void serve(HttpExchange x) {
        Reply rep;
        Req r = new Req();
        try {
            parse(x, r);
            synchronized (LOCK) { rep = dispatch(r); }
        } catch (Fail f) {
            rep = fail(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            rep = fail(500, "服务器错误: " + e);
        }
        System.out.println("[standin] " + r.method + " " + r.host + r.path + " -> " + rep.status);
        try {
            if (rep.location != null) x.getResponseHeaders().set("Location", rep.location);
            x.getResponseHeaders().set("Content-Type", rep.type);
            x.sendResponseHeaders(rep.status, rep.body.length == 0 ? -1 : rep.body.length);
            try (OutputStream o = x.getResponseBody()) { o.write(rep.body); }
        } catch (Exception ignored) {
        } finally {
            x.close();
        }
    }

    private static Reply dispatch(Req r) throws Exception {
        if (r.path.contains("/lvsapi/")) return EventApi.lan(r);
        if (!r.host.equals(API)) return HostsApi.serve(r);
        Route route = r.path.startsWith("/v3/") ? ROUTES.get(r.path.substring(4)) : null;
        if (route == null) { Reply rep = fail(404, "接口不存在: " + r.path); rep.status = 404; return rep; }
        r.user = store.auth(r);
        if (r.user == null && !OPEN.contains(r.path.substring(4))) return fail(401, "登录已失效，请重新登录");
        return route.handle(r);
    }

    private static void parse(HttpExchange x, Req r) throws Exception {
        r.method = x.getRequestMethod();
        String host = x.getRequestHeaders().getFirst("Host");
        r.host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
        r.path = x.getRequestURI().getRawPath();
        x.getRequestHeaders().forEach((k, v) -> r.h.put(k.toLowerCase(), v.get(0)));
        if (x.getRequestURI().getRawQuery() != null) { r.query = x.getRequestURI().getRawQuery(); form(r.query, r); }
        try (InputStream in = x.getRequestBody()) { r.body = in.readAllBytes(); }
        String type = r.h.getOrDefault("content-type", "");
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) multipart(r, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        else if (text.startsWith("{")) {
            r.json = JsonParser.parseString(text).getAsJsonObject();
            r.json.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString()); });
        } else if (!r.method.equals("PUT")) form(text, r);
    }

    private static void form(String s, Req r) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            r.p.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void multipart(Req r, String boundary) {
        byte[] b = r.body, sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(b, sep, start);
            if (next < 0) break;
            int hdrEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd > 0 && hdrEnd < next) {
                String hdr = new String(b, start, hdrEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(b, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
                String name = hdr.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (hdr.contains("filename=")) r.files.add(new Object[]{name, hdr.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), data});
                else r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    static JsonElement tree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        if (o instanceof Number) return new JsonPrimitive((Number) o);
        if (o instanceof Boolean) return new JsonPrimitive((Boolean) o);
        return new JsonPrimitive(String.valueOf(o));
    }

    static Reply json(JsonElement e) { return new Reply(null, e.toString().getBytes(StandardCharsets.UTF_8)); }

    static Reply ok(Object result) { return ok(result, "success"); }

    static Reply ok(Object result, String msg) {
        JsonObject o = envelope(0, msg);
        o.add("result", tree(result));
        o.add("data", tree(result));
        return json(o);
    }

    static Reply fail(int code, String msg) { return json(envelope(code, msg)); }

    private static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return o;
    }

    static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        return new Reply("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static Reply redirect(String url) {
        Reply r = new Reply("text/plain", new byte[0]);
        r.status = 302;
        r.location = url;
        return r;
    }
}
