// Stand-in for the app's backend: accounts (login, SMS codes, register, password reset, devices, profile, balance, feedback).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.StandInServer.Fail;
import server.StandInServer.Reply;
import server.StandInServer.Req;

import java.util.Date;

import static server.StandInServer.ok;
import static server.StandInServer.store;
import static server.StandInServer.v3;
import static server.Store.*;

final class AccountApi {
    static void register() {
        v3("auth/host_login", true, AccountApi::login);
        v3("auth/login_by_qrcode", true, AccountApi::loginByCode);
        v3("auth/send_code", true, AccountApi::sendCode);
        v3("auth/register", true, AccountApi::register);
        v3("user/updpwd", true, AccountApi::updatePassword);
        v3("auth/reg_device", true, AccountApi::device);
        v3("auth/upd_jpushid", true, AccountApi::device);
        v3("auth/login_token", false, r -> ok(h5Token(r.user)));
        v3("auth/generate_auth_qrcode", false, AccountApi::authCode);
        v3("host/profile", false, r -> ok(store.profile(r.user)));
        v3("myevent/getBalanceDetail", false, AccountApi::balance);
        v3("comment/sug", true, AccountApi::feedback);
        v3("app/work_ec_submit", false, AccountApi::cooperation);
    }

    private static Reply session(JsonObject u, String msg) {
        JsonObject o = store.profile(u);
        o.addProperty("token", store.issueToken(u));
        return ok(o, msg);
    }

    private static Reply login(Req r) {
        JsonObject u = store.findUser(r.need("account", "账号"));
        if (u == null) throw new Fail(1, "账号不存在");
        if (!str(u, "_password").equals(r.get("password"))) throw new Fail(1, "账号或密码错误");
        if (!r.get("deviceid").isEmpty()) u.addProperty("device_id", r.get("deviceid"));
        return session(u, "登录成功");
    }

    /** Codes from generate_auth_qrcode (check-in assistants, 3 days) or a live token handed over by the companion app. */
    private static Reply loginByCode(Req r) {
        String code = r.need("code", "授权码");
        Object[] c = store.authCodes.get(code);
        String uid = c != null && (long) c[1] > System.currentTimeMillis() ? (String) c[0] : store.tokens.get(code);
        if (uid == null || !store.users.containsKey(uid)) throw new Fail(1, "授权码无效或已过期");
        return session(store.users.get(uid), "登录成功");
    }

