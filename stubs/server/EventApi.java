// Stand-in for the app's backend: events (list, edit, ticket types, forms, refund), participants, check-in
// (online and the LAN PC client), organiser accounts and print templates.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import server.StandInServer.Fail;
import server.StandInServer.Reply;
import server.StandInServer.Req;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.StandInServer.json;
import static server.StandInServer.ok;
import static server.StandInServer.store;
import static server.StandInServer.v3;
import static server.Store.*;

final class EventApi {
    static final Set<String> FIXED = Set.of("id", "createby", "createDate", "num", "visitnum", "ticketnum", "syncStatus", "syncRejectReason", "rejectedReason", "acttype", "type");

    static void register() {
        v3("myevent/myactivitylists", false, EventApi::events);
        v3("myevent/eventNew", false, EventApi::stats);
        v3("myevent/tickets", false, EventApi::tickets);
        v3("myevent/ticket_details", false, EventApi::ticketDetails);
        v3("myevent/validate", false, EventApi::validate);
        v3("myevent/approveticket", false, r -> review(r, true));
        v3("myevent/cancelticket", false, r -> review(r, false));
        v3("myevent/importicket", false, EventApi::importTicket);
        v3("tickets/bind", false, EventApi::bind);
        v3("print/temp_list", false, EventApi::printTemplates);
        v3("Manage/CreateActivity", false, EventApi::create);
        v3("Manage/GetEditActivityInfo", false, r -> ok(store.eventOut(store.event(r, eid(r)))));
        v3("Manage/SaveEvent", false, EventApi::save);
        v3("Manage/SaveActivityTime", false, EventApi::saveTime);
        v3("Manage/GetDescriptionInfo", false, r -> ok(one("description", str(store.event(r, eid(r)), "_desc"))));
        v3("Manage/SaveEventDescription", false, EventApi::saveDescription);
        v3("Manage/UploadContentPic", false, EventApi::uploadPictures);
        v3("Manage/UploadActivityLogo", false, EventApi::uploadLogo);
        v3("Manage/UploadTemplateLogo", false, EventApi::templateLogo);
        v3("Manage/GetTemplateInfo", false, EventApi::form);
        v3("Manage/SaveEventTemplate", false, EventApi::saveForm);
        v3("Manage/GetActivityTicketInfo", false, EventApi::ticketTypes);
        v3("Manage/SaveEventTicket", false, EventApi::saveTicketType);
        v3("Manage/SetRefund", false, EventApi::refund);
        v3("manage/set_show_address_after_register", false, EventApi::showAddress);
        v3("Manage/set_private", false, EventApi::setPrivate);
        v3("Manage/republish", false, EventApi::republish);
        v3("act", true, EventApi::summary);
        v3("manage/owned_org_list", false, r -> ok(pubAll(store.orgsOf(r.user))));
        v3("manage/org_short_url_applet", false, EventApi::orgLinks);
    }

    static String eid(Req r) {
        return r.any("activityId", "ActivityId", "aid", "eid", "eventId", "id");
    }

    static JsonObject one(String k, Object v) {
        JsonObject o = new JsonObject();
        o.add(k, StandInServer.tree(v));
        return o;
    }

    static JsonArray pubAll(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(pub(o));
        return a;
    }

    /** The updatesince cursor the app keeps is the time of its last sync; the revision reached by then. */
    static final Map<String, Long> CURSORS = new java.util.concurrent.ConcurrentHashMap<>();

