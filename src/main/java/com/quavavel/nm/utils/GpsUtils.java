/*
 * Static geodesy and GPS helpers for WGS84 coordinates given in degrees. getDistance passes both
 * points through getData, which turns each into earth-centred XYZ with BLh2XYZ and rotates their
 * difference with E and C into east/north/up offsets. getArea runs computeArea and
 * computeSignedArea, which sums polarTriangleArea over each edge on a sphere. getDirection labels
 * the angle from getAngle. Other helpers format lengths and areas, find a spherical centre point
 * or a destination point, test a point against a polygon and check NMEA-style checksums. No state
 * is kept between calls beyond the class constants.
 */
package com.quavavel.nm.utils;

import android.content.Context;
import android.location.LocationManager;

import com.quavavel.nm.R;
import com.quavavel.nm.bean.PointBean;
import com.quavavel.nm.bean.PointInfo;
import com.quavavel.nm.room.bean.LocalPointDB;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.tan;
import static java.lang.Math.toRadians;

public class GpsUtils {
    static double FE_WGS84 = 1.0 / 298.257223563;/* Flattening of WGS84 ellipsoid */
    /**
     * Polar semi-minor axis of WGS84 in metres; only computerThatLonLat reads it, together with
     * RE_WGS84, for its uSq term.
     */
    private static final double RP_WGS84 = 6356752.3142;
    static double PI = Math.PI;/* Math.PI */
    static double RE_WGS84 = 6378137.0;/* earth semimajor axis (WGS84) (m) */
    static double D2R = Math.PI / 180;/* deg to rad */
    static double R2D = 180 / Math.PI;/* rad to deg */

    public GpsUtils() {
        super();
    }

    //计算指定点之间的方位角,返回角度
    public static double bearing(double start_lat, double start_lon, double end_lat, double end_lon) {
        // Returns the initial great-circle bearing from start to end in degrees, clockwise from
        // north. Example: start (0,0), end (0,1) gives y = sin 1°, x = 0 and atan2 = 90, so due
        // east.
        start_lat = Math.toRadians(start_lat);
        end_lat = Math.toRadians(end_lat);
        double Long = Math.toRadians(end_lon - start_lon);
        double y = Math.sin(Long) * Math.cos(end_lat);
        double x = Math.cos(start_lat) * Math.sin(end_lat) -
                Math.sin(start_lat) * Math.cos(end_lat) * Math.cos(Long);

        double bearing = Math.atan2(y, x);
        bearing = Math.toDegrees(bearing);
        // atan2 yields -180..180; adding 360 and taking the remainder maps it to 0 up to but
        // excluding 360, so -90 becomes 270.
        bearing = (bearing + 360) % 360;
        return bearing;
    }

    /**
     * Sorts the given list in place by ascending getDistance and returns that same list;
     * Collections.sort is stable, so equal distances keep their order.
     */
    public static List<PointBean> search(List<PointBean> logsList) {
        Collections.sort(logsList, (o1, o2) -> Double.compare(o1.getDistance(), o2.getDistance()));
        return logsList;
    }