    private static Reply sendCode(Req r) {
        String value = r.need("value", "手机号"), type = r.get("type").isEmpty() ? "1" : r.get("type");
        if (type.equals("1") && !value.matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
        if (type.equals("0") && !value.contains("@")) throw new Fail(1, "请输入正确的邮箱");
        boolean exists = store.findUser(value) != null;
        if (r.get("forreg").equals("true") && exists) throw new Fail(1, "该账号已注册，请直接登录");
        if (r.get("forreg").equals("false") && !exists) throw new Fail(1, "该账号未注册");
        String code = code(6);
        store.codes.put(value, new Object[]{code, System.currentTimeMillis()});
        StandInServer.sendCode(value, code);
        System.out.println("[standin] " + (type.equals("0") ? "e-mail" : "SMS") + " code for " + value + ": " + code);
        return ok(null, "验证码已发送");
    }

    private static void checkCode(String value, String code) {
        Object[] c = store.codes.get(value);
        if (c == null || !c[0].equals(code)) throw new Fail(1, "验证码错误");
        if (System.currentTimeMillis() - (long) c[1] > 600_000) throw new Fail(1, "验证码已过期，请重新获取");
        store.codes.remove(value);
    }

    private static Reply register(Req r) {
        String phone = r.need("phone", "手机号"), password = r.need("password", "密码");
        if (!phone.matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
        if (password.length() < 6) throw new Fail(1, "密码至少6位");
        if (store.findUser(phone) != null || (!r.get("email").isEmpty() && store.findUser(r.get("email")) != null))
            throw new Fail(1, "该账号已注册，请直接登录");
        checkCode(phone, r.need("code", "验证码"));
        JsonObject u = new JsonObject();
        String id = String.valueOf(nextId(store.list("users"), "id", 10001));
        u.addProperty("id", id);
        u.addProperty("account", id);
        u.addProperty("phone", phone);
        u.addProperty("_password", password);
        for (String k : new String[]{"email", "realname", "nick", "country", "province", "city"}) u.addProperty(k, r.get(k));
        if (r.get("nick").isEmpty()) u.addProperty("nick", r.get("realname").isEmpty() ? "用户" + phone.substring(7) : r.get("realname"));
        u.addProperty("logo", "https://cdn.events.example/logo/user/default.png");
        u.addProperty("viprank", 0);
        u.addProperty("balance", 0);
        u.addProperty("isidentity", false);
        u.addProperty("fansnum", 0);
        u.addProperty("createdate", local(new Date()));
        store.list("users").add(u);
        store.users.put(id, u);
        return session(u, "注册成功");
    }

    private static Reply updatePassword(Req r) {
        String aim = r.need("aim", "手机号"), pwd = r.need("newpwd", "新密码");
        JsonObject u = store.findUser(aim);
        if (u == null) throw new Fail(1, "该账号未注册");
        if (pwd.length() < 6) throw new Fail(1, "密码至少6位");
        checkCode(aim, r.need("code", "验证码"));
        u.addProperty("_password", pwd);
        store.tokens.values().removeIf(str(u, "id")::equals);
        return ok(null, "密码修改成功");
    }

    private static Reply device(Req r) {
        String id = r.need("deviceid", "设备号");
        JsonObject d = null;
        for (JsonElement e : store.list("devices")) if (str(e.getAsJsonObject(), "deviceid").equals(id)) d = e.getAsJsonObject();
        if (d == null) store.list("devices").add(d = new JsonObject());
        for (String k : r.p.keySet()) if (!k.equals("token") && !k.equals("access_token")) d.addProperty(k, r.get(k));
        if (r.user != null) d.addProperty("account", str(r.user, "id"));
        d.addProperty("updatedate", local(new Date()));
        return ok(true);
    }

    static String h5Token(JsonObject u) {
        String t = code(16);
        store.h5.put(t, str(u, "id"));
        return t;
    }

    private static Reply authCode(Req r) {
        String code = Long.toString(Math.abs(RND.nextLong()) % 0x7fffffffffL, 36);
        store.authCodes.put(code, new Object[]{str(r.user, "id"), System.currentTimeMillis() + 3 * 86400_000L});
        return ok(code);
    }

    private static Reply balance(Req r) {
        int page = Math.max(1, r.num("pageindex", 1)), size = Math.max(1, r.num("pagesize", 20));
        JsonArray all = new JsonArray(), out = new JsonArray();
        JsonArray log = store.list("balanceLog");
        for (int i = log.size() - 1; i >= 0; i--) if (str(log.get(i).getAsJsonObject(), "account").equals(str(r.user, "id"))) all.add(pub(log.get(i).getAsJsonObject()));
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return ok(out);
    }

    private static Reply feedback(Req r) {
        String content = r.need("content", "内容");
        JsonObject f = new JsonObject();
        for (String k : r.p.keySet()) if (!k.equals("token") && !k.equals("access_token")) f.addProperty(k, r.get(k));
        f.addProperty("account", r.user == null ? "" : str(r.user, "id"));
        f.addProperty("createdate", local(new Date()));
        store.list("feedback").add(f);
        if (r.user != null && r.get("contact").contains("注销账号")) r.user.addProperty("_deletionRequested", content);
        return ok("提交成功", "提交成功");
    }

    private static Reply cooperation(Req r) {
        r.need("name", "姓名");
        if (!r.need("phone", "手机号").matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
        r.need("company", "公司名称");
        JsonObject f = r.json.size() > 0 ? r.json.deepCopy() : new JsonObject();
        for (String k : r.p.keySet()) if (!k.equals("token")) f.addProperty(k, r.get(k));
        f.addProperty("account", str(r.user, "id"));
        f.addProperty("createdate", local(new Date()));
        store.list("cooperation").add(f);
        return ok("提交成功", "提交成功");
    }
}
