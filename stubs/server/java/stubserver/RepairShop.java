/*
 * Stands in for the repair shops' part of the app's own new back end (Conn.NEW_SERVICE = rescue/...), which
 * can't be had here: the shop's certification (audit), its open/rest switch, its order queue and history,
 * the cancel reasons and the app-update check. State in memory, per signed-in user (s.auth.user(r)),
 * seeded from stubs/server/data/repair_shop.json (the shop's position, the certified users, the orders
 * drivers have sent to the shop). Replies in the new back end's envelope {code, message, result}.
 * Order status: 1 new, 2 taken, 3 refused, 4 awaiting payment, 5 done, 6 cancelled.
 * The orders drivers make in the stand-in (s.driverOrders) join the queue while they wait, shown to the shop
 * whose garage (its certification's id) they name, or to every shop when they name none; the shop's copy
 * names the driver's order (driverCode) and each status the shop gives it is given to the driver's order too,
 * with the taking shop's garage.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RepairShop {
    static final String NEW = Belrivel.NEW;

    private final Server s;
    private final double shopLng, shopLat;
    /** The orders drivers sent to the shops, by id. */
    final Map<Long, JsonObject> orders = new ConcurrentHashMap<>();
    /** Certification (audit) per user id: the submitted form plus auditStatus "0".."3". */
    final Map<Long, JsonObject> audits = new ConcurrentHashMap<>();
    /** Open/rest switch per user id, as last set through toRestOrOpen (type). */
    final Map<Long, Integer> rest = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> cancelWords = new ArrayList<>();

    RepairShop(Server s, Path data) throws IOException {
        this.s = s;
        JsonObject seed = Server.readJson(data.resolve("repair_shop.json")).getAsJsonObject();
        shopLng = seed.get("lng").getAsDouble();
        shopLat = seed.get("lat").getAsDouble();
        driverSeed = Server.readJson(data.resolve("driver-orders.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("orders")) orders.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("certified")) {
            JsonObject a = seed.getAsJsonObject("audit").deepCopy();
            a.addProperty("auditStatus", "1");
            audits.put(e.getAsLong(), a);
        }
        for (JsonElement e : seed.getAsJsonArray("cancelKeywords")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(cancelWords.size() + 1));
            m.put("word", e.getAsString());
            cancelWords.add(m);
        }
        s.route(NEW + "garage/audit/auditInfo", this::auditInfo);
        s.route(NEW + "garage/audit/submitAudit", this::submitAudit);
        s.route(NEW + "garage/audit/restStatus", this::restStatus);
        s.route(NEW + "garage/audit/toRestOrOpen", this::toRestOrOpen);
        s.route(NEW + "garage/order/waitOrderPageQuery", this::waitOrders);
        s.route(NEW + "garage/order/pageQuery", this::myOrders);
        s.route(NEW + "garage/order/detail", this::detail);
        s.route(NEW + "garage/order/ordertaking", r -> move(r, "orderId", 1, 2, null));
        s.route(NEW + "garage/order/reject", r -> move(r, "rescueId", 1, 3, null));
        s.route(NEW + "garage/order/cancel", r -> move(r, "rescueId", 2, 6, "reason"));
        s.route(NEW + "garage/order/finishOrder", r -> move(r, "rescueId", 4, 5, null));
        s.route(NEW + "dic/cancelKeyword", r -> Belrivel.newResult(200, cancelWords, "成功"));
        s.route(NEW + "version/newestVersion", this::newestVersion);
        s.route("gateway.example/opc/auth/uploadFile", this::uploadPhoto);
        for (JsonElement e : seed.getAsJsonArray("repairFaults")) repairFaults.add(e.getAsJsonObject());
        s.route(Belrivel.OLD + "dic/getRepairFault", r -> oldData(repairFaults));
        s.route(Belrivel.OLD + "order/garageStartPay", r -> bill(r, 2, 4));
        s.route(Belrivel.OLD + "order/confirmMoney", r -> bill(r, 4, 5));
        s.route(Belrivel.OLD + "order/addRepairOrder", r -> bill(r, 5, 5));
        takeWindow = seed.get("takeWindow").getAsLong();
        active = seed.getAsJsonObject("active");
        for (JsonObject o : orders.values()) o.addProperty("queuedAt", Auth.now());
        s.route(Belrivel.OLD + "order/garageProcessingOrderList", this::processing);
        s.route(Belrivel.OLD + "order/garageCompletedOrderList", r -> oldList(r, "3", "4", "7", "9"));
        s.route(Belrivel.OLD + "order/garageMineOrderList", this::mineOrders);
        s.route(Belrivel.OLD + "order/garageOrderDetail", this::oldDetail);
        s.route(Belrivel.OLD + "order/takingOrder", r -> oldMove(r, 1, 2));
        s.route(Belrivel.OLD + "order/refuseOrder", r -> oldMove(r, 1, 3));
        s.route(Belrivel.OLD + "order/garageCancel", r -> oldMove(r, 2, 6));
        s.route(Belrivel.OLD + "order/garageCancelreason", r -> {
            List<String> words = new ArrayList<>();
            for (Map<String, Object> w : cancelWords) words.add(String.valueOf(w.get("word")));
            return oldData(words);
        });
        s.route(Belrivel.OLD + "garage/garageIsBussiness", r -> {
            Map<String, Object> m = Belrivel.oldOk("成功");
            m.put("isopen", rest.getOrDefault(oldUser(r), 0) == 0 ? "1" : "0");
            return m;
        });
        s.route(Belrivel.OLD + "garage/stopBussiness", this::stopBusiness);
        s.route(Belrivel.OLD + "dic/getMajorRepair", r -> oldData(driverSeed.getAsJsonArray("faults")));
        s.route(Belrivel.OLD + "dic/getCarType", r -> oldData(driverSeed.getAsJsonArray("vehicleTypes")));
        s.route(Belrivel.OLD + "upload", r -> {
            String name = store(r, "shop-");
            return name == null ? Belrivel.oldFail("请选择文件") : oldData("files/" + name);
        });
        s.route("gsServer/files/*", r -> {
            byte[] f = s.upload.files.get(r.path.substring("gsServer/files/".length()));
            if (f == null) throw new Server.Status(404, "no such file");
            return f;
        });
        s.route(Belrivel.OLD + "auth/getGarageAuthInfo", this::oldAuditInfo);
        s.route(Belrivel.OLD + "auth/garageAuth", this::oldSubmitAudit);
        wallets = seed.getAsJsonObject("wallets");
        realNames = seed.getAsJsonObject("realNames");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("bankCards").entrySet()) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement c : e.getValue().getAsJsonArray()) l.add(c.getAsJsonObject());
            cards.put(e.getKey(), l);
        }
        s.route(NEW + "mine/info", this::mineInfo);
        s.route(Belrivel.OLD + "mine/myPurse", this::myPurse);
        s.route(NEW + "wallet/getWallet", r -> Belrivel.newResult(200, wallets.get(String.valueOf(uid(r))), "成功"));
        s.route(Belrivel.OLD + "auth", this::realName);
        s.route(Belrivel.OLD + "mine/bindingBankCardsList", r -> oldData(cards.getOrDefault(String.valueOf(r.field("userId")), List.of())));
        s.route(Belrivel.OLD + "mine/saveBankCards", this::saveBankCard);
        s.route(Belrivel.OLD + "garage/garageDetail", this::garageDetail);
        s.route(Belrivel.OLD + "dic/getVersion", this::oldVersion);
        s.route(Belrivel.OLD + "mine/getReferee", r -> {
            Map<String, Object> m = Belrivel.oldOk("成功");
            String key = r.field("userId") + "/" + r.field("userType"), no = referees.getOrDefault(key, "");
            m.put("refereeNo", no);
            // The promoter is the seeded member whose employee number was saved.
            s.auth.users.stream().filter(u -> u.has("empnum") && u.get("empnum").getAsString().equals(no)).findFirst().ifPresent(u -> {
                m.put("name", u.get("name").getAsString());
                m.put("mobile", u.get("mobile").getAsString());
                m.put("code", no);
                m.put("position", u.get("shopKeeper").getAsInt() == 1 ? "店长" : "店员");
                m.put("reftime", refTimes.get(key));
            });
            return m;
        });
        s.route(Belrivel.OLD + "mine/saveRefereeNo", this::saveReferee);
        bills = seed.getAsJsonObject("bills");
        s.route(Belrivel.OLD + "mine/myBill", this::myBill);
        s.route(Belrivel.OLD + "mine/updNickName", this::updNickName);
        s.route("gateway.service.example/basic/memRelationShip/showQRCodeForRescue", this::rescueQrCode);
    }

    /** Seconds a new order may be taken after it reached the queue; the "activity" banner of the old order list. */
    private final long takeWindow;
    private final JsonObject active;

    /** The old back end's user (userId field), or -1. */
    private static long oldUser(Server.Req r) {
        return r.longField("userId", -1);
    }

    /** Seconds left to take a new order (0 once the window is over). */
    private long countdown(JsonObject o) {
        long queued = o.has("queuedAt") ? o.get("queuedAt").getAsLong() : Auth.now();
        return Math.max(0, takeWindow - (Auth.now() - queued) / 1000);
    }

    /**
     * The old back end's order state: 1 new, 2 taken, 3 not taken in time, 4 refused, 6 awaiting the shop's
     * confirmation of the money, 7 cancelled, 9 done.
     */
    private String oldState(JsonObject o) {
        switch (o.get("status").getAsInt()) {
            case 1: return countdown(o) > 0 ? "1" : "3";
            case 2: return "2";
            case 3: return "4";
            case 4: return "6";
            case 5: return "9";
            default: return "7";
        }
    }

    /** An order in the old back end's shape (PendingBean, CompletedBean, RepairOrderBean, RepairOrderDetailsBean). */
    private Map<String, Object> oldRecord(JsonObject o, long user) {
        Map<String, Object> m = new LinkedHashMap<>();
        String state = oldState(o);
        JsonObject a = audits.get(user);
        m.put("recueno", str(o, "code"));
        m.put("recgId", str(o, "id"));
        m.put("graid", a == null ? "" : str(a, "id"));
        m.put("graUserid", String.valueOf(user));
        m.put("state", state);
        m.put("status", state);
        m.put("nickname", str(o, "memberName"));
        m.put("realname", str(o, "memberName"));
        m.put("mobile", str(o, "mobile"));
        m.put("headUrl", "");
        m.put("carno", str(o, "vehicleNo"));
        m.put("address", str(o, "address"));
        m.put("latitude", str(o, "coordinateY"));
        m.put("longitude", str(o, "coordinateX"));
        m.put("distance", Belrivel.distanceText(Belrivel.metres(shopLat, shopLng, o.get("coordinateY").getAsDouble(), o.get("coordinateX").getAsDouble())));
        m.put("recommendedTime", str(o, "createTime"));
        m.put("comments", "");
        m.put("voice", str(o, "voice"));
        m.put("voicetime", str(o, "voiceTime"));
        m.put("countdownTime", "1".equals(state) ? countdown(o) : 0);
        m.put("version", o.has("version") ? o.get("version").getAsInt() : 0);
        m.put("price", o.has("price") ? o.get("price").getAsDouble() : 0);
        m.put("isguarantee", a != null && "1".equals(str(a, "auditStatus")) ? 1 : 0);
        m.put("isGuarant", 0);
        List<Map<String, Object>> faults = new ArrayList<>();
        for (JsonElement f : o.getAsJsonArray("faults")) {
            Map<String, Object> fm = new LinkedHashMap<>();
            fm.put("id", String.valueOf(faults.size() + 1));
            fm.put("name", f.getAsString());
            fm.put("color", "#5E90F5");
            faults.add(fm);
        }
        m.put("repairfault", faults);
        List<Map<String, Object>> items = new ArrayList<>();
        if (o.has("billItems")) {
            String[] ids = str(o, "billItems").split(","), prices = str(o, "billPrices").split(",", -1);
            for (int i = 0; i < ids.length; i++) {
                Map<String, Object> im = new LinkedHashMap<>();
                im.put("id", ids[i].trim());
                im.put("name", "");
                for (JsonObject f : repairFaults) if (str(f, "id").equals(ids[i].trim())) im.put("name", str(f, "name"));
                im.put("color", "#43A047");
                im.put("price", i < prices.length ? prices[i].trim() : "0");
                items.add(im);
            }
        }
        m.put("repairList", items);
        m.put("imgList", new ArrayList<>());
        if (o.has("cancelReason")) m.put("cancelreason", str(o, "cancelReason"));
        return m;
    }

    /** The old back end's orders of userId whose state is one of the given, newest first (data; total = count). */
    private Map<String, Object> oldList(Server.Req r, String... states) {
        long user = oldUser(r);
        if (user < 0) return Belrivel.oldFail("请先登录");
        joinDriverOrders();
        List<String> wanted = java.util.Arrays.asList(states);
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject o : sorted()) if (wanted.contains(oldState(o)) && forShop(o, user)) all.add(oldRecord(o, user));
        long page = Math.max(1, r.longField("page", 1)), size = Math.max(1, r.longField("pageSize", all.size() + 1L));
        Map<String, Object> m = oldData(all.subList((int) Math.min(all.size(), (page - 1) * size), (int) Math.min(all.size(), page * size)));
        m.put("total", all.size());
        return m;
    }

    /** The orders the shop still works on (new in time, taken, awaiting the money) and the activity banner. */
    private Object processing(Server.Req r) {
        Map<String, Object> m = oldList(r, "1", "2", "6");
        if (m.containsKey("data")) m.put("active", active);
        return m;
    }

    /** The old order history: flag 1 in progress, 2 done, 3 refused / not taken / cancelled, else all. */
    private Object mineOrders(Server.Req r) {
        switch (String.valueOf(r.field("flag"))) {
            case "1": return oldList(r, "1", "2", "6");
            case "2": return oldList(r, "9");
            case "3": return oldList(r, "3", "4", "7");
            default: return oldList(r, "1", "2", "3", "4", "6", "7", "9");
        }
    }

    /** One order by its rescue number (recueno) under orderInfo, as the shop (garageId) sees it. */
    private Object oldDetail(Server.Req r) {
        joinDriverOrders();
        for (JsonObject o : orders.values()) {
            if (!str(o, "code").equals(r.field("recueno"))) continue;
            long user = -1;
            for (Map.Entry<Long, JsonObject> e : audits.entrySet()) if (str(e.getValue(), "id").equals(r.field("garageId"))) user = e.getKey();
            Map<String, Object> m = Belrivel.oldOk("成功");
            Map<String, Object> info = oldRecord(o, user);
            info.put("helptime", str(o, "updateTime"));
            m.put("orderInfo", info);
            m.put("evaluates", new ArrayList<>());
            return m;
        }
        return Belrivel.oldFail("订单不存在");
    }

    /**
     * Old back end: takes (1 → 2, in time, at the version the shop saw), refuses (1 → 3) or cancels with a
     * reason (2 → 6) the order named by its rescue number (recueno).
     */
    private synchronized Object oldMove(Server.Req r, int from, int to) {
        if (oldUser(r) < 0) return Belrivel.oldFail("请先登录");
        joinDriverOrders();
        JsonObject o = null;
        for (JsonObject each : orders.values()) if (str(each, "code").equals(r.field("recueno"))) o = each;
        if (o == null) return Belrivel.oldFail("订单不存在");
        if (o.get("status").getAsInt() != from) return Belrivel.oldFail("订单状态已变更");
        if (from == 1 && countdown(o) == 0) return Belrivel.oldFail("订单已超时");
        if (r.field("version") != null && r.longField("version", -1) != (o.has("version") ? o.get("version").getAsInt() : 0))
            return Belrivel.oldFail("订单状态已变更");
        if (to == 6) {
            String reason = r.field("cancelreason");
            if (reason == null || reason.isBlank()) return Belrivel.oldFail("请选择取消原因");
            o.addProperty("cancelReason", reason);
        }
        if (to == 2 && str(o, "garageId").isEmpty()) o.addProperty("garageId", garageOf(oldUser(r)));
        setStatus(o, to);
        o.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return Belrivel.oldOk("操作成功");
    }

    /** Old back end: the open switch; isrest is the shop's present isopen ("1" open), the reply the new one. */
    private Object stopBusiness(Server.Req r) {
        long user = oldUser(r);
        if (user < 0) return Belrivel.oldFail("请先登录");
        String now = "1".equals(r.field("isrest")) ? "0" : "1";
        rest.put(user, "1".equals(now) ? 0 : 1);
        Map<String, Object> m = Belrivel.oldOk("修改成功");
        m.put("isrest", now);
        return m;
    }

    /** The ids (comma separated) of one of the drivers' dictionaries with their names under the given key. */
    private List<Map<String, Object>> pick(String list, String key, String ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            String name = named(list, key, id.trim());
            if (name.isEmpty()) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id.trim());
            m.put(key, name);
            out.add(m);
        }
        return out;
    }

    /**
     * Old back end: the certification of userId (token required): personData (name, phone, state: 0 under
     * audit, 1 passed, 2 rejected, -1 none sent) and repairshopData (the shop as sent).
     */
    private Object oldAuditInfo(Server.Req r) {
        long user = oldUser(r);
        if (user < 0 || r.field("token") == null || r.field("token").isEmpty()) return Belrivel.oldFail("请先登录");
        JsonObject a = audits.get(user);
        String st = a == null ? "0" : str(a, "auditStatus");
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("realname", a == null ? "" : str(a, "contacts"));
        person.put("mobile", a == null ? mobileOf(String.valueOf(user)) : str(a, "contactTel"));
        person.put("refereeno", a == null ? "" : str(a, "refereeNo"));
        person.put("state", "1".equals(st) ? 1 : "2".equals(st) ? 0 : "3".equals(st) ? 2 : -1);
        person.put("reason", a == null ? "" : str(a, "auditRemark"));
        Map<String, Object> shop = new LinkedHashMap<>();
        String[][] keys = {{"shopname", "garageName"}, {"shopimg", "garageImg"}, {"detailedaddress", "address"}, {"provincename", "provinceName"},
                {"cityname", "cityName"}, {"countyname", "districtName"}, {"citycode", "cityCode"}, {"adcode", "districtCode"}, {"coordinatex", "coordinateX"},
                {"coordinatey", "coordinateY"}, {"starttime", "startTime"}, {"endtime", "endTime"}, {"refereeno", "refereeNo"}, {"contactnumber", "contactTel"}};
        for (String[] k : keys) shop.put(k[0], a == null ? "" : str(a, k[1]));
        shop.put("projectLsit", a != null && a.has("majorProjectArray") ? a.get("majorProjectArray") : new ArrayList<>());
        shop.put("modelsLsit", a != null && a.has("majorModelsArray") ? a.get("majorModelsArray") : new ArrayList<>());
        Map<String, Object> m = Belrivel.oldOk("成功");
        m.put("personData", person);
        m.put("repairshopData", shop);
        return m;
    }

    /** Old back end: the certification form of userId (token required; the shop's fields required); it then waits for the audit. */
    private Object oldSubmitAudit(Server.Req r) {
        long user = oldUser(r);
        if (user < 0 || r.field("token") == null || r.field("token").isEmpty()) return Belrivel.oldFail("请先登录");
        for (String k : new String[] {"shopname", "realname", "mobile", "majorproject", "majormodels", "detailedaddress", "shopimg", "coordinatex", "coordinatey"}) {
            String v = r.field(k);
            if (v == null || v.isBlank()) return Belrivel.oldFail("请完善认证信息");
        }
        JsonObject a = new JsonObject();
        String[][] keys = {{"shopname", "garageName"}, {"shopimg", "garageImg"}, {"detailedaddress", "address"}, {"provincename", "provinceName"},
                {"cityname", "cityName"}, {"countyname", "districtName"}, {"citycode", "cityCode"}, {"adcode", "districtCode"}, {"coordinatex", "coordinateX"},
                {"coordinatey", "coordinateY"}, {"starttime", "startTime"}, {"endtime", "endTime"}, {"refereeno", "refereeNo"}, {"mobile", "contactTel"}, {"realname", "contacts"}};
        for (String[] k : keys) a.addProperty(k[1], r.field(k[0]) == null ? "" : r.field(k[0]).trim());
        majors(a, r.field("majorproject"), r.field("majormodels"));
        a.addProperty("auditStatus", "2");
        a.addProperty("id", String.valueOf(user));
        audits.put(user, a);
        return Belrivel.oldOk("提交成功");
    }

    /** Keeps the chosen projects and car types (ids, comma separated) with their names, as the forms read them back. */
    private void majors(JsonObject a, String projectIds, String modelIds) {
        List<Map<String, Object>> projects = pick("faults", "shortName", projectIds), models = pick("vehicleTypes", "name", modelIds);
        a.add("majorProjectArray", Server.GSON.toJsonTree(projects));
        a.add("majorModelsArray", Server.GSON.toJsonTree(models));
        List<String> names = new ArrayList<>();
        for (Map<String, Object> p : projects) names.add(String.valueOf(p.get("shortName")));
        a.addProperty("majorProjectNameStr", String.join(",", names));
        names.clear();
        for (Map<String, Object> p : models) names.add(String.valueOf(p.get("name")));
        a.addProperty("majorModelsNameStr", String.join(",", names));
    }

    /** The wallets (balance and bonds) and verified real names by user id; the bank cards each user bound. */
    private final JsonObject wallets, realNames;
    private final Map<String, List<JsonObject>> cards = new ConcurrentHashMap<>();

    /** "Mine": role 0 the signed-in member (memberInfo), role 1 the member's garage and its audit (garageInfo). */
    private Object mineInfo(Server.Req r) {
        JsonObject u = s.auth.user(r);
        long uid = u.get("userId").getAsLong();
        Map<String, Object> m = new LinkedHashMap<>();
        if (r.longField("role", 0) == 1) {
            JsonObject a = audits.get(uid);
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", a == null ? String.valueOf(uid) : a.get("id").getAsString());
            g.put("garageName", a == null ? u.get("garageName").getAsString() : a.get("garageName").getAsString());
            g.put("garageImg", a == null ? "" : a.get("garageImg").getAsString());
            g.put("contacts", a == null ? u.get("name").getAsString() : a.get("contacts").getAsString());
            g.put("auditStatus", a == null ? 0 : a.get("auditStatus").getAsInt());
            g.put("grade", a != null && "1".equals(a.get("auditStatus").getAsString()) ? 1 : 0);
            m.put("garageInfo", g);
        } else {
            Map<String, Object> mi = new LinkedHashMap<>();
            mi.put("id", String.valueOf(uid));
            mi.put("nickname", nicknames.getOrDefault(String.valueOf(uid), ""));
            mi.put("mobile", u.get("mobile").getAsString());
            mi.put("avatar", u.has("avatar") ? u.get("avatar").getAsString() : "");
            m.put("memberInfo", mi);
        }
        return Belrivel.newResult(200, m, "成功");
    }

    /** Old back end: the garage of userId as its certification holds it (the reply's key is "gatageInfo"). */
    private Object garageDetail(Server.Req r) {
        JsonObject a;
        try { a = audits.get(Long.parseLong(String.valueOf(r.field("userId")).trim())); } catch (NumberFormatException e) { a = null; }
        if (a == null) return Belrivel.oldFail("修配厂未认证");
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("shopName", a.get("garageName").getAsString());
        g.put("shopimg", a.get("garageImg").getAsString());
        g.put("detailedaddress", a.get("address").getAsString());
        g.put("starttime", a.has("startTime") ? a.get("startTime").getAsString() : "");
        g.put("endtime", a.has("endTime") ? a.get("endTime").getAsString() : "");
        g.put("repairProject", a.has("majorProjectNameStr") ? a.get("majorProjectNameStr").getAsString() : "");
        g.put("majormodels", a.has("majorModelsNameStr") ? a.get("majorModelsNameStr").getAsString() : "");
        g.put("contacts", a.get("contacts").getAsString());
        g.put("contactnumber", a.get("contactTel").getAsString());
        g.put("isguarantee", "1".equals(a.get("auditStatus").getAsString()) ? 1 : 0);
        g.put("customerPhone", RepairMine.SERVICE_PHONE);
        Map<String, Object> m = Belrivel.oldOk("成功");
        m.put("gatageInfo", g);
        return m;
    }

    /** Old back end: the newest build's version code and download address (appType 1: this app). */
    private Object oldVersion(Server.Req r) {
        if (!"1".equals(r.field("appType"))) return Belrivel.oldFail("未知的应用");
        Map<String, Object> m = Belrivel.oldOk("成功");
        m.put("version", 16);
        m.put("url", "http://qn.image-host.example/app/bellavan-3.0.4.apk");
        return m;
    }

    /** The signed-in member's rescue referral: the link its QR code carries (with the member's mobile as referee). */
    private Object rescueQrCode(Server.Req r) {
        JsonObject u = s.auth.user(r);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("qrCode", "http://service-host.example:8086/gsProtocol/rescue.html?refereeNo=" + u.get("mobile").getAsString());
        return Belrivel.newResult(200, m, "成功");
    }

    /** The promoter (referee) number each user set, by "userId/userType". */
    private final Map<String, String> referees = new ConcurrentHashMap<>(), refTimes = new ConcurrentHashMap<>();

    private Object saveReferee(Server.Req r) {
        String user = r.field("userId"), no = r.field("refereeNo");
        if (user == null || user.isEmpty() || r.field("token") == null || r.field("token").isEmpty()) return Belrivel.oldFail("请先登录");
        if (no == null || no.isBlank()) return Belrivel.oldFail("请输入推荐人工号");
        referees.put(user + "/" + r.field("userType"), no.trim());
        refTimes.put(user + "/" + r.field("userType"), new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return Belrivel.oldOk("保存成功");
    }

    /** The bills by user id, month by month (newest first). */
    private final JsonObject bills;

    /** One page of months (page from 1), each with its income (type 0) and what went out (withdrawals not failed); total = months. */
    private Object myBill(Server.Req r) {
        com.google.gson.JsonArray months = bills.has(String.valueOf(r.field("userId"))) ? bills.getAsJsonArray(String.valueOf(r.field("userId"))) : new com.google.gson.JsonArray();
        long page = Math.max(1, r.longField("page", 1)), size = Math.max(1, r.longField("pageSize", 10));
        List<JsonObject> out = new ArrayList<>();
        for (long i = (page - 1) * size; i < Math.min(months.size(), page * size); i++) {
            JsonObject mo = months.get((int) i).getAsJsonObject().deepCopy();
            double in = 0, gone = 0;
            for (JsonElement e : mo.getAsJsonArray("billList")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("type").getAsInt() == 0) in += b.get("price").getAsDouble();
                else if (b.get("type").getAsInt() == 1 && !"0".equals(b.get("applyStatus").getAsString())) gone += b.get("price").getAsDouble();
            }
            mo.addProperty("income", in);
            mo.addProperty("expenditure", gone);
            out.add(mo);
        }
        Map<String, Object> m = oldData(out);
        m.put("total", months.size());
        return m;
    }

    /** The nickname each user set, by user id. */
    private final Map<String, String> nicknames = new ConcurrentHashMap<>();

    /** Old back end: stores the nickname of userId (token required) and answers it under data.nickname. */
    private Object updNickName(Server.Req r) {
        String user = r.field("userId"), name = r.field("nickname");
        if (user == null || user.isEmpty() || r.field("token") == null || r.field("token").isEmpty()) return Belrivel.oldFail("请先登录");
        if (name == null || name.isBlank()) return Belrivel.oldFail("请输入用户名称");
        nicknames.put(user.trim(), name.trim());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("nickname", name.trim());
        return oldData(d);
    }

    private Object myPurse(Server.Req r) {
        JsonObject w = wallets.getAsJsonObject(String.valueOf(r.field("userId")));
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[] {"avilablebalance", "freebond", "frozenbond"}) d.put(k, w == null ? 0 : w.get(k).getAsDouble());
        return oldData(d);
    }

    /** The real-name check: success with the verified name, else the reason. */
    private Object realName(Server.Req r) {
        JsonElement n = realNames.get(String.valueOf(r.field("userId")));
        Map<String, Object> m = Belrivel.oldOk("成功");
        m.put("success", n != null);
        m.put("data", n == null ? "请先完成实名认证" : n.getAsString());
        if (n != null) m.put("realname", n.getAsString());
        return m;
    }

    /** Binds a card (cardno, branch bansubbranch) to userId, held under the verified name. */
    private Object saveBankCard(Server.Req r) {
        String user = String.valueOf(r.field("userId")), no = r.field("cardno"), branch = r.field("bansubbranch");
        if (!realNames.has(user)) return Belrivel.oldFail("请先完成实名认证");
        if (no == null || !no.trim().matches("\\d{12,19}")) return Belrivel.oldFail("请输入正确的银行卡号");
        if (branch == null || branch.isBlank()) return Belrivel.oldFail("请输入开户行");
        List<JsonObject> l = cards.computeIfAbsent(user, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        JsonObject c = new JsonObject();
        c.addProperty("cardId", String.valueOf(l.size() + 1));
        c.addProperty("bankName", branch.trim());
        c.addProperty("cardNo", no.trim());
        c.addProperty("isChoose", 0);
        l.add(c);
        return Belrivel.oldOk("添加成功");
    }

    private final List<JsonObject> repairFaults = new ArrayList<>();

    private static Map<String, Object> oldData(Object data) {
        Map<String, Object> m = Belrivel.oldOk("成功");
        m.put("data", data);
        return m;
    }

    /**
     * Old back end: the shop bills a taken order (garageStartPay: items detailsId with prices detailsPrice,
     * comma separated; it then awaits the driver's payment) or confirms the money received (confirmMoney:
     * the order is done) or adds repair items to a done order (addRepairOrder: they join its bill). recgId
     * names the order.
     */
    private synchronized Object bill(Server.Req r, int from, int to) {
        String user = r.field("userId"), ids = r.field("detailsId"), prices = r.field("detailsPrice");
        if (user == null || user.isEmpty()) return Belrivel.oldFail("请先登录");
        JsonObject o;
        try { o = orders.get(Long.parseLong(String.valueOf(r.field("recgId")).trim())); } catch (NumberFormatException e) { o = null; }
        if (o == null) return Belrivel.oldFail("订单不存在");
        if (o.get("status").getAsInt() != from) return Belrivel.oldFail("订单状态已变更");
        if (ids == null || ids.isEmpty()) return Belrivel.oldFail("请选择维修项目");
        String[] i = ids.split(","), p = prices == null ? new String[0] : prices.split(",", -1);
        if (p.length != i.length) return Belrivel.oldFail("请填写维修金额");
        double total = 0;
        for (String v : p) {
            try { total += Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return Belrivel.oldFail("请填写维修金额"); }
        }
        if (to == 4 || from == to) {
            boolean add = from == to && o.has("billItems");
            o.addProperty("billItems", add ? o.get("billItems").getAsString() + "," + ids : ids);
            o.addProperty("billPrices", add ? o.get("billPrices").getAsString() + "," + prices : prices);
            o.addProperty("price", add ? o.get("price").getAsDouble() + total : total);
        }
        setStatus(o, to);
        Map<String, Object> m = Belrivel.oldOk("操作成功");
        m.put("price", total);
        return m;
    }

    /**
     * The certification's photo upload (multipart field "file", no sign-in header): kept in the stand-in's
     * file store (s.upload.files, served under files/), answered in the new back end's shape, result = URL.
     */
    private Object uploadPhoto(Server.Req r) {
        String name = store(r, "audit-");
        return name == null ? Belrivel.newResult(400, null, "请选择文件") : Belrivel.newResult(200, "http://" + r.host + "/files/" + name, "上传成功");
    }

    /** Keeps the multipart part "file" in s.upload.files under a new name (prefix, time, file name); null when there is none. */
    private String store(Server.Req r, String prefix) {
        String type = String.valueOf(r.header("Content-Type"));
        int b = type.indexOf("boundary=");
        String body = new String(r.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (b >= 0) {
            String sep = "--" + type.substring(b + 9).replace("\"", "");
            for (String part : body.split(java.util.regex.Pattern.quote(sep))) {
                int end = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
                if (part.contains("name=\"file\"") && m.find() && part.endsWith("\r\n")) {
                    String name = prefix + System.nanoTime() + "-" + m.group(1).replaceAll("[^\\w.]", "_");
                    s.upload.files.put(name, part.substring(end + 4, part.length() - 2).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
                    return name;
                }
            }
        }
        return null;
    }

    private long uid(Server.Req r) {
        joinDriverOrders();
        return s.auth.user(r).get("userId").getAsLong();
    }

    /** The drivers' fault and vehicle types (their seed file), to name a driver's order's ids. */
    private final JsonObject driverSeed;

    private String named(String list, String key, String id) {
        for (JsonElement e : driverSeed.getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get(key).getAsString();
        return "";
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * Each driver's order still waiting (s.driverOrders) that the queue doesn't hold yet comes in as the
     * shop's row; a waiting or taken one the driver cancelled or closed since takes the driver's status.
     */
    private synchronized void joinDriverOrders() {
        if (s.driverOrders == null) return;
        List<JsonObject> all;
        synchronized (s.driverOrders) {
            all = new ArrayList<>(s.driverOrders.orders.values());
        }
        for (JsonObject d : all) {
            long id;
            try { id = Long.parseLong(str(d, "id")); } catch (NumberFormatException e) { continue; }
            int st = d.get("status").getAsInt();
            JsonObject o = orders.get(id);
            if (o != null) {
                int mine = o.get("status").getAsInt();
                if (str(o, "driverCode").equals(str(d, "code")) && (mine == 1 || mine == 2) && (st == 6 || st == 7)) o.addProperty("status", st);
                continue;
            }
            if (st != 1) continue;
            o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("code", str(d, "code"));
            o.addProperty("driverCode", str(d, "code"));
            o.addProperty("garageId", str(d, "garageId"));
            String name = "";
            for (JsonObject u : s.auth.users) if (u.get("userId").getAsString().equals(str(d, "userId"))) name = u.get("name").getAsString();
            o.addProperty("memberName", name);
            o.addProperty("createTime", d.has("createTime") ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(d.get("createTime").getAsLong())) : "");
            o.addProperty("address", str(d, "address"));
            o.addProperty("vehicleNo", str(d, "vehicleNo"));
            o.addProperty("vehicleTypeName", named("vehicleTypes", "name", str(d, "vehicleTypeId")));
            o.addProperty("coordinateX", str(d, "coordinateX"));
            o.addProperty("coordinateY", str(d, "coordinateY"));
            o.addProperty("status", 1);
            o.addProperty("mobile", str(d, "mobile").isEmpty() ? mobileOf(str(d, "userId")) : str(d, "mobile"));
            o.addProperty("queuedAt", Auth.now());
            com.google.gson.JsonArray faults = new com.google.gson.JsonArray();
            if (d.has("faults")) for (JsonElement f : d.getAsJsonArray("faults")) faults.add(named("faults", "shortName", f.getAsString()));
            o.add("faults", faults);
            orders.put(id, o);
        }
    }

    private String mobileOf(String userId) {
        for (JsonObject u : s.auth.users) if (u.get("userId").getAsString().equals(userId)) return u.get("mobile").getAsString();
        return "";
    }

    /** The shop's garage: its certification's id ("" when it has none). */
    private String garageOf(long user) {
        JsonObject a = audits.get(user);
        return a == null ? "" : str(a, "id");
    }

    /** Whether the order is in the shop's queue: addressed to the shop's garage or to no garage. */
    private boolean forShop(JsonObject o, long user) {
        return str(o, "garageId").isEmpty() || str(o, "garageId").equals(garageOf(user));
    }

    /** A certified garage (by its certification's id) in the drivers' garage shape (garages.json), or null. */
    JsonObject asGarage(String id) {
        for (Map.Entry<Long, JsonObject> e : audits.entrySet()) {
            JsonObject a = e.getValue();
            if (!str(a, "id").equals(id)) continue;
            JsonObject g = new JsonObject();
            for (String[] k : new String[][] {{"id", "id"}, {"name", "garageName"}, {"address", "address"}, {"lng", "coordinateX"}, {"lat", "coordinateY"},
                    {"cityCode", "cityCode"}, {"adCode", "districtCode"}, {"contacts", "contacts"}, {"phone", "contactTel"}, {"models", "majorModelsNameStr"}})
                g.addProperty(k[0], str(a, k[1]));
            g.addProperty("grade", "1".equals(str(a, "auditStatus")) ? "1" : "0");
            g.addProperty("star", 0);
            g.addProperty("orders", 0);
            g.addProperty("isRest", rest.getOrDefault(e.getKey(), 0));
            g.addProperty("isGuarantee", "1".equals(str(a, "auditStatus")) ? 1 : 0);
            g.add("projects", a.has("majorProjectArray") ? a.get("majorProjectArray") : new com.google.gson.JsonArray());
            return g;
        }
        return null;
    }

    /** Gives the order the status, and the driver's order it came from the same (with the time taken or the price billed). */
    private void setStatus(JsonObject o, int to) {
        o.addProperty("status", to);
        o.addProperty("version", (o.has("version") ? o.get("version").getAsInt() : 0) + 1);
        if (!o.has("driverCode")) return;
        synchronized (s.driverOrders) {
            JsonObject d = s.driverOrders.orders.get(o.get("driverCode").getAsString());
            if (d == null) return;
            d.addProperty("status", to);
            if (to == 2) {
                d.addProperty("acceptTime", Auth.now());
                d.addProperty("garageId", str(o, "garageId"));
            }
            if (o.has("price")) d.addProperty("price", String.format("%.2f", o.get("price").getAsDouble()));
        }
    }

    private Object auditInfo(Server.Req r) {
        JsonObject a = audits.get(uid(r));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("auditStatus", "0");
        }
        return Belrivel.newResult(200, a, "成功");
    }

    /** The certification form (RequestSubmitAuditBean as JSON), kept with its projects' and car types' names; the shop then waits for the audit (2). */
    private Object submitAudit(Server.Req r) {
        long uid = uid(r);
        if (r.json == null || !r.json.isJsonObject()) return Belrivel.newResult(400, null, "参数错误");
        JsonObject form = r.json.getAsJsonObject();
        for (String k : new String[] {"garageName", "garageImg", "contacts", "contactTel", "address", "coordinateX", "coordinateY"}) {
            String v = r.field(k);
            if (v == null || v.isBlank()) return Belrivel.newResult(400, null, "请完善认证信息");
        }
        JsonObject a = form.deepCopy();
        majors(a, String.valueOf(r.field("majorProject")).replaceAll("[\\[\\]\" ]", ""), String.valueOf(r.field("majorModels")).replaceAll("[\\[\\]\" ]", ""));
        a.addProperty("auditStatus", "2");
        a.addProperty("id", String.valueOf(uid));
        audits.put(uid, a);
        return Belrivel.newResult(200, null, "提交成功");
    }

    private Object restStatus(Server.Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("auditStatus", rest.getOrDefault(uid(r), 0));
        return Belrivel.newResult(200, m, "成功");
    }

    private Object toRestOrOpen(Server.Req r) {
        long type = r.longField("type", -1);
        if (type != 0 && type != 1) return Belrivel.newResult(400, null, "参数错误");
        rest.put(uid(r), (int) type);
        return Belrivel.newResult(200, null, "成功");
    }

    /** The shop's open orders (new, taken, awaiting payment), newest first, paged from 1. */
    private Object waitOrders(Server.Req r) {
        long user = uid(r);
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject o : sorted()) {
            int st = o.get("status").getAsInt();
            if ((st == 1 || st == 2 || st == 4) && forShop(o, user)) records.add(record(o));
        }
        return Belrivel.newResult(200, Belrivel.page(records, r.longField("pageNum", 1), r.longField("pageSize", 10)), "成功");
    }

    /** The shop's history: orderType 0 all, 2 done, 3 failed (refused or cancelled). */
    private Object myOrders(Server.Req r) {
        uid(r);
        String type = String.valueOf(r.field("orderType"));
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject o : sorted()) {
            int st = o.get("status").getAsInt();
            boolean in = "2".equals(type) ? st == 5 : "3".equals(type) ? st == 3 || st == 6 : st != 1;
            if (in) records.add(record(o));
        }
        return Belrivel.newResult(200, Belrivel.page(records, r.longField("pageNum", 1), r.longField("pageSize", 10)), "成功");
    }

    /** One order (rescueId) as its history row, plus the driver's voice note when there is one. */
    private Object detail(Server.Req r) {
        uid(r);
        JsonObject o = orders.get(r.longField("rescueId", -1));
        if (o == null) return Belrivel.newResult(400, null, "订单不存在");
        Map<String, Object> m = record(o);
        m.put("voice", o.has("voice") ? o.get("voice").getAsString() : "");
        m.put("voiceTime", o.has("voiceTime") ? o.get("voiceTime").getAsInt() : 0);
        if (o.has("price")) m.put("price", o.get("price").getAsDouble());
        return Belrivel.newResult(200, m, "成功");
    }

    private List<JsonObject> sorted() {
        List<JsonObject> all = new ArrayList<>(orders.values());
        all.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return all;
    }

    private Map<String, Object> record(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[] {"id", "code", "memberName", "createTime", "address", "vehicleNo", "vehicleTypeName", "coordinateX", "coordinateY", "status"}) {
            m.put(k, o.get(k).getAsString());
        }
        m.put("distance", Belrivel.distanceText(Belrivel.metres(shopLat, shopLng, o.get("coordinateY").getAsDouble(), o.get("coordinateX").getAsDouble())));
        m.put("faults", o.getAsJsonArray("faults"));
        if (o.has("cancelReason")) m.put("cancelReason", o.get("cancelReason").getAsString());
        return m;
    }

    /** Moves the order named by the field from status `from` to `to` (the reason, when named, is required). */
    private synchronized Object move(Server.Req r, String idField, int from, int to, String reasonField) {
        long user = uid(r);
        JsonObject o = orders.get(r.longField(idField, -1));
        if (o == null) return Belrivel.newResult(400, null, "订单不存在");
        if (o.get("status").getAsInt() != from) return Belrivel.newResult(400, null, "订单状态已变更");
        if (reasonField != null) {
            String reason = r.field(reasonField);
            if (reason == null || reason.isBlank()) return Belrivel.newResult(400, null, "请选择取消原因");
            o.addProperty("cancelReason", reason);
        }
        if (to == 2 && str(o, "garageId").isEmpty()) o.addProperty("garageId", garageOf(user));
        setStatus(o, to);
        o.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return Belrivel.newResult(200, null, "操作成功");
    }

    /** The newest build of the app; option 1 asks for an update when the caller's version is older. */
    private Object newestVersion(Server.Req r) {
        String newest = "3.0.4", have = String.valueOf(r.field("version"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("version", newest);
        m.put("option", compare(have, newest) < 0 ? 1 : 0);
        m.put("url", "http://qn.image-host.example/app/bellavan-" + newest + ".apk");
        return Belrivel.newResult(200, m, "成功");
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String v) {
        try { return Integer.parseInt(v.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; }
    }
}
