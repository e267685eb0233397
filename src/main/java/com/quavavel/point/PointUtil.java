/*
 * Helpers for point records. They recognise base-station points by point type, copy a base point's
 * current coordinates into a Point, turn points into stake-out records and compare two points by
 * coordinates.
 */
package com.quavavel.point;

import com.alibaba.fastjson.JSON;
import com.quavavel.db.entity.FeaturePointTO;
import com.quavavel.db.entity.StakePointTO;

public class PointUtil {

    //判断是否是基准站
    public static final boolean isBase(FeaturePointTO p) {
        if (p == null) return false;

        // Only POINT_TYPE_BASE (6) counts, and a null point is not a base.
        if (p.getPointType() == PointType.POINT_TYPE_BASE)
            return true;
        else return false;
    }

    public static final Point getBasePoint(FeaturePointTO p) {
        if (!isBase(p))
            return null;

        Point basePnt = new Point();
        basePnt.setXYZ(p.getCurrentX(), p.getCurrentY(), p.getCurrentZ());
        basePnt.setBLH(p.getCurrentB(), p.getCurrentL(), p.getCurrentH());

        return basePnt;
    }

    public static final StakePointTO convertToStakePoint(Point p) {
        if (p == null) return null;
        StakePointTO sp = new StakePointTO();

        sp.setB(p.getB());
        sp.setL(p.getL());
        sp.setH(p.getH());
        sp.setX(p.getX());
        sp.setY(p.getY());
        sp.setZ(p.getZ());
        sp.setDescription(p.getDescription());
        sp.setName(p.getName());
        sp.setCode(p.getCode());
        sp.setCoord_type(p.getCoord_type());

        return sp;
    }

    public static final FeaturePointTO convertToStakePoint(FeaturePointTO p) {
        if (p == null) return null;
        // The JSON round trip makes a separate copy, whose id is reset to 0 and whose type becomes
        // POINT_TYPE_STAKE_POINT; the input keeps its own values.
        FeaturePointTO sp = JSON.parseObject(JSON.toJSONString(p), FeaturePointTO.class);
        sp.setId(0);
        sp.setPointType(PointType.POINT_TYPE_STAKE_POINT);
        return sp;
    }

    public static boolean isTheSamePoint(Point pointA, Point pointB) {
        // X, Y and Z must each differ by less than 0.0001: X values of 10.00005 and 10.0 match,
        // but 10.0002 and 10.0 do not.
        return Math.abs(pointA.getX() - pointB.getX()) < 0.0001 && Math.abs(pointA.getY() - pointB.getY()) < 0.0001
                && Math.abs(pointA.getZ() - pointB.getZ()) < 0.0001;
    }
}
