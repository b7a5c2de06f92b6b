// Stand-in for the app's backend: promotion (pin, refresh, fan notices, short links, settings), bulk notices to
// participants, invitations of past participants, consultations and reviews, AI copy.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.StandInServer.Fail;
import server.StandInServer.Reply;
import server.StandInServer.Req;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.EventApi.eid;
import static server.EventApi.one;
import static server.StandInServer.ok;
import static server.StandInServer.store;
import static server.StandInServer.v3;
import static server.Store.*;

final class PromoteApi {
    static final String[] PROGRESS = {"userefresh", "usetop", "usenotificationfans", "shareactapplets", "usedetailstemplate", "useinvitations",
            "usedirectedinvitations", "usechanneltracking", "useappletcards", "usehiderecommend", "usecontactsponsor", "shareactdetails"};

    static void register() {
        v3("Manage/stick_act_data", false, PromoteApi::stickData);
        v3("Manage/stick_event", false, PromoteApi::stick);
        v3("Manage/refresh_act_data", false, r -> ok(one("remainrefreshtimes", num(r.user, "remainrefreshtimes"))));
        v3("Manage/refresh_event", false, PromoteApi::refresh);
        v3("Manage/one_click_notice", false, PromoteApi::notifyFans);
        v3("Manage/get_fans_tag_stat", false, PromoteApi::fansStat);
        v3("Manage/send_sms", false, r -> fanMessage(r, true));
        v3("Manage/send_email", false, r -> fanMessage(r, false));
        v3("Manage/send_sms_new", false, r -> fanMessage(r, true));
        v3("Manage/send_email_new", false, r -> fanMessage(r, false));
        v3("Manage/promotional_data", false, PromoteApi::links);
        v3("utils/short_url", true, r -> ok(store.shortUrl(r.need("sourceUrl", "链接"))));
        v3("act/getpromote", false, PromoteApi::progress);
        v3("act/setpromote", false, PromoteApi::setPromote);
        v3("Manage/act_setting_features", false, PromoteApi::settings);
        v3("Manage/private_domain_diversion", false, PromoteApi::privateDomain);
        v3("Manage/one_click_notice_playback", false, PromoteApi::playback);
        v3("Manage/hidden_advertisement", false, PromoteApi::hideAds);
        v3("myevent/send_notice", false, PromoteApi::sendNotice);
        v3("myevent/sendEventNotice", false, PromoteApi::sendNotice);
        v3("manage/org_tags", false, r -> ok(pastEvents(r.user)));
        v3("invitation/historical_events", false, r -> ok(paged(pastEvents(r.user), r, "records")));
        v3("invitation/members", false, PromoteApi::members);
        v3("invitation/cost", false, r -> { String a = String.format("%.2f", cost(r)); return ok(a); });
        v3("invitation/send_to", false, PromoteApi::invite);
        v3("invitation/send", false, PromoteApi::invite);
        v3("invitation/records", false, PromoteApi::records);
        v3("comment/consult_list", false, r -> feedbackList(r, "consults"));
        v3("comment/consult_save", false, r -> reply(r, "consults"));
        v3("comment/list", false, r -> feedbackList(r, "reviews"));
        v3("comment/save", false, r -> reply(r, "reviews"));
        v3("comment/cms", false, PromoteApi::legacyComments);
        v3("accupass/comments", false, PromoteApi::legacyComments);
        v3("comment/pub", false, r -> reply(r, "consults"));
        v3("app/ai_optimize", false, PromoteApi::aiCopy);
    }

    static JsonObject promo(JsonObject e) { return obj(e, "_promo"); }

    /** act/setpromote "featured": the tool used, 45-56, in the order the app reads the progress back (EventPromotionUtil.synEventPromote). */
    private static final String[] FEATURED = {"usedetailstemplate", "usecontactsponsor", "shareactdetails", "shareactapplets", "useappletcards",
            "usehiderecommend", "usenotificationfans", "usedirectedinvitations", "usechanneltracking", "usetop", "userefresh", "useinvitations"};

