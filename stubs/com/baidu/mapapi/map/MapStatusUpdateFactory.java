/*
 * Stand-in for com.baidu.mapapi.map.MapStatusUpdateFactory of the Baidu map SDK
 * (BaiduMapSDK_Map), which the build cannot get. Only the members the app calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng, Float.NaN);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }
}
