/*
 * Holds one item to display, either a name, icon and whole-degree elevation and azimuth, which
 * Skyview reads directly within the package, or a distance and bearing.
 */
package com.quavavel.mc.view.skyview;

import android.graphics.Bitmap;

/**
 * 基础的条目显示类
 */

public class ViewItem {
    String name; // 名称
    Bitmap icon; // 显示图片
    int elevation; // 高度角
    int azimuth; // 方位角
    double distance; // 距离
    double bear; // 方向角，自正北顺时针（度）

    public ViewItem(String name, Bitmap icon, int elevation, int azimuth) {
        this.name = name;
        this.icon = icon;
        this.elevation = elevation;
        this.azimuth = azimuth;
    }

    /**
     * Leaves the name and icon null and both angles 0, so Skyview's drawSatellites skips such an
     * item.
     */
    public ViewItem(double distance, double bear) {
        this.distance = distance;
        this.bear = bear;
    }
}
