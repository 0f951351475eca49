/*
 * Stands in for the drivers' order back ends (Conn.Service_Path form posts, Conn.TestServer JSON) of
 * the app's own backend, which can't be had here: fault and vehicle types, garage search and
 * details, the driver's orders (submit, cancel with a reason, wait, accepted). Garages are the
 * seeded ones of Belrivel (s.belrivel); fault types, vehicle types, cities, cancel reasons and one
 * accepted order are seeded from stubs/server/data/driver-orders.json; orders live in memory.
 * Envelopes as in Belrivel: old {"status", "msg", ...}, new {"code", "message", "result"}.
 * An order's "code" is its rescue number (recueno) on the old back end.
 * Status: 1 waiting, 2 accepted, 6 cancelled by the driver, 7 closed (no garage answered).
 * Also the security deposit (pay/addBail and its WeChat/Alipay trades: never paid), the warranty claim
 * (guarant), the ended orders' old detail and the old evaluation of a completed order.
 */
package stubserver;

import static stubserver.Belrivel.NEW;
import static stubserver.Belrivel.OLD;
import static stubserver.Belrivel.coordinate;
import static stubserver.Belrivel.distanceText;
import static stubserver.Belrivel.metres;
import static stubserver.Belrivel.newResult;
import static stubserver.Belrivel.oldFail;
import static stubserver.Belrivel.oldOk;
import static stubserver.Belrivel.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves the driver app's order, garage, evaluation, deposit and warranty calls from the seeded
 * JSON and in-memory maps; its pay replies (weChatPay and trade) carry parameters that are not
 * signed with any merchant key, unlike those WeChat Pay and Alipay hand out, so they are shaped
 * like real pay commands but are not valid ones.
 */
