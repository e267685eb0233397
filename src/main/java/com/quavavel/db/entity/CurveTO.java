/*
 * Describes one curve as flat data: type and method codes, begin, end, middle and centre points
 * each with a name, x, y and height, begin and end radii, azimuth, length, start mileage, central
 * angle, orientation and a list of discrete points. @Table maps it to Curve with task set, and the
 * points list carries this package's @JSONField marker. Nothing here is computed or validated. The
 * grouped point setters only assign, so any derived values must already be worked out before they
 * are stored.
 */
package com.quavavel.db.entity;

import com.quavavel.db.ID;
import com.quavavel.db.JSONField;
import com.quavavel.db.Table;
import com.quavavel.persistence.Identifiable;
import com.quavavel.point.Point;

import java.util.List;

@Table(name = "Curve", task = true)
public class CurveTO implements Identifiable {

    @ID
    private int id;

    /**
     * 名称
     */
    private String name;

    /**
     * 前端编码
     * 用于自动化填充参数
     */
    private String code;

    /**
     * 曲线类型
     */
    private int ctype;

    /**
     * 计算方法
     * 此字段表示需要的计算参数
     */
    private int method;

    // -----------曲线起点-----------

    /**
     * 起点名称
     */
    private String bpname;

    /**
     * 起点x
     * 独立于mileage的 x，用于newRoad参数计算的显示
     * 在不同的method中，此x、y、h表示天顶轨道的起点，权线的JD点
     */
    private double bx;

    /**
     * 起点y
     */
    private double by;

    /**
     * 起点h
     */
    private double bh;

    /**
     * 起点处半径
     * 圆曲线起点基线半径
     * 权线起点权值
     * 其它类型曲线起点半径
     * 复曲线BEG半径
     */
    private double bradius;

    // -----------曲线终点-----------

    /**
     * 终点名称
     */
    private String epname;

    /**
     * 终点x
     * 独立于mileage的 x，用于newRoad参数计算的显示
     * 在不同的method中，此x、y、h表示天顶轨道的终点，权线的JD点
     */
    private double ex;

    /**
     * 终点y
     */
    private double ey;

    /**
     * 终点h
     */
    private double eh;

    /**
     * 终点处半径
     * 圆曲线终点基线半径
     * 权线终点权值
     * 其它类型曲线终点半径
     * 复曲线END半径
     */
    private double eradius;

    // ----------曲线中点------------

    /**
     * 中点名称
     */
    private String mpname;

    /**
     * 中点x
     */
    private double mx;

    /**
     * 中点y
     */
    private double my;

    /**
     * 中点h
     */
    private double mh;

    /**
     * 圆心名称
     */
    private String cpname;

    /**
     * 圆心x
     * 圆曲线用圆心，胀线用交点
     */
    private double cx;

    /**
     * 圆心y
     */
    private double cy;

    /**
     * 圆心h
     */
    private double ch;

    /**
     * 与正北方向角度
     * 起点切线与正北方向
     */
    private double azimuth;

    /**
     * 长度
     * 圆曲线长度
     * 曲线长
     * 胀线长
     * 权线长
     * 复曲线长度：只算线长，不算缓和曲线长
     */
    private double length;

    /**
     * 曲线起点里程
     */
    private double bmileage;

    /**
     * 圆心角
     * 圆曲线圆心角
     * 纯方向角
     */
    private double centralangle;

    /**
     * 曲线计算方向
     * 从起点向终点计算
     */
    private int orientation;

    /**
     * 曲线中的离散点
     */
    @JSONField
    private List<Point> points;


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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    /**
     * method is a plain int. This class checks no range and does not enforce which point or radius
     * fields a given method needs filled.
     */
    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    // ----------起点设置-----------------------

    public void setBPoint(String bpname, double bx, double by, double bh) {
        // This four-argument overload is the only one that sets bpname; the shorter overloads keep
        // whatever name was set earlier.
        this.bpname = bpname;
        this.bx = bx;
        this.by = by;
        this.bh = bh;
    }

    /**
     * Leaves both bh and bpname unchanged. For example, setBPoint("A", 1, 2, 5) followed by
     * setBPoint(3, 4) leaves the point named A at (3, 4) with height 5.
     */
    public void setBPoint(double bx, double by) {
        this.bx = bx;
        this.by = by;
    }