    private static Reply setPromote(Req r) {
        int featured = r.num("featured", 0) - 45;
        if (featured < 0 || featured >= FEATURED.length) throw new Fail(1, "推广项不存在");
        mark(store.event(r, eid(r)), FEATURED[featured]);
        return ok(true);
    }

    static void mark(JsonObject e, String flag) { if (!flag.isEmpty()) promo(e).addProperty(flag, 1); }

    private static void needIdentity(JsonObject u) {
        if (dbl(u, "isidentity") == 0) throw new Fail(1, "请先完成实名认证");
    }

    private static void needVip(JsonObject u) {
        if (!store.isVip(u)) throw new Fail(1, "该功能需开通会员后使用");
    }

    private static JsonObject published(Req r) {
        JsonObject e = store.event(r, eid(r));
        if (eventStatus(e) != 1) throw new Fail(1, "活动发布后才能推广");
        return e;
    }

    private static Reply stickData(Req r) {
        JsonObject e = store.event(r, eid(r)), o = new JsonObject();
        String until = str(promo(e), "stickexpireddate");
        o.addProperty("remainsticks", num(r.user, "remainsticks"));
        o.addProperty("unstick", !until.isEmpty());
        o.addProperty("stickexpireddate", until);
        o.addProperty("appletcode", "https://cdn.events.example/applet/event/" + str(e, "id") + ".png");
        o.addProperty("shorturl", store.shortUrl("https://www.events.example/event/" + str(e, "id")));
        return ok(o);
    }

    private static Reply stick(Req r) {
        JsonObject e = published(r), p = promo(e);
        if (num(r.user, "remainsticks") <= 0) throw new Fail(1, "置顶卡不足，请先购买");
        r.user.addProperty("remainsticks", num(r.user, "remainsticks") - 1);
        long from = Math.max(System.currentTimeMillis(), parse(str(p, "stickexpireddate")));
        p.addProperty("stickexpireddate", local(new Date(from + 7 * 86400_000L)));
        mark(e, "usetop");
        return ok("true", "置顶成功");
    }

    private static Reply refresh(Req r) {
        JsonObject e = published(r);
        needIdentity(r.user);
        if (num(r.user, "remainrefreshtimes") <= 0) throw new Fail(1, "刷新次数已用完");
        r.user.addProperty("remainrefreshtimes", num(r.user, "remainrefreshtimes") - 1);
        e.addProperty("sort", num(e, "sort") + 1);
        mark(e, "userefresh");
        store.touch(e);
        return ok(true, "刷新成功");
    }

    private static Reply notifyFans(Req r) {
        JsonObject e = published(r);
        if (num(promo(e), "usenotificationfans") == 1) throw new Fail(1, "该活动已通知过粉丝");
        mark(e, "usenotificationfans");
        System.out.println("[standin] push to " + num(r.user, "fansnum") + " fans: " + str(e, "title"));
        return ok("true", "通知成功");
    }

    private static int fans(JsonObject u, String tag) {
        for (JsonElement t : store.list("fansTags")) if (!tag.isEmpty() && str(t.getAsJsonObject(), "id").equals(tag)) return num(t.getAsJsonObject(), "count");
        return num(u, "fansnum");
    }

    private static Reply fansStat(Req r) {
        JsonObject o = new JsonObject();
        List<String> ids = new ArrayList<>();
        for (JsonElement t : store.list("fansTags")) ids.add(str(t.getAsJsonObject(), "id"));
        o.addProperty("fancounts", num(r.user, "fansnum"));
        o.addProperty("tagids", String.join(",", ids));
        return ok(o);
    }

    private static Reply fanMessage(Req r, boolean sms) {
        JsonObject e = published(r);
        needIdentity(r.user);
        int n = fans(r.user, r.get("tag"));
        if (n == 0) throw new Fail(1, "暂无粉丝可通知");
        store.charge(r.user, n * (sms ? 0.1 : 0.2), (sms ? "短信" : "邮件") + "通知粉丝: " + str(e, "title"));
        mark(e, "usenotificationfans");
        System.out.println("[standin] " + (sms ? "SMS" : "e-mail") + " to " + n + " fans: " + str(e, "title"));
        return ok("true", "发送成功");
    }

