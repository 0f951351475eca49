/*
 * Stands in for the mall's back end of the app's own backend (the okhttputils and xUtils URLs of the
 * mall screens: product/..., store/..., trade/shoppingcart/..., trade/front/coupon/...,
 * basic/memFavorites/..., basic/member/loginAfter), which can't be had here. Goods, stores,
 * categories, hot keywords, coupons and flash sales are seeded from stubs/server/data/mall.json, their
 * pictures (plain placeholders) lie in stubs/server/data/mall-images;
 * each member's search history, cart, claimed coupons, favourites, addresses, orders and refund
 * requests live in memory. The member is
 * the signed-in user of the request's Authorization token (Auth); calls that need one answer HTTP
 * 401 without it. Replies use the mall's envelope {code, message, result}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

final class Mall {
    /** One cart line of a member. */
    static final class Line {
        final long id;
        final JsonObject goods, sku;
        int quantity;
        final String createTime;

        Line(long id, JsonObject goods, JsonObject sku, int quantity) {
            this.id = id;
            this.goods = goods;
            this.sku = sku;
            this.quantity = quantity;
            this.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Auth.now()));
        }
    }

    private final Server s;
    private final JsonObject seed;
    final List<JsonObject> goods = new ArrayList<>(), stores = new ArrayList<>(), coupons = new ArrayList<>();
    private final Map<Long, List<String>> history = new ConcurrentHashMap<>();
    private final Map<Long, List<Line>> carts = new ConcurrentHashMap<>();
    private final Map<Long, Set<String>> claimed = new ConcurrentHashMap<>(), followed = new ConcurrentHashMap<>(),
            favourites = new ConcurrentHashMap<>();
    private final Map<Long, List<JsonObject>> addresses = new ConcurrentHashMap<>();
    /**
     * The member's orders, oldest first; each {id, code, scmCode, financialStatus (1 unpaid, 3 paid),
     * logisticsStatus (0 new, 1 paid and waiting to ship, 6 shipped, 9 cancelled, 10 cancelled after pay
     * with a refund request, 15 received), totalActure, paymentType, address, orderLines}. Payment and
     * shipping are outside services: nothing here marks an order paid or shipped.
     */
    final Map<Long, List<JsonObject>> orders = new ConcurrentHashMap<>();
    /** The member's refund requests, oldest first (RefundOrderBean's records plus reReason, reCreateTime, totalActure). */
    private final Map<Long, List<JsonObject>> refunds = new ConcurrentHashMap<>();
    private final AtomicLong lineIds = new AtomicLong(1), addressIds = new AtomicLong(1), orderIds = new AtomicLong(1);

    Mall(Server s, Path data) throws IOException {
        this.s = s;
        seed = Server.readJson(data.resolve("mall.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("goods")) goods.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("stores")) stores.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("coupons")) coupons.add(e.getAsJsonObject());
        Path images = data.resolve("mall-images");
        for (String folder : new String[]{"goods", "store", "category", "nav"}) {
            s.route(folder + "/*", r -> image(images, r.path));
        }
        s.route("basic/member/loginAfter", this::loginAfter);
        s.route("product/mallIndex/getIndexItem", r -> result(200, index(), "成功"));
        s.route("product/mallIndex/getKeyword", r -> result(200, java.util.stream.StreamSupport.stream(seed.getAsJsonArray("keywords").spliterator(), false)
                .map(k -> Map.of("keyword", k.getAsString())).collect(Collectors.toList()), "成功"));
        s.route("product/mallIndex/findHistorySearch", r -> result(200, history(member(r)).stream()
                .map(k -> Map.of("keyword", k)).collect(Collectors.toList()), "成功"));
        s.route("product/mallIndex/setHistorySearch", this::setHistory);
        s.route("product/plp/searchItem", this::search);
        s.route("product/pdp/detail", r -> detail(byId(goods, r.field("skuId") != null ? itemOfSku(r.field("skuId")) : r.field("itemId")), null));
        s.route("product/flashsale/detail", this::flashDetail);
        s.route("product/flashsale/flashSaleList", this::flashSaleList);
        s.route("store/storeFront/getFrontStoreList", this::storeList);
        s.route("store/storeFront/getStoreInfo", this::storeInfo);
        s.route("store/storeFront/getStoreNavigationTree", r -> result(200, Map.of("nodes", tree(r.field("storeId"))), "成功"));
        s.route("store/navigation/getPlatformNavigations", r -> result(200, Map.of("nodes", tree(null)), "成功"));
        s.route("basic/memFavorites/collectionStoreOrItem", this::collect);
        s.route("basic/memFavorites/cancelFavoriteByStoreId", r -> cancel(followed, member(r), r.field("storeId")));
        s.route("basic/memFavorites/cancelFavoriteByItemId", r -> cancel(favourites, member(r), r.field("itemId")));
        s.route("basic/memFavorites/favoriteStoreList", this::favoriteStores);
        s.route("basic/memFavorites/favoriteItemList", this::favoriteItems);
        s.route("trade/shoppingcart/addShoppingcart", this::addToCart);
        s.route("trade/shoppingcart/shoppingCartList", this::cartList);
        s.route("trade/shoppingcart/shoppingcartCount", r -> result(200, cart(member(r)).stream().mapToInt(l -> l.quantity).sum(), "成功"));
        s.route("trade/shoppingcart/updateShoppingcart", this::updateCart);
        s.route("trade/shoppingcart/delShoppingcart", this::deleteFromCart);
        s.route("trade/shoppingcart/getShoppingCartCouponList", r -> result(200, coupons.stream()
                .filter(c -> c.get("storeId").getAsString().equals(r.field("storeId"))).collect(Collectors.toList()), "成功"));
        s.route("trade/front/coupon/getcoupon", this::claimCoupon);
        s.route("basic/memAddress/getMemAddressList", r -> result(200, addresses(member(r)), "成功"));
        s.route("basic/memAddress/insertOrEditMemAddress", this::saveAddress);
        s.route("basic/memAddress/deleteMemAddress", this::deleteAddress);
        s.route("trade/transaction/buyNow/shoppingcart/orderconfirm", this::confirmFromCart);
        s.route("trade/transaction/buyNow/pdp/orderconfirm", this::confirmBuyNow);
        s.route("trade/transaction/createOrder", this::createOrder);
        s.route("trade/payment/toPay", this::toPay);
        s.route("trade/payment/wechat/appPay", this::wechatPay);
        s.route("trade/ActOrd/findAllOrders", this::findOrders);
        s.route("trade/ActOrd/cancleOrder", this::cancelOrder);
        s.route("trade/ActOrd/orderDetail", this::orderDetail);
        s.route("trade/ActOrd/removeOrderByCode", this::removeOrder);
        s.route("trade/ActOrd/confirmReceived", this::confirmReceived);
        s.route("trade/order/reApply/cancleOrderAfterPay", this::cancelAfterPay);
        s.route("trade/refund/findAllRefundOrders", this::refundList);
        s.route("trade/refund/findRefundOrderDetail", this::refundDetail);
        s.route("trade/ActOrd/findOrderNum", this::orderCounts);
        s.route("basic/memFavorites/getRecentFavorite3Item", this::recentFavourites);
        s.route("basic/memCoupon/getMemberCoupon", this::memberCoupons);
    }

    static Map<String, Object> result(int code, Object result, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("result", result);
        return m;
    }

    /** The signed-in member's user id (HTTP 401 without a known token). */
    private long member(Server.Req r) {
        return s.auth.user(r).get("userId").getAsLong();
    }

    private static JsonObject byId(List<JsonObject> list, String id) {
        return list.stream().filter(o -> o.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    private JsonObject store(String id) {
        return byId(stores, id);
    }

    private String itemOfSku(String skuId) {
        for (JsonObject g : goods) {
            for (JsonElement k : g.getAsJsonArray("skus")) {
                if (k.getAsJsonObject().get("id").getAsString().equals(skuId)) return g.get("id").getAsString();
            }
        }
        return null;
    }

    private static boolean flag(JsonObject g, String name) {
        return g.has(name) && g.get(name).getAsBoolean();
    }

    private static int stock(JsonObject g) {
        int n = 0;
        for (JsonElement k : g.getAsJsonArray("skus")) n += k.getAsJsonObject().get("quantity").getAsInt();
        return n;
    }

    /** The picture of a goods, store or category (stubs/server/data/mall-images, one solid placeholder each) on any image host. */
    private static byte[] image(Path images, String path) throws IOException {
        if (!path.matches("[a-z]+/[A-Za-z0-9-]+\\.png")) throw new Server.Status(404, "no such image");
        Path f = images.resolve(path);
        if (!java.nio.file.Files.isRegularFile(f)) throw new Server.Status(404, "no such image");
        return java.nio.file.Files.readAllBytes(f);
    }

    // ---- member, home, keywords ----

    /** The member's mall profile (ShopUserInfoBean; no level for a member outside the purchasing relationship); an unknown token is HTTP 401. */
    private Object loginAfter(Server.Req r) {
        long id = member(r);
        JsonObject levels = seed.getAsJsonObject("levels");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("relationShipLevel", levels.has(String.valueOf(id)) ? levels.get(String.valueOf(id)).getAsString() : null);
        return result(200, m, "成功");
    }

    private Map<String, Object> index() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("banner", goods.stream().filter(g -> flag(g, "banner"))
                .map(g -> Map.of("banner", g.get("image").getAsString(), "itemId", g.get("id").getAsString())).collect(Collectors.toList()));
        m.put("indexCategories", seed.getAsJsonArray("indexCategories"));
        m.put("hotSale", goods.stream().filter(g -> flag(g, "hot"))
                .sorted(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed())
                .map(Mall::tile).collect(Collectors.toList()));
        m.put("recommended", goods.stream().filter(g -> flag(g, "recommended")).map(Mall::tile).collect(Collectors.toList()));
        m.put("indexCouponVos", coupons);
        return m;
    }

    private static Map<String, Object> tile(JsonObject g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("itemId", g.get("id").getAsString());
        m.put("name", g.get("title").getAsString());
        m.put("img", g.get("image").getAsString());
        m.put("listPrice", g.get("listPrice").getAsDouble());
        m.put("itemAccessNum", g.get("itemAccessNum").getAsInt());
        return m;
    }

    private List<String> history(long member) {
        return history.computeIfAbsent(member, k -> new ArrayList<>());
    }

    /** Newest first, each keyword once, at most ten. */
    private Object setHistory(Server.Req r) {
        String k = r.field("keyword") == null ? "" : r.field("keyword").trim();
        if (k.isEmpty()) return result(400, null, "请输入搜索内容");
        List<String> h = history(member(r));
        synchronized (h) {
            h.remove(k);
            h.add(0, k);
            while (h.size() > 10) h.remove(h.size() - 1);
        }
        return result(200, null, "成功");
    }

    // ---- search ----

    /** Goods whose title, keywords or category hold k, in the store, region and price range asked. */
    private Object search(Server.Req r) {
        String k = r.field("k"), storeId = r.field("storeId"), region = r.field("provinceId"), pr = r.field("pr");
        if (region == null) region = r.field("cityCode");
        double min = 0, max = Double.MAX_VALUE;
        if (pr != null && pr.contains("-")) {
            String[] p = pr.split("-", 2);
            if (!p[0].trim().isEmpty()) min = Double.parseDouble(p[0].trim());
            if (!p[1].trim().isEmpty()) max = Double.parseDouble(p[1].trim());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject st = store(g.get("storeId").getAsString());
            double price = g.get("salePrice").getAsDouble();
            if (k != null && !k.isEmpty() && !(g.get("title").getAsString().contains(k) || g.get("category").getAsString().equals(k)
                    || g.getAsJsonArray("keywords").contains(new com.google.gson.JsonPrimitive(k)))) continue;
            if (storeId != null && !storeId.isEmpty() && !storeId.equals(g.get("storeId").getAsString())) continue;
            if (region != null && !region.isEmpty() && !region.equals(st.get("provinceCode").getAsString())
                    && !region.equals(st.get("cityCode").getAsString())) continue;
            if (price < min || price > max) continue;
            found.add(g);
        }
        String sort = r.field("s") == null ? "" : r.field("s");
        Comparator<JsonObject> by;
        if (sort.startsWith("SALE_PRICE")) by = Comparator.comparingDouble(g -> g.get("salePrice").getAsDouble());
        else if (sort.startsWith("SALES") || sort.equals("销量")) by = Comparator.comparingInt(g -> g.get("sales").getAsInt());
        else if (sort.startsWith("LIST_TIME") || sort.equals("新品")) by = Comparator.comparing(g -> g.get("listTime").getAsString());
        else by = Comparator.comparingInt(g -> g.get("itemAccessNum").getAsInt()); // 综合: most viewed first
        if (!sort.endsWith("-ASC") && !sort.equals("价格")) by = by.reversed();
        found.sort(by);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("p", (int) r.longField("p", 1));
        m.put("k", k);
        m.put("s", sort);
        m.put("totalPages", found.isEmpty() ? 0 : 1);
        m.put("totalElements", String.valueOf(found.size()));
        m.put("itemDocs", found.stream().map(this::doc).collect(Collectors.toList()));
        return result(200, m, "成功");
    }

    private Map<String, Object> doc(JsonObject g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.get("id").getAsString());
        m.put("code", g.get("id").getAsString());
        m.put("storeId", g.get("storeId").getAsString());
        m.put("title", g.get("title").getAsString());
        JsonArray img = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("optionImage", g.get("image").getAsString());
        img.add(o);
        m.put("image", img.toString());
        m.put("listPrice", g.get("listPrice").getAsDouble());
        m.put("salePrice", g.get("salePrice").getAsDouble());
        m.put("sales", g.get("sales").getAsInt());
        m.put("stock", stock(g));
        m.put("itemAccessNum", g.get("itemAccessNum").getAsString());
        m.put("keywords", g.getAsJsonArray("keywords"));
        return m;
    }

    // ---- goods details, flash sales ----

    /** GoodsDetailsBeanBean, with the property table and skuJson (a JSON text) that GoodsFragment reads. */
    private Object detail(JsonObject g, JsonObject flash) {
        if (g == null) return result(600, null, "商品不存在或已下架");
        String prop = g.get("property").getAsString();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", g.get("id").getAsString());
        item.put("storeId", g.get("storeId").getAsString());
        item.put("title", g.get("title").getAsString());
        item.put("listPrice", flash == null ? g.get("listPrice").getAsDouble() : flash.get("flashPrice").getAsDouble());
        item.put("salePrice", g.get("salePrice").getAsDouble());
        item.put("sumQuantity", stock(g));
        item.put("itemAccessNum", g.get("itemAccessNum").getAsInt());
        item.put("itemChannel", Map.of("description", g.get("description").getAsString()));
        item.put("itemImages", List.of(Map.of("picUrl", g.get("image").getAsString())));
        Map<String, String> values = new LinkedHashMap<>();
        JsonArray skus = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject(), sku = new JsonObject();
            values.put(k.get("id").getAsString(), k.get("value").getAsString());
            sku.addProperty("id", k.get("id").getAsInt());
            sku.addProperty("properties", "[" + k.get("id").getAsString() + "]"); // GoodsFragment matches "[" + the chosen value's key in pdpPropertiesCommands + "]"
            sku.addProperty("quantity", k.get("quantity").getAsInt());
            skus.add(sku);
        }
        item.put("itemProperties", List.of(Map.of("propertyDisplayName", prop, "propertyValueDisplayValue", String.join(",", values.values()))));
        item.put("pdpPropertiesCommands", List.of(Map.of("propertyName", prop, "propertyValues", values)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("item", item);
        m.put("skuJson", skus.toString());
        if (flash != null) {
            m.put("offerCommand", Map.of("startDate", time(flash.get("startDate").getAsString()),
                    "endDate", time(flash.get("endDate").getAsString())));
        }
        return result(200, m, "成功");
    }

    private static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(s);
        }
    }

    private JsonObject flash(String itemCode) {
        for (JsonElement e : seed.getAsJsonArray("flashSales")) {
            if (e.getAsJsonObject().get("itemCode").getAsString().equals(itemCode)) return e.getAsJsonObject();
        }
        return null;
    }

    private Object flashDetail(Server.Req r) {
        JsonObject f = flash(r.field("itemCode"));
        return f == null ? result(600, null, "秒杀商品不存在") : detail(byId(goods, f.get("itemCode").getAsString()), f);
    }

    /**
     * QGBean: the sale periods (one for each start and end time of the seeded flash sales, by start)
     * and the offers of the period limitId (all periods' when none is asked).
     */
    private Object flashSaleList(Server.Req r) {
        String limitId = r.field("limitId") == null ? "" : r.field("limitId");
        Map<String, Map<String, Object>> periods = new java.util.TreeMap<>();
        List<Object> records = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("flashSales")) {
            JsonObject f = e.getAsJsonObject();
            String start = f.get("startDate").getAsString(), id = start.replaceAll("\\D", "") + "-" + f.get("endDate").getAsString().replaceAll("\\D", "");
            periods.computeIfAbsent(start + id, k -> {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("id", id);
                p.put("name", start.substring(5, 16));
                p.put("startTime", time(start));
                p.put("endTime", time(f.get("endDate").getAsString()));
                p.put("offerCommand", Map.of("groupId", id));
                return p;
            });
            if (!limitId.isEmpty() && !limitId.equals(id)) continue;
            JsonObject g = byId(goods, f.get("itemCode").getAsString());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", g.get("id").getAsString());
            item.put("code", g.get("id").getAsString());
            item.put("itemImages", List.of(Map.of("picUrl", g.get("image").getAsString())));
            Map<String, Object> offer = new LinkedHashMap<>();
            offer.put("groupId", id);
            offer.put("offerItem", Map.of("itemTitle", g.get("title").getAsString()));
            offer.put("offerSkuList", List.of(Map.of("salePrice", String.valueOf(f.get("flashPrice").getAsDouble()))));
            records.add(Map.of("item", item, "offerCommand", offer));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("limitPage", new ArrayList<>(periods.values()));
        m.put("flashPage", Map.of("total", records.size(), "records", records));
        return result(200, m, "成功");
    }

    // ---- stores, categories ----

    /** MainSelectBean: stores whose name holds "name" and (when given) in the region "cityCode". */
    private Object storeList(Server.Req r) {
        String name = r.field("name"), region = r.field("cityCode");
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject st : stores) {
            if (name != null && !st.get("name").getAsString().contains(name)) continue;
            if (region != null && !region.isEmpty() && !region.equals(st.get("provinceCode").getAsString())
                    && !region.equals(st.get("cityCode").getAsString())) continue;
            String id = st.get("id").getAsString();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", st.get("name").getAsString());
            m.put("logo", st.get("logo").getAsString());
            m.put("itemAndImgDtos", goods.stream().filter(g -> g.get("storeId").getAsString().equals(id))
                    .map(g -> Map.of("id", g.get("id").getAsString(), "storeId", id, "picUrl", g.get("image").getAsString()))
                    .collect(Collectors.toList()));
            records.add(m);
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("current", 1);
        p.put("pages", records.isEmpty() ? 0 : 1);
        p.put("size", records.size());
        p.put("total", records.size());
        p.put("records", records);
        return result(200, p, "成功");
    }

    private int followers(String storeId) {
        JsonObject st = store(storeId);
        return st.get("followers").getAsInt() + (int) followed.values().stream().filter(f -> f.contains(storeId)).count();
    }

    private Object storeInfo(Server.Req r) {
        JsonObject st = store(r.field("storeId"));
        if (st == null) return result(600, null, "店铺不存在");
        String id = st.get("id").getAsString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("storeId", id);
        m.put("name", st.get("name").getAsString());
        m.put("logo", st.get("logo").getAsString());
        m.put("followers", followers(id));
        m.put("isFavorite", followed.getOrDefault(member(r), Set.of()).contains(id));
        return result(200, m, "成功");
    }

    /** SellWellBean's three levels: the platform tree, or (for a store) the branches holding its goods. */
    private List<Object> tree(String storeId) {
        Set<String> have = storeId == null ? null : goods.stream().filter(g -> g.get("storeId").getAsString().equals(storeId))
                .map(g -> g.get("category").getAsString()).collect(Collectors.toSet());
        List<Object> out = new ArrayList<>();
        for (JsonElement top : seed.getAsJsonArray("navigations")) {
            JsonObject t = top.getAsJsonObject().deepCopy();
            JsonArray mids = new JsonArray();
            for (JsonElement mid : t.getAsJsonArray("nodes")) {
                JsonObject m = mid.getAsJsonObject();
                JsonArray leaves = new JsonArray();
                for (JsonElement leaf : m.getAsJsonArray("nodes")) {
                    if (have == null || have.contains(leaf.getAsJsonObject().get("name").getAsString())) leaves.add(leaf);
                }
                m.add("nodes", leaves);
                if (leaves.size() > 0) mids.add(m);
            }
            t.add("nodes", mids);
            if (mids.size() > 0) out.add(t);
        }
        return out;
    }

    // ---- favourites ----

    private Set<String> set(Map<Long, Set<String>> map, long member) {
        return map.computeIfAbsent(member, k -> new LinkedHashSet<>());
    }

    /** JSON {storeId} follows a store, {itemId} collects goods. */
    private Object collect(Server.Req r) {
        long member = member(r);
        String storeId = r.field("storeId"), itemId = r.field("itemId");
        if (storeId != null && store(storeId) != null) {
            set(followed, member).add(storeId);
            return result(200, null, "关注成功");
        }
        if (itemId != null && byId(goods, itemId) != null) {
            set(favourites, member).add(itemId);
            return result(200, null, "收藏成功");
        }
        return result(400, null, "收藏对象不存在");
    }

    private Object cancel(Map<Long, Set<String>> map, long member, String id) {
        return set(map, member).remove(id) ? result(200, null, "取消成功") : result(400, null, "未收藏");
    }

    private Object favoriteStores(Server.Req r) {
        return result(200, set(followed, member(r)).stream().map(this::store).map(st -> Map.of("storeId", st.get("id").getAsString(),
                "storeName", st.get("name").getAsString(), "storeImg", st.get("logo").getAsString())).collect(Collectors.toList()), "成功");
    }

    private Object favoriteItems(Server.Req r) {
        return result(200, set(favourites, member(r)).stream().map(id -> byId(goods, id)).map(g -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("itemId", g.get("id").getAsString());
            m.put("itemImg", g.get("image").getAsString());
            m.put("title", g.get("title").getAsString());
            m.put("salePrice", g.get("salePrice").getAsDouble());
            return m;
        }).collect(Collectors.toList()), "成功");
    }

    // ---- cart, coupons ----

    private List<Line> cart(long member) {
        return carts.computeIfAbsent(member, k -> new ArrayList<>());
    }

    /** JSON {skuIdArray, skuQtyArray}: adds each sku (to its line when already in the cart), within stock. */
    private Object addToCart(Server.Req r) {
        List<Line> cart = cart(member(r));
        JsonArray ids = r.json.getAsJsonObject().getAsJsonArray("skuIdArray"), qty = r.json.getAsJsonObject().getAsJsonArray("skuQtyArray");
        synchronized (cart) {
            for (int i = 0; i < ids.size(); i++) {
                String skuId = ids.get(i).getAsString();
                int q = qty.get(i).getAsInt();
                JsonObject g = byId(goods, itemOfSku(skuId));
                if (g == null || q < 1) return result(400, null, "商品不存在");
                JsonObject sku = null;
                for (JsonElement k : g.getAsJsonArray("skus")) if (k.getAsJsonObject().get("id").getAsString().equals(skuId)) sku = k.getAsJsonObject();
                Line line = cart.stream().filter(l -> l.sku.get("id").getAsString().equals(skuId)).findFirst().orElse(null);
                int total = q + (line == null ? 0 : line.quantity);
                if (total > sku.get("quantity").getAsInt()) return result(400, null, "库存不足");
                if (line == null) cart.add(new Line(lineIds.getAndIncrement(), g, sku, q));
                else line.quantity = total;
            }
        }
        return result(200, null, "加入购物车成功");
    }

    /** The cart grouped by store, in the order the stores first came in. */
    private Object cartList(Server.Req r) {
        long member = member(r);
        Map<String, List<Map<String, Object>>> byStore = new LinkedHashMap<>();
        for (Line l : new ArrayList<>(cart(member))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(l.id));
            m.put("memberId", String.valueOf(member));
            m.put("storeId", l.goods.get("storeId").getAsString());
            m.put("skuId", l.sku.get("id").getAsString());
            m.put("createTime", l.createTime);
            m.put("itemTitle", l.goods.get("title").getAsString());
            m.put("imageUrl", l.goods.get("image").getAsString());
            m.put("salePropertyValues", l.sku.get("value").getAsString());
            m.put("quantity", l.quantity);
            m.put("salePrice", l.goods.get("salePrice").getAsDouble());
            byStore.computeIfAbsent(l.goods.get("storeId").getAsString(), k -> new ArrayList<>()).add(m);
        }
        Set<String> mine = set(claimed, member);
        List<Object> stores = new ArrayList<>();
        byStore.forEach((id, lines) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            boolean open = coupons.stream().anyMatch(c -> c.get("storeId").getAsString().equals(id) && !mine.contains(c.get("uniqueId").getAsString()));
            m.put("canRecieveCoupon", open ? 1 : 0);
            m.put("storeInfoVo", Map.of("name", store(id).get("name").getAsString()));
            m.put("shoppingCartLineDtos", lines);
            stores.add(m);
        });
        return result(200, Map.of("shoppingCartDto", Map.of("storeShoppingCartLineDtos", stores)), "成功");
    }

    /** JSON UpdateShoppingCArtsInfo: sets the quantity of the member's line "id", within stock. */
    private Object updateCart(Server.Req r) {
        long id = r.longField("id", -1), q = r.longField("quantity", 0);
        Line line = cart(member(r)).stream().filter(l -> l.id == id).findFirst().orElse(null);
        if (line == null) return result(400, null, "购物车中没有该商品");
        if (q < 1) return result(400, null, "数量不能少于1件");
        if (q > line.sku.get("quantity").getAsInt()) return result(400, null, "库存不足");
        line.quantity = (int) q;
        return result(200, null, "修改成功");
    }

    private Object deleteFromCart(Server.Req r) {
        String skuId = r.field("skuId");
        List<Line> cart = cart(member(r));
        synchronized (cart) {
            return cart.removeIf(l -> l.sku.get("id").getAsString().equals(skuId))
                    ? result(200, null, "删除成功") : result(400, null, "购物车中没有该商品");
        }
    }

    /** A member claims each coupon once; a second claim answers 500 with the reason (as the cart shows it). */
    private Object claimCoupon(Server.Req r) {
        String uid = r.field("uniqueId"), storeId = r.field("storeId");
        JsonObject c = coupons.stream().filter(o -> o.get("uniqueId").getAsString().equals(uid)
                && o.get("storeId").getAsString().equals(storeId)).findFirst().orElse(null);
        if (c == null) return result(500, null, "优惠券不存在");
        return set(claimed, member(r)).add(uid) ? result(200, null, "领取成功") : result(500, null, "您已领取过该优惠券");
    }

    /** The coupons the member has claimed (for the my-coupons screen). */
    List<JsonObject> claimedCoupons(long member) {
        Set<String> mine = set(claimed, member);
        return coupons.stream().filter(c -> mine.contains(c.get("uniqueId").getAsString())).collect(Collectors.toList());
    }

    // ---- shipping addresses ----

    List<JsonObject> addresses(long member) {
        return addresses.computeIfAbsent(member, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds the address (no id) or replaces the member's address of that id; a default one clears the others' flag. */
    private Object saveAddress(Server.Req r) {
        long m = member(r);
        List<JsonObject> list = addresses(m);
        JsonObject a = r.json.getAsJsonObject().deepCopy();
        for (String f : new String[]{"firstName", "mobile", "province", "address"}) {
            if (!a.has(f) || a.get(f).isJsonNull() || a.get(f).getAsString().trim().isEmpty()) return result(400, null, "地址信息不完整");
        }
        synchronized (list) {
            JsonObject old = a.has("id") && !a.get("id").isJsonNull() ? byId(list, a.get("id").getAsString()) : null;
            if (a.has("id") && !a.get("id").isJsonNull() && old == null) return result(400, null, "地址不存在");
            if (old == null) a.addProperty("id", String.valueOf(addressIds.getAndIncrement()));
            a.addProperty("memberId", String.valueOf(m));
            if (flag(a, "defalutFlag")) for (JsonObject o : list) o.addProperty("defalutFlag", false);
            if (old == null) list.add(a);
            else list.set(list.indexOf(old), a);
        }
        return result(200, null, "成功");
    }

    private Object deleteAddress(Server.Req r) {
        List<JsonObject> list = addresses(member(r));
        synchronized (list) {
            JsonObject a = byId(list, String.valueOf(r.field("id")));
            if (a == null) return result(400, null, "地址不存在");
            list.remove(a);
        }
        return result(200, null, "成功");
    }

    // ---- confirm, create and pay orders ----

    private JsonObject defaultAddress(long member) {
        List<JsonObject> list = addresses(member);
        synchronized (list) {
            return list.stream().filter(a -> flag(a, "defalutFlag")).findFirst().orElse(list.isEmpty() ? null : list.get(0));
        }
    }

    /** JSON ShoppingCartIdbean: the member's chosen cart lines by store, their total and the default address. */
    private Object confirmFromCart(Server.Req r) {
        long member = member(r);
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement e : r.json.getAsJsonObject().getAsJsonArray("shoppingCartIds")) if (!e.getAsString().isEmpty()) ids.add(e.getAsString());
        Map<String, List<Map<String, Object>>> byStore = new LinkedHashMap<>();
        for (Line l : new ArrayList<>(cart(member))) {
            if (ids.contains(String.valueOf(l.id))) byStore.computeIfAbsent(l.goods.get("storeId").getAsString(), k -> new ArrayList<>()).add(confirmLine(l.goods, l.sku, l.quantity));
        }
        if (byStore.isEmpty()) return result(400, null, "请选择需要结算的商品");
        return confirmation(member, byStore);
    }

    /** JSON MallConfirmOrderInfo: one sku bought now (not from the cart), within stock, with the default address. */
    private Object confirmBuyNow(Server.Req r) {
        JsonObject in = r.json.getAsJsonObject();
        String skuId = in.has("skuId") ? in.get("skuId").getAsString() : null;
        JsonObject g = byId(goods, itemOfSku(skuId));
        int q = in.has("quantity") ? in.get("quantity").getAsInt() : 0;
        if (g == null || q < 1) return result(400, null, "商品不存在");
        JsonObject sku = null;
        for (JsonElement k : g.getAsJsonArray("skus")) if (k.getAsJsonObject().get("id").getAsString().equals(skuId)) sku = k.getAsJsonObject();
        if (q > sku.get("quantity").getAsInt()) return result(400, null, "库存不足");
        Map<String, List<Map<String, Object>>> byStore = new LinkedHashMap<>();
        byStore.put(g.get("storeId").getAsString(), List.of(confirmLine(g, sku, q)));
        return confirmation(member(r), byStore);
    }

    private static Map<String, Object> confirmLine(JsonObject goods, JsonObject sku, int quantity) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("skuId", sku.get("id").getAsString());
        m.put("storeId", goods.get("storeId").getAsString());
        m.put("itemTitle", goods.get("title").getAsString());
        m.put("imageUrl", goods.get("image").getAsString());
        m.put("salePropertyValues", sku.get("value").getAsString());
        m.put("quantity", quantity);
        m.put("listPrice", goods.get("salePrice").getAsDouble());
        return m;
    }

    /** OrderConfirmBean: the lines by store, their total and the member's default address. */
    private Object confirmation(long member, Map<String, List<Map<String, Object>>> byStore) {
        double total = 0;
        List<Object> stores = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byStore.entrySet()) {
            for (Map<String, Object> l : e.getValue()) total += (Integer) l.get("quantity") * (Double) l.get("listPrice");
            stores.add(Map.of("storeInfoVo", Map.of("name", store(e.getKey()).get("name").getAsString()), "shoppingCartLineDtos", e.getValue()));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currentPayAmount", total);
        m.put("currentPayAllScoreAmount", total);
        JsonObject a = defaultAddress(member);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("shippingAddress", a);
        vo.put("defaultMemberAddress", a == null ? null : Map.of("memberId", String.valueOf(member)));
        m.put("shippingAddressVo", vo);
        m.put("storeShoppingCartLineDtos", stores);
        return result(200, m, "成功");
    }

    /** JSON CreateOrderInfo: one order of the lines to the member's address; the ordered lines leave the cart. */
    private Object createOrder(Server.Req r) {
        long member = member(r);
        JsonObject in = r.json.getAsJsonObject();
        JsonObject address = in.has("shppingAddressId") && !in.get("shppingAddressId").isJsonNull()
                ? byId(addresses(member), in.get("shppingAddressId").getAsString()) : null;
        if (address == null) return result(400, null, "收货地址不存在");
        JsonArray lines = new JsonArray();
        double total = 0;
        List<Line> cart = cart(member);
        for (JsonElement e : in.getAsJsonArray("orderLines")) {
            JsonObject l = e.getAsJsonObject();
            String skuId = l.get("skuId").getAsString();
            JsonObject g = byId(goods, itemOfSku(skuId));
            if (g == null) return result(400, null, "商品不存在");
            JsonObject sku = null;
            for (JsonElement k : g.getAsJsonArray("skus")) if (k.getAsJsonObject().get("id").getAsString().equals(skuId)) sku = k.getAsJsonObject();
            int q = l.get("quantity").getAsInt();
            JsonObject line = new JsonObject();
            line.addProperty("skuId", skuId);
            line.addProperty("itemId", g.get("id").getAsString());
            line.addProperty("storeId", g.get("storeId").getAsString());
            line.addProperty("itemName", g.get("title").getAsString());
            line.addProperty("itemImg", g.get("image").getAsString());
            line.addProperty("propertiesValue", sku.get("value").getAsString());
            line.addProperty("quantity", q);
            line.addProperty("salePrice", g.get("salePrice").getAsDouble());
            lines.add(line);
            total += q * g.get("salePrice").getAsDouble();
            synchronized (cart) {
                cart.removeIf(c -> c.sku.get("id").getAsString().equals(skuId));
            }
        }
        if (lines.size() == 0) return result(400, null, "没有要购买的商品");
        JsonObject o = new JsonObject();
        String code = String.format("M%s%04d", new SimpleDateFormat("yyyyMMdd").format(new Date(Auth.now())), orderIds.getAndIncrement());
        o.addProperty("id", code);
        o.addProperty("code", code);
        o.addProperty("scmCode", code);
        o.addProperty("financialStatus", 1);
        o.addProperty("logisticsStatus", 0);
        o.addProperty("totalActure", total);
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Auth.now())));
        o.add("address", address.deepCopy());
        o.add("orderLines", lines);
        orders.computeIfAbsent(member, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(o);
        return result(200, Map.of("scmCode", code), "成功");
    }

    JsonObject order(long member, String code) {
        List<JsonObject> list = orders.getOrDefault(member, List.of());
        synchronized (list) {
            return list.stream().filter(o -> o.get("code").getAsString().equals(code)).findFirst().orElse(null);
        }
    }

    /** The member's unpaid order by code: the WeChat app-pay step to go to next. */
    private Object toPay(Server.Req r) {
        JsonObject o = order(member(r), r.field("orderCode"));
        if (o == null) return result(400, null, "订单不存在");
        if (!unpaid(o)) return result(400, null, "订单已支付或已取消");
        o.addProperty("paymentType", (int) r.longField("paymentType", 4));
        return result(200, Map.of("redirectUrl", "/payment/wechat/appPay", "subOrdinate", o.get("code").getAsString()), "成功");
    }

    /**
     * The WeChat app-pay command for the order (a billing service: the pay always stays unpaid here).
     */
    private Object wechatPay(Server.Req r) {
        JsonObject o = order(member(r), r.field("subOrdinate"));
        if (o == null) return result(400, null, "订单不存在");
        if (!unpaid(o)) return result(400, null, "订单已支付或已取消");
        // The prepay id is built here from the clock and the order code. WeChat Pay itself issues
        // prepay ids only from its own order API.
        String prepay = "wx" + Long.toHexString(Auth.now()) + o.get("code").getAsString();
        Map<String, Object> cmd = new LinkedHashMap<>();
        // The nonce comes from Math.random's bits, so it changes on every call, even for the same
        // order.
        cmd.put("nonceStr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        cmd.put("timeStamp", String.valueOf(Auth.now() / 1000));
        cmd.put("packAge", "Sign=WXPay");
        // paySign is the hex String.hashCode of the prepay id plus the nonce. WeChat Pay expects a
        // signature over the pay fields made with the merchant's key, so the WeChat client will
        // not accept this command as a real payment.
        cmd.put("paySign", Integer.toHexString((prepay + cmd.get("nonceStr")).hashCode()));
        Map<String, Object> m = new LinkedHashMap<>();
        // appId and partnerId are fixed texts, not a registered WeChat app id and merchant id.
        m.put("appId", "YOUR_WECHAT_APP_ID");
        m.put("partnerId", "stand-in");
        m.put("prePayId", prepay);
        m.put("wechatAppPayCommand", cmd);
        return result(200, m, "成功");
    }

    private static boolean unpaid(JsonObject o) {
        return o.get("financialStatus").getAsInt() == 1 && o.get("logisticsStatus").getAsInt() <= 1;
    }

    /** orderType: 1 all, 2 to pay, 4 paid and to ship, 3 shipped, 5 completed; newest first. */
    private Object findOrders(Server.Req r) {
        String type = r.field("orderType") == null ? "1" : r.field("orderType");
        List<JsonObject> all = new ArrayList<>(orders.getOrDefault(member(r), List.of()));
        java.util.Collections.reverse(all);
        List<JsonObject> shown = all.stream().filter(o -> {
            int f = o.get("financialStatus").getAsInt(), l = o.get("logisticsStatus").getAsInt();
            switch (type) {
                case "2": return unpaid(o);
                case "4": return f == 3 && (l == 1 || l == 3 || l == 4 || l == 5);
                case "3": return f == 3 && l == 6;
                case "5": return l == 15;
                default: return true;
            }
        }).collect(Collectors.toList());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", 1);
        page.put("pages", 1);
        page.put("size", shown.size());
        page.put("total", shown.size());
        page.put("records", shown);
        return result(200, Map.of("orders", page), "成功");
    }

    /** Cancels the member's unpaid order. */
    private Object cancelOrder(Server.Req r) {
        JsonObject o = order(member(r), r.field("orderCode"));
        if (o == null) return result(400, null, "订单不存在");
        if (!unpaid(o)) return result(400, null, "订单已支付，不能直接取消");
        o.addProperty("logisticsStatus", 9);
        o.addProperty("cancelReason", r.field("reason"));
        return result(200, null, "取消成功");
    }

    private static boolean toShip(JsonObject o) {
        int l = o.get("logisticsStatus").getAsInt();
        return o.get("financialStatus").getAsInt() == 3 && (l == 1 || l == 3 || l == 4 || l == 5);
    }

    /** OrderDetailsBean: the member's order "id" with its state in words and its shipping address. */
    private Object orderDetail(Server.Req r) {
        JsonObject o = order(member(r), r.field("id"));
        if (o == null) return result(400, null, "订单不存在");
        JsonObject vo = o.deepCopy();
        vo.add("shippingAddress", vo.remove("address"));
        int l = o.get("logisticsStatus").getAsInt();
        String tips = unpaid(o) ? "等待买家付款" : toShip(o) ? "买家已付款，等待卖家发货" : l == 6 ? "卖家已发货"
                : l == 15 ? "交易完成" : l == 10 ? "订单已取消，退款处理中" : "订单已取消";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("displayOrderStatusTips", tips);
        m.put("orderVo", vo);
        return result(200, m, "成功");
    }

    /** Deletes the member's cancelled or completed order. */
    private Object removeOrder(Server.Req r) {
        List<JsonObject> list = orders.getOrDefault(member(r), List.of());
        JsonObject o = order(member(r), r.field("code"));
        if (o == null) return result(400, null, "订单不存在");
        int l = o.get("logisticsStatus").getAsInt();
        if (l != 9 && l != 10 && l != 15) return result(400, null, "订单未完成，不能删除");
        list.remove(o);
        return result(200, null, "删除成功");
    }

    /** The member confirms receipt of a shipped order: it is complete. */
    private Object confirmReceived(Server.Req r) {
        JsonObject o = order(member(r), r.field("orderCode"));
        if (o == null) return result(400, null, "订单不存在");
        if (o.get("financialStatus").getAsInt() != 3 || o.get("logisticsStatus").getAsInt() != 6) return result(400, null, "订单未发货");
        o.addProperty("logisticsStatus", 15);
        return result(200, null, "确认收货成功");
    }

    /** JSON CancelOrderInfo: cancels the member's paid, unshipped order and files its refund request. */
    private Object cancelAfterPay(Server.Req r) {
        long member = member(r);
        JsonObject in = r.json.getAsJsonObject();
        JsonObject o = order(member, in.has("orderCode") ? in.get("orderCode").getAsString() : null);
        if (o == null) return result(400, null, "订单不存在");
        if (!toShip(o)) return result(400, null, "该订单不能申请退款");
        o.addProperty("logisticsStatus", 10);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Auth.now()));
        JsonObject f = new JsonObject();
        f.addProperty("orderCode", o.get("code").getAsString());
        f.addProperty("reCode", "R" + o.get("code").getAsString());
        f.addProperty("reType", in.has("refundType") ? in.get("refundType").getAsInt() : 1);
        f.addProperty("reStatus", 1);
        f.addProperty("type", 1);
        f.addProperty("financialStatus", 3);
        f.add("orderLines", o.get("orderLines").deepCopy());
        f.addProperty("reReason", in.has("refundReason") && !in.get("refundReason").isJsonNull() ? in.get("refundReason").getAsString() : "");
        f.addProperty("reCreateTime", now);
        f.addProperty("totalActure", o.get("totalActure").getAsDouble());
        refunds.computeIfAbsent(member, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(f);
        return result(200, null, "申请成功");
    }

    /** RefundOrderBean's page: the member's refund requests, newest first. */
    private Object refundList(Server.Req r) {
        List<JsonObject> all = new ArrayList<>(refunds.getOrDefault(member(r), List.of()));
        java.util.Collections.reverse(all);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", 1);
        page.put("pages", 1);
        page.put("size", all.size());
        page.put("total", all.size());
        page.put("records", all);
        return result(200, page, "成功");
    }

    private Object refundDetail(Server.Req r) {
        String reCode = r.field("reCode");
        return new ArrayList<>(refunds.getOrDefault(member(r), List.of())).stream().filter(f -> f.get("reCode").getAsString().equals(reCode))
                .findFirst().<Object>map(f -> result(200, f, "成功")).orElse(result(400, null, "退款单不存在"));
    }

    /** AllOrdersNumBean: the member's orders to pay, to ship, to receive, and refunds under way. */
    private Object orderCounts(Server.Req r) {
        long member = member(r);
        List<JsonObject> all = new ArrayList<>(orders.getOrDefault(member, List.of()));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("waitPayCount", all.stream().filter(Mall::unpaid).count());
        m.put("waitSendCount", all.stream().filter(Mall::toShip).count());
        m.put("waitReciveCount", all.stream().filter(o -> o.get("financialStatus").getAsInt() == 3 && o.get("logisticsStatus").getAsInt() == 6).count());
        m.put("waitBackCount", new ArrayList<>(refunds.getOrDefault(member, List.of())).stream().filter(f -> f.get("reStatus").getAsInt() == 1).count());
        return result(200, m, "成功");
    }

    /** The member's three goods collected last, newest first. */
    private Object recentFavourites(Server.Req r) {
        List<String> ids = new ArrayList<>(set(favourites, member(r)));
        java.util.Collections.reverse(ids);
        return result(200, ids.stream().limit(3).map(id -> Map.of("itemId", id, "itemImg", byId(goods, id).get("image").getAsString()))
                .collect(Collectors.toList()), "成功");
    }

    /** MemberGouponBean: the member's claimed coupons, unused (still valid) or expired (past their end date); none is used here. */
    private Object memberCoupons(Server.Req r) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Auth.now()));
        List<Object> unused = new ArrayList<>(), over = new ArrayList<>();
        for (JsonObject c : claimedCoupons(member(r))) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("name", c.get("condition").getAsString());
            d.put("amount", c.get("amount").getAsString());
            d.put("date", c.get("startDate").getAsString() + "至" + c.get("endDate").getAsString());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mDescription", d);
            m.put("couponCode", List.of(Map.of("storeId", c.get("storeId").getAsString(), "uniqueId", c.get("uniqueId").getAsString())));
            (c.get("endDate").getAsString().compareTo(today) < 0 ? over : unused).add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("couponsUnUsed", unused);
        m.put("couponsUsed", List.of());
        m.put("couponsOver", over);
        return result(200, m, "成功");
    }
}
