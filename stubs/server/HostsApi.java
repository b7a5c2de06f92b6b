// Stand-in for the app's other hosts: OSS signer and bucket, update check, CDN files (JSON lists, print templates,
// uploaded files, images, help pages), short links and the web pages the app opens.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.StandInServer.Reply;
import server.StandInServer.Req;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static server.StandInServer.*;
import static server.Store.str;

final class HostsApi {
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    static Reply serve(Req r) throws Exception {
        String host = r.host, path = r.path;
        if (path.endsWith("/app-api/aliyun/oss/getSignature")) return signature(r);
        if (host.equals("upgrade.example") && path.startsWith("/app/upgrade/config.json")) return json(store.root.get("upgrade"));
        if (host.equals("upgrade.example")) return cdn(r);
        if (host.endsWith("oss.eventapp.example") && r.method.equals("PUT")) {
            String key = host.equals("oss.eventapp.example") ? path.replaceFirst("^/(eventapp/)?", "") : path.substring(1);
            Path f = files().resolve(key).normalize();
            if (!f.startsWith(files())) return fail(1, "bad key");
            Files.createDirectories(f.getParent());
            Files.write(f, r.body);
            return new Reply("text/plain", new byte[0]);
        }
        if (host.startsWith("appcdn.") || host.startsWith("cdn.") || host.equals("static.example")) return cdn(r);
        if (path.startsWith("/s/")) {
            String to = store.shortUrls.get("https://www.eventsite.example" + path);
            return to == null ? notFound() : redirect(to);
        }
        if (path.startsWith("/mytickets/")) {
            String uid = store.h5.get(path.substring(11));
            if (uid == null) { Reply rep = html("登录已失效", "<p>请在 App 中重新打开</p>"); rep.status = 401; return rep; }
            String back = r.p.get("returnUrl");
            return back == null || back.isEmpty() ? html("我的票券", "<p>" + str(store.users.get(uid), "nick") + "</p>") : redirect(back);
        }
        if (path.matches("/event/\\d+/?")) {
            JsonObject e = store.events.get(path.replaceAll("\\D", ""));
            if (e != null) return html(str(e, "title"), "<p>" + str(e, "summary") + "</p>" + str(e, "_desc"));
        }
        return html(host + path, "<p>" + host + path + (r.query.isEmpty() ? "" : "?" + r.query) + "</p>");
    }

    private static Path files() {
        return Paths.get(System.getProperty("standin.files", "target/standin/files")).toAbsolutePath().normalize();
    }

    private static Reply notFound() {
        Reply rep = html("404", "<p>not found</p>");
        rep.status = 404;
        return rep;
    }

    /** OSS header signature: "OSS <key id>:" + base64(HMAC-SHA1(secret, string to sign)). */
    private static Reply signature(Req r) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("standin-oss-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String sig = "OSS standin:" + Base64.getEncoder().encodeToString(mac.doFinal(r.get("content").getBytes(StandardCharsets.UTF_8)));
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.addProperty("message", sig);
        o.addProperty("result", sig);
        return json(o);
    }

    private static Reply cdn(Req r) throws Exception {
        String path = r.path;
        String[][] lists = {{"/img/default-banner/banner.json", "posters"}, {"/country.json", "countries"}, {"/city_data.json", "cities"}};
        for (String[] l : lists) if (path.endsWith(l[0])) return json(store.root.get(l[1]));
        if (path.equals("/print/templates.zip")) return new Reply("application/zip", templatesZip());
        Path f = files().resolve(path.substring(1)).normalize();
        if (f.startsWith(files()) && Files.isRegularFile(f)) return new Reply(String.valueOf(Files.probeContentType(f)).replace("null", "application/octet-stream"), Files.readAllBytes(f));
        if (path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) return new Reply("image/png", PNG);
        if (path.endsWith(".html") || path.endsWith("/")) return html(path.replaceAll(".*/", ""), "<p>" + r.host + path + "</p>");
        return notFound();
    }

    /** The badge templates as the printer screen unpacks them: one "<title>.blf" per template, holding its fields. */
    private static byte[] templatesZip() throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) {
            for (JsonElement t : store.list("printTemplates")) {
                z.putNextEntry(new ZipEntry(str(t.getAsJsonObject(), "title") + ".blf"));
                z.write(t.toString().getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
        }
        return b.toByteArray();
    }
}