    /**
     * Returns the direction from A to B in degrees counter-clockwise from east (90 north, 180
     * west, 270 south), the scale getDirection relies on; identical points return -1.
     */
    public static double getAngle(double lat_a, double lng_a, double lat_b, double lng_b) {
        double radLatA = lat_a / 180 * Math.PI;
        double radLngA = lng_a / 180 * Math.PI;
        double radLatB = lat_b / 180 * Math.PI;
        double radLngB = lng_b / 180 * Math.PI;
        // same longitude: the second point lies due north or due south
        if (radLngA == radLngB) {
            if (radLatA > radLatB) {
                return 270;
            }
            if (radLatA < radLatB) {
                return 90;
            }
            return -1;
        }
        // dLatTerm is (2 sin(dLat/2))²; the atan argument has a non-negative numerator and, for
        // latitudes inside ±90°, a positive denominator, so the raw angle is 0..90 before the
        // quadrant step.
        double dLatTerm = Math.pow(Math.sin((radLatA - radLatB) / 2), 2) * 4;
        double dLng = radLngA - radLngB;
        double angle = Math.atan(Math.sqrt(dLatTerm - Math.pow(Math.sin(dLng / 2) * (Math.cos(radLatA) - Math.cos(radLatB)), 2))
                / (Math.sin(Math.abs(dLng) / 2) * (Math.cos(radLatA) + Math.cos(radLatB)))) / Math.PI * 180;
        // move the angle into the proper quadrant
        if (radLngA > radLngB) {
            // A east of B: if A is also north, B lies south-west and the angle moves into
            // 180..270; otherwise B lies north-west and becomes 180 minus the angle.
            if (radLatA > radLatB) {
                angle += 180;
            } else {
                angle = 180 - angle;
            }
        } else if (radLatA > radLatB) {
            // A west and north of B puts B south-east, so the angle becomes 270..360; A west and
            // south of B keeps the raw north-east value.
            angle = 360 - angle;
        }
        return angle;
    }

    /**
     * Maps getAngle into eight localized labels: each cardinal direction owns ±10° around 0, 90,
     * 180 and 270, each diagonal the 70° between. Example: 45 falls in 10..80 and gives northeast.
     * The -1 for identical points lands in the first branch.
     */
    public static String getDirection(Context ctx, double lat_a, double lng_a, double lat_b, double lng_b) {
        String direction;
        double d = getAngle(lat_a, lng_a, lat_b, lng_b);
        if (d <= 10 || d > 350) {
            direction = ctx.getString(R.string.east);
        } else if (d > 10 && d <= 80) {
            direction = ctx.getString(R.string.northeast);
        } else if (d > 80 && d <= 100) {
            direction = ctx.getString(R.string.north);
        } else if (d > 100 && d <= 170) {
            direction = ctx.getString(R.string.northwest);
        } else if (d > 170 && d <= 190) {
            direction = ctx.getString(R.string.west);
        } else if (d > 190 && d <= 260) {
            direction = ctx.getString(R.string.southwest);
        } else if (d > 260 && d <= 280) {
            direction = ctx.getString(R.string.south);
        } else if (d > 280 && d <= 350) {
            direction = ctx.getString(R.string.southeast);
        } else {
            // Reached only when no range matches, as with NaN, whose comparisons are all false.
            direction = "";
        }
        return direction;
    }

    /*
     * ENU坐标系下两点间距离,单位m
     * */
    public static double getDistance(double lat_a, double lng_a, double h1, double lat_b, double lng_b, double h2) {
        // d holds A minus B as east, north and up in A's local frame; the up component d[2] is
        // left out, so this is a horizontal distance in metres.
        double d[] = getData(lat_a, lng_a, h1, lat_b, lng_b, h2);
        return Math.sqrt(Math.pow((0 - d[0]), 2) + Math.pow((0 - d[1]), 2));
    }

