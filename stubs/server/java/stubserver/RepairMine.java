/*
 * Stands in for the old back end's (gsServer/app/) "mine" of a repair shop, which can't be had here: the
 * shop's own page (mine/myGarage: nickname, certification state, garage, avatar) and the avatar upload
 * (mine/updMemberInfo, multipart token/userid/file). The member comes from the token through the new back
 * end's mine/info on this same server (so the nickname set through updNickName shows here too); the
 * certification from s.repairShop.audits; the avatar is kept in s.upload.files and on the user (its
 * "avatar", which mine/info answers as well). Replies in the old envelope {status, msg, data}.
 */
package stubserver;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RepairMine {
    /** The platform's service line, as garageDetail and the new "mine" show it. */
    static final String SERVICE_PHONE = "400-555-0100";

    private final Server s;

    RepairMine(Server s, Path data) {
        this.s = s;
        s.route(Belrivel.OLD + "mine/myGarage", this::myGarage);
        s.route(Belrivel.OLD + "mine/updMemberInfo", this::updMemberInfo);
    }

    /** The signed-in member as the new back end's mine/info answers it for this token; null for an unknown token. */
    private JsonObject member(String token) {
        if (token == null || token.trim().isEmpty()) return null;
        try {
            Proxy self = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), s.port()));
            HttpURLConnection c = (HttpURLConnection) new URL("http://gateway.mall-host.example/" + RepairShop.NEW + "mine/info?role=0").openConnection(self);
            c.setRequestProperty("Authorization", token.trim());
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) {
                JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                return o.getAsJsonObject("result").getAsJsonObject("memberInfo");
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private JsonObject user(String id) {
        return s.auth.users.stream().filter(u -> u.get("userId").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** The shop's page: state -1 not certified, 0 auditing, 1 certified, 2 refused (from the audit's "0".."3"). */
    private Object myGarage(Server.Req r) {
        String id = String.valueOf(r.field("userId")).trim();
        JsonObject m = member(r.field("token")), u = user(id);
        if (m == null || u == null || !id.equals(m.get("id").getAsString())) return Belrivel.oldFail("请先登录");
        JsonObject a = s.repairShop.audits.get(Long.parseLong(id));
        String audit = a == null ? "0" : a.get("auditStatus").getAsString();
        Map<String, Object> d = new LinkedHashMap<>();
        String nickname = m.get("nickname").getAsString();
        d.put("nickname", nickname.isEmpty() ? u.get("name").getAsString() : nickname);
        d.put("state", "1".equals(audit) ? 1 : "2".equals(audit) ? 0 : "3".equals(audit) ? 2 : -1);
        d.put("graName", a == null ? u.get("garageName").getAsString() : a.get("garageName").getAsString());
        d.put("garageId", a == null ? u.get("garageId").getAsString() : a.get("id").getAsString());
        d.put("customerPhone", SERVICE_PHONE);
        d.put("headurl", m.get("avatar").getAsString());
        d.put("isVip", "0");
        d.put("isGuarant", u.has("hasGua") ? u.get("hasGua").getAsString() : "0");
        Map<String, Object> reply = Belrivel.oldOk("成功");
        reply.put("data", d);
        return reply;
    }

    /** Stores the picture in the part "file" as the avatar of userid (token required); answers its key as imgUrl. */
    private Object updMemberInfo(Server.Req r) {
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String type = String.valueOf(r.header("Content-Type"));
        int b = type.indexOf("boundary=");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        if (b >= 0) {
            String sep = "--" + type.substring(b + 9).replace("\"", "");
            for (String part : body.split(Pattern.quote(sep))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
                if (!name.find() || !part.endsWith("\r\n")) continue;
                String value = part.substring(end + 4, part.length() - 2);
                if (part.substring(0, end).contains("filename=")) {
                    if ("file".equals(name.group(1))) file = value.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        String id = String.valueOf(fields.get("userid")).trim();
        JsonObject m = member(fields.get("token")), u = user(id);
        if (m == null || u == null || !id.equals(m.get("id").getAsString())) return Belrivel.oldFail("请先登录");
        if (file == null || file.length == 0) return Belrivel.oldFail("请选择图片");
        String key = "avatar-" + id + "-" + Integer.toHexString(Arrays.hashCode(file)) + ".jpg";
        s.upload.files.put(key, file);
        u.addProperty("avatar", "files/" + key);
        Map<String, Object> reply = Belrivel.oldOk("上传成功");
        reply.put("imgUrl", "files/" + key);
        return reply;
    }
}
