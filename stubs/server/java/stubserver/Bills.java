/*
 * Stands in for the bills part (keepMem/bill/..., keepMem/member/memBillList) of the app's own backend, which can't be had
 * here. Bills are seeded from stubs/server/data/bills.json and kept in memory in `list`, each one a JSON object in the
 * shape of the app's BillingDetailsBean (id, garageId, garageName, carNo, mobile, memberName, memberId, billType such as
 * "1" or "1,3", billFee, createTime "yyyy-MM-dd HH:mm:ss", the repair*, rc* and upkeep* fields, img and
 * billDetailListVo, the goods lines). Other areas read them through all() or ofGarage(garageId).
 * A bill belongs to a member by its plate (carNo), the field both the bill and the member's screen carry; a new bill
 * also takes the memberId of the garage's member with that plate (s.members), if there is one, and its goods lines from
 * stock leave the garage's stock through s.stock.takeOut (a stock-out record, "维修开单", "救援开单" or "保养开单"). The seeded bills' photos (stubs/server/data/bill-photos) are put among the uploaded files, so
 * the image hosts answer them under files/ as they answer an upload.
 */
package stubserver;

import static stubserver.Server.fail;
import static stubserver.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

final class Bills {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Every bill of every garage, oldest first; guarded by itself. */
    final List<JsonObject> list = new ArrayList<>();
    private final Server s;
    private long nextId;

    Bills(Server s, Path data) throws IOException {
        this.s = s;
        for (JsonElement e : Server.readJson(data.resolve("bills.json")).getAsJsonArray()) list.add(e.getAsJsonObject());
        for (JsonObject b : list) nextId = Math.max(nextId, b.get("id").getAsLong());
        try (Stream<Path> photos = Files.list(data.resolve("bill-photos"))) {
            for (Path p : (Iterable<Path>) photos::iterator) s.upload.files.put(p.getFileName().toString(), Files.readAllBytes(p));
        }
        s.route("keepMem/bill/billList", this::billList);
        s.route("keepMem/bill/billInfo", this::billInfo);
        s.route("keepMem/bill/addBill", this::addBill);
        s.route("keepMem/member/memBillList", this::memBillList);
    }

    /** A copy of all bills. */
    List<JsonObject> all() {
        synchronized (list) { return new ArrayList<>(list); }
    }

