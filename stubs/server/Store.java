// Stand-in for the app's backend: the in-memory data (accounts, tokens, codes, events, tickets, ...) and shared helpers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import server.StandInServer.Fail;
import server.StandInServer.Req;

final class Store {
    static final SecureRandom RND = new SecureRandom();
    static final Set<String> UTC_KEYS = Set.of("start", "end", "effectivedate", "expireddate");
    final JsonObject root;
    final Map<String, JsonObject> users = new LinkedHashMap<>(), events = new LinkedHashMap<>(), orgs = new LinkedHashMap<>();
    final Map<Long, JsonObject> tickets = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), h5 = new HashMap<>(), shortUrls = new LinkedHashMap<>();
    final Map<String, Object[]> codes = new HashMap<>(), authCodes = new HashMap<>();
    long rev;

    private Store(JsonObject root) {
        this.root = root;
        for (JsonElement e : list("users")) users.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : list("orgs")) orgs.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : list("events")) events.put(str(e.getAsJsonObject(), "id"), touch(e.getAsJsonObject()));
        for (JsonElement e : list("tickets")) tickets.put(e.getAsJsonObject().get("tid").getAsLong(), touch(e.getAsJsonObject()));
        for (JsonElement e : list("authCodes")) {
            JsonObject c = e.getAsJsonObject();
            authCodes.put(str(c, "code"), new Object[]{str(c, "user"), Long.MAX_VALUE});
        }
    }

    static Store load(Path file) {
        try {
            JsonObject root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
            relDates(root, null);
            return new Store(root);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in data " + file.toAbsolutePath() + ": " + e, e);
        }
    }

    /** Data values "@+7d", "@-3h", "@+0d 09:30" are dates relative to the load time, so the data set never ages. */
    private static void relDates(JsonElement e, String key) {
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) relDates(c, key);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            if (v.isJsonPrimitive() && v.getAsString().matches("@[+-]\\d+[dhm]( \\d\\d:\\d\\d)?")) {
                String s = v.getAsString();
                int sp = s.indexOf(' ');
                String amount = sp < 0 ? s.substring(1) : s.substring(1, sp);
                long unit = amount.endsWith("d") ? 86400000L : amount.endsWith("h") ? 3600000L : 60000L;
                long t = System.currentTimeMillis() + Long.parseLong(amount.substring(0, amount.length() - 1).replace("+", "")) * unit;
                if (sp > 0) t = atTime(t, s.substring(sp + 1));
                o.addProperty(k, UTC_KEYS.contains(k) ? utc(new Date(t)) : local(new Date(t)));
            } else relDates(v, k);
        }
    }

    private static long atTime(long t, String hhmm) {
        try {
            return fmt("yyyy-MM-dd HH:mm", null).parse(fmt("yyyy-MM-dd", null).format(new Date(t)) + " " + hhmm).getTime();
        } catch (Exception e) {
            return t;
        }
    }

    // ---- accounts ----

    JsonObject auth(Req r) {
        String a = r.h.getOrDefault("authorization", "");
        String t = a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : r.h.getOrDefault("token", "");
        if (t.isEmpty()) t = r.any("token", "access_token");
        String uid = tokens.get(t);
        return uid == null ? null : users.get(uid);
    }

    String issueToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(user, "id"));
        return t;
    }

    JsonObject findUser(String login) {
        if (login.isEmpty()) return null;
        for (JsonObject u : users.values())
            if (login.equals(str(u, "phone")) || login.equalsIgnoreCase(str(u, "email")) || login.equals(str(u, "account"))) return u;
        return null;
    }

    JsonObject profile(JsonObject u) {
        JsonObject o = pub(u);
        int count = 0, pub = 0, signups = 0;
        for (JsonObject e : events.values()) {
            if (!owns(u, e)) continue;
            count++;
            if (eventStatus(e) == 1) pub++;
            for (JsonObject t : ticketsOf(str(e, "id"))) if (t.get("status").getAsInt() == 0) signups++;
        }
        o.addProperty("eventcount", count);
        o.addProperty("mypubevents", pub);
        o.addProperty("signupcount", signups);
        o.addProperty("fanscount", num(u, "fansnum"));
        o.addProperty("hasorg", orgsOf(u).size() > 0);
        o.addProperty("isvip", num(u, "viprank") > 0);
        return o;
    }

    List<JsonObject> orgsOf(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orgs.values()) if (str(o, "createby").equals(str(u, "id"))) l.add(o);
        return l;
    }

    boolean isVip(JsonObject u) {
        return num(u, "viprank") > 0 && parse(str(u, "vipexpdate")) > System.currentTimeMillis();
    }

    /** Takes money from the account balance and writes the balance log; refuses when the balance is short. */
    void charge(JsonObject u, double amount, String title) {
        double bal = dbl(u, "balance");
        if (amount > bal + 1e-9) throw new Fail(1, String.format("余额不足，需要%.2f元，当前余额%.2f元", amount, bal));
        u.addProperty("balance", round2(bal - amount));
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId(list("balanceLog"), "id", 1));
        log.addProperty("account", str(u, "id"));
        log.addProperty("title", title);
        log.addProperty("type", "支出");
        log.addProperty("amount", String.format("-%.2f", amount));
        log.addProperty("balance", String.format("%.2f", bal - amount));
        log.addProperty("createdate", local(new Date()));
        list("balanceLog").add(log);
    }

    // ---- events and tickets ----

    boolean owns(JsonObject u, JsonObject e) {
        return str(e, "createby").equals(str(u, "account"));
    }

    JsonObject event(Req r, String id) {
        JsonObject e = events.get(id);
        if (e == null || id.isEmpty()) throw new Fail(1, "活动不存在");
        if (r.user != null && !owns(r.user, e)) throw new Fail(1, "无权管理该活动");
        return e;
    }

    static int eventStatus(JsonObject e) {
        int s = num(e, "status");
        return s == 1 && parse(str(e, "end")) < System.currentTimeMillis() ? 4 : s;
    }

    List<JsonObject> ticketsOf(String eid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : tickets.values()) if (str(t, "eid").equals(eid)) l.add(t);
        return l;
    }

    JsonObject type(JsonObject e, int sn) {
        for (JsonElement t : arr(e, "_types")) if (num(t.getAsJsonObject(), "sn") == sn) return t.getAsJsonObject();
        return null;
    }

    int sold(String eid, int sn) {
        int n = 0;
        for (JsonObject t : ticketsOf(eid)) if (num(t, "sn") == sn && num(t, "status") <= 2) n++;
        return n;
    }

    JsonObject eventOut(JsonObject e) {
        JsonObject o = pub(e);
        String id = str(e, "id");
        int num = 0, valid = 0;
        for (JsonObject t : ticketsOf(id)) {
            int s = num(t, "status");
            if (s == 0 || s == 2) num++;
            if (s == 0) valid++;
        }
        boolean free = true;
        for (JsonElement t : arr(e, "_types")) if (dbl(t.getAsJsonObject(), "amount") > 0) free = false;
        o.addProperty("status", eventStatus(e));
        o.addProperty("num", num);
        o.addProperty("ticketnum", String.valueOf(valid));
        o.addProperty("isfree", free);
        o.addProperty("ishasdesc", !str(e, "_desc").isEmpty());
        o.addProperty("temnum", arr(e, "_form").size());
        JsonArray ids = arr(e, "orgnizers");
        if (ids.size() > 0 && orgs.containsKey(ids.get(0).getAsString())) o.add("organizer", pub(orgs.get(ids.get(0).getAsString())));
        return o;
    }

    JsonObject ticketOut(JsonObject t) {
        JsonObject o = pub(t), e = events.get(str(t, "eid"));
        JsonObject type = e == null ? null : type(e, num(t, "sn"));
        if (e != null) {
            o.addProperty("title", str(e, "title"));
            o.addProperty("start", str(e, "start"));
            o.addProperty("end", str(e, "end"));
            o.addProperty("address", str(e, "address"));
            o.addProperty("instancetype", num(e, "acttype") == 2 ? 2 : 1);
        }
        String typeName = type == null ? "" : str(type, "name");
        o.addProperty("tickettype", typeName);
        o.addProperty("tickettitle", typeName);
        o.addProperty("statusstr", new String[]{"有效", "待支付", "待审核", "已取消", "已退款"}[Math.min(4, num(t, "status"))]);
        o.addProperty("isverified", !str(t, "checktime").isEmpty());
        o.addProperty("phoneno", str(t, "userphone"));
        o.addProperty("email", str(t, "useremail"));
        o.addProperty("regdate", str(t, "createdate"));
        o.addProperty("spellfull", pinyin(str(t, "username"), false));
        o.addProperty("spellshort", pinyin(str(t, "username"), true));
        JsonArray form = new JsonArray();
        JsonObject items = t.has("_items") ? t.getAsJsonObject("_items") : new JsonObject();
        for (JsonElement f : e == null ? new JsonArray() : arr(e, "_form")) {
            String key = str(f.getAsJsonObject(), "key");
            if (!items.has(key)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("key", str(f.getAsJsonObject(), "title"));
            row.addProperty("value", str(items, key));
            form.add(row);
        }
        o.add("formdata", form);
        o.addProperty("formdatas", form.toString());
        return o;
    }

    /** The name in lower-case pinyin without tones, whole ("wanglei") or by initials ("wl"); other characters stay. */
    static String pinyin(String name, boolean initials) {
        HanyuPinyinOutputFormat f = new HanyuPinyinOutputFormat();
        f.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        f.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder out = new StringBuilder();
        for (char c : name.toLowerCase().toCharArray()) {
            String[] p;
            try {
                p = PinyinHelper.toHanyuPinyinStringArray(c, f);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                p = null;
            }
            out.append(p == null || p.length == 0 ? String.valueOf(c) : initials ? p[0].substring(0, 1) : p[0]);
        }
        return out.toString();
    }

    JsonObject touch(JsonObject o) {
        o.addProperty("_rev", ++rev);
        if (o.has("tid")) o.addProperty("updatedate", local(new Date()));
        return o;
    }

    String shortUrl(String url) {
        for (Map.Entry<String, String> e : shortUrls.entrySet()) if (e.getValue().equals(url)) return e.getKey();
        String s = "https://www.eventsite.example/s/" + Long.toString(0x10000000L + shortUrls.size() * 7919L + RND.nextInt(997), 36);
        shortUrls.put(s, url);
        return s;
    }

    // ---- JSON helpers ----

    JsonArray list(String key) {
        if (!root.has(key)) root.add(key, new JsonArray());
        return root.getAsJsonArray(key);
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) { return (int) dbl(o, k); }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        if (s.equals("true")) return 1;
        try { return Double.parseDouble(s); } catch (Exception e) { return 0; }
    }

    static double round2(double d) { return Math.round(d * 100) / 100.0; }

    /** A copy without the internal "_" keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.keySet().removeIf(k -> k.startsWith("_"));
        return c;
    }

    static long nextId(JsonArray a, String key, long first) {
        long max = first - 1;
        for (JsonElement e : a) max = Math.max(max, (long) dbl(e.getAsJsonObject(), key));
        return max + 1;
    }

    static SimpleDateFormat fmt(String p, String zone) {
        SimpleDateFormat f = new SimpleDateFormat(p);
        if (zone != null) f.setTimeZone(TimeZone.getTimeZone(zone));
        return f;
    }

    static String utc(Date d) { return fmt("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC").format(d); }

    static String local(Date d) { return fmt("yyyy-MM-dd HH:mm:ss", null).format(d); }

    /** Epoch ms of a date in any of the app's formats ('Z' or 'T' forms are UTC), 0 when empty or unreadable. */
    static long parse(String s) {
        if (s == null || s.isEmpty()) return 0;
        String[][] f = {{"yyyy-MM-dd'T'HH:mm:ss", "UTC"}, {"yyyy-MM-dd HH:mm:ss", null}, {"yyyy-MM-dd HH:mm", null}, {"yyyy-MM-dd", null}};
        for (String[] p : f) {
            try {
                if (p[1] != null && !s.contains("T")) continue;
                return fmt(p[0], p[1]).parse(s).getTime();
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    static String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(RND.nextInt(10));
        return b.toString();
    }
}
