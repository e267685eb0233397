/*
 * Holds one surveyed point record for the feature_point table, whose @Table annotation also names
 * the view view_feature_point. On top of the name, id and coordinates inherited from Point, it
 * adds fields for precision, timing, satellite counts and DOP figures, antenna and base-station
 * data, staking links, device and tilt. Nearly every member is a getter or setter over a single
 * field, so callers fill the record field by field. setWGS84XYZ and setDops copy a group of values
 * from another object in one call and do nothing on null input. equals compares id plus x, y and
 * z, hashCode uses id alone, and toString prints a fixed subset of the fields.
 */
package com.quavavel.db.entity;

import com.quavavel.antenna.AntennaSettingTO;
import com.quavavel.db.JSONField;
import com.quavavel.db.Table;
import com.quavavel.db.Transient;
import com.quavavel.point.Point;
import com.quavavel.receiver.Dops;
import com.quavavel.receiver.SatelliteInfo;
import com.quavavel.receiver.TiltInfo;

import java.util.Date;

/**
 * The id, x, y, z, delete_mark and coord_type used below are not declared in this class; they are
 * inherited from Point and read or written directly.
 */
@Table(name = "feature_point", task = true, viewName = "view_feature_point")
public class FeaturePointTO extends Point {
    /**
     * Per-axis precisions. Both precision-taking constructors set only xprecise and yprecise, so
     * zprecise stays 0 until setZprecise is called.
     */
    private double xprecise;
    private double yprecise;
    private double zprecise;
    /**
     * time, starttime and endtime are three independent Date fields, and none is derived from
     * another. Setters store the Date reference they are given, so a later change to that Date
     * object shows through here.
     */
    protected Date time;
    private int diffType;
    private int feature_id;
    protected Date starttime;
    protected Date endtime;
    protected int pointType;
    private int subType;
    private int choose_flag;//是否选择
    private int observe_sat;//观测卫星数
    private int used_sat;//使用卫星数
    private double elevation_cutoff_angle;//截止角
    /**
     * The five DOP values are filled together by setDops or one at a time by their own setters. A
     * null Dops leaves all five unchanged.
     */
    private double PDOP;
    private double HDOP;
    private double VDOP;
    private double TDOP;
    private double GDOP;
    /**
     * Set by the two precision-taking constructors; the remaining constructors leave it at 0.
     */
    private double rms;
    /**
     * Deprecated, but still read by its getter, written by its setter and printed by toString. The
     * same holds for measure_method and ant_type_id, so removing any of them touches those three
     * places.
     */
    @Deprecated
    private double ant_height;//天线高
    @Deprecated
    private int measure_method;//测量模式
    @Deprecated
    private int ant_type_id;//天线类型id

    @JSONField
    private AntennaSettingTO antennaSetting;

    /**
     * Stored only as set. Nothing in this class computes it from antennaSetting or from the
     * deprecated ant_height.
     */
    @Transient
    private double totalAntHeight;//总天线高
    private int is_base;//是否设为基准站
    private int itsbase;//是否公用基站
    /**
     * wx, wy and wz are written together by setWGS84XYZ or one at a time by their setters. They
     * are kept apart from the inherited x, y and z.
     */
    private double wx;//wgs84 x坐标
    private double wy;//wgs84 y坐标
    private double wz;//wgs84 z坐标

    /**
     * The known* values are stored only as set, and no method here relates them to x, y, z or to
     * the current* fields.
     */
    @Transient
    private double knownX;
    @Transient
    private double knownY;
    @Transient
    private double knownH;

    /**
     * The current* values are plain holders: none is computed from the inherited coordinates or
     * from wx, wy, wz.
     */
    @Transient
    private double currentX;
    @Transient
    private double currentY;
    @Transient
    private double currentZ;
    @Transient
    private double currentB;
    @Transient
    private double currentL;
    @Transient
    private double currentH;

    private String data_type;
    /**
     * Three offsets stored independently; nothing in this class applies them to any coordinate.
     */
    private double base_dx;
    private double base_dy;
    private double base_dh;

