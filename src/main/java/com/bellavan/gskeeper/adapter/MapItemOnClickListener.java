/*
 * Callback that MapLocalAdapter calls with the location bean of the tapped row.
 */
package com.bellavan.gskeeper.adapter;

import com.bellavan.gskeeper.bean.list.MapLocalBean;

public interface MapItemOnClickListener {
    void MapItemOnClick(MapLocalBean bean);
}
