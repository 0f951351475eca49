// Stand-in for the city wheel picker (com.synelia.wheelpicker), written from the project's callers.
package com.synelia.wheelpicker.listener;

public interface OnCityWheelComfirmListener {
    void onSelected(String province, String city, String district, String town);
}