    private int fixed_position;
    private int station_type;
    private boolean vrsBase;
    private int surveyCount;
    @Transient
    private String symbol;
    @Transient
    private OffsetPointTO offsetPointTO;

    /**
     * Printed by toString next to ant_type_id, but this class never looks it up from that id.
     */
    @Transient
    private AntennaTypeTO antennaType;
    private int stake_pid;
    private int stake_lid;
    private double diffDelayed;
    @Transient
    private int position;//相对坐标系

    @Transient
    private String basename;

    /**
     * Read through getUseTilt rather than an is-prefixed getter. It is a flag separate from
     * tiltInfo, and the two are set independently.
     */
    private boolean useTilt;

    private int stake_status;

    /**
     * device_id and deviceInfo are set separately; setDeviceInfo does not update device_id.
     */
    private int device_id;
    @Transient
    private DeviceInfoTO deviceInfo;
    @JSONField
    private TiltInfo tiltInfo;

    /**
     * Leaves every field declared here at its Java default of 0, false or null.
     */
    public FeaturePointTO() {
        super();
    }

    /**
     * Sets z through Point but leaves zprecise at 0 and both time and endtime null.
     */
    public FeaturePointTO(String name, double x, double y, double z, double xprecise, double yprecise, Date starttime, double rms) {
        super(name, x, y, z);
        this.xprecise = xprecise;
        this.yprecise = yprecise;
        this.starttime = starttime;
        this.rms = rms;
    }

    /**
     * Sets the same fields as the previous constructor, and also passes b, l and h to Point.
     */
    public FeaturePointTO(String name, double x, double y, double z, double b, double l, double h, double xprecise, double yprecise, Date starttime, double rms) {
        super(name, x, y, z, b, l, h);
        this.xprecise = xprecise;
        this.yprecise = yprecise;
        this.starttime = starttime;
        this.rms = rms;

    }

    /**
     * Sets only the coordinates. The precisions and rms stay 0, and starttime stays null.
     */
    public FeaturePointTO(String name, double x, double y, double z, double b, double l, double h) {
        super(name, x, y, z, b, l, h);
    }

    /**
     * A null point is ignored, so wx, wy, wz keep their previous values; this cannot be used to
     * clear them. The argument is the com.quavavel.coordinate.Point type, not the
     * com.quavavel.point.Point superclass of this class.
     */
    public void setWGS84XYZ(com.quavavel.coordinate.Point XYZPnt) {
        if (XYZPnt == null) {
            return;
        }
        // The three doubles are copied by value, so later changes to XYZPnt do not reach this
        // point.
        this.setWGS84XYZ(XYZPnt.getX(), XYZPnt.getY(), XYZPnt.getZ());
    }

    public void setWGS84XYZ(double X, double Y, double Z) {
        // Each axis goes through its public setter, so a subclass that overrides setWx, setWy or
        // setWz also sees these writes.
        setWx(X);
        setWy(Y);
        setWz(Z);
    }

    public void setDops(Dops dops) {
        if (dops == null) {
            return;
        }
        // Copies the public fields of Dops at once; the Dops object itself is not kept.
        this.setPDOP(dops.PDOP);
        this.setHDOP(dops.HDOP);
        this.setVDOP(dops.VDOP);
        this.setTDOP(dops.TDOP);
        this.setGDOP(dops.GDOP);
    }

    public double getZprecise() {
        return zprecise;
    }

