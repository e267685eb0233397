/*
 * Holds the stake-out preferences as one serializable bean of plain fields: tolerance radii in
 * meters, int codes that select naming, direction and altitude display modes, map display flags, a
 * bottom label font size and a nested CadSettings. createDefault() is the way to get a fully
 * populated instance; new StakeSettings() leaves numbers at 0, the prefix and CadSettings null,
 * and every flag false except autoCenter, whose field initializer makes it true. Setters store
 * values without validation, so callers own the ranges of the int codes, and only
 * getBottomMapFontSize interprets what it returns.
 */
package com.quavavel.settings;

import com.quavavel.survey.stake.api.AltitudeDisplayType;
import com.quavavel.survey.stake.api.AltitudeInterceptRef;
import com.quavavel.survey.stake.api.StakeConstants;
import com.quavavel.survey.stake.api.StakeDirectionGuide;
import com.quavavel.survey.stake.api.StakePointNameType;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field here, so a non-null cadSettings must itself
 * be serializable or writing the object fails with NotSerializableException.
 */
public class StakeSettings implements Serializable {

    /**
     * 放样警告半径，单位米
     */
    private double alarmRadius;

    /**
     * 对准目标半径，单位米
     */
    private double targetRadius;

    /**
     * 放样完成后，是否自动切换住下一个点
     */
    private int autoNextPoint;

    /**
     * 放样点点号类型
     * 0：使用目标文件点号
     * 1：使用点号前缀+点号
     * 2：使用里程
     */
    private int stakePointNameType;

    /**
     * 放样点点号前缀
     */
    private String pointPrefix;

    /**
     * 方向提示，0表示E、S、W、N，1表示前、后、左、右， 2表示方位角、倒退角
     */
    private int directionGuide;

    /**
     * 高程提示，0：区分正负高程，1：区分填挖高程
     */
    private int altitudeInterceptGuide;

    /**
     * 是否使用方向传感器
     */
    private boolean useOrientationSensor;

    /**
     * 实测高程和设计高程相比较时，使用的基准
     * 0 表示使用开始放样时的基准
     * 1 表示使用最后一次流动站操作的基准
     * 2 表示使用放样点的设计高程
     */
    private int altitudeInterceptRef;

    /**
     * 地图是否自动放缩，保证所有点显示在视野中
     */
    private boolean autoZoom;

    /**
     * 是否显示点号
     */
    private boolean displayPointName;

    /**
     * 是否显示走过的轨迹
     */
    private boolean displayTrack;


    /**
     * 当地图显示CAD图形时（使用CAD图形放样），
     * 是否显示共享的测量数据，已测量的点到上一个测量点的距离
     */
    private boolean displayLastSurveyPointDistance;

    /**
     * 当地图显示CAD图形时（使用CAD图形放样），
     * 是否显示共享的测量数据，已测量的点的放样方向
     */
    private boolean displayStakeOrientation;

    /**
     * 是否显示所有测量点
     */
    private boolean displayAllSurveyPoint;

    /**
     * 是否显示所有已放样点
     */
    private boolean displayAllStakePoint;

    /**
     * 是否自动居中
     */
    private boolean autoCenter=true;/* default is true */
    /**
     * 自动居中时是否固定中心点
     */
    private boolean keepCenter;

    /**
     * 地图是否显示测量范围
     */
    private boolean displaySurveyBoundary;

    /**
     * 是否显示底部坐标里程标注窗口
     */
    private boolean displayBottomMap;

    /**
     * 显示在底部标注窗口中的字体大小
     */
    private int bottomMapFontSize;

    /**
     * 对CAD图形的设置选项
     */
    private CadSettings cadSettings;

    /**
     * 是否显示地图
     */
    private boolean displayMap;
    /**
     * Shared by createDefault() and by getBottomMapFontSize(), which falls back to it whenever the
     * stored size is 0.
     */
    public static final int DEFAULT_BOTTOM_MAP_FONT_SIZE = 16;

    /**
     * Nothing in this class keeps alarmRadius smaller than targetRadius, as createDefault() leaves
     * it; the setters accept any pair, negatives included.
     */
    public double getAlarmRadius() {
        return alarmRadius;
    }

    public double getTargetRadius() {
        return targetRadius;
    }

    /**
     * An int code, not a flag: createDefault() stores StakeConstants.NEXT_FLAG, which is 1 and so
     * equals NextPointType.AUTO_NEXT_POINT, while 0 equals MANUAL_NEXT_POINT.
     */
    public int getAutoNextPoint() {
        return autoNextPoint;
    }

    /**
     * Returns null on an instance from the plain constructor, since only createDefault() or
     * setPointPrefix assign it.
     */
    public String getPointPrefix() {
        return pointPrefix;
    }

    /**
     * Expected to hold a StakeDirectionGuide code (0, 1 or 2), but any int set through
     * setDirectionGuide is returned unchanged.
     */
    public int getDirectionGuide() {
        return directionGuide;
    }

