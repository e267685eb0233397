/*
 * Stand-in for com.baidu.mapapi.map.BaiduMap of the Baidu map SDK (BaiduMapSDK_Map), which the
 * build cannot get. Only the members the app calls. It keeps the map's centre, zoom and location
 * layer; a status update takes effect at once, without animation, and the MapView is redrawn.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    private final MapView mapView;
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private boolean myLocationEnabled = false;
    private MyLocationData myLocationData;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // The SDK's zoom levels run from 4 to 21.
        status = new MapStatus(update.target != null ? update.target : status.target,
                Float.isNaN(update.zoom) ? status.zoom : Math.max(4f, Math.min(21f, update.zoom)));
        mapView.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mapView.invalidate();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public MapStatus getMapStatus() {
        return status;
    }
}
