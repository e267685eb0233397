/*
 * Stand-in for com.baidu.mapapi.map.MapStatus of the Baidu map SDK (BaiduMapSDK_Map), which the
 * build cannot get: the map's centre and zoom level.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