    private static Reply links(Req r) {
        JsonObject e = store.event(r, eid(r)), o = new JsonObject();
        o.addProperty("shorturl", store.shortUrl("https://www.events.example/event/" + str(e, "id")));
        o.addProperty("appletcode", "https://cdn.events.example/applet/event/" + str(e, "id") + ".png");
        return ok(o);
    }

    private static Reply progress(Req r) {
        JsonObject p = promo(store.event(r, eid(r))), o = new JsonObject();
        int done = 0;
        for (String k : PROGRESS) { o.addProperty(k, num(p, k)); done += num(p, k); }
        o.addProperty("progressbar", done * 100 / PROGRESS.length);
        return ok(o);
    }

    private static Reply settings(Req r) {
        JsonObject p = promo(store.event(r, eid(r))), o = new JsonObject();
        o.addProperty("promotestatus", dbl(p, "promotestatus") == 1);
        o.addProperty("promotedescription", str(p, "promotedescription"));
        o.addProperty("promoteqr", str(p, "promoteqr"));
        o.addProperty("hassentplayback", dbl(p, "hassentplayback") == 1);
        o.addProperty("hasuploadplayback", dbl(p, "hasuploadplayback") == 1);
        return ok(o);
    }

    private static Reply privateDomain(Req r) {
        JsonObject p = promo(store.event(r, eid(r)));
        needVip(r.user);
        boolean on = r.get("status").equals("true") || r.get("status").equals("1");
        if (on && r.get("Description").isEmpty() && r.get("LogoPath").isEmpty()) throw new Fail(1, "请填写引导语或上传二维码");
        p.addProperty("promotestatus", on);
        p.addProperty("promotedescription", r.get("Description"));
        p.addProperty("promoteqr", r.get("LogoPath"));
        return ok(true, "操作成功");
    }

    private static Reply playback(Req r) {
        JsonObject e = store.event(r, eid(r)), p = promo(e);
        if (dbl(p, "hasuploadplayback") == 0) throw new Fail(1, "请先上传活动回放");
        if (dbl(p, "hassentplayback") == 1) throw new Fail(1, "已发送过回放通知");
        p.addProperty("hassentplayback", true);
        System.out.println("[standin] playback notice to " + store.ticketsOf(str(e, "id")).size() + " participants");
        return ok(true, "发送成功");
    }

    private static Reply hideAds(Req r) {
        JsonObject e = store.event(r, eid(r));
        needVip(r.user);
        mark(e, "usehiderecommend");
        return ok(true, "设置成功");
    }

    // ---- notices to participants ----

    private static String template(String id) {
        for (JsonElement g : store.list("sendNotice"))
            for (String list : new String[]{"templates", "templates_email"})
                for (JsonElement t : arr(g.getAsJsonObject(), list)) if (str(t.getAsJsonObject(), "id").equals(id)) return str(t.getAsJsonObject(), "des");
        return null;
    }

