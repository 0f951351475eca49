/*
 * Stands in for the "mine" part (keepMem/empl/..., keepMem/mine/...) of the app's own backend, which can't be had here: endpoints
 * registered below, state in memory, seeded from stubs/server/data where a job needs existing data.
 * Staff and each garage's staff quota are seeded from stubs/server/data/staff.json. A staff head photo
 * is kept as its path on the upload host (files/...), which the app shows under its image host.
 * Feedback is kept in memory and printed ("Feedback from garage <g> user <u>: <text>").
 */
package stubserver;

import static stubserver.Server.fail;
import static stubserver.Server.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Mine {
    /** One employee: the app's MyPersonnelBean plus the garage it belongs to. */
    static final class Empl {
        long id, garageId, createBy;
        String empName, loginMobile, headImg;
    }

    record Feedback(long garageId, long userId, String text, long at) { }

    private final Server s;
    private final Map<Long, Integer> limits = new HashMap<>();
    private final List<Empl> staff = new ArrayList<>();
    final List<Feedback> feedback = new ArrayList<>();
    private long nextId;

    Mine(Server s, Path data) throws IOException {
        this.s = s;
        JsonObject seed = Server.readJson(data.resolve("staff.json")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("limits").entrySet())
            limits.put(Long.parseLong(e.getKey()), e.getValue().getAsInt());
        for (JsonElement e : seed.getAsJsonArray("staff")) {
            Empl m = Server.GSON.fromJson(e, Empl.class);
            staff.add(m);
            nextId = Math.max(nextId, m.id);
        }
        s.route("keepMem/empl/newEmpl", this::quota);
        s.route("keepMem/empl/getEmpl", this::list);
        s.route("keepMem/empl/addEmpl", this::add);
        s.route("keepMem/empl/deleEmpl", this::delete);
        s.route("keepMem/mine/feedback", this::feedback);
    }

    /** The signed-in user's garage; a request naming another garage is refused. */
    private long garage(Server.Req r) {
        long own = s.auth.user(r).get("garageId").getAsLong();
        if (r.longField("garageId", own) != own) throw new Server.Status(403, "无权操作该门店");
        return own;
    }

    private synchronized List<Empl> of(long garageId) {
        List<Empl> out = new ArrayList<>();
        for (Empl m : staff) if (m.garageId == garageId) out.add(m);
        return out;
    }

    private Object quota(Server.Req r) {
        long g = garage(r);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hadEmpl", of(g).size());
        m.put("limit", limits.getOrDefault(g, 0));
        return ok(m);
    }

    private Object list(Server.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Empl e : of(garage(r))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.id);
            m.put("empName", e.empName);
            m.put("loginMobile", e.loginMobile);
            m.put("headImg", e.headImg);
            out.add(m);
        }
        return ok(out);
    }

    private synchronized Object add(Server.Req r) {
        long g = garage(r);
        String name = trim(r.field("empName")), mobile = trim(r.field("loginMobile")), head = trim(r.field("headImg"));
        if (name.isEmpty()) return fail("姓名不能为空");
        if (!mobile.matches("1[3-9]\\d{9}")) return fail("请输入正确的联系电话");
        if (head.isEmpty()) return fail("照片不能为空");
        List<Empl> mine = of(g);
        if (mine.stream().anyMatch(e -> e.loginMobile.equals(mobile))) return fail("该手机号已是本店员工");
        if (mine.size() >= limits.getOrDefault(g, 0)) return fail("员工人数已达上限");
        Empl e = new Empl();
        e.id = ++nextId;
        e.garageId = g;
        e.createBy = r.longField("createBy", 0);
        e.empName = name;
        e.loginMobile = mobile;
        // The upload answers a full URL; the path on its host is what is kept.
        e.headImg = head.replaceFirst("^https?://[^/]+/", "");
        staff.add(e);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.id);
        return ok(m);
    }

    private synchronized Object delete(Server.Req r) {
        long g = garage(r), id = r.longField("id", -1);
        for (Empl e : staff) {
            if (e.id == id && e.garageId == g) {
                staff.remove(e);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", id);
                return ok(m);
            }
        }
        return fail("该员工不存在");
    }

    private Object feedback(Server.Req r) {
        long g = garage(r), user = r.longField("userId", 0);
        String text = trim(r.field("context"));
        if (text.isEmpty()) return fail("请输入您的意见");
        if (text.length() > 100) return fail("意见反馈在100字以内");
        synchronized (feedback) {
            feedback.add(new Feedback(g, user, text, Auth.now()));
        }
        System.out.println("Feedback from garage " + g + " user " + user + ": " + text);
        return ok(null);
    }

    private static String trim(String v) { return v == null ? "" : v.trim(); }
}
