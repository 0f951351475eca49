/*
 * Supplies a location string, coordinates and an int page number and size, and receives the list
 * of PoiItem results found nearby.
 */
package com.belrivel.bellavan.view;

import com.amap.api.services.core.PoiItem;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface NearbyPlaceView extends BaseMvpView {

    String loaction();

    String getLatitude();

    String getLongitude();

    int getPageNum();

    int getPageSize();

    void getData(List<PoiItem> poiItems);
}
