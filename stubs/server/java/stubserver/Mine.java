/*
 * Stands in for the "mine" part (keepMem/empl/..., keepMem/mine/...) of the app's own backend, which can't be had here: endpoints
 * registered below, state in memory, seeded from stubs/server/data where a screen needs existing data.
 * Staff and each garage's staff quota are seeded from stubs/server/data/staff.json. A staff head photo
 * is kept as its path on the upload host (files/...), which the app shows under its image host.
 * Feedback is kept in memory and printed ("Feedback from garage <g> user <u>: <text>").
 * Income is computed from the bills of the signed-in user's garage (Bills, s.bills): each bill's
 * billFee counts as income in the month of its createTime; the split by kind sums repairFee, rcFee
 * and upkeepFee. Months are named as the app shows and picks them, "yyyy年M月" ("yyyy-MM" is also read).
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
        s.route("keepMem/mine/getBillStatistics", this::statistics);
        s.route("keepMem/mine/getBillMonthList", this::months);
        s.route("keepMem/mine/getBillInComeList", this::monthIncome);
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

    private Object statistics(Server.Req r) {
        long g = garage(r);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("garageId", g);
        m.put("rcInCome", sum(s.bills.ofGarage(g), "rcFee"));
        m.put("repairInCome", sum(s.bills.ofGarage(g), "repairFee"));
        m.put("totalInCome", sum(s.bills.ofGarage(g), "billFee"));
        m.put("upKeepInCome", sum(s.bills.ofGarage(g), "upkeepFee"));
        return ok(m);
    }

    /** JSON body garageId, pageNum, pageSize, userId: the months that have bills, newest first. */
    private Object months(Server.Req r) {
        java.util.TreeSet<String> ym = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
        for (JsonObject b : s.bills.ofGarage(garage(r))) ym.add(str(b, "createTime").substring(0, 7));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String m : ym) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("statisticsMonth", Integer.parseInt(m.substring(0, 4)) + "年" + Integer.parseInt(m.substring(5)) + "月");
            rows.add(row);
        }
        return ok(page(rows, r));
    }

    /** JSON body garageId, pageNum, pageSize, yearMonth: the month's income and one page of its bills, newest first. */
    private Object monthIncome(Server.Req r) {
        long g = garage(r);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(trim(r.field("yearMonth")));
        if (!m.find()) return fail("请选择月份");
        String prefix = String.format("%s-%02d", m.group(1), Integer.parseInt(m.group(2)));
        List<JsonObject> bills = s.bills.ofGarage(g);
        bills.removeIf(b -> !str(b, "createTime").startsWith(prefix));
        bills.sort(java.util.Comparator.comparing((JsonObject b) -> str(b, "createTime")).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject b : bills) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", b.get("id").getAsLong());
            row.put("billFee", num(b, "billFee"));
            row.put("billType", str(b, "billType"));
            row.put("createTime", str(b, "createTime"));
            row.put("memberName", str(b, "memberName"));
            rows.add(row);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalInCome", sum(bills, "billFee"));
        out.put("billInComeVoPage", page(rows, r));
        return ok(out);
    }

    /** The paged reply {current, pages, size, total, records}. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Server.Req r) {
        int size = (int) Math.max(1, r.longField("pageSize", 10)), num = (int) Math.max(1, r.longField("pageNum", 1));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("current", num);
        p.put("pages", (rows.size() + size - 1) / size);
        p.put("size", size);
        p.put("total", rows.size());
        p.put("records", rows.subList(Math.min(rows.size(), (num - 1) * size), Math.min(rows.size(), num * size)));
        return p;
    }

    private static double sum(List<JsonObject> bills, String field) {
        java.math.BigDecimal t = java.math.BigDecimal.ZERO;
        for (JsonObject b : bills) t = t.add(java.math.BigDecimal.valueOf(num(b, field)));
        return t.doubleValue();
    }

    private static double num(JsonObject b, String f) {
        JsonElement e = b.get(f);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static String str(JsonObject b, String f) {
        JsonElement e = b.get(f);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String trim(String v) { return v == null ? "" : v.trim(); }
}