    /**
     * Keeps bpname but overwrites x, y and h together.
     */
    public void setBPoint(double bx, double by, double bh) {
        this.bx = bx;
        this.by = by;
        this.bh = bh;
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

    public double getBradius() {
        return bradius;
    }

    public void setBradius(double bradius) {
        this.bradius = bradius;
    }

    // ---------------终点设置-----------------------------

    public void setEPoint(String epname, double ex, double ey, double eh) {
        // The end point follows the same pattern as the begin point: only this overload assigns
        // epname.
        this.epname = epname;
        this.ex = ex;
        this.ey = ey;
        this.eh = eh;
    }

    public void setEPoint(double ex, double ey, double eh) {
        this.ex = ex;
        this.ey = ey;
        this.eh = eh;
    }

    /**
     * eh and epname keep their previous values, so an earlier height survives a later
     * two-coordinate update.
     */
    public void setEPoint(double ex, double ey) {
        this.ex = ex;
        this.ey = ey;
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

    public double getEradius() {
        return eradius;
    }

    public void setEradius(double eradius) {
        this.eradius = eradius;
    }

    // ---------------------中点设置------------------

    public void setMPoint(String mpname, double mx, double my, double mh) {
        // The middle point has no radius of its own; as with the other points, only this overload
        // sets its name.
        this.mpname = mpname;
        this.mx = mx;
        this.my = my;
        this.mh = mh;
    }

    public void setMPoint(double mx, double my, double mh) {
        this.mx = mx;
        this.my = my;
        this.mh = mh;
    }

    /**
     * mh and mpname are left as they were.
     */
    public void setMPoint(double mx, double my) {
        this.mx = mx;
        this.my = my;
    }

    public String getMpname() {
        return mpname;
    }

    public void setMpname(String mpname) {
        this.mpname = mpname;
    }

    public double getMx() {
        return mx;
    }

    public void setMx(double mx) {
        this.mx = mx;
    }

    public double getMy() {
        return my;
    }

    public void setMy(double my) {
        this.my = my;
    }

    public double getMh() {
        return mh;
    }

    public void setMh(double mh) {
        this.mh = mh;
    }

    // -----------------------圆心设置------------------

    public void setCPoint(String cpname, double cx, double cy, double ch) {
        // For the centre point, the three-argument overload below keeps cpname, and the
        // two-argument one also keeps ch.
        this.cpname = cpname;
        this.cx = cx;
        this.cy = cy;
        this.ch = ch;
    }

    public void setCPoint(double cx, double cy, double ch) {
        this.cx = cx;
        this.cy = cy;
        this.ch = ch;
    }

    public void setCPoint(double cx, double cy) {
        this.cx = cx;
        this.cy = cy;
    }

    public String getCpname() {
        return cpname;
    }

    public void setCpname(String cpname) {
        this.cpname = cpname;
    }

    public double getCx() {
        return cx;
    }

    public void setCx(double cx) {
        this.cx = cx;
    }

    public double getCy() {
        return cy;
    }

    public void setCy(double cy) {
        this.cy = cy;
    }

    public double getCh() {
        return ch;
    }

    public void setCh(double ch) {
        this.ch = ch;
    }

    // -----------------------------------

    public double getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(double azimuth) {
        this.azimuth = azimuth;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getBmileage() {
        return bmileage;
    }

    public void setBmileage(double bmileage) {
        this.bmileage = bmileage;
    }

    public double getCentralangle() {
        return centralangle;
    }

    public void setCentralangle(double centralangle) {
        this.centralangle = centralangle;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this curve's points. The
     * result is null if no list was ever set.
     */
    public List<Point> getPoints() {
        return points;
    }

    /**
     * Stores the caller's reference without copying it, so later changes to that list show up here
     * too.
     */
    public void setPoints(List<Point> points) {
        this.points = points;
    }

    @Override
    public String toString() {
        // Prints every field including the whole points list, each element through its toString,
        // so a curve with many points gives a very long string.
        return "CurveTO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", ctype=" + ctype +
                ", method=" + method +
                ", bpname='" + bpname + '\'' +
                ", bx=" + bx +
                ", by=" + by +
                ", bh=" + bh +
                ", bradius=" + bradius +
                ", epname='" + epname + '\'' +
                ", ex=" + ex +
                ", ey=" + ey +
                ", eh=" + eh +
                ", eradius=" + eradius +
                ", mpname='" + mpname + '\'' +
                ", mx=" + mx +
                ", my=" + my +
                ", mh=" + mh +
                ", cpname='" + cpname + '\'' +
                ", cx=" + cx +
                ", cy=" + cy +
                ", ch=" + ch +
                ", azimuth=" + azimuth +
                ", length=" + length +
                ", bmileage=" + bmileage +
                ", centralangle=" + centralangle +
                ", orientation=" + orientation +
                ", points=" + points +
                '}';
    }
}