    /**
     * Compare against AltitudeDisplayType constants, where 0 is POSITIVE_NEGATIVE and 1 is
     * FILL_DIG; on a plain instance the 0 default means POSITIVE_NEGATIVE.
     */
    public int getAltitudeInterceptGuide() {
        return altitudeInterceptGuide;
    }

    public boolean isUseOrientationSensor() {
        return useOrientationSensor;
    }

    /**
     * Compare against AltitudeInterceptRef constants (0 START, 1 END, 2 STAKE_POINT); a plain
     * instance reports 0, while createDefault() gives 2.
     */
    public int getAltitudeInterceptRef() {
        return altitudeInterceptRef;
    }

    public boolean isAutoZoom() {
        return autoZoom;
    }

    public boolean isDisplayPointName() {
        return displayPointName;
    }

    public boolean isDisplayTrack() {
        return displayTrack;
    }

    public boolean isDisplayLastSurveyPointDistance() {
        return displayLastSurveyPointDistance;
    }

    public boolean isDisplayStakeOrientation() {
        return displayStakeOrientation;
    }

    /**
     * Holds a StakePointNameType code; a plain instance reports 0, USE_SURVEY_POINT, whereas
     * createDefault() chooses 2, USE_STAKE_POINT_MILEAGE.
     */
    public int getStakePointNameType() {
        return stakePointNameType;
    }

    public boolean isDisplayAllSurveyPoint() {
        return displayAllSurveyPoint;
    }

    public boolean isDisplayAllStakePoint() {
        return displayAllStakePoint;
    }

    public boolean isDisplaySurveyBoundary() {
        return displaySurveyBoundary;
    }

    public boolean isDisplayBottomMap() {
        return displayBottomMap;
    }

    /**
     * Treats 0 as unset: a plain instance, or one after setBottomMapFontSize(0), reports 16; any
     * other value, negatives included, comes back as stored.
     */
    public int getBottomMapFontSize() {
        if (0 == bottomMapFontSize) {
            return DEFAULT_BOTTOM_MAP_FONT_SIZE;
        }
        return bottomMapFontSize;
    }

    /**
     * Unlike the other flags, this reports true on a plain instance because the field initializer
     * sets it; getKeepCenter() still reports false there.
     */
    public boolean getAutoCenter() {
        return autoCenter;
    }

    public boolean getKeepCenter() {
        return keepCenter;
    }

    /**
     * May be null unless createDefault() or setCadSettings supplied an object; the held reference
     * is returned as is, not a copy.
     */
    public CadSettings getCadSettings() {
        return cadSettings;
    }

    public boolean isDisplayMap() {
        return displayMap;
    }

    public void setDisplayAllSurveyPoint(boolean displayAllSurveyPoint) {
        this.displayAllSurveyPoint = displayAllSurveyPoint;
    }

    public void setDisplayStakeOrientation(boolean displayStakeOrientation) {
        this.displayStakeOrientation = displayStakeOrientation;
    }

    public void setDisplayLastSurveyPointDistance(boolean displayLastSurveyPointDistance) {
        this.displayLastSurveyPointDistance = displayLastSurveyPointDistance;
    }

