/*
 * Start point, azimuth and sampling interval in seconds for a simulated device, which presumably
 * moves from the start point along that azimuth. createDefault gives a fixed WGS84 start point,
 * azimuth 0 and a 1-second interval.
 */
package com.quavavel.device;

import com.quavavel.coordinate.CoordinateType;
import com.quavavel.point.Point;

public class VirtualDeviceParameter {
    public Point beginPoint;//开始位置
    public double direction;//方位角
    public int period;//采集时间间隔，单位秒

    public VirtualDeviceParameter() {
    }

    public VirtualDeviceParameter(Point beginPoint, double direction, int period) {
        this.beginPoint = beginPoint;
        this.direction = direction;
        this.period = period;
    }

    public static VirtualDeviceParameter createDefault() {
        Point begin = new Point();
        double beginLat = 31.349945277777778;
        double beginLon = 121.29234722222222;
        double beignAlt = (10D);
        // Latitude, longitude and height 10 are set as BLH, and the coordinate type is set next so
        // the point states it is WGS84.
        begin.setBLH(beginLat, beginLon, beignAlt);
        begin.setCoord_type(CoordinateType.WGS84.coordinateType);
        double direction = 0D;
        int period = 1;
        return new VirtualDeviceParameter(begin, direction, period);
    }
}
