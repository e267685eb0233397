/*
 * Holds one line record for the Line table: the names and projected coordinates of its begin and
 * end points, the geodetic B, L and H of both ends, plus azimuth, gradien, length and begin
 * mileage. The constructors copy both ends from coordinate points. getLineBeginPoint and
 * getLineEndPoint go the other way: they build new point.Point objects through one shared helper
 * that zeroes both heights when ltype is 0, the same test isHorizontalLine uses. The other members
 * are plain accessors and a toString covering every field.
 */
package com.quavavel.db.entity;

import com.quavavel.coordinate.Point;
import com.quavavel.db.ID;
import com.quavavel.db.Table;
import com.quavavel.db.Transient;
import com.quavavel.persistence.Identifiable;

@Table(name = "Line", task = true)
public class LineTO implements Identifiable {
    // 线JBEAN对象模型
    @ID
    private int id;
    private String name;
    private String code;
    private int ltype;
    private int method;
    private String bpname;
    private double bx;
    private double by;
    /**
     * bh holds the begin point's z and bH its geodetic height, filled by the two-point constructor
     * from getZ and getH respectively. eh and eH follow the same rule for the end point.
     */
    private double bh;
    @Transient
    private double bB;
    @Transient
    private double bL;
    @Transient
    private double bH;
    private String epname;
    private double ex;
    private double ey;
    private double eh;
    @Transient
    private double eB;
    @Transient
    private double eL;
    @Transient
    private double eH;
    /**
     * Stored only as set. No method here computes azimuth, gradien or len from the end
     * coordinates.
     */
    private double azimuth;
    private double gradien;
    private double len;
    private double bmileage;
    /**
     * Neither radius nor description is filled by any constructor.
     */
    @Transient
    private double radius;
    @Transient
    private String description;

    public LineTO() {
    }

    /**
     * Fills only the coordinates of both ends. id, name, code, ltype, method, bpname and epname
     * stay at their defaults, so with ltype 0 the point conversions drop heights until setLtype
     * changes it. A null point throws NullPointerException at its first getter call.
     */
    public LineTO(Point startPnt, Point endPnt) {
        bx = startPnt.getX();
        by = startPnt.getY();
        bh = startPnt.getZ();
        bB = startPnt.getB();
        bL = startPnt.getL();
        bH = startPnt.getH();
        ex = endPnt.getX();
        ey = endPnt.getY();
        eh = endPnt.getZ();
        eB = endPnt.getB();
        eL = endPnt.getL();
        eH = endPnt.getH();
    }

    /**
     * This call compiles only because a com.quavavel.point.Point can be passed where
     * com.quavavel.coordinate.Point is expected. len is stored as given and never computed from
     * the end points.
     */
    public LineTO(com.quavavel.point.Point startPnt, com.quavavel.point.Point endPnt, double len) {
        this(startPnt, endPnt);
        this.len = len;
    }

    public static final com.quavavel.point.Point getLineBeginPoint(LineTO l) {


        // Example: with ltype 0, bh 12.5 and bH 40.2, the point gets z 0 and h 0; with ltype 1 it
        // keeps 12.5 and 40.2. x, y, B and L pass through unchanged in both cases.
        return getPoint(l.getBpname(), l.getLtype() == 0, l.getBx(), l.getBy(), l.getBh(), l.getBB(), l.getBL(), l.getBH());
    }

    // Horizontal straight lines carry no height information
    private static com.quavavel.point.Point getPoint(String name,boolean isHorizontalStraightLinePnt, double bx, double by, double bh, double bB, double bL, double bH) {
        com.quavavel.point.Point point;
        // The parameters are named for the begin point, but getLineEndPoint passes the end values
        // through them in the same order.
        if (isHorizontalStraightLinePnt) {
            point = new com.quavavel.point.Point(name, bx, by, 0, bB, bL, 0);
        } else {
            point = new com.quavavel.point.Point(name, bx, by, bh, bB, bL, bH);
        }
        return point;
    }

    public static final com.quavavel.point.Point getLineEndPoint(LineTO l) {
        return getPoint(l.getEpname(), l.getLtype() == 0, l.getEx(), l.getEy(), l.getEh(), l.getEB(), l.getEL(), l.getEH());
    }

    /**
     * Each call builds a new Point, so editing the result leaves this line unchanged.
     */
    public final com.quavavel.point.Point getLineBeginPoint() {
        return getLineBeginPoint(this);
    }

    public final com.quavavel.point.Point getLineEndPoint() {
        return getLineEndPoint(this);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public String getBpname() {
        return bpname;
    }

    public void setBpname(String bpname) {
        this.bpname = bpname;
    }

    public double getBx() {
        return bx;
    }

    public void setBx(double bx) {
        this.bx = bx;
    }

    public double getBy() {
        return by;
    }

    public void setBy(double by) {
        this.by = by;
    }

    public double getBh() {
        return bh;
    }

    public void setBh(double bh) {
        this.bh = bh;
    }

    public String getEpname() {
        return epname;
    }

    public void setEpname(String epname) {
        this.epname = epname;
    }

    public double getEx() {
        return ex;
    }

    public void setEx(double ex) {
        this.ex = ex;
    }

    public double getEy() {
        return ey;
    }

    public void setEy(double ey) {
        this.ey = ey;
    }

    public double getEh() {
        return eh;
    }

    public void setEh(double eh) {
        this.eh = eh;
    }

    public double getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(double azimuth) {
        this.azimuth = azimuth;
    }

    public double getLen() {
        return len;
    }

    public void setLen(double len) {
        this.len = len;
    }

    public double getBmileage() {
        return bmileage;
    }

    public void setBmileage(double bmileage) {
        this.bmileage = bmileage;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getGradien() {
        return gradien;
    }

    public void setGradien(double gradien) {
        this.gradien = gradien;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getBB() {
        return bB;
    }

    public void setBB(double bB) {
        this.bB = bB;
    }

    public double getBL() {
        return bL;
    }

    public void setBL(double bL) {
        this.bL = bL;
    }

    public double getBH() {
        return bH;
    }

    public void setBH(double bH) {
        this.bH = bH;
    }

    public double getEB() {
        return eB;
    }

    public void setEB(double eB) {
        this.eB = eB;
    }

    public double getEL() {
        return eL;
    }

    public void setEL(double eL) {
        this.eL = eL;
    }

    public double getEH() {
        return eH;
    }

    public void setEH(double eH) {
        this.eH = eH;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Uses the same ltype == 0 test as the point conversions, so keep the two in step if line
     * types change.
     */
    public boolean isHorizontalLine() {
        return getLtype() == 0;
    }

    @Override
    public String toString() {
        // Prints every field, including those marked @Transient.
        return "LineTO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", ltype=" + ltype +
                ", method=" + method +
                ", bpname='" + bpname + '\'' +
                ", bx=" + bx +
                ", by=" + by +
                ", bh=" + bh +
                ", bB=" + bB +
                ", bL=" + bL +
                ", bH=" + bH +
                ", epname='" + epname + '\'' +
                ", ex=" + ex +
                ", ey=" + ey +
                ", eh=" + eh +
                ", eB=" + eB +
                ", eL=" + eL +
                ", eH=" + eH +
                ", azimuth=" + azimuth +
                ", gradien=" + gradien +
                ", len=" + len +
                ", bmileage=" + bmileage +
                ", radius=" + radius +
                ", description='" + description + '\'' +
                '}';
    }
}
