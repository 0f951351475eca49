// Stand-in for AMap's search SDK (com.amap.api.services), written from the project's callers; it replaces AMap's search servers.
package com.amap.api.services.help;

/** An input suggestion: a place whose id can be looked up with PoiSearch.searchPOIIdAsyn. */
public class Tip {
    private final String poiId, name;

    Tip(String poiId, String name) {
        this.poiId = poiId;
        this.name = name;
    }

    public String getPoiID() { return poiId; }

    public String getName() { return name; }
}