    /** Items changed after the updateSince cursor, oldest change first, one page. */
    private static JsonObject page(List<JsonObject> all, Req r, java.util.function.Function<JsonObject, JsonObject> out) {
        long since = CURSORS.getOrDefault(r.get("updateSince"), 0L);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all) if (o.get("_rev").getAsLong() > since) l.add(o);
        l.sort((a, b) -> Long.compare(a.get("_rev").getAsLong(), b.get("_rev").getAsLong()));
        int pi = Math.max(1, r.num("pi", 1)), ps = Math.max(1, r.num("ps", 20));
        JsonArray list = new JsonArray();
        for (int i = (pi - 1) * ps; i < Math.min(l.size(), pi * ps); i++) list.add(out.apply(l.get(i)));
        JsonObject res = new JsonObject();
        res.add("list", list);
        String now = local(new Date());
        CURSORS.putIfAbsent(now, store.rev);
        res.addProperty("updatesince", now);
        res.addProperty("pi", pi);
        res.addProperty("ps", ps);
        res.addProperty("count", l.size());
        return res;
    }

    private static Reply events(Req r) {
        int st = r.num("st", -1);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject e : store.events.values()) if (store.owns(r.user, e) && (st == -1 || eventStatus(e) == st)) mine.add(e);
        return ok(page(mine, r, store::eventOut));
    }

    private static Reply tickets(Req r) {
        JsonObject e = store.event(r, eid(r));
        int st = r.num("st", -1);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : store.ticketsOf(str(e, "id"))) if (st == -1 || num(t, "status") == st) l.add(t);
        return ok(page(l, r, store::ticketOut));
    }

    private static JsonObject ticket(JsonObject e, String tid) {
        JsonObject t = store.tickets.get(parseTid(tid));
        if (t == null || !str(t, "eid").equals(str(e, "id"))) throw new Fail(1, "票券不存在");
        return t;
    }

    private static long parseTid(String s) {
        try { return Long.parseLong(s.trim()); } catch (Exception e) { return -1; }
    }

    private static Reply ticketDetails(Req r) {
        return ok(store.ticketOut(ticket(store.event(r, r.get("eid")), r.need("tid", "票号"))));
    }

    private static Reply stats(Req r) {
        JsonObject e = store.event(r, eid(r));
        String id = str(e, "id");
        int valid = 0, applying = 0, checked = 0, yCount = 0;
        double sold = 0, yIncome = 0;
        String yesterday = local(new Date(System.currentTimeMillis() - 86400_000L)).substring(0, 10);
        JsonArray inst = new JsonArray();
        for (JsonElement te : arr(e, "_types")) {
            JsonObject type = te.getAsJsonObject(), row = new JsonObject();
            int c = 0, a = 0, v = 0;
            for (JsonObject t : store.ticketsOf(id)) {
                if (num(t, "sn") != num(type, "sn")) continue;
                int s = num(t, "status");
                if (s == 0) { c++; sold += dbl(t, "paidprice"); if (!str(t, "checktime").isEmpty()) v++; }
                if (s == 2) a++;
                if (s == 0 && str(t, "createdate").startsWith(yesterday)) { yCount++; yIncome += dbl(t, "paidprice"); }
            }
            valid += c; applying += a; checked += v;
            row.addProperty("sn", num(type, "sn"));
            row.addProperty("title", str(type, "name"));
            row.addProperty("current", c);
            row.addProperty("total", str(type, "quantity"));
            row.addProperty("applyingcurrent", String.valueOf(a));
            row.addProperty("validcurrent", String.valueOf(v));
            inst.add(row);
        }
        JsonObject data = new JsonObject(), ap = new JsonObject(), va = new JsonObject(), y = new JsonObject(), res = new JsonObject();
        data.addProperty("instancetotal", String.valueOf(valid));
        data.addProperty("applyingtotal", String.valueOf(applying));
        data.addProperty("validtotal", String.valueOf(checked));
        data.addProperty("soldamount", String.format("%.2f", sold));
        data.add("instance", inst);
        ap.addProperty("applyingTotal", applying);
        ap.add("applying", inst);
        va.addProperty("validTotal", checked);
        va.add("valid", inst);
        data.add("applying", ap);
        data.add("valid", va);
        y.addProperty("totalCount", yCount);
        y.addProperty("totalIncome", (int) yIncome);
        res.addProperty("title", str(e, "title"));
        res.addProperty("visitnumber", str(e, "visitnum"));
        for (String k : new String[]{"address", "start", "end"}) res.addProperty(k, str(e, k));
        res.add("data", data);
        res.add("yesterdaytickets", y);
        return ok(res);
    }

    // ---- check-in ----

    /** Finds a ticket by its number, QR code, bound card or owner ticket / ID number. */
    static JsonObject find(String code) {
        JsonObject t = store.tickets.get(parseTid(code));
        if (t != null) return t;
        for (JsonObject x : store.tickets.values())
            for (String k : new String[]{"qrcode", "wavecode", "ownerticket", "owneridcard"})
                if (!code.isEmpty() && code.equals(str(x, k))) return x;
        return null;
    }

    /** One check-in attempt: 10 checked in, 11 not yet valid, 12 expired, 13 already checked, 14 not a valid ticket here. */
    static JsonObject check(String code, Set<String> eids, String channel, long when) {
        JsonObject t = find(code), res = new JsonObject(), target = new JsonObject();
        int result;
        String msg;
        if (t == null) { result = 14; msg = "无效票，未找到该票券"; }
        else if (!eids.contains(str(t, "eid"))) { result = 14; msg = "非本活动门票"; }
        else if (num(t, "status") != 0) { result = 14; msg = new String[]{"", "订单待支付", "报名待审核", "票券已取消", "票券已退款"}[Math.min(4, num(t, "status"))]; }
        else if (parse(str(t, "effectivedate")) - 4 * 3600_000L > when) { result = 11; msg = "票券未到有效期"; }
        else if (parse(str(t, "expireddate")) > 0 && parse(str(t, "expireddate")) < when) { result = 12; msg = "票券已过期"; }
        else if (num(t, "validatetimes") >= Math.max(1, num(t, "maxvalidatetimes"))) { result = 13; msg = "该票已验过，验票时间 " + str(t, "checktime"); }
        else {
            result = 10;
            msg = "验票成功";
            t.addProperty("validatetimes", num(t, "validatetimes") + 1);
            if (str(t, "checktime").isEmpty()) t.addProperty("checktime", local(new Date(when)));
            JsonObject log = new JsonObject();
            log.addProperty("time", local(new Date(when)));
            log.addProperty("channel", channel);
            arr(t, "_checkins").add(log);
            store.touch(t);
        }
        if (t != null && !msg.equals("非本活动门票")) {
            JsonObject e = store.events.get(str(t, "eid")), type = e == null ? null : store.type(e, num(t, "sn"));
            target.addProperty("eid", str(t, "eid"));
            target.addProperty("tid", t.get("tid").getAsLong());
            target.addProperty("title", type == null ? "" : str(type, "name"));
            target.addProperty("event_title", str(e, "title"));
            target.addProperty("name", str(t, "username"));
            target.addProperty("phone", str(t, "userphone"));
            target.addProperty("price", dbl(t, "price") == 0 ? "免费票" : str(t, "price") + "元");
            target.addProperty("checktime", str(t, "checktime"));
            target.addProperty("remindnotes", str(t, "remindnotes"));
        }
        res.addProperty("result", result);
        res.addProperty("message", msg);
        res.addProperty("attention", str(target, "remindnotes"));
        res.add("target", target);
        return res;
    }

    private static Set<String> ownedEvents(Req r, String eids) {
        Set<String> s = new HashSet<>();
        for (String id : eids.split(",")) if (!id.trim().isEmpty()) s.add(str(store.event(r, id.trim()), "id"));
        if (s.isEmpty()) throw new Fail(1, "请选择活动");
        return s;
    }

    private static Reply validate(Req r) {
        Set<String> eids = ownedEvents(r, r.any("eids", "eid"));
        JsonArray out = new JsonArray();
        if (!r.get("sync_info").isEmpty()) {
            JsonObject times = JsonParser.parseString(r.get("sync_info")).getAsJsonObject();
            JsonObject channels = r.get("channelName").startsWith("{") ? JsonParser.parseString(r.get("channelName")).getAsJsonObject() : new JsonObject();
            for (String tid : times.keySet()) {
                long when = parse(str(times, tid).replace('T', ' ').replace("Z", ""));
                out.add(check(tid, eids, str(channels, tid), when == 0 ? System.currentTimeMillis() : when));
            }
            return ok(out, "同步成功");
        }
        out.add(check(r.need("tid", "票号"), eids, r.get("channelName"), System.currentTimeMillis()));
        return ok(out);
    }

    /** The PC check-in client on the LAN: <base>echo, vevents, validate, print (no login, its own field names). */
    static Reply lan(Req r) {
        String op = r.path.substring(r.path.lastIndexOf('/') + 1);
        Set<String> live = new HashSet<>();
        JsonArray events = new JsonArray();
        for (JsonObject e : store.events.values()) {
            if (eventStatus(e) != 1) continue;
            live.add(str(e, "id"));
            JsonObject o = new JsonObject();
            String[][] m = {{"Id", "id"}, {"Title", "title"}, {"Address", "address"}, {"StartTime", "start"}, {"EndTime", "end"}, {"Logo", "logo"}, {"Status", "status"}, {"Description", "summary"}};
            for (String[] k : m) o.addProperty(k[0], str(e, k[1]));
            o.addProperty("UpdateDate", local(new Date()));
            events.add(o);
        }
        JsonObject res = new JsonObject();
        switch (op) {
            case "echo": res.addProperty("Result", 0); res.addProperty("Message", "ok"); return json(res);
            case "vevents": return json(events);
            case "print": {
                JsonObject t = find(r.get("tid"));
                res.addProperty("Message", t == null ? "未找到该票券" : "已发送打印: " + str(t, "username"));
                return json(res);
            }
            case "validate": {
                JsonObject c = check(r.get("tid"), live, r.get("vtor"), System.currentTimeMillis()), t = find(r.get("tid")), g = new JsonObject();
                res.addProperty("Result", num(c, "result"));
                res.addProperty("Message", str(c, "message"));
                res.addProperty("Attention", str(c, "attention"));
                if (t != null) {
                    JsonObject tg = c.getAsJsonObject("target");
                    g.addProperty("Aid", t.get("eid").getAsLong());
                    g.addProperty("Id", String.valueOf(t.get("tid").getAsLong()));
                    g.addProperty("TicketTitle", str(tg, "title"));
                    g.addProperty("UserName", str(t, "username"));
                    g.addProperty("UserPhone", str(t, "userphone"));
                    g.addProperty("Price", dbl(t, "price"));
                    g.addProperty("LastValidate", "/Date(" + parse(str(t, "checktime")) + "+0800)/");
                    g.addProperty("Attention", str(t, "remindnotes"));
                    g.addProperty("ValidateTimes", num(t, "validatetimes"));
                    g.addProperty("MaxValidateTimes", Math.max(1, num(t, "maxvalidatetimes")));
                    res.add("Target", g);
                }
                return json(res);
            }
            default: res.addProperty("Result", 99); res.addProperty("Message", "unknown " + op); return json(res);
        }
    }

    private static Reply review(Req r, boolean approve) {
        JsonObject e = store.event(r, r.any("eid", "activityId"));
        int n = 0;
        for (String tid : r.need("tids", "票号").split(",")) {
            if (tid.trim().isEmpty()) continue;
            JsonObject t = ticket(e, tid);
            int s = num(t, "status");
            if (approve && s != 2) throw new Fail(1, "票券 " + tid + " 不是待审核状态");
            if (!approve && s >= 3) throw new Fail(1, "票券 " + tid + " 已取消");
            t.addProperty("status", approve ? 0 : 3);
            if (!approve) t.addProperty("cancelremark", r.get("remark"));
            store.touch(t);
            n++;
        }
        return ok(n, approve ? "审核票券成功" : "拒绝成功");
    }

    private static Reply importTicket(Req r) {
        JsonObject e = store.event(r, eid(r)), type = store.type(e, r.num("sn", -1));
        if (type == null || num(type, "status") == 1) throw new Fail(1, "票种不存在或已停售");
        String name = r.need("name", "姓名"), phone = r.need("phone", "手机号");
        if (!phone.matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
        int quantity = num(type, "quantity");
        if (quantity > 0 && store.sold(str(e, "id"), num(type, "sn")) >= quantity) throw new Fail(1, "该票种已售罄");
        JsonObject items = r.json.has("items") && r.json.get("items").isJsonObject() ? r.json.getAsJsonObject("items") : new JsonObject();
        if (r.json.has("items") && r.json.get("items").isJsonArray())
            for (JsonElement i : r.json.getAsJsonArray("items")) items.addProperty(str(i.getAsJsonObject(), "key"), str(i.getAsJsonObject(), "value"));
        for (JsonElement f : arr(e, "_form")) {
            JsonObject fo = f.getAsJsonObject();
            if (num(fo, "required") == 1 && str(items, str(fo, "key")).trim().isEmpty()) throw new Fail(1, "请填写" + str(fo, "title"));
        }
        JsonObject t = new JsonObject();
        long tid = Math.max(300001, store.tickets.isEmpty() ? 0 : java.util.Collections.max(store.tickets.keySet()) + 1);
        t.addProperty("tid", tid);
        t.addProperty("eid", Long.parseLong(str(e, "id")));
        t.addProperty("sn", num(type, "sn"));
        t.addProperty("username", name);
        t.addProperty("userphone", phone);
        t.addProperty("useremail", r.get("email"));
        t.addProperty("qrcode", String.valueOf(tid));
        t.addProperty("price", str(type, "amount"));
        t.addProperty("paidprice", dbl(type, "amount"));
        t.addProperty("status", num(type, "review") == 1 ? 2 : 0);
        t.addProperty("validatetimes", 0);
        t.addProperty("maxvalidatetimes", 1);
        t.addProperty("checktime", "");
        t.addProperty("createdate", local(new Date()));
        t.addProperty("effectivedate", str(type, "validityPeriodStart").isEmpty() ? str(e, "start") : str(type, "validityPeriodStart"));
        t.addProperty("expireddate", str(type, "validityPeriodEnd").isEmpty() ? str(e, "end") : str(type, "validityPeriodEnd"));
        t.add("_items", items);
        for (String[] f : new String[][]{{"usercompany", "company"}, {"userjob", "job"}, {"owneridcard", "idcard"}}) t.addProperty(f[0], str(items, f[1]));
        store.list("tickets").add(t);
        store.tickets.put(tid, store.touch(t));
        return ok(String.valueOf(tid), "添加成功");
    }

    private static Reply bind(Req r) {
        String uid = r.need("uid", "卡号");
        JsonObject t = store.tickets.get(parseTid(r.need("tid", "票号")));
        if (t == null) throw new Fail(1, "票券不存在");
        store.event(r, str(t, "eid"));
        for (JsonObject x : store.tickets.values())
            if (x != t && uid.equals(str(x, "wavecode")) && str(x, "eid").equals(str(t, "eid"))) throw new Fail(1, "该卡已绑定 " + str(x, "username"));
        t.addProperty("wavecode", uid);
        store.touch(t);
        return ok("绑定成功", "绑定成功");
    }

    private static Reply printTemplates(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement t : store.list("printTemplates")) {
            JsonObject o = pub(t.getAsJsonObject());
            o.addProperty("template_file", "https://appcdn.example/print/templates.zip");
            out.add(o);
        }
        return ok(out);
    }

    // ---- event editing ----

    private static Reply create(Req r) {
        JsonObject e = new JsonObject();
        String id = String.valueOf(nextId(store.list("events"), "id", 20001));
        e.addProperty("id", id);
        e.addProperty("title", "");
        e.addProperty("status", 0);
        e.addProperty("category", r.get("category").isEmpty() || r.get("category").equals("0") ? "11" : r.get("category"));
        e.addProperty("hdxtags", "");
        e.addProperty("createby", str(r.user, "account"));
        e.addProperty("createDate", local(new Date()));
        e.addProperty("isprivate", false);
        e.addProperty("checkmode", 0);
        e.addProperty("maxinstance", "100");
        e.addProperty("max", 100);
        e.addProperty("visitnum", 0);
        e.add("_types", new JsonArray());
        e.add("_form", new JsonArray());
        e.addProperty("_desc", "");
        store.list("events").add(e);
        store.events.put(id, store.touch(e));
        return ok(one("id", id), "创建成功");
    }

    private static Reply save(Req r) {
        JsonObject e = store.event(r, r.any("id", "activityId")), in = r.json;
        int status = in.has("status") ? num(in, "status") : 0;
        String title = in.has("title") ? str(in, "title") : str(e, "title");
        String start = in.has("start") ? str(in, "start") : str(e, "start"), end = in.has("end") ? str(in, "end") : str(e, "end");
        boolean publish = status == 1 || status == 5;
        if (publish) {
            if (title.trim().length() < 5) throw new Fail(1, "活动标题至少5个字");
            if (parse(start) == 0 || parse(end) <= parse(start)) throw new Fail(1, "请设置正确的活动时间");
            if (arr(e, "_types").size() == 0) throw new Fail(1, "活动报名至少需要一个票种");
        }
        for (String k : in.keySet()) if (!FIXED.contains(k) && !k.startsWith("_") && !k.equals("status") && !k.equals("organizer")) e.add(k, in.get(k));
        if (in.has("organizer") && in.get("organizer").isJsonObject() && !str(in.getAsJsonObject("organizer"), "id").isEmpty()) {
            JsonArray ids = new JsonArray();
            ids.add(str(in.getAsJsonObject("organizer"), "id"));
            e.add("orgnizers", ids);
        }
        if (publish && num(e, "status") != 1) e.addProperty("status", 5);
        if (status == 0 && num(e, "status") == 5) e.addProperty("status", 0);
        store.touch(e);
        return ok(store.eventOut(e), publish ? "活动发布成功,等待审核" : "保存成功");
    }

    private static Reply saveTime(Req r) {
        JsonObject e = store.event(r, eid(r));
        String start = r.need("start", "开始时间"), end = r.need("end", "结束时间");
        if (parse(start) == 0 || parse(end) <= parse(start)) throw new Fail(1, "结束时间必须晚于开始时间");
        e.addProperty("start", start);
        e.addProperty("end", end);
        store.touch(e);
        return ok(true, "保存成功");
    }

    private static Reply saveDescription(Req r) {
        JsonObject e = store.event(r, eid(r));
        e.addProperty("_desc", r.get("description"));
        e.addProperty("htmlDetails", r.get("description"));
        store.touch(e);
        return ok(true, "保存成功");
    }

    static String saveFile(Object[] f, String dir) throws Exception {
        Path base = Paths.get(System.getProperty("standin.files", "target/standin/files"), dir);
        Files.createDirectories(base);
        String ext = String.valueOf(f[1]).contains(".") ? String.valueOf(f[1]).replaceAll(".*(\\.[A-Za-z0-9]+)$", "$1") : ".jpg";
        String name = System.currentTimeMillis() + "_" + code(4) + ext;
        Files.write(base.resolve(name), (byte[]) f[2]);
        return "https://appcdn.eventapp.example/" + dir + "/" + name;
    }

    private static Reply uploadPictures(Req r) throws Exception {
        store.event(r, eid(r));
        if (r.files.isEmpty()) throw new Fail(1, "请选择图片");
        Map<String, String> urls = new LinkedHashMap<>();
        for (Object[] f : r.files) urls.put(String.valueOf(urls.size() + 1), saveFile(f, "upload/content"));
        JsonObject o = new JsonObject();
        urls.forEach(o::addProperty);
        return ok(o);
    }

    private static Reply uploadLogo(Req r) throws Exception {
        JsonObject e = store.event(r, eid(r));
        if (r.files.isEmpty()) throw new Fail(1, "请选择图片");
        String url = saveFile(r.files.get(0), "upload/logo");
        e.addProperty("logo", url);
        store.touch(e);
        return ok(url, "上传成功");
    }

    private static Reply templateLogo(Req r) {
        JsonObject e = store.event(r, eid(r));
        e.addProperty("logo", r.need("logoData", "海报"));
        store.touch(e);
        return ok(str(e, "logo"), "保存成功");
    }

    private static Reply form(Req r) {
        JsonObject e = store.event(r, eid(r)), o = new JsonObject();
        int max = 0;
        for (JsonElement f : arr(e, "_form")) max = Math.max(max, num(f.getAsJsonObject(), "sort"));
        o.add("template", arr(e, "_form").deepCopy());
        o.add("templatelist", store.list("formPresets").deepCopy());
        o.addProperty("sortmax", Math.max(max, num(e, "_sortmax")));
        return ok(o);
    }

    private static Reply saveForm(Req r) {
        JsonObject e = store.event(r, eid(r));
        JsonArray items = r.json.has("items") ? r.json.getAsJsonArray("items") : new JsonArray(), out = new JsonArray();
        Set<String> keys = new HashSet<>();
        int n = 0;
        for (JsonElement it : items) {
            JsonObject f = it.getAsJsonObject().deepCopy();
            if (str(f, "title").trim().isEmpty()) throw new Fail(1, "表单项标题不能为空");
            if (str(f, "key").isEmpty() || keys.contains(str(f, "key"))) f.addProperty("key", "field" + (System.currentTimeMillis() % 100000) + "_" + n);
            keys.add(str(f, "key"));
            if (!f.has("sort")) f.addProperty("sort", n);
            out.add(f);
            n++;
        }
        e.add("_form", out);
        e.addProperty("_sortmax", r.num("sortmax", n));
        store.touch(e);
        return ok(true, "保存成功");
    }

    private static Reply ticketTypes(Req r) {
        JsonObject e = store.event(r, eid(r)), refund = obj(e, "_refund"), o = new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonElement te : arr(e, "_types")) {
            JsonObject t = pub(te.getAsJsonObject());
            int sold = store.sold(str(e, "id"), num(t, "sn"));
            t.addProperty("soldnumber", sold);
            t.addProperty("soldnumberStr", String.valueOf(sold));
            t.addProperty("title", str(t, "name"));
            t.addProperty("review", num(t, "review") == 1);
            t.addProperty("fee", num(t, "fee") == 1);
            out.add(t);
        }
        o.addProperty("type", str(refund, "type").isEmpty() ? "0" : str(refund, "type"));
        o.add("ticket", out);
        o.addProperty("reason", str(refund, "reason"));
        o.addProperty("acquiringMode", str(refund, "acquiringmode").isEmpty() ? "1" : str(refund, "acquiringmode"));
        o.addProperty("orgInvoicing", str(refund, "orgInvoicing"));
        o.addProperty("invoiceRate", str(refund, "invoiceRate"));
        return ok(o);
    }

    private static Reply saveTicketType(Req r) {
        JsonObject e = store.event(r, eid(r));
        if (!r.json.has("items") || !r.json.get("items").isJsonObject()) throw new Fail(1, "缺少票种信息");
        JsonObject in = r.json.getAsJsonObject("items"), t = store.type(e, num(in, "sn"));
        String name = str(in, "name").isEmpty() ? str(in, "title") : str(in, "name");
        if (name.trim().isEmpty()) throw new Fail(1, "请填写票种名称");
        if (dbl(in, "amount") < 0) throw new Fail(1, "票价不能为负");
        int sold = t == null ? 0 : store.sold(str(e, "id"), num(t, "sn"));
        if (num(in, "quantity") > 0 && num(in, "quantity") < sold) throw new Fail(1, "票数不能少于已售数量" + sold);
        if (t != null && sold > 0 && dbl(in, "amount") != dbl(t, "amount")) throw new Fail(1, "该票种已有购买用户，不能修改票价");
        if (t == null) {
            t = new JsonObject();
            int sn = 0;
            for (JsonElement x : arr(e, "_types")) sn = Math.max(sn, num(x.getAsJsonObject(), "sn"));
            in.addProperty("sn", sn + 1);
            arr(e, "_types").add(t);
        }
        for (String k : in.keySet()) if (!k.startsWith("soldnumber") && !k.equals("current") && !k.equals("total")) t.add(k, in.get(k));
        t.addProperty("name", name);
        t.remove("title");
        store.touch(e);
        JsonObject o = pub(t);
        o.addProperty("title", name);
        return ok(o, "保存成功");
    }

    private static Reply refund(Req r) {
        JsonObject e = store.event(r, eid(r));
        String type = r.need("type", "退款方式");
        if (!Arrays.asList("0", "1", "3", "4").contains(type)) throw new Fail(1, "不支持的退款方式");
        if (type.equals("3")) {
            try {
                if (JsonParser.parseString(r.get("reason")).getAsJsonArray().size() == 0) throw new IllegalStateException();
            } catch (Exception x) {
                throw new Fail(1, "请设置退款时间段");
            }
        }
        JsonObject refund = obj(e, "_refund");
        refund.addProperty("type", type);
        refund.addProperty("reason", r.get("reason"));
        refund.addProperty("acquiringmode", r.any("acquiringmode", "acquiringMode"));
        refund.addProperty("orgInvoicing", r.get("orgInvoicing"));
        refund.addProperty("invoiceRate", r.get("invoiceRate"));
        return ok(true, "保存成功");
    }

    private static Reply showAddress(Req r) {
        JsonObject e = store.event(r, eid(r));
        if (dbl(r.user, "isidentity") == 0) throw new Fail(1, "请先完成实名认证");
        e.addProperty("showaddressafterregister", r.get("opr").equals("true"));
        store.touch(e);
        return ok(true, "设置成功");
    }

    private static Reply setPrivate(Req r) {
        JsonObject e = store.event(r, eid(r));
        if (num(e, "syncStatus") == 1) throw new Fail(1, "已有申请正在处理中");
        e.addProperty("syncStatus", 1);
        e.addProperty("_requestPrivate", r.get("Private").equals("true"));
        store.touch(e);
        return ok(true, r.get("Private").equals("true") ? "已申请活动私密" : "已申请发布");
    }

    private static Reply republish(Req r) {
        JsonObject src = store.event(r, eid(r)), e = src.deepCopy();
        String id = String.valueOf(nextId(store.list("events"), "id", 20001));
        e.addProperty("id", id);
        e.addProperty("status", 0);
        e.addProperty("syncStatus", 0);
        e.addProperty("visitnum", 0);
        e.addProperty("createDate", local(new Date()));
        e.remove("_promo");
        store.list("events").add(e);
        store.events.put(id, store.touch(e));
        return ok(store.eventOut(e), "复制成功");
    }

    private static Reply summary(Req r) {
        JsonObject e = store.events.get(r.need("id", "活动id")), o = new JsonObject();
        if (e == null || num(e, "status") == 0 && (r.user == null || !store.owns(r.user, e))) throw new Fail(1, "活动不存在");
        for (String k : new String[]{"id", "title", "logo", "summary", "address"}) o.addProperty(k, str(e, k));
        o.addProperty("startutc", str(e, "start"));
        o.addProperty("endutc", str(e, "end"));
        o.addProperty("wxappletqrcode", "https://cdn.events.example/applet/event/" + str(e, "id") + ".png");
        JsonObject org = store.eventOut(e).getAsJsonObject("organizer");
        o.addProperty("orgid", org == null ? "" : str(org, "id"));
        o.addProperty("orgname", org == null ? "" : str(org, "title"));
        o.addProperty("creator", str(e, "createby"));
        return ok(o);
    }

    private static Reply orgLinks(Req r) {
        JsonObject org = store.orgs.get(r.need("id", "活动号"));
        if (org == null || !str(org, "createby").equals(str(r.user, "id"))) throw new Fail(1, "活动号不存在");
        if (num(org, "status") != 1) throw new Fail(1, "活动号审核通过后才能推广");
        JsonObject o = new JsonObject();
        o.addProperty("shorturl", store.shortUrl("https://www.orgsite.example/org/" + str(org, "id")));
        o.addProperty("appletcode", str(org, "wxappletminiqrdcodepath"));
        return ok(o);
    }
}
