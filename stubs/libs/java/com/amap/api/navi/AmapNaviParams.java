// Stand-in for AMap's navigation SDK (com.amap.api.navi), written from the project's callers; it replaces the device's turn-by-turn navigation.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

/** A route request: start (null = here), way points, end and mode. */
public class AmapNaviParams {
    final Poi start, end;
    final List<Poi> ways;
    final AmapNaviType type;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType type) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.type = type;
    }
}