    List<JsonObject> ofGarage(long garageId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : all()) if (b.get("garageId").getAsLong() == garageId) out.add(b);
        return out;
    }

    /** The signed-in user's garage; a garageId in the request must be that one. */
    private long garage(Server.Req r) {
        long own = s.auth.user(r).get("garageId").getAsLong();
        long asked = r.longField("garageId", own);
        if (asked != own) throw new Server.Status(403, "无权查看该门店的账单");
        return own;
    }

    /** JSON body: billType ("" = all), condition (plate, name or mobile contains it), orderBy, pageNum, pageSize. */
    private Object billList(Server.Req r) {
        long garage = garage(r);
        String type = str(r.field("billType")), key = str(r.field("condition")).trim();
        List<JsonObject> rows = ofGarage(garage);
        rows.removeIf(b -> !hasType(b, type) || !(key.isEmpty() || str(b, "carNo").contains(key)
                || str(b, "memberName").contains(key) || str(b, "mobile").contains(key)));
        sort(rows, str(r.field("orderBy")));
        return ok(page(rows, r, "id", "carNo", "billFee", "billType", "createTime", "hasAuth", "img",
                "memberName", "mobile"));
    }

    /** Form field id; the whole bill. */
    private Object billInfo(Server.Req r) {
        long garage = s.auth.user(r).get("garageId").getAsLong(), id = r.longField("id", -1);
        for (JsonObject b : ofGarage(garage)) if (b.get("id").getAsLong() == id) return ok(b);
        return fail("账单不存在");
    }

    /** JSON body: the app's BillBean. Its totals are the ones the app computed; the goods lines become billDetailListVo. */
    private Object addBill(Server.Req r) {
        JsonObject u = s.auth.user(r);
        if (r.json == null || !r.json.isJsonObject()) return fail("请填写账单");
        JsonObject b = r.json.getAsJsonObject().deepCopy();
        long garage = u.get("garageId").getAsLong();
        if (b.has("garageId") && !b.get("garageId").isJsonNull() && b.get("garageId").getAsLong() != garage)
            return fail("无权为该门店开单");
        String type = str(b, "billType");
        if (type.isEmpty() || !type.matches("[123](,[123])*")) return fail("请选择开单类型");
        if (str(b, "carNo").isEmpty()) return fail("请输入车牌号");
        if (str(b, "mobile").isEmpty()) return fail("请输入客户手机号");
        JsonArray lines = b.has("detailListDto") && b.get("detailListDto").isJsonArray() ? b.getAsJsonArray("detailListDto") : new JsonArray();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            if (!type.contains(str(l, "billType"))) return fail("商品所属项目未选择");
            if (l.get("quantity") == null || l.get("quantity").getAsInt() <= 0) return fail("商品数量有误");
        }
        // The goods lines from stock leave it as stock-outs, all or none: first each item's total against its stock.
        Map<Long, Integer> wanted = new LinkedHashMap<>();
        for (JsonElement e : lines)
            if (e.getAsJsonObject().has("stockId") && e.getAsJsonObject().get("stockId").getAsLong() > 0)
                wanted.merge(e.getAsJsonObject().get("stockId").getAsLong(), e.getAsJsonObject().get("quantity").getAsInt(), Integer::sum);
        synchronized (s.stock) {
            for (Map.Entry<Long, Integer> w : wanted.entrySet()) {
                String cannot = s.stock.cannotTakeOut(garage, w.getKey(), w.getValue());
                if (cannot != null) return fail(cannot);
            }
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject();
                if (l.has("stockId") && l.get("stockId").getAsLong() > 0)
                    s.stock.takeOut(garage, l.get("stockId").getAsLong(), l.get("quantity").getAsInt(), u.get("name").getAsString(),
                            Map.of("1", "维修", "2", "救援", "3", "保养").getOrDefault(str(l, "billType"), "") + "开单");
            }
        }
        b.remove("detailListDto");
        b.add("billDetailListVo", lines);
        b.addProperty("garageId", garage);
        b.addProperty("garageName", u.get("garageName").getAsString());
        b.addProperty("drawer", u.get("name").getAsString());
        b.addProperty("hasAuth", 0);
        b.addProperty("hasGua", u.get("hasGua").getAsInt());
        b.addProperty("status", 1);
        LocalDateTime now = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Auth.now()), ZoneId.systemDefault());
        synchronized (list) {
            long id = ++nextId;
            b.addProperty("id", id);
            b.addProperty("repairBillNo", "WX" + now.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", id));
            b.addProperty("createTime", now.format(TIME));
            JsonObject member = null;
            for (JsonObject m : s.members.list)
                if (m.get("garageId").getAsLong() == garage && str(m, "carNo").equalsIgnoreCase(str(b, "carNo"))) member = m;
            b.addProperty("memberId", member == null ? 0 : member.get("id").getAsLong());
            list.add(b);
        }
        return ok(null);
    }

    /** JSON body: billType "1"/"2"/"3", carNo, memberId, memberMobile, orderBy, pageNum, pageSize; the member's bills of that kind. */
    private Object memBillList(Server.Req r) {
        long garage = s.auth.user(r).get("garageId").getAsLong();
        String type = str(r.field("billType")), carNo = str(r.field("carNo"));
        long memberId = r.longField("memberId", 0);
        List<JsonObject> rows = ofGarage(garage);
        rows.removeIf(b -> !hasType(b, type) || !((!carNo.isEmpty() && carNo.equalsIgnoreCase(str(b, "carNo")))
                || (memberId > 0 && b.has("memberId") && b.get("memberId").getAsLong() == memberId)));
        sort(rows, str(r.field("orderBy")));
        return ok(page(rows, r, "id", "billFee", "createTime", "garageName", "rcAddr", "rcPlan", "repairPlan",
                "upkeepPlan"));
    }

    private static boolean hasType(JsonObject b, String type) {
        if (type.isEmpty()) return true;
        for (String t : str(b, "billType").split(",")) if (t.trim().equals(type)) return true;
        return false;
    }

    /** orderBy "field [asc|desc]" on a bill field; empty is newest first. */
    private static void sort(List<JsonObject> rows, String orderBy) {
        String[] o = orderBy.trim().split("\\s+");
        Comparator<JsonObject> c;
        if (o[0].isEmpty()) {
            c = Comparator.comparing((JsonObject b) -> str(b, "createTime")).thenComparingLong(b -> b.get("id").getAsLong()).reversed();
        } else {
            String f = o[0];
            c = (a, b) -> {
                JsonElement x = a.get(f), y = b.get(f);
                if (x == null || x.isJsonNull() || y == null || y.isJsonNull()) return (x == null || x.isJsonNull() ? 0 : 1) - (y == null || y.isJsonNull() ? 0 : 1);
                if (x.getAsJsonPrimitive().isNumber() && y.getAsJsonPrimitive().isNumber()) return Double.compare(x.getAsDouble(), y.getAsDouble());
                return x.getAsString().compareTo(y.getAsString());
            };
            if (o.length > 1 && o[1].equalsIgnoreCase("desc")) c = c.reversed();
            c = c.thenComparing(Comparator.comparingLong((JsonObject b) -> b.get("id").getAsLong()).reversed());
        }
        rows.sort(c);
    }

    /** The paged reply {current, pages, size, total, records}, each record with the named fields. */
    private static Map<String, Object> page(List<JsonObject> rows, Server.Req r, String... fields) {
        int size = (int) Math.max(1, r.longField("pageSize", 10)), num = (int) Math.max(1, r.longField("pageNum", 1));
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) {
            JsonObject b = rows.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            for (String f : fields) m.put(f, b.get(f));
            records.add(m);
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("current", num);
        p.put("pages", (rows.size() + size - 1) / size);
        p.put("size", size);
        p.put("total", rows.size());
        p.put("records", records);
        return p;
    }

    private static String str(String v) { return v == null ? "" : v; }

    private static String str(JsonObject b, String f) {
        JsonElement e = b.get(f);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
