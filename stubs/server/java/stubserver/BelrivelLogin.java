/*
 * Stands in for the sign-in part of the drivers' and repair shops' old back end (Conn.Service_Path,
 * gsServer/app/sms/... and auth/checkUserIdMatchToken) of the app's own backend, which can't be had
 * here. Drivers are made on their first login (by SMS/voice code, or by binding a phone to a WeChat
 * account); accounts, codes and tokens live in memory. A code is not sent anywhere: it is printed
 * ("SMS code for <mobile>: <code>", "Voice code for ...") and readable by lastCode(mobile).
 * One token per driver: each login replaces the one before, which the token check then no longer
 * knows. The token check also knows the gateway's sessions (MsLoginActivity's SMS/password login),
 * asked of the gateway's own user-info endpoint through this server.
 * Replies use the old envelope {"status": 1 | 0, "msg": "...", <data as top-level keys>}.
 */
package stubserver;

import static stubserver.Belrivel.OLD;
import static stubserver.Belrivel.oldFail;
import static stubserver.Belrivel.oldOk;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class BelrivelLogin {
    static final long CODE_TTL = 5 * 60_000L;
    private static volatile BelrivelLogin current;

    /** One driver: his id, phone, name, the WeChat account bound to him, push token and position at the last login. */
    static final class Driver {
        final String userid, mobile;
        String nickname, openid = "", headurl = "", token = "", pushToken = "", position = "";

        Driver(String userid, String mobile) {
            this.userid = userid;
            this.mobile = mobile;
            this.nickname = mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
    }

    record Code(String code, long at) { }

    private final Server s;
    private final Map<String, Driver> byMobile = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(3000);
    private final SecureRandom random = new SecureRandom();

    BelrivelLogin(Server s, Path data) {
        this.s = s;
        s.route(OLD + "sms/sendGSsms", r -> sendCode(r, "SMS"));
        s.route(OLD + "sms/sendVoice", r -> sendCode(r, "Voice"));
        s.route(OLD + "sms/verifySMS", this::login);
        s.route(OLD + "sms/saveWxInfo", this::saveWxInfo);
        s.route(OLD + "sms/saveBindingMobile", this::saveBindingMobile);
        s.route(OLD + "auth/checkUserIdMatchToken", this::checkUserIdMatchToken);
        current = this;
    }

    /** The last code (SMS or voice) made for this mobile by the running server, or null. */
    public static String lastCode(String mobile) {
        BelrivelLogin l = current;
        Code c = l == null ? null : l.codes.get(mobile);
        return c == null ? null : c.code();
    }

    /** The push token the driver with this mobile sent at his last login, or null. */
    public static String pushToken(String mobile) {
        BelrivelLogin l = current;
        Driver d = l == null ? null : l.byMobile.get(mobile);
        return d == null ? null : d.pushToken;
    }

    private Object sendCode(Server.Req r, String kind) {
        String mobile = trim(r.field("mobile"));
        if (!mobile.matches("1[3-9]\\d{9}")) return oldFail("请输入正确的手机号");
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(mobile, new Code(code, Auth.now()));
        System.out.println(kind + " code for " + mobile + ": " + code);
        return oldOk("SMS".equals(kind) ? "验证码已发送" : "请注意接听语音验证码来电");
    }

    /** Checks and uses up the mobile's code; null when right, else the failure message. */
    private String useCode(String mobile, String code) {
        Code c = codes.get(mobile);
        if (c == null) return "请先获取验证码";
        if (Auth.now() - c.at() > CODE_TTL) return "验证码已过期，请重新获取";
        if (!c.code().equals(code)) return "验证码错误";
        codes.remove(mobile);
        return null;
    }

    /** A new token for the driver (the old one is forgotten) and what the login recorded. */
    private void signIn(Driver d, Server.Req r) {
        d.token = UUID.randomUUID().toString().replace("-", "");
        d.pushToken = trim(r.field("pushToken"));
        d.position = trim(r.field("coordinatex")) + "," + trim(r.field("coordinatey")) + " " + trim(r.field("citycode"));
    }

    private Driver driver(String mobile) {
        return byMobile.computeIfAbsent(mobile, m -> new Driver(String.valueOf(ids.incrementAndGet()), m));
    }

    private static Map<String, Object> account(Driver d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", d.userid);
        m.put("token", d.token);
        m.put("mobile", d.mobile);
        m.put("nickname", d.nickname);
        return m;
    }

    /** verifySMS: the code logs in, making the driver on his first login; the account at the top level. */
    private Object login(Server.Req r) {
        String mobile = trim(r.field("mobile"));
        if (mobile.isEmpty()) return oldFail("请输入手机号码");
        String wrong = useCode(mobile, trim(r.field("randomCode")));
        if (wrong != null) return oldFail(wrong);
        Driver d = driver(mobile);
        signIn(d, r);
        Map<String, Object> reply = oldOk("登录成功");
        reply.putAll(account(d));
        return reply;
    }

    /** A WeChat account already bound to a phone logs in (account under data); an unknown one fails. */
    private Object saveWxInfo(Server.Req r) {
        String openid = trim(r.field("openid"));
        if (openid.isEmpty()) return oldFail("微信授权失败");
        Driver d = byMobile.values().stream().filter(o -> openid.equals(o.openid)).findFirst().orElse(null);
        if (d == null) return oldFail("该微信尚未绑定手机号");
        d.nickname = trim(r.field("nickname")).isEmpty() ? d.nickname : trim(r.field("nickname"));
        d.headurl = trim(r.field("headurl"));
        signIn(d, r);
        Map<String, Object> reply = oldOk("登录成功");
        reply.put("data", account(d));
        return reply;
    }

    /** Binds the WeChat account to the phone whose code is given, and logs in (account under data). */
    private Object saveBindingMobile(Server.Req r) {
        String mobile = trim(r.field("mobile")), openid = trim(r.field("openid"));
        if (openid.isEmpty()) return oldFail("微信授权失败");
        if (mobile.isEmpty()) return oldFail("请输入手机号码");
        String wrong = useCode(mobile, trim(r.field("randomCode")));
        if (wrong != null) return oldFail(wrong);
        Driver d = driver(mobile);
        d.openid = openid;
        signIn(d, r);
        Map<String, Object> reply = oldOk("绑定成功");
        reply.put("data", account(d));
        reply.put("nickname", d.nickname);
        return reply;
    }

    /** data "3": the token is the user's present one; "2": it is not (replaced or unknown); "1": no such user. */
    private Object checkUserIdMatchToken(Server.Req r) {
        String userId = trim(r.field("userId")), token = trim(r.field("token"));
        Driver d = byMobile.values().stream().filter(o -> o.userid.equals(userId)).findFirst().orElse(null);
        String data;
        if (d != null) data = !token.isEmpty() && token.equals(d.token) ? "3" : "2";
        else data = gatewayUser(token).equals(userId) && !userId.isEmpty() ? "3" : "1";
        Map<String, Object> reply = oldOk("成功");
        reply.put("data", data);
        return reply;
    }

    /** The gateway's user id for this access token ("" when the gateway does not know it). */
    private String gatewayUser(String token) {
        if (token.isEmpty()) return "";
        try {
            Proxy self = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), s.port()));
            HttpURLConnection c = (HttpURLConnection) new URL("http://gateway.mall-host.example/keepMem/mine/user/loginAfter").openConnection(self);
            c.setRequestProperty("Authorization", token);
            if (c.getResponseCode() != 200) return "";
            try (InputStream in = c.getInputStream()) {
                JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                return o.getAsJsonObject("data").get("userId").getAsString();
            }
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    private static String trim(String v) { return v == null ? "" : v.trim(); }
}
