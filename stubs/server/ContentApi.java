// Stand-in for the app's backend: home content (banners, college, pop-up ad, pushes), configuration lists,
// address search and venues.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import server.StandInServer.Fail;
import server.StandInServer.Reply;
import server.StandInServer.Req;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static server.StandInServer.json;
import static server.StandInServer.ok;
import static server.StandInServer.store;
import static server.StandInServer.v3;
import static server.Store.*;

final class ContentApi {
    static void register() {
        String[][] wrapped = {{"manage/college", "college"}, {"app/main_banner", "banners"}, {"app/manage_popup_ad", "popupAd"},
                {"Manage/GetCategoryList", "categoryList"}, {"venue/config", "venueConfig"}};
        for (String[] w : wrapped) v3(w[0], true, r -> ok(store.root.get(w[1])));
        String[][] raw = {{"app/live_back", "liveBack"}, {"app/new_config", "newAppConfig"}, {"app/pub_tag", "pubTags"}, {"app/top_vip", "topVip"},
                {"app/promotion_config", "promotionConfig"}, {"app/promote_data", "promoteData"}, {"myevent/send_notice_config", "sendNotice"},
                {"myevent/invite_notice", "inviteNotice"}};
        for (String[] w : raw) v3(w[0], true, r -> json(store.root.get(w[1])));
        v3("app/push_list", false, ContentApi::pushes);
        v3("app/search_address", true, ContentApi::searchAddress);
        v3("app/get_address_geo", true, ContentApi::geo);
        v3("venue/index", true, ContentApi::venueIndex);
        v3("venue/query_venues", true, ContentApi::queryVenues);
        v3("venue/venuenews", true, ContentApi::newVenues);
        v3("venue/detail", true, ContentApi::venue);
        v3("venue/publish_demand", true, ContentApi::demand);
    }

    private static Reply pushes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement p : store.list("pushes")) {
            String to = str(p.getAsJsonObject(), "_to");
            if (to.isEmpty() || to.equals(str(r.user, "id"))) out.add(pub(p.getAsJsonObject()));
        }
        return ok(out);
    }

    private static List<JsonObject> places() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement a : store.list("addresses")) l.add(a.getAsJsonObject());
        for (JsonElement v : store.list("venues")) {
            JsonObject a = new JsonObject(), venue = v.getAsJsonObject();
            a.addProperty("name", str(venue, "title"));
            a.addProperty("std_addr", str(venue, "city") + str(venue, "addrstr"));
            a.addProperty("address", str(venue, "addrstr"));
            a.addProperty("city", str(venue, "city"));
            a.addProperty("location", str(venue, "longitude") + "," + str(venue, "latitude"));
            l.add(a);
        }
        return l;
    }

    /** "keywords" is the city followed by the text typed; matches places in that city whose name or address holds the text. */
    private static Reply searchAddress(Req r) {
        String kw = r.need("keywords", "关键字");
        JsonArray found = new JsonArray();
        for (JsonObject a : places()) {
            String city = str(a, "city"), key = !city.isEmpty() && kw.startsWith(city) ? kw.substring(city.length()) : kw;
            if (!key.isEmpty() && (str(a, "name").contains(key) || str(a, "address").contains(key) || str(a, "std_addr").contains(key))) found.add(pub(a));
        }
        JsonObject o = new JsonObject();
        o.add("address_search", found);
        return ok(o);
    }

    private static Reply geo(Req r) {
        String q = r.any("address", "keywords");
        for (JsonObject a : places()) if (!q.isEmpty() && (q.contains(str(a, "name")) || str(a, "std_addr").contains(q))) return ok(pub(a));
        throw new Fail(1, "未找到该地址");
    }

    private static JsonObject venueOut(JsonObject v) {
        JsonObject o = pub(v);
        o.addProperty("venuescount", store.list("venues").size());
        return o;
    }

    private static Reply venueIndex(Req r) {
        JsonObject o = new JsonObject(), settled = new JsonObject();
        for (JsonElement v : store.list("venues")) arr(settled, str(v.getAsJsonObject(), "city").replaceAll("市$", "")).add(venueOut(v.getAsJsonObject()));
        o.add("banners", store.root.get("venueBanners"));
        o.add("settled", settled);
        return ok(o);
    }

    private static JsonArray pageOf(List<JsonObject> l, Req r) {
        int pi = Math.max(1, r.num("pi", 1)), ps = Math.max(1, r.num("ps", 20));
        JsonArray out = new JsonArray();
        for (int i = (pi - 1) * ps; i < Math.min(l.size(), pi * ps); i++) out.add(venueOut(l.get(i)));
        return out;
    }

    private static Reply queryVenues(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement x : store.list("venues")) {
            JsonObject v = x.getAsJsonObject(), f = obj(v, "_filters");
            boolean ok = r.get("key").isEmpty() || (str(v, "title") + str(v, "addrstr") + str(v, "tags")).contains(r.get("key"));
            for (String k : new String[]{"category", "style", "people", "price"}) ok &= r.get(k).isEmpty() || ("," + str(f, k) + ",").contains("," + r.get(k) + ",");
            ok &= r.get("city").isEmpty() || str(v, "city").equals(r.get("city"));
            ok &= r.get("district").isEmpty() || str(v, "area").equals(r.get("district")) || str(v, "addrstr").contains(r.get("district"));
            ok &= r.get("featured").isEmpty() || r.get("featured").equals("0") || dbl(v, "_featured") == 1;
            if (ok) l.add(v);
        }
        return ok(pageOf(l, r));
    }

    private static Reply newVenues(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement x : store.list("venues")) {
            JsonObject v = x.getAsJsonObject();
            if (str(v, "city").startsWith(r.get("city")) && (r.get("tab").isEmpty() || arr(v, "_tabs").contains(new JsonPrimitive(r.get("tab"))))) l.add(0, v);
        }
        return ok(pageOf(l, r));
    }

    private static JsonObject findVenue(String id) {
        for (JsonElement x : store.list("venues")) if (str(x.getAsJsonObject(), "id").equals(id)) return x.getAsJsonObject();
        throw new Fail(1, "场地不存在");
    }

    private static Reply venue(Req r) {
        JsonObject v = findVenue(r.need("id", "场地id"));
        v.addProperty("viewcount", num(v, "viewcount") + 1);
        JsonObject o = venueOut(v);
        JsonArray similar = new JsonArray();
        for (JsonElement x : store.list("venues"))
            if (x != v && str(x.getAsJsonObject(), "city").equals(str(v, "city")) && similar.size() < 3) similar.add(pub(x.getAsJsonObject()));
        o.add("similarvenues", similar);
        return ok(o);
    }

    private static Reply demand(Req r) {
        r.need("Name", "联系人");
        if (!r.need("Phone", "联系电话").matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
        r.need("city", "城市");
        if (!r.get("VenueId").isEmpty()) {
            JsonObject v = findVenue(r.get("VenueId"));
            v.addProperty("consultcount", num(v, "consultcount") + 1);
        }
        JsonObject d = new JsonObject();
        r.p.forEach((k, v) -> { if (!k.equals("token")) d.addProperty(k, v); });
        d.addProperty("account", r.user == null ? "" : str(r.user, "id"));
        d.addProperty("createdate", local(new Date()));
        store.list("venueDemands").add(d);
        return ok(true, "提交成功");
    }
}