final class DriverOrders {
    private final Server s;
    private final JsonObject seed;
    /** Orders by code (recueno), in creation order. */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(9100);
    /** Payments begun (subOrdinate → order code). Nothing here ever pays: every order stays unpaid. */
    final Map<String, String> payments = new ConcurrentHashMap<>();
    /** Garage evaluations, newest first. */
    final List<JsonObject> evaluations = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The fault form's photo upload host (no Authorization header; reply {code, message, result: url}). */
    static final String UPLOAD_HOST = "upload.example";
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    DriverOrders(Server s, Path data) throws IOException {
        this.s = s;
        seed = Server.readJson(data.resolve("driver-orders.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("evaluations")) evaluations.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            orders.put(o.get("code").getAsString(), o);
        }
        s.route(NEW + "dic/repairProject", r -> newResult(200, seed.getAsJsonArray("faults"), "成功"));
        s.route(NEW + "dic/vehicleType", r -> newResult(200, seed.getAsJsonArray("vehicleTypes"), "成功"));
        s.route(NEW + "garage/searchGaragePageQuery", this::search);
        s.route(NEW + "garage/info", this::info);
        s.route(NEW + "driver/order/submit", this::submit);
        s.route(NEW + "driver/order/pageQuery", this::pageQuery);
        s.route(NEW + "driver/order/detail", this::detail);
        s.route(OLD + "order/driverComplainReason", r -> {
            Map<String, Object> reply = oldOk("成功");
            reply.put("data", seed.getAsJsonArray("complainReasons"));
            return reply;
        });
        s.route(OLD + "order/saveDriverComplain", this::complain);
        s.route(NEW + "payment/toPay", this::toPay);
        s.route(NEW + "weChat/pay", this::weChatPay);
        s.route(NEW + "dic/getAllKeyword", r -> newResult(200, seed.getAsJsonArray("keywords"), "成功"));
        s.route(NEW + "driver/order/saveRescueEvaluate", this::saveEvaluate);
        s.route(UPLOAD_HOST + "/opc/auth/uploadFile", this::upload);
        s.route("driverFiles/*", r -> {
            byte[] f = files.get(r.path.substring(12));
            if (f == null) throw new Server.Status(404, "no such file");
            return f;
        });
        s.route(OLD + "garage/recommendGarage", this::recommend);
        s.route(OLD + "dic/getCity", this::cities);
        s.route(OLD + "garage/getDetailGarage", this::detailGarage);
        s.route(OLD + "evaluate", this::evaluations);
        s.route(OLD + "evaluate/evaluateGarage", this::evaluateGarage);
        s.route(OLD + "evaluate/deleteEvaluate", this::deleteEvaluate);
        s.route(OLD + "order/driverCancelreason", this::cancelReasons);
        s.route(OLD + "order/driverCancel", this::cancel);
        s.route(OLD + "order/driverReceiveOrderDetail", this::receivedDetail);
        s.route(OLD + "order/getUnfinishOrder", this::unfinished);
        s.route(OLD + "order/waitingorders", this::waiting);
        s.route(OLD + "order/recommendGarage", this::recommendMore);
        s.route(OLD + "order/closeOrder", this::close);
        s.route(OLD + "order/reissueOrder", this::reissue);
        s.route(OLD + "order/driverOrderDetail", this::endedDetail);
        s.route(OLD + "evaluate/getEvaluateConfigInfo", this::evaluateConfig);
        s.route(OLD + "evaluate/evaluateOrder", this::evaluateOrder);
        s.route(OLD + "guarant/getOrderParts", this::orderParts);
        s.route(OLD + "guarant", this::guarant);
        s.route(OLD + "pay/addBail", this::addBail);
        s.route(OLD + "weChat/pay", r -> trade(r, false));
        s.route(OLD + "alipay", r -> trade(r, true));
        s.route(OLD + "wxPay/queryOrder", this::queryTrade);
        s.route(OLD + "alipay/queryOrder", this::queryTrade);
    }

    // ---- helpers ----

    private JsonObject garage(String id) {
        for (JsonObject g : s.belrivel.garages) if (g.get("id").getAsString().equals(id)) return g;
        return s.repairShop == null ? null : s.repairShop.asGarage(id); // a certified shop that took the order
    }

    private JsonObject city(String key) {
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("code").getAsString().equals(key) || c.get("name").getAsString().equals(key)) return c;
        }
        return null;
    }

    /** Times as both sides' screens show them, in the one time zone of the device and the shop's copies. */
    private static final java.time.format.DateTimeFormatter TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The order named by the request's recueno, owned by its userId when one is sent; else null. */
    private JsonObject ownOrder(Server.Req r) {
        JsonObject o = orders.get(String.valueOf(r.field("recueno")));
        String uid = r.field("userId");
        return o == null || (uid != null && !uid.equals(str(o, "userId"))) ? null : o;
    }

    // ---- new back end ----

    /** Garages whose name holds garageName, in the city cityName when it is known, nearest first. */
    private Object search(Server.Req r) {
        String name = r.field("garageName") == null ? "" : r.field("garageName").trim();
        if (name.isEmpty()) return newResult(400, null, "搜索关键字不能为空");
        Double lng = coordinate(r.field("coordinateX")), lat = coordinate(r.field("coordinateY"));
        if (lng == null || lat == null) return newResult(400, null, "缺少位置信息");
        JsonObject city = r.field("cityName") == null ? null : city(r.field("cityName"));
        List<Map<String, Object>> records = new ArrayList<>();
        for (Belrivel.Near n : s.belrivel.byDistance(lng, lat)) {
            JsonObject g = n.garage();
            if (!g.get("name").getAsString().contains(name)) continue;
            if (city != null && !city.get("code").getAsString().equals(g.get("cityCode").getAsString())) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.get("id").getAsString());
            m.put("garageName", g.get("name").getAsString());
            m.put("address", g.get("address").getAsString());
            m.put("distance", distanceText(n.metres()));
            m.put("coordinateX", g.get("lng").getAsString());
            m.put("coordinateY", g.get("lat").getAsString());
            m.put("cityCode", g.get("cityCode").getAsString());
            m.put("adcode", g.get("adCode").getAsString());
            JsonObject c = city(g.get("cityCode").getAsString());
            m.put("provinceName", c == null ? "" : c.get("province").getAsString());
            m.put("majorProjectArray", g.getAsJsonArray("projects"));
            records.add(m);
        }
        return newResult(200, page(records, r.longField("pageNum", 1), r.longField("pageSize", 10)), "成功");
    }

    /** One garage, with its distance from coordinateX (lng) / coordinateY (lat); isRest as the details read it: 1 open, else resting. */
    private Object info(Server.Req r) {
        JsonObject g = garage(String.valueOf(r.field("garageId")));
        if (g == null) return newResult(404, null, "修理厂不存在");
        Double lng = coordinate(r.field("coordinateX")), lat = coordinate(r.field("coordinateY"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.get("id").getAsString());
        m.put("garageName", g.get("name").getAsString());
        m.put("address", g.get("address").getAsString());
        m.put("coordinateX", g.get("lng").getAsString());
        m.put("coordinateY", g.get("lat").getAsString());
        m.put("distance", lng == null || lat == null ? ""
                : distanceText(metres(lat, lng, g.get("lat").getAsDouble(), g.get("lng").getAsDouble())));
        m.put("startTime", seed.getAsJsonObject("hours").get("start").getAsString());
        m.put("endTime", seed.getAsJsonObject("hours").get("end").getAsString());
        m.put("evaluateCounts", String.valueOf(evaluationsOf(g.get("id").getAsString()).size()));
        m.put("majorModelsNameStr", g.get("models").getAsString());
        m.put("isRest", g.get("isRest").getAsInt() == 0 ? 1 : 0);
        m.put("majorProjectArray", g.getAsJsonArray("projects"));
        return newResult(200, m, "成功");
    }

    /** A new order of the signed-in driver: plate and position needed; garageId optional. */
    private Object submit(Server.Req r) {
        JsonObject user = s.auth.user(r);
        String plate = r.field("vehicleNo") == null ? "" : r.field("vehicleNo").trim();
        if (plate.isEmpty()) return newResult(400, null, "请输入车牌号");
        if (coordinate(r.field("coordinateX")) == null || coordinate(r.field("coordinateY")) == null)
            return newResult(400, null, "缺少位置信息");
        String garageId = r.field("garageId");
        if (garageId != null && garage(garageId) == null) return newResult(404, null, "修理厂不存在");
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        long id = nextId.incrementAndGet();
        String code = "R" + LocalDate.now().toString().replace("-", "") + id;
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("code", code);
        o.addProperty("status", 1);
        o.addProperty("userId", user.get("userId").getAsString());
        o.addProperty("mobile", r.field("memberMobile"));
        o.addProperty("vehicleNo", plate);
        o.addProperty("vehicleTypeId", r.field("vehicleTypeId"));
        o.addProperty("garageId", garageId);
        o.add("faults", body.has("faults") ? body.get("faults") : new JsonArray());
        JsonArray imgs = new JsonArray();
        for (String k : new String[] {"imgOne", "imgTwo", "imgThree"}) {
            String v = r.field(k);
            if (v != null && !v.isEmpty()) imgs.add(v);
        }
        o.add("images", imgs);
        for (String k : new String[] {"coordinateX", "coordinateY", "address", "city", "province", "district"})
            o.addProperty(k, r.field(k));
        o.addProperty("createTime", Auth.now());
        orders.put(code, o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(id));
        m.put("code", code);
        return newResult(200, m, "发起成功");
    }

    /** The first multipart part named "file" is kept; the reply is its URL on this host. */
    private Object upload(Server.Req r) {
        String type = String.valueOf(r.header("Content-Type"));
        int b = type.indexOf("boundary=");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        if (b >= 0) {
            String sep = "--" + type.substring(b + 9).replace("\"", "");
            for (String part : body.split(java.util.regex.Pattern.quote(sep))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
                if (end < 0 || !part.substring(0, end).contains("name=\"file\"") || !m.find()) continue;
                byte[] content = part.substring(end + 4, Math.max(end + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                if (content.length == 0) continue;
                String name = nextId.incrementAndGet() + "-" + m.group(1).replaceAll("[^\\w.]", "_");
                files.put(name, content);
                return newResult(200, "http://" + UPLOAD_HOST + "/driverFiles/" + name, "上传成功");
            }
        }
        return newResult(400, null, "请选择文件");
    }

    // ---- old back end ----

    /** Hot words: the names of the nearest garages of the city (citycode), at most "hotWords". */
    private Object recommend(Server.Req r) {
        Double lng = coordinate(r.field("longitude")), lat = coordinate(r.field("latitude"));
        if (lng == null || lat == null) return oldFail("缺少位置信息");
        String city = r.field("citycode");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Belrivel.Near n : s.belrivel.byDistance(lng, lat)) {
            if (data.size() >= seed.get("hotWords").getAsInt()) break;
            if (city != null && !city.isEmpty() && !city.equals(n.garage().get("cityCode").getAsString())) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n.garage().get("id").getAsString());
            m.put("name", n.garage().get("name").getAsString());
            data.add(m);
        }
        Map<String, Object> reply = oldOk("成功");
        reply.put("data", data);
        return reply;
    }

    /** The cities with garages: code (city code), citycode (its area code), name, pinyin initial. */
    private Object cities(Server.Req r) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", c.get("code").getAsString());
            m.put("citycode", c.get("adcode").getAsString());
            m.put("name", c.get("name").getAsString());
            m.put("initial", c.get("initial").getAsString());
            data.add(m);
        }
        Map<String, Object> reply = oldOk("成功");
        reply.put("data", data);
        return reply;
    }

    private JsonObject userById(String id) {
        for (JsonObject u : s.auth.users) if (u.get("userId").getAsString().equals(id)) return u;
        return null;
    }

    /** The garage's evaluations, newest first, as the app's evaluation rows. */
    private List<Map<String, Object>> evaluationsOf(String garageId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject e : evaluations) {
            if (!str(e, "shopid").equals(garageId)) continue;
            JsonObject u = userById(str(e, "evaluaterid"));
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[] {"id", "shopid", "evaluaterid", "content"}) m.put(k, str(e, k));
            m.put("star", e.get("star").getAsDouble());
            m.put("evadate", e.get("evadate").getAsLong());
            m.put("evatype", 1);
            m.put("shopname", garage(garageId) == null ? "" : garage(garageId).get("name").getAsString());
            m.put("nickname", u == null ? "" : u.get("name").getAsString());
            m.put("mobile", u == null ? "" : u.get("mobile").getAsString());
            m.put("headurl", "");
            out.add(m);
        }
        return out;
    }

    /** A garage (old shape) with its first evaluations (page/pageSize) and their count. */
    private Object detailGarage(Server.Req r) {
        String id = String.valueOf(r.field("garageId"));
        JsonObject g = garage(id);
        if (g == null) return oldFail("修理厂不存在");
        Double lng = coordinate(r.field("longitude")), lat = coordinate(r.field("latitude"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("graid", id);
        m.put("shopName", g.get("name").getAsString());
        m.put("coordinateX", g.get("lng").getAsString());
        m.put("coordinateY", g.get("lat").getAsString());
        m.put("detailedaddress", g.get("address").getAsString());
        m.put("distance", lng == null || lat == null ? ""
                : distanceText(metres(lat, lng, g.get("lat").getAsDouble(), g.get("lng").getAsDouble())));
        m.put("isopen", g.get("isRest").getAsInt() == 0 ? 1 : 0);
        m.put("isguarantee", g.get("isGuarantee").getAsInt());
        m.put("ordernum", g.get("orders").getAsInt());
        List<String> names = new ArrayList<>();
        for (JsonElement p : g.getAsJsonArray("projects")) names.add(p.getAsJsonObject().get("shortName").getAsString());
        m.put("repairProject", String.join(",", names));
        m.put("star", g.get("star").getAsDouble());
        m.put("aptitudeimg", "");
        m.put("contacts", g.get("contacts").getAsString());
        m.put("contactnumber", g.get("phone").getAsString());
        m.put("grade", g.get("grade").getAsString());
        m.put("majormodels", g.get("models").getAsString());
        List<Map<String, Object>> all = evaluationsOf(id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("garage", m);
        data.put("evaSize", all.size());
        data.put("evaluates", page(all, r.longField("page", 1), r.longField("pageSize", 3)).get("records"));
        Map<String, Object> reply = oldOk("成功");
        reply.put("data", data);
        return reply;
    }

    /** One page (curPage from 1) of a garage's evaluations. */
    private Object evaluations(Server.Req r) {
        String id = String.valueOf(r.field("garageId"));
        if (garage(id) == null) return oldFail("修理厂不存在");
        List<Map<String, Object>> all = evaluationsOf(id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("evaluates", page(all, r.longField("curPage", 1), r.longField("pageSize", 10)).get("records"));
        Map<String, Object> reply = oldOk("成功");
        reply.put("data", data);
        reply.put("total", all.size());
        return reply;
    }

    /** A signed-in driver's evaluation of a garage; the content is needed. */
    private Object evaluateGarage(Server.Req r) {
        String uid = r.field("userId"), content = r.field("content") == null ? "" : r.field("content").trim();
        if (uid == null || userById(uid) == null || r.field("token") == null || r.field("token").isEmpty()) return oldFail("请先登录");
        if (garage(String.valueOf(r.field("shopid"))) == null) return oldFail("修理厂不存在");
        if (content.isEmpty()) return oldFail("请输入评价内容");
        JsonObject e = new JsonObject();
        e.addProperty("id", String.valueOf(nextId.incrementAndGet()));
        e.addProperty("shopid", r.field("shopid"));
        e.addProperty("evaluaterid", uid);
        e.addProperty("content", content);
        e.addProperty("star", 5);
        e.addProperty("evadate", Auth.now());
        evaluations.add(0, e);
        return oldOk("评价成功");
    }

    /** The driver deletes one of their own evaluations. */
    private Object deleteEvaluate(Server.Req r) {
        for (JsonObject e : evaluations) {
            if (str(e, "id").equals(r.field("evaId"))) {
                if (!str(e, "evaluaterid").equals(r.field("userId"))) return oldFail("只能删除自己的评价");
                evaluations.remove(e);
                return oldOk("删除成功");
            }
        }
        return oldFail("评价不存在");
    }

    /** The garage of the order, the instructions and the reasons a driver may give. */
    private Object cancelReasons(Server.Req r) {
        JsonObject o = ownOrder(r);
        if (o == null) return oldFail("订单不存在");
        JsonObject g = garage(str(o, "garageId"));
        Map<String, Object> gi = new LinkedHashMap<>();
        if (g != null) {
            String addr = g.get("address").getAsString();
            JsonObject c = city(g.get("cityCode").getAsString());
            gi.put("shopName", g.get("name").getAsString());
            gi.put("detailedaddress", addr);
            gi.put("provincename", c == null ? "" : c.get("province").getAsString());
            gi.put("cityname", c == null ? "" : c.get("name").getAsString());
            gi.put("countyname", addr.replaceFirst("^.*?市", "").replaceFirst("区.*$", "区"));
            gi.put("CoordinateX", g.get("lng").getAsString());
            gi.put("CoordinateY", g.get("lat").getAsString());
            gi.put("nickname", g.get("contacts").getAsString());
            gi.put("headurl", "");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("garageInfo", gi);
        data.put("instructions", seed.getAsJsonObject("cancel").get("instructions").getAsString());
        data.put("reasonList", seed.getAsJsonObject("cancel").getAsJsonArray("reasons"));
        Map<String, Object> reply = oldOk("成功");
        reply.put("data", data);
        return reply;
    }

    /** The driver cancels a waiting or accepted order (a reason is optional). */
    private Object cancel(Server.Req r) {
        JsonObject o = ownOrder(r);
        if (o == null) return oldFail("订单不存在");
        int status = o.get("status").getAsInt();
        if (status != 1 && status != 2) return oldFail("订单已结束，无法取消");
        o.addProperty("status", 6);
        o.addProperty("cancelReason", r.field("cancelreason") == null ? "" : r.field("cancelreason"));
        return oldOk("取消成功");
    }

    /** The driver's latest order still waiting or accepted: recueno, seconds since it was made, status. */
    private Object unfinished(Server.Req r) {
        JsonObject found = null;
        for (JsonObject o : orders.values()) {
            int st = o.get("status").getAsInt();
            if (str(o, "userId").equals(r.field("userId")) && (st == 1 || st == 2)) found = o;
        }
        Map<String, Object> reply = oldOk("成功");
        if (found != null) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("recueno", str(found, "code"));
            data.put("time", (Auth.now() - found.get("createTime").getAsLong()) / 1000);
            data.put("state", found.get("status").getAsInt());
            reply.put("data", data);
        }
        return reply;
    }

    /** The garages an order without a chosen garage goes to: the nearest "pushTo" (more once recommended). */
    private List<Belrivel.Near> pushedTo(JsonObject o) {
        Double lng = coordinate(str(o, "coordinateX")), lat = coordinate(str(o, "coordinateY"));
        List<Belrivel.Near> near = lng == null || lat == null ? new ArrayList<>() : s.belrivel.byDistance(lng, lat);
        int n = seed.get("pushTo").getAsInt() * (o.has("recommended") ? 2 : 1);
        return near.subList(0, Math.min(n, near.size()));
    }

    /** The wait for any garage: seconds waited, the garages it went to, status, and whether to offer more. */
    private Object waiting(Server.Req r) {
        JsonObject o = orders.get(String.valueOf(r.field("recueno")));
        if (o == null) return oldFail("订单不存在");
        long waited = (Auth.now() - o.get("createTime").getAsLong()) / 1000;
        int status = o.get("status").getAsInt();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Belrivel.Near n : pushedTo(o)) {
            JsonObject g = n.garage();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("graid", g.get("id").getAsString());
            m.put("shopName", g.get("name").getAsString());
            m.put("status", String.valueOf(OLD_STATE.get(status)));
            m.put("contactnumber", g.get("phone").getAsString());
            m.put("contacts", g.get("contacts").getAsString());
            m.put("detailedaddress", g.get("address").getAsString());
            m.put("distance", distanceText(n.metres()));
            m.put("coordinateX", g.get("lng").getAsString());
            m.put("coordinateY", g.get("lat").getAsString());
            m.put("isguarantee", g.get("isGuarantee").getAsInt());
            m.put("ordernum", g.get("orders").getAsInt());
            m.put("star", g.get("star").getAsDouble());
            m.put("grade", g.get("grade").getAsString());
            m.put("majormodels", g.get("models").getAsString());
            m.put("repairProject", g.getAsJsonArray("projects"));
            data.add(m);
        }
        Map<String, Object> reply = oldOk("成功");
        reply.put("time", waited);
        reply.put("data", data);
        reply.put("orderstatus", String.valueOf(OLD_STATE.get(status)));
        reply.put("payType", status == 1 || status == 2 ? "0" : "1");
        reply.put("hasRecommend", status == 1 && !o.has("recommended") && waited >= seed.get("recommendAfter").getAsLong() ? "1" : "0");
        reply.put("companyTel", seed.get("companyTel").getAsString());
        return reply;
    }

    /** No garage answered: the order goes to more garages. */
    private Object recommendMore(Server.Req r) {
        JsonObject o = orders.get(String.valueOf(r.field("recueno")));
        if (o == null || o.get("status").getAsInt() != 1) return oldFail("订单已结束");
        o.addProperty("recommended", true);
        return oldOk("已为您推荐更多修理厂");
    }

    /** No garage answered: the driver closes the order. */
    private Object close(Server.Req r) {
        JsonObject o = ownOrder(r);
        if (o == null) return oldFail("订单不存在");
        if (o.get("status").getAsInt() != 1) return oldFail("订单已结束");
        o.addProperty("status", 7);
        return oldOk("订单已关闭");
    }

    /** A new order with the ended one's form; its rescue number is answered. */
    private Object reissue(Server.Req r) {
        JsonObject old = ownOrder(r);
        if (old == null) return oldFail("订单不存在");
        if (old.get("status").getAsInt() == 1 || old.get("status").getAsInt() == 2) return oldFail("订单进行中");
        JsonObject o = old.deepCopy();
        long id = nextId.incrementAndGet();
        String code = "R" + LocalDate.now().toString().replace("-", "") + id;
        o.addProperty("id", String.valueOf(id));
        o.addProperty("code", code);
        o.addProperty("status", 1);
        o.addProperty("createTime", Auth.now());
        o.remove("recommended");
        o.remove("cancelReason");
        orders.put(code, o);
        Map<String, Object> reply = oldOk("已重新发起");
        reply.put("recueNo", code);
        return reply;
    }

    /** An accepted order and the garage that took it. */
    private Object receivedDetail(Server.Req r) {
        JsonObject o = ownOrder(r);
        if (o == null) return oldFail("订单不存在");
        JsonObject g = garage(str(o, "garageId"));
        if (o.get("status").getAsInt() != 2 || g == null) return oldFail("订单尚未被接单");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("recueno", str(o, "code"));
        info.put("carno", str(o, "vehicleNo"));
        info.put("accepttime", o.has("acceptTime") ? o.get("acceptTime").getAsLong() : 0);
        Double lng = coordinate(str(o, "coordinateX")), lat = coordinate(str(o, "coordinateY"));
        double m = lng == null || lat == null ? 0 : metres(lat, lng, g.get("lat").getAsDouble(), g.get("lng").getAsDouble());
        info.put("distance", distanceText(m));
        info.put("arrivetime", o.get("acceptTime").getAsLong() + Math.max(1, Math.round(m / 500)) * 60_000);
        Map<String, Object> gi = new LinkedHashMap<>();
        gi.put("shopid", g.get("id").getAsString());
        gi.put("shopname", g.get("name").getAsString());
        gi.put("contactnumber", g.get("phone").getAsString());
        gi.put("detailedaddress", g.get("address").getAsString());
        gi.put("ordernum", g.get("orders").getAsInt());
        gi.put("star", g.get("star").getAsDouble());
        gi.put("goodevaluaterate", Math.round(g.get("star").getAsDouble() * 20) + "%");
        gi.put("coordinatex", g.get("lng").getAsString());
        gi.put("coordinatey", g.get("lat").getAsString());
        gi.put("projectLsit", g.getAsJsonArray("projects"));
        Map<String, Object> reply = oldOk("成功");
        reply.put("orderInfo", info);
        reply.put("garageInfo", gi);
        return reply;
    }

    // ---- the driver's orders (new back end) ----

    private static final Map<Integer, String> STATUS_TEXT = Map.of(1, "待接单", 2, "已接单", 3, "已拒绝", 4, "待支付",
            5, "已完成", 6, "已取消", 7, "已关闭", 8, "已失效", 9, "已评价");

    /** orderType 1 in progress (waiting, accepted, to pay), 2 completed, 3 refused/ended; else all. */
    private static boolean inTab(String orderType, int status) {
        switch (String.valueOf(orderType)) {
            case "1": return status == 1 || status == 2 || status == 4;
            case "2": return status == 5 || status == 9;
            case "3": return status == 3 || status == 6 || status == 7 || status == 8;
            default: return true;
        }
    }

    /** An order in the shape of OrderBean.ResultBean.RecordsBean / UserOrderDetailBean.ResultBean. */
    private Map<String, Object> record(JsonObject o) {
        int status = o.get("status").getAsInt();
        JsonObject g = garage(str(o, "garageId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", str(o, "id"));
        m.put("code", str(o, "code"));
        m.put("address", str(o, "address"));
        m.put("createTime", o.has("createTime") ? java.time.Instant.ofEpochMilli(o.get("createTime").getAsLong())
                .atZone(ZoneId.systemDefault()).format(TIME) : "");
        m.put("distance", g == null || coordinate(str(o, "coordinateX")) == null ? "" : distanceText(metres(
                o.get("coordinateY").getAsDouble(), o.get("coordinateX").getAsDouble(),
                g.get("lat").getAsDouble(), g.get("lng").getAsDouble())));
        m.put("garageId", str(o, "garageId"));
        m.put("garageName", g == null ? "" : g.get("name").getAsString());
        m.put("memberId", str(o, "userId"));
        m.put("status", STATUS_TEXT.getOrDefault(status, ""));
        m.put("statusInt", status);
        m.put("vehicleNo", str(o, "vehicleNo"));
        String type = "";
        for (JsonElement e : seed.getAsJsonArray("vehicleTypes"))
            if (e.getAsJsonObject().get("id").getAsString().equals(str(o, "vehicleTypeId"))) type = e.getAsJsonObject().get("name").getAsString();
        m.put("vehicleTypeName", type);
        List<String> faults = new ArrayList<>();
        if (o.has("faults")) for (JsonElement f : o.getAsJsonArray("faults"))
            for (JsonElement e : seed.getAsJsonArray("faults"))
                if (e.getAsJsonObject().get("id").getAsString().equals(f.getAsString())) faults.add(e.getAsJsonObject().get("shortName").getAsString());
        m.put("faults", faults);
        if (o.has("price")) m.put("price", o.get("price").getAsString());
        return m;
    }

    /** The signed-in driver's orders of one tab, newest first, paged. */
    private Object pageQuery(Server.Req r) {
        String uid = s.auth.user(r).get("userId").getAsString();
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject o : orders.values())
            if (uid.equals(str(o, "userId")) && inTab(r.field("orderType"), o.get("status").getAsInt())) records.add(record(o));
        records.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
        return newResult(200, page(records, r.longField("pageNum", 1), r.longField("pageSize", 10)), "成功");
    }

    /** One order of the signed-in driver, named by its id (rescueId). */
    private Object detail(Server.Req r) {
        String uid = s.auth.user(r).get("userId").getAsString();
        for (JsonObject o : orders.values())
            if (str(o, "id").equals(r.field("rescueId")) && uid.equals(str(o, "userId"))) return newResult(200, record(o), "成功");
        return newResult(404, null, "订单不存在");
    }

    /** The signed-in driver rates his completed order (rescueCode): star 1-5 and keyword ids; it becomes 9, evaluated. */
    private Object saveEvaluate(Server.Req r) {
        JsonObject user = s.auth.user(r);
        JsonObject o = orders.get(String.valueOf(r.field("rescueCode")));
        if (o == null || !str(o, "userId").equals(user.get("userId").getAsString())) return newResult(404, null, "订单不存在");
        if (o.get("status").getAsInt() != 5) return newResult(400, null, "该订单不能评价");
        long star = r.longField("star", 0);
        if (star < 1 || star > 5) return newResult(400, null, "请选择星级");
        StringBuilder words = new StringBuilder();
        JsonElement ids = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("keywordId") : null;
        if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray())
            for (JsonElement k : seed.getAsJsonArray("keywords"))
                if (k.getAsJsonObject().get("id").getAsString().equals(id.getAsString()))
                    words.append(words.length() == 0 ? "" : "，").append(k.getAsJsonObject().get("word").getAsString());
        JsonObject e = new JsonObject();
        e.addProperty("id", String.valueOf(nextId.incrementAndGet()));
        e.addProperty("shopid", str(o, "garageId"));
        e.addProperty("evaluaterid", user.get("userId").getAsString());
        e.addProperty("content", words.toString());
        e.addProperty("star", star);
        e.addProperty("evadate", Auth.now());
        evaluations.add(0, e);
        o.addProperty("status", 9);
        o.addProperty("star", star);
        return newResult(200, null, "评价成功");
    }

    /** A driver's complaint (content = the reason) about his order, named by its id or its code; one per order. */
    private Object complain(Server.Req r) {
        String key = String.valueOf(r.field("recueno"));
        JsonObject o = orders.get(key);
        for (JsonObject each : orders.values()) if (str(each, "id").equals(key)) o = each;
        if (o == null || !str(o, "userId").equals(r.field("userId"))) return oldFail("订单不存在");
        String content = r.field("content") == null ? "" : r.field("content").trim();
        if (content.isEmpty()) return oldFail("请选择申述原因");
        if (o.has("complaint")) return oldFail("该订单已申述");
        o.addProperty("complaint", content);
        return oldOk("申述成功");
    }

    /** Begins paying the signed-in driver's unpaid order (orderCode): a subOrdinate for weChat/pay. */
    private Object toPay(Server.Req r) {
        JsonObject user = s.auth.user(r);
        JsonObject o = orders.get(String.valueOf(r.field("orderCode")));
        if (o == null || !str(o, "userId").equals(user.get("userId").getAsString())) return newResult(404, null, "订单不存在");
        if (o.get("status").getAsInt() != 4) return newResult(400, null, "订单不是待支付状态");
        String sub = "P" + nextId.incrementAndGet();
        payments.put(sub, str(o, "code"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("subOrdinate", sub);
        return newResult(200, m, "成功");
    }

    /**
     * Stands in for WeChat's unified order: the app pay command for a begun payment. WeChat itself is not
     * here, so no payment is ever made and the order stays unpaid.
     */
    private Object weChatPay(Server.Req r) {
        String code = payments.get(String.valueOf(r.field("subOrdinate")));
        if (code == null || !code.equals(r.field("code"))) return newResult(404, null, "支付单不存在");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("appId", "wx-stand-in");
        c.put("partnerId", "stand-in");
        c.put("prePayId", "prepay-" + r.field("subOrdinate"));
        c.put("packAge", "Sign=WXPay");
        c.put("nonceStr", Long.toHexString(nextId.incrementAndGet()));
        c.put("timeStamp", String.valueOf(Auth.now() / 1000));
        // paySign is only the hex hashCode of this map's toString at this point, not the signature
        // WeChat Pay computes with the merchant's API key over the sorted parameters, so the value
        // does not verify as a WeChat signature.
        c.put("paySign", Integer.toHexString(c.toString().hashCode()));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wechatAppPayCommand", c);
        return newResult(200, m, "成功");
    }

    // ---- the security deposit (old back end) ----

    /** Each driver's deposit (userId → {bailNo, price}); nothing here pays it. */
    final Map<String, JsonObject> bails = new ConcurrentHashMap<>();
    /** Trades begun for a deposit (out_trade_no → bailNo). */
    final Map<String, String> trades = new ConcurrentHashMap<>();

    /** The driver's (userId) unpaid deposit, made at his first call: its number and the seeded amount. */
    private Object addBail(Server.Req r) {
        String uid = r.field("userId") == null ? "" : r.field("userId").trim();
        if (uid.isEmpty() || r.field("token") == null || r.field("token").isEmpty()) return oldFail("请先登录");
        JsonObject b = bails.computeIfAbsent(uid, k -> {
            JsonObject n = new JsonObject();
            n.addProperty("bailNo", "B" + nextId.incrementAndGet());
            n.addProperty("price", seed.get("bail").getAsString());
            return n;
        });
        Map<String, Object> m = oldOk("成功");
        m.put("bailNo", b.get("bailNo").getAsString());
        m.put("price", b.get("price").getAsString());
        return m;
    }

    /**
     * Stands in for the pay services' order for a deposit (orderType 1: orderNo, price, userId must be the
     * driver's): WeChat's app pay parameters, or Alipay's order string. No payment is ever made.
     */
    private Object trade(Server.Req r, boolean alipay) {
        JsonObject b = bails.get(String.valueOf(r.field("userId")));
        if (!"1".equals(r.field("orderType")) || b == null || !b.get("bailNo").getAsString().equals(r.field("orderNo")))
            return oldFail("订单不存在");
        if (!b.get("price").getAsString().equals(r.field("price"))) return oldFail("金额不符");
        String no = "T" + nextId.incrementAndGet();
        trades.put(no, b.get("bailNo").getAsString());
        Map<String, Object> m = oldOk("成功");
        m.put("out_trade_no", no);
        if (alipay) {
            // Unlike an order string built with Alipay's SDK, this one has no sign, sign_type,
            // charset, timestamp or version, and it puts out_trade_no and total_amount as
            // top-level parameters where Alipay expects them inside the biz_content JSON.
            m.put("result", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + b.get("price").getAsString());
        } else {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("appid", "wx-stand-in");
            c.put("partnerid", "stand-in");
            c.put("prepayid", "prepay-" + no);
            c.put("package", "Sign=WXPay");
            c.put("noncestr", Long.toHexString(nextId.incrementAndGet()));
            c.put("timestamp", String.valueOf(Auth.now() / 1000));
            // As in weChatPay, sign is the hex hashCode of the parameters gathered so far, not a
            // signature made with a WeChat Pay merchant key, so it does not verify as one.
            c.put("sign", Integer.toHexString(c.toString().hashCode()));
            m.put("result", c);
        }
        return m;
    }

    /**
     * A begun deposit trade's state (never paid here), or a repair order's, named by its id as the order's WeChat
     * pay asks: paid only once it is completed (5, 9); nothing here pays an unpaid one.
     */
    private Object queryTrade(Server.Req r) {
        String no = String.valueOf(r.field("out_trade_no"));
        for (JsonObject o : orders.values())
            if (str(o, "id").equals(no)) return o.get("status").getAsInt() == 5 || o.get("status").getAsInt() == 9 ? oldOk("支付成功") : oldFail("订单未支付");
        return trades.containsKey(no) ? oldFail("订单未支付") : oldFail("订单不存在");
    }

    // ---- the warranty claim (old back end) ----

    /** The driver's (userId) order named by its id or its code; else null. */
    private JsonObject ownByIdOrCode(Server.Req r) {
        String key = String.valueOf(r.field("recueno"));
        JsonObject o = orders.get(key);
        for (JsonObject each : orders.values()) if (str(each, "id").equals(key)) o = each;
        return o == null || !str(o, "userId").equals(r.field("userId")) ? null : o;
    }

    /** The parts the garage fitted in the driver's order (recueno: its id or code). */
    private Object orderParts(Server.Req r) {
        JsonObject o = ownByIdOrCode(r);
        if (o == null) return oldFail("订单不存在");
        Map<String, Object> m = oldOk("成功");
        m.put("parts", o.has("parts") ? o.getAsJsonArray("parts") : new JsonArray());
        return m;
    }

    /**
     * A warranty claim for the order: the doubtful parts (errorparts, ids of its parts), up to three photos
     * (Base64 JPEG text), a comment and the position. One claim per order; it is kept on the order.
     */
    private Object guarant(Server.Req r) {
        JsonObject o = ownByIdOrCode(r);
        if (o == null) return oldFail("订单不存在");
        if (o.has("claim")) return oldFail("该订单已申请联保");
        String wanted = r.field("errorparts") == null ? "" : r.field("errorparts").trim();
        if (wanted.isEmpty()) return oldFail("请选择存疑的配件");
        JsonArray parts = new JsonArray();
        for (String id : wanted.split(",")) {
            JsonObject part = null;
            if (o.has("parts")) for (JsonElement e : o.getAsJsonArray("parts"))
                if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) part = e.getAsJsonObject();
            if (part == null) return oldFail("配件不属于该订单");
            parts.add(part.get("name").getAsString());
        }
        int photos = 0;
        for (String k : new String[] {"imageone", "imagetwo", "imagethress"}) {
            String img = r.field(k);
            if (img == null || img.trim().isEmpty()) continue;
            try {
                if (java.util.Base64.getMimeDecoder().decode(img.trim()).length == 0) return oldFail("图片格式错误");
            } catch (IllegalArgumentException e) {
                return oldFail("图片格式错误");
            }
            photos++;
        }
        JsonObject claim = new JsonObject();
        claim.add("parts", parts);
        claim.addProperty("photos", photos);
        claim.addProperty("comment", r.field("comment") == null ? "" : r.field("comment").trim());
        claim.addProperty("address", (r.field("province") == null ? "" : r.field("province")) + (r.field("address") == null ? "" : r.field("address")));
        o.add("claim", claim);
        return oldOk("提交成功");
    }

    /** The old back end's states of the ended orders: 4 refused, 7 cancelled, 3 timed out (closed or expired). */
    private static final Map<Integer, Integer> OLD_ENDED_STATE = Map.of(3, 4, 6, 7, 7, 3, 8, 3);
    /** All the old back end's states: 1 waiting, 2 taken, 6 awaiting payment, 9 done, and the ended ones. */
    private static final Map<Integer, Integer> OLD_STATE = Map.of(1, 1, 2, 2, 3, 4, 4, 6, 5, 9, 6, 7, 7, 3, 8, 3, 9, 9);

    /** An ended order (recueno: its id or code) with its garage, in the old back end's detail shape. */
    private Object endedDetail(Server.Req r) {
        String key = String.valueOf(r.field("recueno"));
        JsonObject o = orders.get(key);
        for (JsonObject each : orders.values()) if (str(each, "id").equals(key)) o = each;
        if (o == null) return oldFail("订单不存在");
        Integer state = OLD_ENDED_STATE.get(o.get("status").getAsInt());
        if (state == null) return oldFail("订单未结束");
        JsonObject g = garage(str(o, "garageId"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", str(o, "id"));
        info.put("recueno", str(o, "code"));
        info.put("state", state);
        info.put("userid", str(o, "userId"));
        info.put("mobile", str(o, "mobile"));
        info.put("carno", str(o, "vehicleNo"));
        info.put("address", str(o, "address"));
        info.put("longitude", str(o, "coordinateX"));
        info.put("latitude", str(o, "coordinateY"));
        info.put("helptime", o.has("createTime") ? java.time.Instant.ofEpochMilli(o.get("createTime").getAsLong())
                .atZone(ZoneId.systemDefault()).format(TIME) : "");
        info.put("shopid", g == null ? "" : g.get("id").getAsString());
        info.put("shopname", g == null ? "" : g.get("name").getAsString());
        info.put("isGuarant", g == null ? 0 : g.get("isGuarantee").getAsInt());
        List<Map<String, Object>> faults = new ArrayList<>();
        if (o.has("faults")) for (JsonElement f : o.getAsJsonArray("faults"))
            for (JsonElement e : seed.getAsJsonArray("faults"))
                if (e.getAsJsonObject().get("id").getAsString().equals(f.getAsString())) {
                    Map<String, Object> fm = new LinkedHashMap<>();
                    fm.put("id", f.getAsString());
                    fm.put("name", e.getAsJsonObject().get("shortName").getAsString());
                    fm.put("color", e.getAsJsonObject().get("color").getAsString());
                    faults.add(fm);
                }
        info.put("repairfault", faults);
        Map<String, Object> gi = new LinkedHashMap<>();
        if (g != null) {
            gi.put("shopid", g.get("id").getAsString());
            gi.put("shopname", g.get("name").getAsString());
            gi.put("contactnumber", g.get("phone").getAsString());
            gi.put("shopDetailedaddress", g.get("address").getAsString());
            gi.put("ordernum", g.get("orders").getAsInt());
            gi.put("star", g.get("star").getAsDouble());
            Double lng = coordinate(str(o, "coordinateX")), lat = coordinate(str(o, "coordinateY"));
            gi.put("distance", lng == null || lat == null ? "" : distanceText(metres(lat, lng, g.get("lat").getAsDouble(), g.get("lng").getAsDouble())));
            gi.put("shopCoordinatex", g.get("lng").getAsString());
            gi.put("shopCoordinatey", g.get("lat").getAsString());
            gi.put("projectLsit", g.getAsJsonArray("projects"));
        }
        Map<String, Object> reply = oldOk("成功");
        reply.put("orderInfo", info);
        reply.put("garageInfo", gi);
        return reply;
    }

    // ---- evaluating a paid order (old back end) ----

    /** The rating keywords by star, 1 to 5 in order: [{id, star, keywords: [{id, keyword}]}]. */
    private Object evaluateConfig(Server.Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int star = 1; star <= 5; star++) {
            List<Map<String, Object>> words = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("keywords"))
                if (e.getAsJsonObject().get("star").getAsInt() == star) {
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("id", e.getAsJsonObject().get("id").getAsString());
                    w.put("keyword", e.getAsJsonObject().get("word").getAsString());
                    words.add(w);
                }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(star));
            m.put("star", star);
            m.put("keywords", words);
            list.add(m);
        }
        Map<String, Object> reply = oldOk("成功");
        reply.put("evaluateList", list);
        return reply;
    }

    /**
     * The driver (userId) rates his completed order (recueno: its code or id) with a star 1-5, keywords and
     * a text; it becomes 9 (evaluated) and the garage's evaluations gain it.
     */
    private Object evaluateOrder(Server.Req r) {
        JsonObject o = ownByIdOrCode(r);
        if (o == null) return oldFail("订单不存在");
        if (o.get("status").getAsInt() != 5) return oldFail("该订单不能评价");
        long star = r.longField("star", 0);
        if (star < 1 || star > 5) return oldFail("请选择星级");
        String words = r.field("keyword") == null ? "" : r.field("keyword").trim();
        String text = r.field("content") == null ? "" : r.field("content").trim();
        JsonObject e = new JsonObject();
        e.addProperty("id", String.valueOf(nextId.incrementAndGet()));
        e.addProperty("shopid", str(o, "garageId"));
        e.addProperty("evaluaterid", str(o, "userId"));
        e.addProperty("content", words.isEmpty() ? text : text.isEmpty() ? words : words + "，" + text);
        e.addProperty("star", star);
        e.addProperty("evadate", Auth.now());
        evaluations.add(0, e);
        o.addProperty("status", 9);
        o.addProperty("star", star);
        return oldOk("评价成功");
    }
}
