/*
 * Stands in for the stock and goods part (stock/stock/..., product/item/...) of the app's own backend, which can't be had here: endpoints
 * registered below, state in memory, seeded from stubs/server/data where a screen needs existing data.
 * stubs/server/data/stock.json holds the platform's goods categories (property sets with their brands and
 * sale properties), the garages' goods and their stock-in, stock-out and stock-check records; records are
 * seeded "daysAgo" days before the start. The goods' photos (stubs/server/data/stock-photos, one plain colour
 * each) are put among the uploaded files, so the image hosts answer them under files/. Every list and count is computed from that state, and each
 * stock-in, check, delete or new item changes it. The signed-in user's garage (from the token) scopes all
 * goods and records. Other areas read the goods through s.stock.goods and take goods out through takeOut.
 */
package stubserver;

import static stubserver.Server.fail;
import static stubserver.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Stock {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One sale property of a goods item: the app's UpInStorageBean.PropertiesBean / UpLoadStorageBean.PropertitesListBean. */
    static final class Property {
        long propertyId, propertyValueId;
        String propertyName, propertyValue;
    }

    /** A goods item in a garage's stock; its fields are those of StorageListBean.RecordsBean and StorageDetailsBean. */
    static final class Goods {
        long id, garageId, goodsType, brand;
        String goodsCode, goodsName, goodsTypename, brandName, models, imgOne, imgTwo, imgThree;
        int num, warnUp, warnDown, unionService;
        double callprice, saleprice;
        List<Property> properties = new ArrayList<>();

        boolean warning() { return num < warnDown || num > warnUp; }
    }

    /** A stock-in record (StorageInBean.RecordsBean). */
    static final class In {
        long id, stockId, garageId;
        String goodsCode, createByName, indate, remark;
        int beforenum, afternum;
    }

    /** A stock-out record (StorageOutBean.RecordsBean); num is the quantity taken out. */
    static final class Out {
        long id, stockId, garageId;
        String createByName, outtime, remark;
        int beforenum, num;
    }

    /** A stock-check record (StorageInventoryBean.RecordsBean); checkType "1" gain, "2" loss, checkNum the difference. */
    static final class Check {
        long id, stockId, garageId;
        String checkType, checkdate, createByName, remark;
        int beforeNum, checkNum, realNum;
    }

    final List<JsonObject> categories = new ArrayList<>();
    final List<Goods> goods = new CopyOnWriteArrayList<>();
    final List<In> ins = new CopyOnWriteArrayList<>();
    final List<Out> outs = new CopyOnWriteArrayList<>();
    final List<Check> checks = new CopyOnWriteArrayList<>();
    private long nextId;
    private final Server s;

    Stock(Server s, Path data) throws IOException {
        this.s = s;
        JsonObject seed = Server.readJson(data.resolve("stock.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("categories")) categories.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("goods")) goods.add(Server.GSON.fromJson(e, Goods.class));
        for (Goods g : goods) {
            JsonObject c = category(g.goodsType);
            g.goodsTypename = c.get("name").getAsString();
            g.brandName = name(c.getAsJsonArray("brands"), g.brand);
            nextId = Math.max(nextId, g.id);
        }
        try (java.util.stream.Stream<Path> photos = java.nio.file.Files.list(data.resolve("stock-photos"))) {
            for (Path p : (Iterable<Path>) photos::iterator) s.upload.files.put(p.getFileName().toString(), java.nio.file.Files.readAllBytes(p));
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("records")) records.add(e.getAsJsonObject());
        records.sort(Comparator.comparing(Stock::seededAt));
        for (JsonObject o : records) {
            Goods g = byId(o.get("stockId").getAsLong());
            String at = seededAt(o).format(TIME);
            String by = o.get("by").getAsString(), remark = o.has("remark") ? o.get("remark").getAsString() : null;
            int before = o.get("before").getAsInt(), after = o.get("after").getAsInt();
            switch (o.get("type").getAsString()) {
                case "in": addIn(g, before, after, by, remark, at); break;
                case "out": addOut(g, before, before - after, by, remark, at); break;
                default: addCheck(g, before, after, by, remark, at);
            }
        }
        s.route("stock/stock/stockList", r -> {
            String orderBy = r.field("orderBy");
            if (order(orderBy) == null) return fail("不支持的排序：" + orderBy);
            return ok(page(list(r), r));
        });
        s.route("stock/stock/stockDel", this::delete);
        s.route("stock/stock/queryStockDetail", r -> {
            Goods g = mine(r, r.longField("id", -1));
            return g == null ? fail("商品不存在") : ok(g);
        });
        s.route("stock/stock/stockInListWithPage", r -> {
            String code = String.valueOf(r.field("goodsCode"));
            long garage = garage(r);
            return ok(page(newestFirst(ins, i -> i.garageId == garage && i.goodsCode.equals(code), i -> i.id), r));
        });
        s.route("stock/stock/stockOutListWithPage", r -> {
            long garage = garage(r), stockId = r.longField("stockId", -1);
            return ok(page(newestFirst(outs, o -> o.garageId == garage && o.stockId == stockId, o -> o.id), r));
        });
        s.route("stock/stock/stockCheckListWithPage", r -> {
            long garage = garage(r), stockId = r.longField("stockId", -1);
            return ok(page(newestFirst(checks, c -> c.garageId == garage && c.stockId == stockId, c -> c.id), r));
        });
        s.route("stock/stock/checkStock", this::check);
        s.route("stock/stock/oldGoodsIn", this::oldGoodsIn);
        s.route("stock/stock/newGoodsIn", this::newGoodsIn);
        s.route("stock/stock/propertiesList", this::propertiesList);
        s.route("stock/stock/stockForIndex", r -> {
            List<Goods> mine = ofGarage(garage(r));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("numTotal", mine.stream().mapToInt(g -> g.num).sum());
            m.put("numWarn", mine.stream().filter(Goods::warning).count());
            return ok(m);
        });
        s.route("stock/stock/stockListForWarn", r -> {
            long garage = garage(r);
            return ok(page(newestFirst(goods, g -> g.garageId == garage && g.warning(), g -> g.id), r));
        });
        s.route("stock/stock/stockFiveDays", this::fiveDays);
        s.route("product/item/getPropertySetList", r -> {
            s.auth.user(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : categories) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.get("id").getAsLong());
                m.put("name", c.get("name").getAsString());
                m.put("selected", false);
                out.add(m);
            }
            return ok(out);
        });
        s.route("product/item/toCreateItem", this::toCreateItem);
    }

    private static LocalDateTime seededAt(JsonObject o) {
        return LocalDateTime.of(LocalDate.now().minusDays(o.get("daysAgo").getAsInt()), LocalTime.parse(o.get("time").getAsString()));
    }

    // ---- for other areas ----

    /** The goods of one garage. */
    List<Goods> ofGarage(long garageId) {
        return goods.stream().filter(g -> g.garageId == garageId).collect(Collectors.toList());
    }

    /** Why quantity of goods stockId can't leave garageId's stock; null when it can. */
    synchronized String cannotTakeOut(long garageId, long stockId, int quantity) {
        Goods g = byId(stockId);
        if (g == null || g.garageId != garageId) return "商品不存在";
        if (quantity <= 0) return "请输入正确的数量";
        if (quantity > g.num) return g.goodsName + "库存不足";
        return null;
    }

    /**
     * Takes quantity of goods stockId out of garageId's stock (a bill uses it) and records it;
     * answers null when done, else the reason it can't be done.
     */
    synchronized String takeOut(long garageId, long stockId, int quantity, String createByName, String remark) {
        String cannot = cannotTakeOut(garageId, stockId, quantity);
        if (cannot != null) return cannot;
        Goods g = byId(stockId);
        addOut(g, g.num, quantity, createByName, remark, LocalDateTime.now().format(TIME));
        g.num -= quantity;
        return null;
    }

    // ---- list, filter, sort ----

    private List<Goods> list(Server.Req r) {
        long garage = garage(r);
        String condition = trim(r.field("condition"));
        long type = r.longField("goodsType", 0);
        // One filter group per property: an item must have one of the values chosen in every group.
        Map<Long, List<Property>> groups = new LinkedHashMap<>();
        JsonElement props = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("propertitesList") : null;
        if (props != null && props.isJsonArray()) {
            for (JsonElement e : props.getAsJsonArray()) {
                Property p = Server.GSON.fromJson(e, Property.class);
                groups.computeIfAbsent(p.propertyId, k -> new ArrayList<>()).add(p);
            }
        }
        Comparator<Goods> order = order(r.field("orderBy"));
        return goods.stream()
                .filter(g -> g.garageId == garage && (type == 0 || g.goodsType == type))
                .filter(g -> condition.isEmpty() || contains(condition, g.goodsName, g.goodsCode, g.models, g.brandName, g.goodsTypename))
                .filter(g -> groups.values().stream().allMatch(want -> g.properties.stream().anyMatch(p -> want.stream().anyMatch(w -> same(p, w)))))
                .sorted(order)
                .collect(Collectors.toList());
    }

    /** orderBy as "field [asc|desc]"; empty: newest first; null for a field the goods don't have. */
    private static Comparator<Goods> order(String orderBy) {
        Comparator<Goods> newest = Comparator.comparingLong((Goods g) -> g.id).reversed();
        if (orderBy == null || orderBy.isBlank()) return newest;
        String[] part = orderBy.trim().split("\\s+");
        Comparator<Goods> c;
        switch (part[0]) {
            case "num": c = Comparator.comparingInt(g -> g.num); break;
            case "saleprice": c = Comparator.comparingDouble(g -> g.saleprice); break;
            case "callprice": c = Comparator.comparingDouble(g -> g.callprice); break;
            case "id": c = Comparator.comparingLong(g -> g.id); break;
            default: return null;
        }
        if (part.length > 1 && part[1].equalsIgnoreCase("desc")) c = c.reversed();
        return c.thenComparing(newest);
    }

    private static boolean same(Property have, Property want) {
        if (have.propertyId != want.propertyId) return false;
        return want.propertyValueId != 0 ? have.propertyValueId == want.propertyValueId
                : String.valueOf(have.propertyValue).equals(want.propertyValue);
    }

    private static boolean contains(String needle, String... hay) {
        for (String h : hay) if (h != null && h.contains(needle)) return true;
        return false;
    }

    /** The filter values of one goods type: each sale property with the values the garage's goods of that type hold. */
    private Object propertiesList(Server.Req r) {
        long garage = garage(r), type = r.longField("goodsType", 0);
        Map<Long, Map<String, Object>> byProperty = new LinkedHashMap<>();
        Map<Long, Map<String, Map<String, Object>>> values = new LinkedHashMap<>();
        for (Goods g : goods) {
            if (g.garageId != garage || g.goodsType != type) continue;
            for (Property p : g.properties) {
                Map<String, Object> group = byProperty.computeIfAbsent(p.propertyId, k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("propertyId", p.propertyId);
                    m.put("propertyName", p.propertyName);
                    m.put("propertiesTypeDetailList", new ArrayList<>());
                    return m;
                });
                Map<String, Map<String, Object>> seen = values.computeIfAbsent(p.propertyId, k -> new LinkedHashMap<>());
                String key = p.propertyValueId + "/" + p.propertyValue;
                if (seen.containsKey(key)) continue;
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("propertyValue", p.propertyValue);
                v.put("propertyValueId", p.propertyValueId);
                v.put("isSelected", false);
                seen.put(key, v);
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) group.get("propertiesTypeDetailList");
                list.add(v);
            }
        }
        return ok(new ArrayList<>(byProperty.values()));
    }

    // ---- changes ----

    private synchronized Object delete(Server.Req r) {
        Goods g = mine(r, r.longField("stockId", -1));
        if (g == null) return fail("商品不存在");
        goods.remove(g);
        return ok(null);
    }

    private synchronized Object check(Server.Req r) {
        JsonObject u = s.auth.user(r);
        Goods g = mine(r, r.longField("stockId", -1));
        if (g == null) return fail("商品不存在");
        long real = r.longField("realNum", -1);
        if (real < 0) return fail("请输入正确的盘点数量");
        addCheck(g, g.num, (int) real, u.get("name").getAsString(), r.field("remark"), LocalDateTime.now().format(TIME));
        g.num = (int) real;
        return ok(null);
    }

    private synchronized Object oldGoodsIn(Server.Req r) {
        JsonObject u = s.auth.user(r);
        Goods g = mine(r, r.longField("stockId", -1));
        if (g == null) return fail("商品不存在");
        long innum = r.longField("innum", 0);
        if (innum <= 0) return fail("请输入正确的入库数量");
        String error = prices(r);
        if (error != null) return fail(error);
        g.callprice = Double.parseDouble(r.field("callprice"));
        g.saleprice = Double.parseDouble(r.field("saleprice"));
        g.warnUp = (int) r.longField("warnUp", 0);
        g.warnDown = (int) r.longField("warnDown", 0);
        addIn(g, g.num, g.num + (int) innum, u.get("name").getAsString(), r.field("remark"), LocalDateTime.now().format(TIME));
        g.num += innum;
        return ok(null);
    }

    private synchronized Object newGoodsIn(Server.Req r) {
        JsonObject u = s.auth.user(r);
        JsonObject c = category(r.longField("goodsType", -1));
        if (c == null) return fail("请选择商品类型");
        Goods g = new Goods();
        g.goodsName = trim(r.field("goodsName"));
        g.brandName = trim(r.field("brandName"));
        if (g.goodsName.isEmpty()) return fail("请输入商品名称");
        if (g.brandName.isEmpty()) return fail("请选择品牌");
        long innum = r.longField("innum", 0);
        if (innum <= 0) return fail("请输入正确的入库数量");
        String error = prices(r);
        if (error != null) return fail(error);
        JsonElement props = r.json.getAsJsonObject().get("properties");
        if (props != null && props.isJsonArray()) {
            for (JsonElement e : props.getAsJsonArray()) g.properties.add(Server.GSON.fromJson(e, Property.class));
        }
        for (JsonElement e : c.getAsJsonArray("properties")) {
            JsonObject p = e.getAsJsonObject();
            if (g.properties.stream().noneMatch(have -> have.propertyId == p.get("id").getAsLong() && !trim(have.propertyValue).isEmpty()))
                return fail("请选择" + p.get("displayName").getAsString());
        }
        g.id = ++nextId;
        g.garageId = garage(r);
        g.goodsCode = "SP" + g.id;
        g.goodsType = c.get("id").getAsLong();
        g.goodsTypename = c.get("name").getAsString();
        g.brand = r.longField("brand", 0);
        g.models = g.properties.stream().map(p -> p.propertyValue).collect(Collectors.joining(" "));
        g.callprice = Double.parseDouble(r.field("callprice"));
        g.saleprice = Double.parseDouble(r.field("saleprice"));
        g.warnUp = (int) r.longField("warnUp", 0);
        g.warnDown = (int) r.longField("warnDown", 0);
        g.imgOne = r.field("imgOne");
        g.imgTwo = r.field("imgTwo");
        g.imgThree = r.field("imgThree");
        goods.add(g);
        addIn(g, 0, (int) innum, u.get("name").getAsString(), r.field("remark"), LocalDateTime.now().format(TIME));
        g.num = (int) innum;
        return ok(null);
    }

    /** Checks the prices and warning limits a stock-in sends; null when they are right. */
    private static String prices(Server.Req r) {
        double call, sale;
        try {
            call = Double.parseDouble(String.valueOf(r.field("callprice")));
            sale = Double.parseDouble(String.valueOf(r.field("saleprice")));
        } catch (NumberFormatException e) {
            return "请输入正确的价格";
        }
        if (call <= 0) return "请输入正确的进货价";
        if (sale <= 0) return "请输入正确的销售价";
        long up = r.longField("warnUp", 0), down = r.longField("warnDown", 0);
        if (up <= 0 || down <= 0 || up <= down) return "请输入正确的库存预警";
        return null;
    }

    // ---- new goods: categories ----

    private Object toCreateItem(Server.Req r) {
        s.auth.user(r);
        JsonObject c = category(r.longField("propertysetId", -1));
        if (c == null) return fail("商品类型不存在");
        Map<String, Object> set = new LinkedHashMap<>();
        set.put("id", c.get("id").getAsLong());
        set.put("name", c.get("name").getAsString());
        set.put("storeId", c.get("storeId").getAsLong());
        List<Map<String, Object>> brands = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("brands")) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", e.getAsJsonObject().get("id").getAsLong());
            b.put("name", e.getAsJsonObject().get("name").getAsString());
            b.put("storeId", c.get("storeId").getAsLong());
            brands.add(b);
        }
        List<Map<String, Object>> th = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("properties")) {
            JsonObject p = e.getAsJsonObject();
            Map<String, Object> property = new LinkedHashMap<>();
            property.put("id", p.get("id").getAsLong());
            property.put("displayName", p.get("displayName").getAsString());
            property.put("choose", null);
            List<Map<String, Object>> objValues = null;
            if (p.has("values")) {
                List<Map<String, Object>> vs = new ArrayList<>();
                for (JsonElement ve : p.getAsJsonArray("values")) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("id", ve.getAsJsonObject().get("id").getAsLong());
                    v.put("propertyId", p.get("id").getAsLong());
                    v.put("displayValue", ve.getAsJsonObject().get("displayValue").getAsString());
                    vs.add(v);
                }
                objValues = new ArrayList<>();
                objValues.add(Map.of("propertyValue", vs));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("property", property);
            row.put("objValues", objValues);
            th.add(row);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("propertyset", set);
        m.put("brandList", brands.isEmpty() ? null : brands);
        m.put("salePropertyMap", Map.of("thList", th));
        return ok(m);
    }

    // ---- home: five days of stock movement ----

    /** For today and the four days before: the quantity taken in and out of the garage's stock that day. */
    private Object fiveDays(Server.Req r) {
        long garage = garage(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int back = 4; back >= 0; back--) {
            String day = LocalDate.now().minusDays(back).toString();
            int n = ins.stream().filter(i -> i.garageId == garage && i.indate.startsWith(day)).mapToInt(i -> i.afternum - i.beforenum).sum()
                    + outs.stream().filter(o -> o.garageId == garage && o.outtime.startsWith(day)).mapToInt(o -> o.num).sum();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("num", n);
            m.put("staDate", day);
            out.add(m);
        }
        return ok(out);
    }

    // ---- helpers ----

    private void addIn(Goods g, int before, int after, String by, String remark, String at) {
        In i = new In();
        i.id = ins.size() + 1L;
        i.stockId = g.id; i.garageId = g.garageId; i.goodsCode = g.goodsCode;
        i.beforenum = before; i.afternum = after; i.createByName = by; i.remark = remark; i.indate = at;
        ins.add(i);
    }

    private void addOut(Goods g, int before, int num, String by, String remark, String at) {
        Out o = new Out();
        o.id = outs.size() + 1L;
        o.stockId = g.id; o.garageId = g.garageId;
        o.beforenum = before; o.num = num; o.createByName = by; o.remark = remark; o.outtime = at;
        outs.add(o);
    }

    private void addCheck(Goods g, int before, int real, String by, String remark, String at) {
        Check c = new Check();
        c.id = checks.size() + 1L;
        c.stockId = g.id; c.garageId = g.garageId;
        c.beforeNum = before; c.realNum = real; c.checkNum = Math.abs(real - before);
        c.checkType = real >= before ? "1" : "2";
        c.createByName = by; c.remark = remark; c.checkdate = at;
        checks.add(c);
    }

    private static <T> List<T> newestFirst(List<T> all, Predicate<T> keep, java.util.function.ToLongFunction<T> id) {
        return all.stream().filter(keep).sorted(Comparator.comparingLong(id).reversed()).collect(Collectors.toList());
    }

    private static Map<String, Object> page(List<?> all, Server.Req r) {
        return page(all, (int) r.longField("pageNum", 1), (int) r.longField("pageSize", 10));
    }

    /** The app's page shape: {current, pages, searchCount, size, total, records}. */
    private static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize, current = Math.max(1, pageNum);
        int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current", current);
        m.put("pages", (all.size() + size - 1) / size);
        m.put("searchCount", true);
        m.put("size", size);
        m.put("total", all.size());
        m.put("records", new ArrayList<>(all.subList(from, to)));
        return m;
    }

    /** The signed-in user's garage (the token decides; a garageId the request names is not trusted). */
    private long garage(Server.Req r) {
        return s.auth.user(r).get("garageId").getAsLong();
    }

    private Goods mine(Server.Req r, long id) {
        Goods g = byId(id);
        return g != null && g.garageId == garage(r) ? g : null;
    }

    private Goods byId(long id) {
        return goods.stream().filter(g -> g.id == id).findFirst().orElse(null);
    }

    JsonObject category(long id) {
        return categories.stream().filter(c -> c.get("id").getAsLong() == id).findFirst().orElse(null);
    }

    private static String name(JsonArray list, long id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject().get("name").getAsString();
        return null;
    }

    private static String trim(String v) { return v == null ? "" : v.trim(); }
}
