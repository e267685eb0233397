/*
 * Options for importing a base map's points and lines: whether each kind is saved, whether
 * imported names get prefixes, and the prefix strings. BaseMapSettings builds one with the
 * no-argument constructor for CAD and one with the SHP prefixes for shapefile import; the boolean
 * options start false.
 */
package com.quavavel.settings;

/**
 * 设置项。存放地物点、地物线的前缀名称。
 */
public class BaseMapImportSettings {
    /**
     * CAD defaults; these stay private, unlike the SHP prefixes, which BaseMapSettings reads.
     */
    private static final String CAD_POINT_NAME_PREFIX = "";
    private static final String CAD_LINE_NAME_PREFIX = "";
    public static final String SHP_POINT_NAME_PREFIX = "SHPP";
    public static final String SHP_LINE_NAME_PREFIX = "SHPL";

    private boolean savePoints = false;//是否保存地物点
    private boolean saveLines = false;//是否保存地物线
    private String pointPrefix;//点前缀名
    private String linePrefix;//线前缀名
    private boolean usePrefix;//是否使用前缀导入点线
    /**
     * Whether the end points of imported lines are also stored; starts false.
     */
    private boolean saveLineEndPoints;

    public BaseMapImportSettings(){
        this.pointPrefix = CAD_POINT_NAME_PREFIX;
        this.linePrefix = CAD_LINE_NAME_PREFIX;

    }

    /**
     * Stores the prefixes as given, null included; the flags stay false.
     */
    public BaseMapImportSettings(String pointPrefix,String linePrefix){
        this.pointPrefix = pointPrefix;
        this.linePrefix = linePrefix;
    }

    public boolean getSavePoints() {
        return savePoints;
    }

    public void setSavePoints(boolean savePoints) {
        this.savePoints = savePoints;
    }

    public boolean getSaveLines() {
        return saveLines;
    }

    public void setSaveLines(boolean saveLines) {
        this.saveLines = saveLines;
    }

    public String getPointPrefix() {
        return pointPrefix;
    }

    public void setPointPrefix(String pointPrefix) {
        this.pointPrefix = pointPrefix;
    }

    public String getLinePrefix() {
        return linePrefix;
    }

    public void setLinePrefix(String linePrefix) {
        this.linePrefix = linePrefix;
    }

    public boolean getUsePrefix() {
        return usePrefix;
    }

    public void setUsePrefix(boolean usePrefix) {
        this.usePrefix = usePrefix;
    }

    public boolean isSaveLineEndPoints() {
        return saveLineEndPoints;
    }

    public void setSaveLineEndPoints(boolean saveLineEndPoints) {
        this.saveLineEndPoints = saveLineEndPoints;
    }

}
