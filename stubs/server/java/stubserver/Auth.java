/*
 * Stands in for the sign-in and account part of the app's own backend (basic/auth/..., and
 * keepMem/mine/user/loginAfter), which can't be had here. Users are seeded from
 * stubs/server/data/users.json; SMS codes, sessions and tokens live in memory. An SMS code is not
 * sent anywhere: it is printed ("SMS code for <mobile>: <code>") and readable by
 * Server.lastSmsCode(mobile).
 * One-key login: the app sends the SIM's phone number RSA-encrypted with a public key whose private
 * half exists only at the carrier's sign-in service, so it cannot be read here; as the carrier, which
 * knows the SIM, any non-empty loginName signs in the user whose mobile is the SIM's number
 * (Server.setSimNumber, set with the device's number).
 * Access tokens are handed out as "Bearer <token>": the app sends the stored value as its
 * Authorization header and strips those 7 characters when it refreshes. Both forms are accepted.
 */
package stubserver;

import static stubserver.Server.fail;
import static stubserver.Server.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Auth {
    static final String CLIENT = "Basic " + Base64.getEncoder()
            .encodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes(StandardCharsets.UTF_8));
    static final long SMS_TTL = 5 * 60_000L, ACCESS_TTL = 2 * 3600_000L, REFRESH_TTL = 30 * 24 * 3600_000L;

    record Sms(String code, long at, boolean used) { }

    record Session(JsonObject user, String access, String refresh, long at) { }

    final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Sms> sms = new ConcurrentHashMap<>();
    private final Map<String, Session> byAccess = new ConcurrentHashMap<>(), byRefresh = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Auth(Server s, Path data) throws IOException {
        for (JsonElement e : Server.readJson(data.resolve("users.json")).getAsJsonArray()) users.add(e.getAsJsonObject());
        s.route("basic/auth/code/sms", this::sendSms);
        s.route("basic/auth/member/sms", this::loginSms);
        s.route("basic/auth/member/form", this::loginPassword);
        s.route("basic/auth/member/onekey", this::loginOneKey);
        s.route("basic/auth/user/refreshToken", this::refresh);
        s.route("keepMem/mine/user/loginAfter", r -> ok(userBean(user(r))));
    }

    /** Wall time; not System.currentTimeMillis, which Robolectric swaps for its own clock in this code. */
    static long now() { return Instant.now().toEpochMilli(); }

    String lastSmsCode(String mobile) {
        Sms s = sms.get(mobile);
        return s == null ? null : s.code();
    }

    /** The signed-in user named by the request's Authorization token, else HTTP 401. */
    JsonObject user(Server.Req r) {
        Session s = byAccess.get(bare(r.header("Authorization")));
        if (s == null || now() - s.at() > ACCESS_TTL) throw new Server.Status(401, "身份失效了，请重新登录");
        return s.user();
    }

    private Object sendSms(Server.Req r) {
        String mobile = trim(r.field("mobile"));
        if (mobile.isEmpty()) return fail("请输入手机号码");
        if (!mobile.matches("1[3-9]\\d{9}")) return fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(mobile, new Sms(code, now(), false));
        System.out.println("SMS code for " + mobile + ": " + code);
        return ok(true);
    }

    private Object loginSms(Server.Req r) {
        checkClient(r);
        String mobile = trim(r.field("loginName")), code = trim(r.field("smsCode"));
        if (mobile.isEmpty() || code.isEmpty()) return fail("请输入手机号码和验证码");
        Sms s = sms.get(mobile);
        if (s == null || s.used()) return fail("请先获取验证码");
        if (now() - s.at() > SMS_TTL) return fail("验证码已过期，请重新获取");
        if (!s.code().equals(code)) return fail("验证码错误");
        sms.put(mobile, new Sms(s.code(), s.at(), true));
        JsonObject u = byMobile(mobile);
        return u == null ? fail("该手机号未注册门店账号") : ok(login(u));
    }

    private Object loginPassword(Server.Req r) {
        checkClient(r);
        JsonObject u = byMobile(trim(r.field("loginName")));
        String password = r.field("password");
        if (u == null || password == null || !password.equals(u.get("password").getAsString())) return fail("账号或密码错误");
        return ok(login(u));
    }

    private Object loginOneKey(Server.Req r) {
        checkClient(r);
        String sim = trim(Server.simNumber).replaceFirst("^\\+86", "");
        if (trim(r.field("loginName")).isEmpty() || sim.isEmpty()) return fail("一键登录失败，请使用验证码登录");
        JsonObject u = byMobile(sim);
        return u == null ? fail("该手机号未注册门店账号") : ok(login(u));
    }

    /** Field mobile carries the old access token and smsCode the refresh token (as the app sends them). */
    private Object refresh(Server.Req r) {
        checkClient(r);
        Session old = byRefresh.get(trim(r.field("smsCode")));
        String oldAccess = bare(r.field("mobile"));
        if (old == null || now() - old.at() > REFRESH_TTL || !(oldAccess.isEmpty() || oldAccess.equals(old.access())))
            throw new Server.Status(401, "身份失效了，请重新登录");
        byRefresh.remove(old.refresh());
        byAccess.remove(old.access());
        return ok(login(old.user()));
    }

    /** A new session for u; the reply is the app's Login / TokenBean. */
    private Map<String, Object> login(JsonObject u) {
        Session s = new Session(u, UUID.randomUUID().toString(), UUID.randomUUID().toString(), now());
        byAccess.put(s.access(), s);
        byRefresh.put(s.refresh(), s);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", "Bearer " + s.access());
        m.put("refresh_token", s.refresh());
        m.put("timestamp", s.at());
        return m;
    }

    /** The app's UserBean; empCount counts the seeded users of the same garage. */
    Map<String, Object> userBean(JsonObject u) {
        long garage = u.get("garageId").getAsLong();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.get("userId").getAsLong());
        m.put("garageId", garage);
        m.put("garageName", u.get("garageName").getAsString());
        m.put("address", u.get("address").getAsString());
        m.put("loginMobile", u.get("mobile").getAsString());
        m.put("empCount", users.stream().filter(o -> o.get("garageId").getAsLong() == garage).count());
        m.put("empnum", u.get("empnum").getAsString());
        m.put("hasGua", u.get("hasGua").getAsInt());
        m.put("shopKeeper", u.get("shopKeeper").getAsInt());
        return m;
    }

    JsonObject byMobile(String mobile) {
        return users.stream().filter(u -> u.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
    }

    private static void checkClient(Server.Req r) {
        if (!CLIENT.equals(r.header("Authorization"))) throw new Server.Status(401, "客户端认证失败");
    }

    private static String bare(String token) {
        String t = trim(token);
        return t.regionMatches(true, 0, "Bearer ", 0, 7) ? t.substring(7).trim() : t;
    }

    private static String trim(String s) { return s == null ? "" : s.trim(); }
}
