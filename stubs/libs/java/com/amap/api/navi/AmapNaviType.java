// Stand-in for AMap's navigation SDK (com.amap.api.navi), written from the project's callers; it replaces the device's turn-by-turn navigation.
package com.amap.api.navi;

public enum AmapNaviType { DRIVER }
