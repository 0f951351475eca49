/*
 * Stands in for the drivers' and repair shops' back ends (Conn.Service_Path form posts, Conn.TestServer JSON) of the app's own backend, which can't be had here: endpoints
 * registered below, state in memory, seeded from stubs/server/data where a screen needs existing data.
 * Garages are seeded from stubs/server/data/garages.json. The two back ends answer in their own
 * envelopes (the app's model.BaseModel reads both):
 * - the old one (gsServer/app/...): {"status": 1 | 0, "msg": "...", <data as top-level keys>};
 * - the new one (rescue/...): {"code": 200 | 4xx, "message": "...", "result": ...}, pages as
 *   {records, total, size, current, pages}, pageNum counted from 1.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Belrivel {
    static final String OLD = "gsServer/app/", NEW = "rescue/";

    final List<JsonObject> garages = new ArrayList<>();

    Belrivel(Server s, Path data) throws IOException {
        for (JsonElement e : Server.readJson(data.resolve("garages.json")).getAsJsonArray()) garages.add(e.getAsJsonObject());
        s.route(NEW + "garage/nearAllGaragePageQuery", this::nearAllGaragePageQuery);
        s.route(OLD + "garageList/list", this::maplist);
    }

    // ---- envelopes ----

    static Map<String, Object> newResult(int code, Object result, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("result", result);
        return m;
    }

    static Map<String, Object> oldOk(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> oldFail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 0);
        m.put("msg", msg);
        return m;
    }

    /** One page (pageNum from 1; below 1 counts as 1) of the list, in the new back end's page shape. */
    static Map<String, Object> page(List<?> all, long pageNum, long pageSize) {
        long size = pageSize < 1 ? 10 : pageSize, current = Math.max(1, pageNum);
        int from = (int) Math.min(all.size(), (current - 1) * size), to = (int) Math.min(all.size(), from + size);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("records", all.subList(from, to));
        p.put("total", all.size());
        p.put("size", size);
        p.put("current", current);
        p.put("pages", (all.size() + size - 1) / size);
        return p;
    }

    // ---- distance ----

    static Double coordinate(String v) {
        try {
            return v == null || v.isBlank() ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static String distanceText(double m) {
        return m < 1000 ? Math.round(m) + "m" : String.format(Locale.ROOT, "%.1fkm", m / 1000);
    }

    record Near(JsonObject garage, double metres) { }

    /** The garages sorted by distance from (lng, lat), nearest first. */
    List<Near> byDistance(double lng, double lat) {
        List<Near> out = new ArrayList<>();
        for (JsonObject g : garages) {
            out.add(new Near(g, metres(lat, lng, g.get("lat").getAsDouble(), g.get("lng").getAsDouble())));
        }
        out.sort(Comparator.comparingDouble(Near::metres));
        return out;
    }

    // ---- endpoints ----

    /** New back end: all garages by distance from the JSON body's coordinateX (lng) / coordinateY (lat), paged. */
    private Object nearAllGaragePageQuery(Server.Req r) {
        Double lng = coordinate(r.field("coordinateX")), lat = coordinate(r.field("coordinateY"));
        if (lng == null || lat == null) return newResult(400, null, "缺少位置信息");
        List<Map<String, Object>> records = new ArrayList<>();
        for (Near n : byDistance(lng, lat)) {
            JsonObject g = n.garage();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.get("id").getAsString());
            m.put("garageName", g.get("name").getAsString());
            m.put("address", g.get("address").getAsString());
            m.put("distance", distanceText(n.metres()));
            m.put("coordinateX", g.get("lng").getAsString());
            m.put("coordinateY", g.get("lat").getAsString());
            m.put("grade", g.get("grade").getAsString());
            List<String> names = new ArrayList<>();
            for (JsonElement p : g.getAsJsonArray("projects")) names.add(p.getAsJsonObject().get("shortName").getAsString());
            m.put("majorProjectNameStr", String.join(",", names));
            m.put("isRest", g.get("isRest").getAsInt());
            m.put("majorProjectArray", g.getAsJsonArray("projects"));
            records.add(m);
        }
        return newResult(200, page(records, r.longField("pageNum", 1), r.longField("pageSize", 10)), "成功");
    }

    /** Old back end: the garages of the city (citycode, when given) whose name holds `name`, by distance. */
    private Object maplist(Server.Req r) {
        Double lng = coordinate(r.field("longitude")), lat = coordinate(r.field("latitude"));
        if (lng == null || lat == null) return oldFail("缺少位置信息");
        String name = r.field("name"), city = r.field("citycode");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Near n : byDistance(lng, lat)) {
            JsonObject g = n.garage();
            if (city != null && !city.isEmpty() && !city.equals(g.get("cityCode").getAsString())) continue;
            if (name != null && !name.isEmpty() && !g.get("name").getAsString().contains(name)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("graid", g.get("id").getAsString());
            m.put("shopName", g.get("name").getAsString());
            m.put("coordinateX", g.get("lng").getAsString());
            m.put("coordinateY", g.get("lat").getAsString());
            m.put("detailedaddress", g.get("address").getAsString());
            m.put("distance", distanceText(n.metres()));
            m.put("minute", String.valueOf(Math.max(1, Math.round(n.metres() / 500))));
            m.put("grade", g.get("grade").getAsString());
            m.put("star", g.get("star").getAsDouble());
            m.put("contacts", g.get("contacts").getAsString());
            m.put("contactnumber", g.get("phone").getAsString());
            m.put("majormodels", g.get("models").getAsString());
            m.put("isopen", g.get("isRest").getAsInt() == 0 ? 1 : 0);
            m.put("isguarantee", g.get("isGuarantee").getAsInt());
            m.put("ordernum", g.get("orders").getAsInt());
            List<Map<String, Object>> projects = new ArrayList<>();
            for (JsonElement p : g.getAsJsonArray("projects")) {
                JsonObject o = p.getAsJsonObject();
                Map<String, Object> pm = new LinkedHashMap<>();
                pm.put("majorid", o.get("id").getAsString());
                pm.put("shortName", o.get("shortName").getAsString());
                pm.put("color", o.get("color").getAsString());
                projects.add(pm);
            }
            m.put("repairProject", projects);
            data.add(m);
        }
        Map<String, Object> reply = oldOk("成功");
        reply.put("data", data);
        return reply;
    }
}
