/*
 * Stand-in for com.baidu.mapapi.map.MapStatusUpdate of the Baidu map SDK (BaiduMapSDK_Map), which
 * the build cannot get: a change of the map's centre or zoom, made by MapStatusUpdateFactory.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    /** The new centre, or null to keep the centre. */
    final LatLng target;
    /** The new zoom level, or NaN to keep the zoom. */
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
