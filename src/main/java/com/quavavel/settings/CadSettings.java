/*
 * Serializable display and drawing preferences for a CAD view: a density angle, a point display
 * mode, a snap mode list, a view color and a multi-language flag. createDefaultSettings fills the
 * numeric defaults. Equality and hashing use the angle, point mode, snap list and color but ignore
 * multiLanguage, so two settings that differ only in that flag compare equal.
 */
package com.quavavel.settings;

import java.io.Serializable;
import java.util.List;

public class CadSettings implements Serializable {

    private int dDensityAngle;
    private int pdMode;
    /**
     * Left null by createDefaultSettings; equals and hashCode treat null as a value of its own.
     */
    private List<Integer> snapMode;
    private int viewColor;
    private boolean multiLanguage;


    public static CadSettings createDefaultSettings(){
        CadSettings userSettings = new CadSettings();
        // Angle 5 lies within DensityAngle's 2 to 45 range, and viewColor 40 is ViewColor.GRAY
        // (0x28).
        userSettings.dDensityAngle = 5;
        userSettings.pdMode = 0;
        userSettings.viewColor = 40;
        userSettings.multiLanguage = false;
        return  userSettings;
    }

    /**
     * Lower and upper bounds for dDensityAngle; nothing in this class applies them.
     */
    public interface DensityAngle {
        public static final int MIN = 2;
        public static final int MAX = 45;
    }

    /**
     * Candidate viewColor values; GRAY, 40, is the default.
     */
    public interface ViewColor {
        public static final int BLACK = 0x00;
        public static final int WHITE = 0xFF;
        public static final int GRAY = 0x28;
    }

    public interface PointMode {
        public static final int DEFAULT = 1;
        public static final int CROSS = 2;
        public static final int FORK = 3;
    }

    public int getdDensityAngle() {
        return dDensityAngle;
    }

    public void setdDensityAngle(int dDensityAngle) {
        this.dDensityAngle = dDensityAngle;
    }

    public int getPdMode() {
        return pdMode;
    }

    public void setPdMode(int pdMode) {
        this.pdMode = pdMode;
    }

    public List<Integer> getSnapMode() {
        return snapMode;
    }

    public void setSnapMode(List<Integer> snapMode) {
    }

    public int getViewColor() {
        return viewColor;
    }

    public void setViewColor(int viewColor) {
        this.viewColor = viewColor;
    }

    public boolean isMultiLanguage() {
        return multiLanguage;
    }

    public void setMultiLanguage(boolean multiLanguage) {
        this.multiLanguage = multiLanguage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        CadSettings that = (CadSettings) o;

        if (dDensityAngle != that.dDensityAngle)
            return false;
        if (pdMode != that.pdMode)
            return false;
        if (viewColor != that.viewColor)
            return false;
        // Lists compare element by element in order; two null lists are equal.
        return snapMode != null ? snapMode.equals(that.snapMode) : that.snapMode == null;
    }

    @Override
    public int hashCode() {
        // The usual 31-based combination of the same four fields that equals reads, so equal
        // objects get equal hashes.
        int result = dDensityAngle;
        result = 31 * result + pdMode;
        result = 31 * result + (snapMode != null ? snapMode.hashCode() : 0);
        result = 31 * result + viewColor;
        return result;
    }

    @Override
    public String toString() {
        // Like equals, leaves out multiLanguage.
        return "CadSettings{" + "dDensityAngle=" + dDensityAngle + ", pdMode=" + pdMode + ", snapMode=" + snapMode +
                ", viewColor=" + viewColor + '}';
    }


}