    private static Reply sendNotice(Req r) {
        JsonObject e = store.event(r, r.any("Aid", "activityId"));
        boolean sms = !r.any("MsgType").equals("0");
        String range = r.any("Range", "range"), ids = "," + r.any("Ids", "ticketIds") + ",";
        List<JsonObject> to = new ArrayList<>();
        for (JsonObject t : store.ticketsOf(str(e, "id"))) {
            int s = num(t, "status");
            String type = str(store.type(e, num(t, "sn")), "name");
            // Ranges as the app's recipient groups count them: 0 not checked in, 2 unpaid, 5 pending review,
            // 98 imported / PR tickets, 4 the listed tickets, otherwise (99) every valid ticket.
            boolean in = range.equals("4") ? ids.contains("," + t.get("tid").getAsLong() + ",")
                    : range.equals("0") ? s == 0 && str(t, "checktime").isEmpty() : range.equals("2") ? s == 1 : range.equals("5") ? s == 2
                    : range.equals("98") ? s == 0 && (type.equals("导入票种") || type.equals("公关票")) : s == 0;
            if (in && !str(t, sms ? "userphone" : "useremail").isEmpty()) to.add(t);
        }
        if (to.isEmpty()) throw new Fail(1, "没有可发送的参与者");
        String text = r.get("msg");
        if (text.isEmpty()) {
            String tpl = template(r.get("Tpl"));
            if (tpl == null) throw new Fail(1, "通知模板不存在");
            // The template's parts are split by "xxx": named parts take the event's data, "###" parts the
            // organiser's inputs Msg, Msg1, ... in order.
            StringBuilder b = new StringBuilder();
            int k = 0;
            for (String part : tpl.split("xxx", -1)) {
                if (part.equals("###")) {
                    String v = r.get(k == 0 ? "Msg" : "Msg" + k);
                    if (v.isEmpty()) throw new Fail(1, "请完善通知内容");
                    b.append(v);
                    k++;
                } else {
                    String start = local(new Date(parse(str(e, "start")))).substring(0, 16);
                    b.append(part.replace("活动名称", str(e, "title")).replace("活动地点", str(e, "city") + str(e, "address"))
                            .replace("活动开始时间", start).replace("活动时间", start + " ~ " + local(new Date(parse(str(e, "end")))).substring(0, 16)));
                }
            }
            text = b.toString();
        }
        double amount = to.size() * (sms ? 0.1 * ((text.length() + 69) / 70) : 0.02);
        store.charge(r.user, amount, (sms ? "短信" : "邮件") + "通知: " + str(e, "title"));
        JsonObject log = new JsonObject();
        log.addProperty("eid", str(e, "id"));
        log.addProperty("type", sms ? "sms" : "email");
        log.addProperty("text", text);
        log.addProperty("count", to.size());
        log.addProperty("createdate", local(new Date()));
        store.list("sentNotices").add(log);
        for (JsonObject t : to) StandInServer.sendCode(str(t, sms ? "userphone" : "useremail"), text);
        System.out.println("[standin] " + (sms ? "SMS" : "e-mail") + " to " + to.size() + " participants: " + text);
        JsonObject o = new JsonObject();
        o.addProperty("count", to.size());
        o.addProperty("amount", String.format("%.2f", amount));
        return ok(o, "发送成功");
    }

    // ---- invitations ----

