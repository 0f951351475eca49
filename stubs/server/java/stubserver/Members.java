/*
 * Stands in for the members part (keepMem/member/...) of the app's own backend, which can't be had here: endpoints
 * registered below, state in memory, seeded from stubs/server/data where a screen needs existing data.
 * Members (one car each, of one garage) come from members.json, car brands and models from car_types.json
 * (brands have parentId 0, models the brand's id). A member counts as complete (hasPerfected 1) once it has a
 * name, mobile, car type and both car photos; it is due for upkeep (filter selCon "1") when its nextUpkeepDate
 * is today or earlier. The seeded members' car photos (stubs/server/data/member-photos, one plain colour each) are put
 * among the uploaded files, so the image hosts answer them under files/. keepMem/member/memBillList belongs to Bills.
 */
package stubserver;

import static stubserver.Server.fail;
import static stubserver.Server.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Members {
    /** Every member of every garage, in the shape of the app's VipDetailsBean plus hasPerfected. */
    final List<JsonObject> list = new CopyOnWriteArrayList<>();
    final List<JsonObject> carTypes = new ArrayList<>();
    private final AtomicLong nextId = new AtomicLong();
    private final Server s;

    Members(Server s, Path data) throws IOException {
        this.s = s;
        for (JsonElement e : Server.readJson(data.resolve("members.json")).getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("hasPerfected", perfected(m) ? 1 : 0);
            list.add(m);
            nextId.set(Math.max(nextId.get(), m.get("id").getAsLong()));
        }
        for (JsonElement e : Server.readJson(data.resolve("car_types.json")).getAsJsonArray()) carTypes.add(e.getAsJsonObject());
        try (Stream<Path> photos = Files.list(data.resolve("member-photos"))) {
            for (Path p : (Iterable<Path>) photos::iterator) s.upload.files.put(p.getFileName().toString(), Files.readAllBytes(p));
        }
        s.route("keepMem/member/memList", this::memList);
        s.route("keepMem/member/selectNoPerfectMemList", this::noPerfectList);
        s.route("keepMem/member/delMem", this::delete);
        s.route("keepMem/member/memInfo", r -> {
            JsonObject m = byId(garage(r), r.longField("id", 0));
            return m == null ? fail("会员不存在") : ok(m);
        });
        s.route("keepMem/member/checkMem", this::checkMem);
        s.route("keepMem/member/checkMemByMobile", this::checkMemByMobile);
        s.route("keepMem/member/addMem", this::add);
        s.route("keepMem/member/updateMem", this::update);
        s.route("keepMem/member/vTypeList", r -> {
            long pid = r.longField("pid", 0);
            return ok(carTypes.stream().filter(t -> t.get("parentId").getAsLong() == pid).collect(Collectors.toList()));
        });
    }

    /** The member with this id in this garage, else null. */
    JsonObject byId(long garageId, long id) {
        return find(m -> garageOf(m) == garageId && m.get("id").getAsLong() == id);
    }

    /** This garage's member for the plate, else null. */
    JsonObject byPlate(long garageId, String carNo) {
        return find(m -> garageOf(m) == garageId && carNo.equalsIgnoreCase(text(m, "carNo")));
    }

    /** The members of a garage still to be completed. */
    List<JsonObject> notPerfected(long garageId) {
        return list.stream().filter(m -> garageOf(m) == garageId && m.get("hasPerfected").getAsInt() == 0)
                .collect(Collectors.toList());
    }

    /** condition: plate, name or mobile contains it; selCon "1" due for upkeep, "0" to be completed; orderBy "field [desc]". */
    private Object memList(Server.Req r) {
        long garage = garage(r);
        String cond = trim(r.field("condition")), sel = trim(r.field("selCon")), order = trim(r.field("orderBy"));
        String today = LocalDate.now().toString();
        Predicate<JsonObject> p = m -> garageOf(m) == garage;
        if (!cond.isEmpty()) p = p.and(m -> text(m, "carNo").toUpperCase().contains(cond.toUpperCase())
                || text(m, "memberName").contains(cond) || text(m, "memberMobile").contains(cond));
        if (sel.equals("1")) p = p.and(m -> !text(m, "nextUpkeepDate").isEmpty() && text(m, "nextUpkeepDate").compareTo(today) <= 0);
        else if (sel.equals("0")) p = p.and(m -> m.get("hasPerfected").getAsInt() == 0);
        List<JsonObject> rows = list.stream().filter(p).collect(Collectors.toList());
        // Default ("智能排序"): newest first. Otherwise by the named field; members without a value go last.
        String field = order.isEmpty() ? "createTime" : order.split("\\s+")[0];
        boolean desc = order.isEmpty() || order.toLowerCase().endsWith(" desc");
        Comparator<JsonObject> c = Comparator.comparing(m -> text(m, field));
        if (desc) c = c.reversed();
        c = Comparator.<JsonObject, Boolean>comparing(m -> text(m, field).isEmpty()).thenComparing(c)
                .thenComparing(m -> -m.get("id").getAsLong());
        rows.sort(c);
        return ok(page(rows, r));
    }

    private Object noPerfectList(Server.Req r) {
        List<JsonObject> rows = notPerfected(garage(r));
        rows.sort(Comparator.comparing((JsonObject m) -> -m.get("id").getAsLong()));
        return ok(page(rows, r));
    }

    private Object delete(Server.Req r) {
        JsonObject m = byId(garage(r), r.longField("id", 0));
        if (m == null) return fail("会员不存在");
        list.remove(m);
        return ok(null);
    }

    /** hasMem: the plate is this garage's member; hasGs: it is a network member (here or at another garage). */
    private Object checkMem(Server.Req r) {
        long garage = garage(r);
        String carNo = trim(r.field("carNo"));
        if (carNo.isEmpty()) return fail("请输入车牌号");
        JsonObject mine = byPlate(garage, carNo);
        JsonObject gs = mine != null ? mine
                : find(m -> carNo.equalsIgnoreCase(text(m, "carNo")) && m.get("hasGs").getAsInt() == 1);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", mine == null ? 0 : mine.get("id").getAsLong());
        b.put("carNo", carNo);
        b.put("hasMem", mine == null ? 0 : 1);
        b.put("hasGs", gs == null ? 0 : gs.get("hasGs").getAsInt());
        b.put("memberMobile", gs == null ? null : text(gs, "memberMobile"));
        b.put("memberName", gs == null ? null : text(gs, "memberName"));
        return ok(b);
    }

    /** hasGs 1 when a network member has this plate and this mobile; hasMem when it is this garage's. */
    private Object checkMemByMobile(Server.Req r) {
        long garage = garage(r);
        String carNo = trim(r.field("carNo")), mobile = trim(r.field("mobile"));
        if (carNo.isEmpty() || mobile.isEmpty()) return fail("请输入车牌号和手机号");
        JsonObject m = find(o -> carNo.equalsIgnoreCase(text(o, "carNo")) && mobile.equals(text(o, "memberMobile"))
                && (garageOf(o) == garage || o.get("hasGs").getAsInt() == 1));
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("carNo", carNo);
        b.put("hasGs", m == null ? 0 : m.get("hasGs").getAsInt() == 1 || garageOf(m) == garage ? 1 : 0);
        b.put("hasMem", m != null && garageOf(m) == garage ? 1 : 0);
        b.put("id", m != null && garageOf(m) == garage ? m.get("id").getAsLong() : 0);
        b.put("memberMobile", m == null ? null : text(m, "memberMobile"));
        b.put("memberName", m == null ? null : text(m, "memberName"));
        return ok(b);
    }

    private Object add(Server.Req r) {
        long garage = garage(r);
        JsonObject in = body(r);
        String carNo = text(in, "carNo").trim(), mobile = text(in, "memberMobile").trim();
        if (carNo.isEmpty()) return fail("请输入车牌号");
        if (!mobile.isEmpty() && !mobile.matches("1[3-9]\\d{9}")) return fail("请输入正确的手机号");
        if (byPlate(garage, carNo) != null) return fail("该车辆已经是您的会员");
        long id = nextId.incrementAndGet();
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("garageId", garage);
        m.addProperty("memberNo", String.format("M%06d", id));
        m.addProperty("createTime", LocalDate.now().toString());
        m.addProperty("hasGs", 0);
        m.addProperty("gsMemberId", 0);
        copy(in, m);
        m.addProperty("carNo", carNo);
        m.addProperty("hasPerfected", perfected(m) ? 1 : 0);
        list.add(m);
        return ok(idOnly(m));
    }

    private Object update(Server.Req r) {
        long garage = garage(r);
        JsonObject in = body(r);
        JsonObject m = byId(garage, in.has("id") ? in.get("id").getAsLong() : 0);
        if (m == null) return fail("会员不存在");
        String carNo = text(in, "carNo").trim(), mobile = text(in, "memberMobile").trim();
        if (carNo.isEmpty()) return fail("请输入车牌号");
        if (!mobile.isEmpty() && !mobile.matches("1[3-9]\\d{9}")) return fail("请输入正确的手机号");
        JsonObject other = byPlate(garage, carNo);
        if (other != null && other != m) return fail("该车辆已经是您的会员");
        copy(in, m);
        m.addProperty("carNo", carNo);
        m.addProperty("hasPerfected", perfected(m) ? 1 : 0);
        return ok(idOnly(m));
    }

    private static final String[] EDITABLE = {"memberName", "memberMobile", "carType", "carTypeId", "carPosImg",
            "carNegImg", "mileage", "monthMileage"};

    private static void copy(JsonObject from, JsonObject to) {
        for (String k : EDITABLE) {
            JsonElement v = from.get(k);
            if (v == null || v.isJsonNull()) to.add(k, null);
            else to.add(k, v.deepCopy());
        }
    }

    private static Map<String, Object> idOnly(JsonObject m) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", m.get("id").getAsLong());
        return b;
    }

    private static boolean perfected(JsonObject m) {
        for (String k : new String[] {"memberName", "memberMobile", "carType", "carPosImg", "carNegImg"})
            if (text(m, k).trim().isEmpty()) return false;
        return true;
    }

    /** One page in the app's paged shape {current, pages, size, total, records}; pageNum from 1, pageSize default 10. */
    static Map<String, Object> page(List<?> rows, Server.Req r) {
        int size = (int) Math.max(1, r.longField("pageSize", 10)), num = (int) Math.max(1, r.longField("pageNum", 1));
        int from = Math.min(rows.size(), (num - 1) * size), to = Math.min(rows.size(), from + size);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("current", num);
        p.put("pages", (rows.size() + size - 1) / size);
        p.put("size", size);
        p.put("total", rows.size());
        p.put("records", new ArrayList<>(rows.subList(from, to)));
        return p;
    }

    /** The signed-in user's garage (a garageId the request names must be it). */
    private long garage(Server.Req r) {
        long g = s.auth.user(r).get("garageId").getAsLong();
        long asked = r.longField("garageId", g);
        if (asked != g) throw new Server.Status(403, "无权访问该门店");
        return g;
    }

    private static JsonObject body(Server.Req r) {
        if (r.json == null || !r.json.isJsonObject()) throw new Server.Status(400, "请求格式错误");
        return r.json.getAsJsonObject();
    }

    private JsonObject find(Predicate<JsonObject> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    private static long garageOf(JsonObject m) { return m.get("garageId").getAsLong(); }

    private static String text(JsonObject m, String k) {
        JsonElement v = m.get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String trim(String v) { return v == null ? "" : v.trim(); }
}