    private static double deg(double x) {
        return x * 180.0 / Math.PI;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Converts both points to radians, turns each into earth-centred XYZ with BLh2XYZ, subtracts B
     * from A per axis through BigDecimalUtil.subtract, then rotates that difference by A's basis
     * from E, giving [east, north, up] in metres.
     */
    public static double[] getData(double a_lat, double a1_lng, double h1, double b_lat, double b1_lng, double h2) {
        double[] A = new double[3];
        A[0] = a_lat * D2R;
        A[1] = a1_lng * D2R;
        A[2] = h1;//m
        double[] B = new double[3];
        B[0] = b_lat * D2R;
        B[1] = b1_lng * D2R;
        B[2] = h2;//m
        double[] basis = E(A[0], A[1]);
        double[] delta = new double[]{
                BigDecimalUtil.subtract(BLh2XYZ(A[0], A[1], A[2])[0], BLh2XYZ(B[0], B[1], B[2])[0]),
                BigDecimalUtil.subtract(BLh2XYZ(A[0], A[1], A[2])[1], BLh2XYZ(B[0], B[1], B[2])[1]),
                BigDecimalUtil.subtract(BLh2XYZ(A[0], A[1], A[2])[2], BLh2XYZ(B[0], B[1], B[2])[2])
        };
        // Multiplies the 3x3 basis by the 3x1 difference column with scale 1 and no accumulation.
        return C(3, 1, 3, 1, basis, delta, 0);
    }

    /**
     * Converts geodetic latitude and longitude in radians plus height in metres to earth-centred
     * XYZ metres; con is the squared eccentricity f(2-f) and v the prime vertical radius. Example:
     * latitude 0, longitude 0, h 0 gives v = 6378137 and XYZ = (6378137, 0, 0).
     */
    public static double[] BLh2XYZ(double latitude, double longitude, double h) {
        double sgnLat, cosLat, sinLon, cosLon;
        sgnLat = sin(latitude);
        cosLat = cos(latitude);
        sinLon = sin(longitude);
        cosLon = cos(longitude);
        double con = FE_WGS84 * (2 - FE_WGS84);
        double v = RE_WGS84 / sqrt(1 - con * sgnLat * sgnLat);
        double[] XYZ = new double[3];
        XYZ[0] = (v + h) * cosLat * cosLon;
        XYZ[1] = (v + h) * cosLat * sinLon;
        XYZ[2] = (v * (1 - con) + h) * sgnLat;
        return XYZ;
    }

    /**
     * Builds the earth-centred to east/north/up rotation, stored column-major as C reads it: row 0
     * is east (-sinLon, cosLon, 0), row 1 north, row 2 up. The nine entries must stay in this
     * order because C indexes them as k*nRowA+iRow.
     */
    public static double[] E(double latitude, double longitude) {
        double[] global = new double[9];
        double sgnLat, cosLat, sinLon, cosLon;
        sgnLat = sin(latitude);
        cosLat = cos(latitude);
        sinLon = sin(longitude);
        cosLon = cos(longitude);
        global[0] = -sinLon;
        global[1] = -sgnLat * cosLon;
        global[2] = cosLat * cosLon;
        global[3] = cosLon;
        global[4] = -sgnLat * sinLon;
        global[5] = cosLat * sinLon;
        global[6] = 0;
        global[7] = cosLat;
        global[8] = sgnLat;
        return global;
    }

    /**
     * Computes dAlpha*A*B plus dBeta times the result, each matrix flattened column-major so
     * element (row, col) of A sits at col*nRowA+row. The result array always has length 3, so
     * nRowA*nColB must not exceed 3.
     */
    public static double[] C(int nRowA, int nColB, int nColA, double dAlpha, double[] aMatr, double[] bMatr, double dBeta) {
        // cMatr = dBeta * cMatr + dAlpha * aMatr * bMatr;
        int iRow, iCol;
        double[] cMatr = new double[3];
        double dData;

        for (iRow = 0; iRow < nRowA; iRow++) {
            for (iCol = 0; iCol < nColB; iCol++) {
                dData = 0.0;
                for (int k = 0; k < nColA; k++) {
                    dData += aMatr[k * nRowA + iRow] * bMatr[iCol * nColA + k];
                }
                // cMatr is freshly allocated and zero, so both branches give dAlpha*dData.
                if (dBeta == 0.0)
                    cMatr[iCol * nRowA + iRow] = dAlpha * dData;
                else
                    cMatr[iCol * nRowA + iRow] = dAlpha * dData + dBeta * cMatr[iCol * nRowA + iRow];
            }
        }
        return cMatr;
    }

    // 判断GPS是否开启
    public static boolean isOPen(final Context context) {
        // True when either the GPS or the network provider is enabled, so network-only location
        // also counts.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);

        boolean network = locationManager
                .isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Values from 1000 up are divided by 1000 to two places and labelled km; smaller ones,
     * negatives included, are rounded to two places and labelled m, both via BigDecimalUtil.
     * Example: 1500 takes the km branch, 999.5 stays in metres.
     */
    public static String distance(double mDistance) {
        if (mDistance >= 1000) {
            return BigDecimalUtil.divide(mDistance, (double) 1000, 2) + "km";
        } else {
            return BigDecimalUtil.round(mDistance, 2) + "m";
        }
    }

    /**
     * Same scheme for square metres, switching at 1,000,000, which is one square kilometre.
     */
    public static String area(double mArea) {
        if (mArea >= 1000000) {
            return BigDecimalUtil.divide(mArea, (double) 1000000, 2) + "km\u00B2";
        } else {
            return BigDecimalUtil.round(mArea, 2) + "m\u00B2";
        }
    }

    public static double getArea(List<PointInfo> latLngLines) {
        // Unsigned spherical polygon area in square metres, rounded to two places.
        return BigDecimalUtil.round(computeArea(latLngLines), 2);
    }

    /**
     * 计算给定多边形的面积
     *
     * @param path 多边形
     * @return 面积
     */
    public static double computeArea(List<PointInfo> path) {
        return Math.abs(computeSignedArea(path));
    }

    /**
     * 根据给定的坐标点计算多边形的面积
     *
     * @param path 坐标点组成的多边形
     * @return 多边形的面积
     */
    public static double computeSignedArea(List<PointInfo> path) {
        // 6371009 is passed as the sphere radius; the per-edge sum is on a unit sphere, so
        // multiplying by radius squared gives square metres.
        return computeSignedArea(path, 6371009);
    }

    private static double computeSignedArea(List<PointInfo> path, double radius) {
        final int size = path.size();
        // Fewer than three vertices enclose nothing, so empty and degenerate paths give 0.
        if (size < 3) return 0;
        double total = 0;
        // Starting prev at the last vertex makes the first pass handle the closing edge; a
        // repeated first point at the end only adds a zero-length edge worth 0.
        PointInfo prevTo = path.get(size - 1);
        // Tan of half the colatitude is the coordinate polarTriangleArea expects; at latitude 90
        // it is 0.
        double prevTanLat = tan((PI / 2 - toRadians(prevTo.getLat())) / 2);
        double prevLng = toRadians(prevTo.getLon());
        // 用球面多边形分割法计算多边形的球面积。
        for (PointInfo to : path) {
            double tanLat = tan((PI / 2 - toRadians(to.getLat())) / 2);
            double lng = toRadians(to.getLon());
            total += polarTriangleArea(tanLat, lng, prevTanLat, prevLng);
            prevTanLat = tanLat;
            prevLng = lng;
        }
        // The sign follows the vertex winding; computeArea drops it.
        return total * (radius * radius);
    }

    /**
     * 根据提供的经纬度坐标对计算三角形的有符号量
     *
     * @param tan1 纬度tan值
     * @param lng1 经度
     * @param tan2 纬度tan值
     * @param lng2 经度
     * @return 三角形的有符号面积
     */
    private static double polarTriangleArea(double tan1, double lng1, double tan2, double lng2) {
        // Signed area, on a unit sphere, of the triangle formed by the pole and the two points;
        // equal longitudes give deltaLng 0 and an area of 0.
        double deltaLng = lng1 - lng2;
        double t = tan1 * tan2;
        return 2 * atan2(t * sin(deltaLng), 1 + t * cos(deltaLng));
    }

    /*
     * 已知经度/纬度/方位角/距离\求另一个点的位置
     * */
    public static double[] computerThatLonLat(double lon, double lat, double brng, double dist) {
        // Solves the direct geodesic problem on the WGS84 ellipsoid by iteration: start longitude
        // and latitude in degrees, bearing in degrees from north, distance in metres; returns
        // [longitude, latitude] in degrees, in that order.
        double[] lonlat = new double[2];
        // 方位角,转为弧度
        double brngRad = rad(brng);
        double latRad = rad(lat);
        // 椭球扁率
        double f = FE_WGS84;
        // 长轴
        double a = RE_WGS84;
        // 短轴
        double b = RP_WGS84;

        double cosBrng = cos(brngRad);
        double sinBrng = sin(brngRad);

        // U1 is the reduced latitude; its cosine and sine come from its tangent without calling
        // atan.
        double tanU1 = (1 - f) * tan(latRad);
        double cosU1 = 1 / sqrt((1 + tanU1 * tanU1)), sinU1 = tanU1 * cosU1;
        double sigma1 = atan2(tanU1, cosBrng);
        double sinAlpha = cosU1 * sinBrng;
        double cosSqAlpha = 1 - sinAlpha * sinAlpha;
        // uSq scales the ellipsoid's second eccentricity by cos² alpha; A and B are the series
        // coefficients that turn the distance into the arc sigma.
        double uSq = cosSqAlpha * (a * a - b * b) / (b * b);
        double A = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
        double B = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));

        double sinSigma = 0, cosSigma = 0, cos2SigmaM = 0;

        // sigmaP starts at 2π so the loop runs at least once; a distance of 0 gives sigma 0,
        // deltaSigma 0, and the loop ends after one round with the start point as the result.
        double sigma = dist / (b * A), sigmaP = 2 * PI;
        // Stops once sigma changes by at most 1e-12 radians between rounds; there is no round
        // limit.
        while (Math.abs(sigma - sigmaP) > 1e-12) {
            cos2SigmaM = cos(2 * sigma1 + sigma);
            sinSigma = sin(sigma);
            cosSigma = cos(sigma);
            double deltaSigma = B * sinSigma * (cos2SigmaM + B / 4 * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM) -
                    B / 6 * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM)));
            sigmaP = sigma;
            sigma = dist / (b * A) + deltaSigma;
        }

        double tmp = sinU1 * sinSigma - cosU1 * cosSigma * cosBrng;
        double lat2 = atan2(sinU1 * cosSigma + cosU1 * sinSigma * cosBrng,
                (1 - f) * Math.sqrt(sinAlpha * sinAlpha + tmp * tmp));
        double lambda = atan2(sinSigma * sinBrng, cosU1 * cosSigma - sinU1 * sinSigma * cosBrng);
        double C = f / 16 * cosSqAlpha * (4 + f * (4 - 3 * cosSqAlpha));
        // reverse azimuth, computed but not used
        atan2(sinAlpha, -tmp);
        double L = lambda - (1 - C) * f * sinAlpha * (sigma + C * sinSigma * (cos2SigmaM + C * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)));

        // L is added to the start longitude without wrapping, so the result can leave -180..180
        // near the antimeridian.
        double lonDf = lon + deg(L);
        lonlat[0] = lonDf;
        lonlat[1] = deg(lat2);

        return lonlat;
    }

    /**
     * Averages the points as unit vectors and converts the mean back to angles, returning
     * [longitude, latitude] in degrees, so sets crossing 180° longitude still get a nearby centre.
     * An empty list divides 0 by 0 and yields NaN for both values.
     */
    public static double[] getCenterPoint(List<PointInfo> latLngLines) {
        double[] cp = new double[2];
        double x = 0;
        double y = 0;
        double z = 0;
        int pointsize = latLngLines.size();
        for (int i = 0; i < pointsize; i++) {
            //角度转弧度
            double lon = latLngLines.get(i).getLon() * Math.PI / 180;
            double lat = latLngLines.get(i).getLat() * Math.PI / 180;
            double tx = Math.cos(lat) * Math.cos(lon);
            double ty = Math.cos(lat) * Math.sin(lon);
            double tz = Math.sin(lat);
            x = x + tx;
            y = y + ty;
            z = z + tz;
        }
        x = x / pointsize;
        y = y / pointsize;
        z = z / pointsize;

        double lon = (Math.atan2(y, x));
        // Latitude comes from z against the horizontal length, so the mean vector need not be unit
        // length.
        double sqrt = Math.sqrt(x * x + y * y);
        double lat = (Math.atan2(z, sqrt));
        double cplon = (lon * 180 / Math.PI);
        double cplat = (lat * 180 / Math.PI);
        cp[0] = cplon;
        cp[1] = cplat;
        return cp;
    }

    /**
     * Same spherical mean as getCenterPoint for LocalPointDB entries, with the same [longitude,
     * latitude] order and NaN on an empty list.
     */
    public static double[] getCenterPoint1(List<LocalPointDB> latLngLines) {
        double[] cp = new double[2];
        double x = 0;
        double y = 0;
        double z = 0;
        int pointsize = latLngLines.size();
        for (int i = 0; i < pointsize; i++) {
            //角度转弧度
            double lon = latLngLines.get(i).getLon() * Math.PI / 180;
            double lat = latLngLines.get(i).getLat() * Math.PI / 180;
            double tx = Math.cos(lat) * Math.cos(lon);
            double ty = Math.cos(lat) * Math.sin(lon);
            double tz = Math.sin(lat);
            x = x + tx;
            y = y + ty;
            z = z + tz;
        }
        x = x / pointsize;
        y = y / pointsize;
        z = z / pointsize;

        double lon = (Math.atan2(y, x));
        double sqrt = Math.sqrt(x * x + y * y);
        double lat = (Math.atan2(z, sqrt));
        double cplon = (lon * 180 / Math.PI);
        double cplat = (lat * 180 / Math.PI);
        cp[0] = cplon;
        cp[1] = cplat;
        return cp;
    }

    /**
     * Planar shoelace area: x is longitude scaled by the cosine of that vertex's own latitude, y
     * is latitude by the same factor, and cross products of consecutive vertices plus the closing
     * edge are summed, made positive and halved. Fewer than three points give 0.
     */
    private static double polygonArea(List<PointInfo> ring) {
        if (ring.size() < 3)
            return 0;
        double totalArea = 0.0;
        for (int i = 0; i < ring.size() - 1; i++) {
            PointInfo pt1 = ring.get(i);
            PointInfo pt2 = ring.get(i + 1);
            double x1 = pt1.getLon() * 111319.49079327357 * cos(pt1.getLat() * 0.017453292519943295);
            double y1 = pt1.getLat() * 111319.49079327357;
            double x2 = pt2.getLon() * 111319.49079327357 * cos(pt2.getLat() * 0.017453292519943295);
            // The second vertex's y is written inline as its latitude times the scale.
            totalArea += x1 * pt2.getLat() * 111319.49079327357 - x2 * y1;
        }
        PointInfo pt1 = ring.get(ring.size() - 1);
        PointInfo pt2 = ring.get(0);
        double x1 = pt1.getLon() * 111319.49079327357 * cos(pt1.getLat() * 0.017453292519943295);
        double y1 = pt1.getLat() * 111319.49079327357;
        double x2 = pt2.getLon() * 111319.49079327357 * cos(pt2.getLat() * 0.017453292519943295);
        totalArea += x1 * pt2.getLat() * 111319.49079327357 - x2 * y1;
        totalArea = Math.abs(totalArea) * 0.5;
        return totalArea;
    }

    /**
     * XORs every character after an optional leading $ up to the first *, or to the end if there
     * is none, and compares the two-digit uppercase hex result with the last two characters.
     * Example: "$A*41" becomes "A*41", the XOR over "A" is 0x41, "41" matches the tail, so true.
     */
    public static boolean checkSum(String in) {
        if (in.startsWith("$")) {
            in = in.substring(1);
        }
        int checksumPos = in.indexOf('*');
        if (checksumPos == -1) checksumPos = in.length();
        int cs = 0;
        //合法性检查
        for (int i = 0; i < checksumPos; i++) {
            int c = in.charAt(i);
            cs ^= c;
        }
        String str = Integer.toHexString(cs);
        // Pads single digits, so a sum of 10 becomes "0A" after uppercasing.
        if (str.length() == 1) {
            str = "0" + str;
        }
        String checksum = str.toUpperCase();
        // Only the last two characters are compared, so lowercase hex or trailing text such as a
        // line ending fails, as do strings shorter than two.
        if (in.length() >= 2 && checksum.equals(in.substring(in.length() - 2))) {
            return true;
        }
        return false;
    }

    //计算UTC时间
    public static String local2UTC() {
        // Returns only the current date as yyyy/MM/dd in UTC, which near midnight can differ from
        // the local calendar date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String utcTime = sdf.format(new Date());
        return utcTime;
    }

    //判断点是否在多边形内,利用射线法
    public static boolean isInPolygon(LocalPointDB point, List<LocalPointDB> pts) {
        // Casts a ray from the point toward larger longitudes along its latitude, counts edge
        // crossings and returns true on an odd count; a point on a vertex or edge returns true at
        // once. An empty list throws at pts.get(0).
        int N = pts.size();
        //点在边上或顶点上时的返回值
        boolean boundOrVertex = true;
        //计算已知点与多边形点集中多个边的交集
        int intersectCount = 0;
        //浮点类型精度
        double precision = 2e-10;
        //多边形第一个点
        LocalPointDB p1 = pts.get(0);
        //遍历所有点
        for (int i = 1; i <= N; ++i) {
            //点与多边形顶点重合
            if (point.equals(p1)) {
                return boundOrVertex;
            }
            // i % N wraps the last step back to vertex 0, covering the closing edge.
            LocalPointDB p2 = pts.get(i % N);
            // Edges wholly above or below the point's latitude cannot cross the ray.
            if (point.getLat() < Math.min(p1.getLat(), p2.getLat()) || point.getLat() > Math.max(p1.getLat(), p2.getLat())) {
                p1 = p2;
                continue;
            }
            if (point.getLat() > Math.min(p1.getLat(), p2.getLat()) && point.getLat() < Math.max(p1.getLat(), p2.getLat())) {
                // Edges whose longitudes are both smaller than the point's lie behind the ray and
                // are not counted.
                if (point.getLon() <= Math.max(p1.getLon(), p2.getLon())) {
                    if (java.util.Objects.equals(p1.getLat(), p2.getLat()) && point.getLon() >= Math.min(p1.getLon(), p2.getLon())) {
                        //点在多边形一条边上
                        return boundOrVertex;
                    }
                    // A constant-longitude edge east of the point is crossed directly; exact
                    // equality with the point's longitude puts the point on it.
                    if (java.util.Objects.equals(p1.getLon(), p2.getLon())) {
                        if (java.util.Objects.equals(p1.getLon(), point.getLon())) {
                            //点在多边形一条边上
                            return boundOrVertex;
                        } else {
                            ++intersectCount;
                        }
                    } else {
                        // Longitude where the edge meets the point's latitude, by linear
                        // interpolation; a gap under precision counts as on the edge.
                        double xinters = (point.getLat() - p1.getLat()) * (p2.getLon() - p1.getLon()) / (p2.getLat() - p1.getLat())
                                + p1.getLon();
                        if (Math.abs(point.getLon() - xinters) < precision) {
                            //点在多边形边上
                            return boundOrVertex;
                        }
                        if (point.getLon() < xinters) {
                            ++intersectCount;
                        }
                    }
                }
            } else {
                //检测点与后一点纬度相同
                if (Objects.equals(point.getLat(), p2.getLat()) && point.getLon() <= p2.getLon()) {
                    LocalPointDB p3 = pts.get((i + 1) % N);
                    if (point.getLat() >= Math.min(p1.getLat(), p3.getLat()) && point.getLat() <= Math.max(p1.getLat(), p3.getLat())) {
                        ++intersectCount;
                    } else {
                        intersectCount += 2;
                    }
                }
            }
            p1 = p2;
        }
        // Odd crossings mean inside.
        return intersectCount % 2 != 0;
    }

}