    public void setZprecise(double zprecise) {
        this.zprecise = zprecise;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getDiffType() {
        return diffType;
    }

    public void setDiffType(int diffType) {
        this.diffType = diffType;
    }

    public Date getStarttime() {
        return starttime;
    }

    public void setStarttime(Date starttime) {
        this.starttime = starttime;
    }

    public Date getEndtime() {
        return endtime;
    }

    public void setEndtime(Date endtime) {
        this.endtime = endtime;
    }

    /**
     * Reads the delete_mark field inherited from Point.
     */
    public boolean isDelete_mark() {
        return delete_mark;
    }

    @Override
    public void setDelete_mark(boolean delete_mark) {
        this.delete_mark = delete_mark;
    }

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public int getFeature_id() {
        return feature_id;
    }

    public void setFeature_id(int feature_id) {
        this.feature_id = feature_id;
    }

    public int getChoose_flag() {
        return choose_flag;
    }

    public void setChoose_flag(int choose_flag) {
        this.choose_flag = choose_flag;
    }

    public int getObserve_sat() {
        return observe_sat;
    }

    public void setObserve_sat(int observe_sat) {
        this.observe_sat = observe_sat;
    }

    public int getUsed_sat() {
        return used_sat;
    }

    public void setUsed_sat(int used_sat) {
        this.used_sat = used_sat;
    }

    public double getAnt_height() {
        return ant_height;
    }

    public void setAnt_height(double ant_height) {
        this.ant_height = ant_height;
    }

    public int getIs_base() {
        return is_base;
    }

    public void setIs_base(int is_base) {
        this.is_base = is_base;
    }

    public int getItsbase() {
        return itsbase;
    }

    public void setItsbase(int itsbase) {
        this.itsbase = itsbase;
    }

    public double getBase_dx() {
        return base_dx;
    }

    public void setBase_dx(double base_dx) {
        this.base_dx = base_dx;
    }

    public double getBase_dy() {
        return base_dy;
    }

    public void setBase_dy(double base_dy) {
        this.base_dy = base_dy;
    }

    public double getBase_dh() {
        return base_dh;
    }

    public void setBase_dh(double base_dh) {
        this.base_dh = base_dh;
    }

    public String getBasename() {
        return basename;
    }

    public void setBasename(String basename) {
        this.basename = basename;
    }

    public int getSurveyCount() {
        return surveyCount;
    }

    public void setSurveyCount(int surveyCount) {
        this.surveyCount = surveyCount;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public double getPDOP() {
        return PDOP;
    }

    public void setPDOP(double PDOP) {
        this.PDOP = PDOP;
    }

    public double getHDOP() {
        return HDOP;
    }

    public void setHDOP(double HDOP) {
        this.HDOP = HDOP;
    }

    public double getVDOP() {
        return VDOP;
    }

    public void setVDOP(double VDOP) {
        this.VDOP = VDOP;
    }

    public double getTDOP() {
        return TDOP;
    }

    public void setTDOP(double TDOP) {
        this.TDOP = TDOP;
    }

    public double getGDOP() {
        return GDOP;
    }

    public void setGDOP(double GDOP) {
        this.GDOP = GDOP;
    }

    public double getElevation_cutoff_angle() {
        return elevation_cutoff_angle;
    }

    public void setElevation_cutoff_angle(double elevation_cutoff_angle) {
        this.elevation_cutoff_angle = elevation_cutoff_angle;
    }

    public int getMeasure_method() {
        return measure_method;
    }

    public void setMeasure_method(int measure_method) {
        this.measure_method = measure_method;
    }

    public double getRms() {
        return rms;
    }

    public void setRms(double rms) {
        this.rms = rms;
    }

    public int getAnt_type_id() {
        return ant_type_id;
    }

    public void setAnt_type_id(int ant_type_id) {
        this.ant_type_id = ant_type_id;
    }

    public AntennaTypeTO getAntennaType() {
        return antennaType;
    }

    public void setAntennaType(AntennaTypeTO antennaType) {
        this.antennaType = antennaType;
    }

    public int getFixed_position() {
        return fixed_position;
    }

    public void setFixed_position(int fixed_position) {
        this.fixed_position = fixed_position;
    }

    public int getStation_type() {
        return station_type;
    }

    public void setStation_type(int station_type) {
        this.station_type = station_type;
    }

    public boolean isVrsBase() {
        return vrsBase;
    }

    public void setVrsBase(boolean vrsBase) {
        this.vrsBase = vrsBase;
    }

    public double getWx() {
        return wx;
    }

    public void setWx(double wx) {
        this.wx = wx;
    }

    public double getWy() {
        return wy;
    }

    public void setWy(double wy) {
        this.wy = wy;
    }

    public double getWz() {
        return wz;
    }

    public void setWz(double wz) {
        this.wz = wz;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }


    public double getXprecise() {
        return xprecise;
    }

    public void setXprecise(double xprecise) {
        this.xprecise = xprecise;
    }

    public double getYprecise() {
        return yprecise;
    }

    public void setYprecise(double yprecise) {
        this.yprecise = yprecise;
    }

    @Override
    public int getCoord_type() {
        return coord_type;
    }

    @Override
    public void setCoord_type(int coord_type) {
        this.coord_type = coord_type;
    }

    public double getKnownX() {
        return knownX;
    }

    public void setKnownX(double knownX) {
        this.knownX = knownX;
    }

    public double getKnownY() {
        return knownY;
    }

    public void setKnownY(double knownY) {
        this.knownY = knownY;
    }

    public double getKnownH() {
        return knownH;
    }

    public void setKnownH(double knownH) {
        this.knownH = knownH;
    }

    public int getStake_pid() {
        return stake_pid;
    }

    public void setStake_pid(int stake_pid) {
        this.stake_pid = stake_pid;
    }

    public int getStake_lid() {
        return stake_lid;
    }

    public void setStake_lid(int stake_lid) {
        this.stake_lid = stake_lid;
    }

    public double getTotalAntHeight() {
        return totalAntHeight;
    }

    public void setTotalAntHeight(double totalAntHeight) {
        this.totalAntHeight = totalAntHeight;
    }

    public double getDiffDelayed() {
        return diffDelayed;
    }

    public void setDiffDelayed(double diffDelayed) {
        this.diffDelayed = diffDelayed;
    }

    public boolean getUseTilt() {
        return useTilt;
    }

    public void setUseTilt(boolean useTilt) {
        this.useTilt = useTilt;
    }

    public TiltInfo getTiltInfo() {
        return tiltInfo;
    }

    public void setTiltInfo(TiltInfo tiltInfo) {
        this.tiltInfo = tiltInfo;
    }

    public AntennaSettingTO getAntennaSetting() {
        return antennaSetting;
    }

    public void setAntennaSetting(AntennaSettingTO antennaSetting) {
        this.antennaSetting = antennaSetting;
    }

    public double getCurrentX() {
        return currentX;
    }

    public void setCurrentX(double currentX) {
        this.currentX = currentX;
    }

    public double getCurrentY() {
        return currentY;
    }

    public void setCurrentY(double currentY) {
        this.currentY = currentY;
    }

    public double getCurrentH() {
        return currentH;
    }

    public void setCurrentH(double currentH) {
        this.currentH = currentH;
    }

    public double getCurrentZ() {
        return currentZ;
    }

    public void setCurrentZ(double currentZ) {
        this.currentZ = currentZ;
    }

    public double getCurrentB() {
        return currentB;
    }

    public void setCurrentB(double currentB) {
        this.currentB = currentB;
    }

    public double getCurrentL() {
        return currentL;
    }

    public void setCurrentL(double currentL) {
        this.currentL = currentL;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public OffsetPointTO getOffsetPointTO() {
        return offsetPointTO;
    }

    public void setOffsetPointTO(OffsetPointTO offsetPointTO) {
        this.offsetPointTO = offsetPointTO;
    }

    public int getStake_status() {
        return stake_status;
    }

    public void setStake_status(int stake_status) {
        this.stake_status = stake_status;
    }

    public int getDevice_id() {
        return device_id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public DeviceInfoTO getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoTO deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public boolean equals(Object o) {
        // An identity match returns true first. Otherwise the classes must match exactly, so a
        // subclass instance never equals a FeaturePointTO, even with the same id and coordinates.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeaturePointTO pointTO = (FeaturePointTO) o;

        // Coordinates are compared with ==, so they must match exactly. Example: id 7 at (100.0,
        // 200.0, 5.0) equals another id 7 at those coordinates, but not one at z 5.001.
        return id == pointTO.id && x == pointTO.getX() && y == pointTO.getY() && z == pointTO.getZ();
    }

    @Override
    public int hashCode() {
        // Only id feeds the hash, which agrees with equals because equal points share an id.
        // Changing id while the point is a HashSet element or a HashMap key makes it unreachable
        // there.
        return id;
    }

    public String getImageTag() {
        return imageTag;
    }

    public void setImageTag(String imageTag) {
        this.imageTag = imageTag;
    }

    public SatelliteInfo getSatelliteInfo() {
        return satelliteInfo;
    }

    public void setSatelliteInfo(SatelliteInfo satelliteInfo) {
        this.satelliteInfo = satelliteInfo;
    }

    public double getLastPointDistance() {
        return lastPointDistance;
    }

    public void setLastPointDistance(double lastPointDistance) {
        this.lastPointDistance = lastPointDistance;
    }

    @Override
    public String toString() {
        // Output begins with the label View_feature_pointTO. The name, x, y and z from Point are
        // not printed, and neither are position, stake_status, the device fields, offsetPointTO,
        // the map control point fields, satelliteInfo, imageTag or lastPointDistance.
        return "View_feature_pointTO{" +
                "id="+getId()+
                ", feature_id=" + feature_id +
                ", xprecise=" + xprecise +
                ", yprecise=" + yprecise +
                ", zprecise=" + zprecise +
                ", time=" + time +
                ", starttime=" + starttime +
                ", endtime=" + endtime +
                ", diffType=" + diffType +
                ", diffDelayed=" + diffDelayed +
                ", pointType=" + pointType +
                ", subType=" + subType +
                ", choose_flag=" + choose_flag +
                ", observe_sat=" + observe_sat +
                ", used_sat=" + used_sat +
                ", elevation_cutoff_angle=" + elevation_cutoff_angle +
                ", PDOP=" + PDOP +
                ", HDOP=" + HDOP +
                ", VDOP=" + VDOP +
                ", TDOP=" + TDOP +
                ", GDOP=" + GDOP +
                ", rms=" + rms +
                ", ant_height=" + ant_height +
                ", measure_method=" + measure_method +
                ", ant_type_id=" + ant_type_id +
                ", antennaSetting=" + antennaSetting +
                ", totalAntHeight=" + totalAntHeight +
                ", is_base=" + is_base +
                ", itsbase=" + itsbase +
                ", wx=" + wx +
                ", wy=" + wy +
                ", wz=" + wz +
                ", knownX=" + knownX +
                ", knownY=" + knownY +
                ", knownH=" + knownH +
                ", currentX=" + currentX +
                ", currentY=" + currentY +
                ", currentZ=" + currentZ +
                ", currentB=" + currentB +
                ", currentL=" + currentL +
                ", currentH=" + currentH +
                ", data_type='" + data_type + '\'' +
                ", base_dx=" + base_dx +
                ", base_dy=" + base_dy +
                ", base_dh=" + base_dh +
                ", fixed_position=" + fixed_position +
                ", station_type=" + station_type +
                ", vrsBase=" + vrsBase +
                ", surveyCount=" + surveyCount +
                ", symbol='" + symbol + '\'' +
                ", antennaType=" + antennaType +
                ", stake_pid=" + stake_pid +
                ", stake_lid=" + stake_lid +
                ", basename='" + basename + '\'' +
                ", useTilt=" + useTilt +
                ", tiltInfo=" + tiltInfo +
                '}';
    }

    public int getMap_control_point_info_id() {
        return map_control_point_info_id;
    }

    public void setMap_control_point_info_id(int map_control_point_info_id) {
        this.map_control_point_info_id = map_control_point_info_id;
    }

    public MapControlPointInfoTO getMapControlPointInfoTO() {
        return mapControlPointInfoTO;
    }

    public void setMapControlPointInfoTO(MapControlPointInfoTO mapControlPointInfoTO) {
        this.mapControlPointInfoTO = mapControlPointInfoTO;
    }

    /**
     * Separate from the mapControlPointInfoTO reference below; setting one does not change the
     * other.
     */
    private int map_control_point_info_id;

    @Transient
    private MapControlPointInfoTO mapControlPointInfoTO;

    /**
     * getSatelliteInfo returns this same object, so any change made through the returned reference
     * alters this point's data.
     */
    @JSONField
    private SatelliteInfo satelliteInfo;
    private String imageTag;
    private double lastPointDistance;
}
