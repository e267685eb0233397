/*
 * Groups the import options for CAD and shapefile base maps. Both are created in the constructor,
 * so the getters return non-null until a setter stores null.
 */
package com.quavavel.settings;

public class BaseMapSettings {

    private BaseMapImportSettings cadImportSettings;
    private BaseMapImportSettings shapeImportSettings;

    public BaseMapSettings(){
        cadImportSettings = new BaseMapImportSettings();
        shapeImportSettings = new BaseMapImportSettings(BaseMapImportSettings.SHP_POINT_NAME_PREFIX,BaseMapImportSettings.SHP_LINE_NAME_PREFIX);
    }

    public BaseMapImportSettings getCadImportSettings() {
        return cadImportSettings;
    }

    public void setCadImportSettings(BaseMapImportSettings cadImportSettings) {
        this.cadImportSettings = cadImportSettings;
    }

    public BaseMapImportSettings getShapeImportSettings() {
        return shapeImportSettings;
    }

    public void setShapeImportSettings(BaseMapImportSettings shapeImportSettings) {
        this.shapeImportSettings = shapeImportSettings;
    }

    /**
     * Same as the constructor: CAD uses the private default prefixes, shapefiles use SHPP and
     * SHPL.
     */
    public static BaseMapSettings createDefault(){
        return new BaseMapSettings();
    }
}
