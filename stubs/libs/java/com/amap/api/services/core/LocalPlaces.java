// Stand-in for AMap's search SDK (com.amap.api.services), written from the project's callers; it replaces AMap's search servers.
package com.amap.api.services.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in helper (not in the real SDK): the place data the searches run over, read once from the
 * raw resource amap_places (stubs/libs/res/raw/amap_places.json), or from an asset of the same
 * name if the resource is absent. Each entry: id, name, address, lat, lng, province, provinceCode,
 * city, cityCode, adCode, adName.
 */
public final class LocalPlaces {
    private static List<PoiItem> places;

    private LocalPlaces() {}

    public static synchronized List<PoiItem> all(Context context) {
        if (places != null) return places;
        List<PoiItem> list = new ArrayList<>();
        try {
            JSONArray a = new JSONArray(read(context));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                PoiItem p = new PoiItem(o.getString("id"), new LatLonPoint(o.getDouble("lat"), o.getDouble("lng")),
                        o.getString("name"), o.optString("address"));
                p.provinceName = o.optString("province");
                p.provinceCode = o.optString("provinceCode");
                p.cityName = o.optString("city");
                p.cityCode = o.optString("cityCode");
                p.adCode = o.optString("adCode");
                p.adName = o.optString("adName");
                list.add(p);
            }
        } catch (Exception e) {
            android.util.Log.w("AMapStandIn", "no place data: " + e);
        }
        return places = Collections.unmodifiableList(list);
    }

    private static String read(Context context) throws Exception {
        int id = context.getResources().getIdentifier("amap_places", "raw", context.getPackageName());
        try (InputStream in = id != 0 ? context.getResources().openRawResource(id) : context.getAssets().open("amap_places.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }

    /**
     * Case-insensitive keyword match on name and address, either way round (the keyword may be a
     * whole address that contains the place's street address); an empty keyword matches every place.
     * A non-empty city must equal the place's city name, city code or adcode.
     */
    public static boolean matches(PoiItem p, String keyword, String city) {
        if (city != null && !city.isEmpty() && !city.equals(p.cityName) && !city.equals(p.cityCode) && !city.equals(p.adCode)) {
            return false;
        }
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) return true;
        String name = p.getTitle().toLowerCase(Locale.ROOT), addr = p.getSnippet().toLowerCase(Locale.ROOT);
        return name.contains(k) || (!addr.isEmpty() && addr.contains(k)) || k.contains(name) || (!addr.isEmpty() && k.contains(addr));
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude()), dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