    private static Map<String, JsonObject> attendees(String eid) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject t : store.ticketsOf(eid)) if (num(t, "status") == 0 && !str(t, "userphone").isEmpty()) m.putIfAbsent(str(t, "userphone"), t);
        return m;
    }

    private static JsonArray pastEvents(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject e : store.events.values()) {
            if (!store.owns(u, e) || eventStatus(e) != 4) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Long.parseLong(str(e, "id")));
            o.addProperty("eid", str(e, "id"));
            o.addProperty("tag", str(e, "id"));
            o.addProperty("title", str(e, "title"));
            o.addProperty("type", "Activity");
            o.addProperty("count", attendees(str(e, "id")).size());
            o.addProperty("instanceNumber", store.ticketsOf(str(e, "id")).size());
            out.add(o);
        }
        return out;
    }

    private static JsonObject paged(JsonArray all, Req r, String key) {
        int page = Math.max(1, r.num("pageNum", 1)), size = Math.max(1, r.num("pageSize", 20));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add(key, out);
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.addProperty("total", all.size());
        return o;
    }

    private static boolean invited(String eid, String phone) {
        for (JsonElement x : store.list("invitations")) {
            JsonObject i = x.getAsJsonObject();
            if (str(i, "eid").equals(eid) && arr(i, "_phones").toString().contains("\"" + phone + "\"")) return true;
        }
        return false;
    }

    private static List<JsonObject> selection(Req r) {
        String eid = str(store.event(r, r.get("eid")), "id"), source = r.get("sourceEvent");
        int status = r.num("invitationStatus", -1), charge = r.num("isCharge", -1);
        List<JsonObject> l = new ArrayList<>();
        if (source.isEmpty()) return l;
        store.event(r, source);
        Map<String, JsonObject> already = attendees(eid);
        for (JsonObject t : attendees(source).values()) {
            String phone = str(t, "userphone");
            int inv = invited(eid, phone) ? 1 : 0, paid = dbl(t, "paidprice") > 0 ? 1 : 0;
            if (already.containsKey(phone) || status != -1 && status != inv || charge != -1 && charge != paid) continue;
            JsonObject u = new JsonObject();
            u.addProperty("id", t.get("tid").getAsLong());
            u.addProperty("nick", str(t, "username"));
            u.addProperty("phone", str(t, "userphone"));
            u.addProperty("email", str(t, "useremail"));
            u.addProperty("logo", str(t, "userlogo"));
            u.addProperty("invitationStatus", inv);
            l.add(u);
        }
        return l;
    }

    private static Reply members(Req r) {
        JsonArray all = new JsonArray();
        selection(r).forEach(all::add);
        return ok(paged(all, r, "list"));
    }

    private static double cost(Req r) {
        String content = r.need("content", "邀请内容");
        int n = r.get("invitationType").equals("2") ? 1 : selection(r).size();
        if (n == 0) throw new Fail(1, "没有可邀请的参与者");
        return n * 0.1 * ((content.length() + 69) / 70);
    }

    private static Reply invite(Req r) {
        JsonObject e = store.event(r, r.get("eid"));
        boolean self = r.get("invitationType").equals("2");
        if (self && !r.need("to", "手机号").matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
        double amount = cost(r);
        List<JsonObject> to = self ? new ArrayList<>() : selection(r);
        store.charge(r.user, amount, "邀请报名: " + str(e, "title"));
        JsonObject rec = new JsonObject();
        JsonArray phones = new JsonArray();
        to.forEach(u -> phones.add(str(u, "phone")));
        rec.addProperty("id", String.valueOf(nextId(store.list("invitations"), "id", 1)));
        rec.addProperty("eid", str(e, "id"));
        rec.addProperty("createBy", str(r.user, "id"));
        rec.addProperty("invitationNum", self ? 1 : to.size());
        rec.addProperty("invitationType", self ? 2 : 3);
        rec.addProperty("invitationStatus", r.num("invitationStatus", -1));
        rec.addProperty("isCharge", r.num("isCharge", -1));
        rec.addProperty("sourceEvent", r.get("sourceEvent"));
        rec.addProperty("sendTime", local(new Date()));
        rec.addProperty("sendNum", self ? 1 : to.size());
        rec.addProperty("amount", String.format("%.2f", amount));
        rec.addProperty("type", r.num("receiveType", 0));
        rec.add("_phones", phones);
        store.list("invitations").add(rec);
        if (self) StandInServer.sendCode(r.get("to"), r.get("content"));
        for (JsonObject u : to) StandInServer.sendCode(str(u, "phone"), r.get("content"));
        System.out.println("[standin] invitation SMS to " + (self ? r.get("to") : to.size() + " past participants") + ": " + r.get("content"));
        return ok(pub(rec), "发送成功");
    }

    private static Reply records(Req r) {
        String eid = str(store.event(r, r.get("eid")), "id");
        Map<String, JsonObject> now = attendees(eid);
        JsonArray all = new JsonArray();
        JsonArray inv = store.list("invitations");
        for (int i = inv.size() - 1; i >= 0; i--) {
            JsonObject x = inv.get(i).getAsJsonObject();
            if (!str(x, "eid").equals(eid)) continue;
            int reg = 0;
            for (JsonElement p : arr(x, "_phones")) if (now.containsKey(p.getAsString())) reg++;
            JsonObject o = pub(x);
            o.addProperty("registerNum", reg);
            all.add(o);
        }
        return ok(paged(all, r, "records"));
    }

    // ---- consultations and reviews ----

    private static List<JsonObject> threads(Req r, String kind) {
        String eventId = r.any("eventId");
        if (eventId.isEmpty() && r.get("idType").equals("0")) eventId = r.get("id");
        if (!eventId.isEmpty()) store.event(r, eventId);
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement x : store.list(kind)) {
            JsonObject c = x.getAsJsonObject(), e = store.events.get(str(c, "eventId"));
            if (e != null && store.owns(r.user, e) && (eventId.isEmpty() || eventId.equals(str(e, "id")))) l.add(c);
        }
        return l;
    }

    private static Reply feedbackList(Req r, String kind) {
        List<JsonObject> all = threads(r, kind);
        JsonArray out = new JsonArray();
        JsonObject tags = new JsonObject(), types = new JsonObject(), o = new JsonObject();
        double stars = 0;
        int rated = 0;
        for (JsonObject c : all) {
            if (dbl(c, "starNumber") > 0) { rated++; stars += dbl(c, "starNumber"); }
            for (String t : str(c, "tag").split(",")) if (!t.isEmpty()) tags.addProperty(t, num(tags, t) + 1);
            if (!str(c, "suggestType").isEmpty()) types.addProperty(str(c, "suggestType"), num(types, str(c, "suggestType")) + 1);
        }
        for (int i = all.size() - 1; i >= 0 && out.size() < Math.max(1, r.num("pageSize", 20)); i--) {
            JsonObject c = pub(all.get(i));
            c.addProperty("title", str(store.events.get(str(all.get(i), "eventId")), "title"));
            c.addProperty("target", str(all.get(i), "eventId"));
            out.add(c);
        }
        o.addProperty("startNum", rated);
        o.addProperty("avgStart", rated == 0 ? 0 : Math.round(stars / rated * 10) / 10.0);
        o.addProperty("totalNum", all.size());
        o.add("allTag", tags);
        o.add("allSuggestType", types);
        o.add(kind.equals("consults") ? "consults" : "comments", out);
        return ok(o);
    }

    private static Reply reply(Req r, String kind) {
        String id = r.need("replyId", "回复对象"), text = r.need("comment", "回复内容");
        for (JsonObject c : threads(r, kind)) {
            if (!str(c, "id").equals(id)) continue;
            JsonObject rep = new JsonObject();
            rep.addProperty("id", id + "-" + (arr(c, "replyList").size() + 1));
            rep.addProperty("nick", str(r.user, "nick"));
            rep.addProperty("logo", str(r.user, "logo"));
            rep.addProperty("comment", text);
            rep.addProperty("commentTime", local(new Date()));
            rep.addProperty("replyId", id);
            arr(c, "replyList").add(rep);
            return ok(rep, "回复成功");
        }
        throw new Fail(1, "该条内容不存在");
    }

    private static Reply legacyComments(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : threads(r, "consults")) {
            JsonObject o = new JsonObject(), e = store.events.get(str(c, "eventId"));
            o.addProperty("id", str(c, "id"));
            o.addProperty("rid", str(c, "replyId"));
            o.addProperty("logo", str(c, "logo"));
            o.addProperty("nick", str(c, "nick"));
            o.addProperty("zanstatus", 0);
            o.addProperty("createdate", str(c, "commentTime"));
            o.addProperty("content", str(c, "comment"));
            o.addProperty("eventname", str(e, "title"));
            o.addProperty("eventid", str(e, "id"));
            o.addProperty("account", str(c, "account"));
            o.addProperty("imgs", str(c, "imgs"));
            out.add(o);
        }
        return ok(out);
    }

    /** Promotional copy from the event title and summary: a headline, the gist, and a call to action. */
    private static Reply aiCopy(Req r) {
        String text = r.need("content", "活动内容").replaceAll("\\s+", " ").trim();
        String[] parts = text.split("(?<=[。！!？?；;])", 2);
        String head = parts[0].length() > 30 ? parts[0].substring(0, 30) : parts[0];
        String body = parts.length > 1 ? parts[1].trim() : text.substring(head.length()).trim();
        if (body.length() > 80) body = body.substring(0, 80) + "…";
        JsonObject res = new JsonObject(), inner = new JsonObject();
        res.addProperty("style1", "【" + head.replaceAll("[。！!？?；;]$", "") + "】\n" + (body.isEmpty() ? "" : body + "\n") + "名额有限，快来报名吧！");
        inner.addProperty("code", 0);
        inner.addProperty("msg", "success");
        inner.add("result", res);
        return ok(inner);
    }
}