    /**
     * Builds a new instance on each call and assigns the fields directly, not through setters;
     * every field except displaySafeMode is filled, and that one stays false.
     */
    public static StakeSettings createDefault() {
        StakeSettings stakeSettings = new StakeSettings();
        /* 1. 默认的放样警告半径为 0.02米 */
        stakeSettings.alarmRadius = 0.02;
        /* 2. 默认的放样对准半径为 0.5米 */
        stakeSettings.targetRadius = 0.5;
        /* 3. 默认的使用自动切换点号 */
        stakeSettings.autoNextPoint = StakeConstants.NEXT_FLAG;
        /* 4. 默认的放样点点号类型为里程 */
        stakeSettings.stakePointNameType = StakePointNameType.USE_STAKE_POINT_MILEAGE;
        /* 5. 设置放样点的默认前缀 */
        stakeSettings.pointPrefix = "FY_";
        /* 6. 设置方向提示，默认为 东西南北（ESWN） */
        stakeSettings.directionGuide = StakeDirectionGuide.DIRECTION_GUIDE_ESWN;
        /* 7. 设置高程提示，默认为 区分填挖高程（FILL_DIG） */
        stakeSettings.altitudeInterceptGuide = AltitudeDisplayType.ALTITUDE_INTERCEPT_GUIDE_FILL_DIG;
        /* 8. 默认使用方向传感器 */
        stakeSettings.useOrientationSensor = true;
        /* 9. 实测高程和设计高程的差值默认使用放样点设计高程为基准 */
        stakeSettings.altitudeInterceptRef = AltitudeInterceptRef.ALTITUDE_INTERCEPT_REF_STAKE_POINT;
        /* 10. 地图中放样点默认显示点号 */
        stakeSettings.displayPointName = true;
        /* 11. 地图默认不自动放缩 */
        stakeSettings.autoZoom = false;
        /* 12. 地图中默认不显示轨迹 */
        stakeSettings.displayTrack = false;
        /* 13. 地图中默认不显示已测量点到前一个测量点的距离 */
        stakeSettings.displayLastSurveyPointDistance = false;
        /* 14. 地图中默认不显示已测量点的放样方向 */
        stakeSettings.displayStakeOrientation = false;
        /* 15. 地图中默认显示所有已获取的测量点 */
        stakeSettings.displayAllSurveyPoint = true;
        /* 16. 地图中默认不显示所有已放样点 */
        stakeSettings.displayAllStakePoint = false;
        /* 17. 默认自动居中 */
        stakeSettings.autoCenter = true;
        /* 18. 默认不固定中心点 */
        stakeSettings.keepCenter = false;
        /* 19. 地图默认不显示测量边界 */
        stakeSettings.displaySurveyBoundary = false;
        /* 20  默认不显示底部坐标里程标注窗口 */
        stakeSettings.displayBottomMap = false;
        /* 21 底部坐标和里程标注窗口中字体大小默认为16 */
        stakeSettings.bottomMapFontSize = DEFAULT_BOTTOM_MAP_FONT_SIZE;
        /* 22 对于CAD 图形的默认设置选项*/
        stakeSettings.cadSettings = CadSettings.createDefaultSettings();
        /*23 默认显示地图 */
        stakeSettings.displayMap = true;
        return stakeSettings;
    }
    /**
     * Declared apart from the other fields and never assigned in createDefault(), so it is false
     * until setDisplaySafeMode is called.
     */
    private boolean displaySafeMode;
    public boolean isDisplaySafeMode() {
        return displaySafeMode;
    }


    public void setDisplaySafeMode(boolean displaySafeMode) {
        this.displaySafeMode = displaySafeMode;
    }
    /**
     * Stores the radius in meters as given, with no check for zero, negative or NaN values.
     */
    public void setAlarmRadius(double alarmRadius) {
        this.alarmRadius = alarmRadius;
    }

    public void setTargetRadius(double targetRadius) {
        this.targetRadius = targetRadius;
    }

    /**
     * Takes the int code, not a boolean; values other than 0 and 1 are stored too.
     */
    public void setAutoNextPoint(int autoNextPoint) {
        this.autoNextPoint = autoNextPoint;
    }

    public void setPointPrefix(String pointPrefix) {
        this.pointPrefix = pointPrefix;
    }

    public void setDirectionGuide(int directionGuide) {
        this.directionGuide = directionGuide;
    }

    public void setAltitudeInterceptGuide(int altitudeInterceptGuide) {
        this.altitudeInterceptGuide = altitudeInterceptGuide;
    }

    public void setUseOrientationSensor(boolean useOrientationSensor) {
        this.useOrientationSensor = useOrientationSensor;
    }

    public void setAltitudeInterceptRef(int altitudeInterceptRef) {
        this.altitudeInterceptRef = altitudeInterceptRef;
    }

    public void setAutoZoom(boolean autoZoom) {
        this.autoZoom = autoZoom;
    }

    public void setDisplayPointName(boolean displayPointName) {
        this.displayPointName = displayPointName;
    }

    public void setDisplayTrack(boolean displayTrack) {
        this.displayTrack = displayTrack;
    }

    public void setStakePointNameType(int stakePointNameType) {
        this.stakePointNameType = stakePointNameType;
    }

    public void setDisplayAllStakePoint(boolean displayAllStakePoint) {
        this.displayAllStakePoint = displayAllStakePoint;
    }

    public void setDisplaySurveyBoundary(boolean displaySurveyBoundary) {
        this.displaySurveyBoundary = displaySurveyBoundary;
    }

    public void setDisplayBottomMap(boolean displayBottomMap) {
        this.displayBottomMap = displayBottomMap;
    }

    /**
     * Storing 0 does not keep 0: getBottomMapFontSize() then reports DEFAULT_BOTTOM_MAP_FONT_SIZE.
     */
    public void setBottomMapFontSize(int bottomMapFontSize) {
        this.bottomMapFontSize = bottomMapFontSize;
    }

    public void setAutoCenter(boolean autoCenter) {
        this.autoCenter = autoCenter;
    }

    public void setKeepCenter(boolean keepCenter) {
        this.keepCenter = keepCenter;
    }

    /**
     * Keeps the passed reference itself; null is allowed, and getCadSettings() will then return
     * null.
     */
    public void setCadSettings(CadSettings cadSettings) {
        this.cadSettings = cadSettings;
    }

    public void setDisplayMap(boolean displayMap) {
        this.displayMap = displayMap;
    }
}
