/*
 * Holds the version details reported for a device as six strings set once in the constructor. Each
 * accessor returns an empty string in place of null. compileDate also reformats the stored date
 * through DateFormatter, while toString prints the raw stored fields.
 */
package com.quavavel.gnss.version;

import com.quavavel.utils.formatter.DateFormatter;

import java.text.ParseException;
import java.util.Locale;

public class Version {
    private String serialNo;
    private String hardwareVersion;
    private String softwareVersion;
    private String compileDate;
    private String compileTime;
    private String xyz;

    public Version(String serialNo, String hardwareVersion, String softwareVersion, String compileDate, String compileTime, String xyz) {
        this.serialNo = serialNo;
        this.hardwareVersion = hardwareVersion;
        this.softwareVersion = softwareVersion;
        this.compileDate = compileDate;
        this.compileTime = compileTime;
        this.xyz = xyz;
    }

    public String getSerialNo() {
        return serialNo == null ? "" : serialNo;
    }

    public String hardware() {
        return hardwareVersion == null ? "" : hardwareVersion;
    }

    public String software() {
        return softwareVersion == null ? "" : softwareVersion;
    }

    /**
     * Returns an empty string when no date was stored or when DateFormatter throws ParseException.
     * Otherwise the raw date is passed along with the US-locale pattern yyyy/MMM/d and the
     * default-locale pattern yyyy/MM/dd.
     */
    public String compileDate() {
        String format = "";
        if (compileDate == null) return format;
        try {
            format = DateFormatter.format("yyyy/MMM/d", Locale.US, compileDate, "yyyy/MM/dd", Locale.getDefault());
        } catch (ParseException ignored) {
        }
        return format;
    }

    public String compileTime() {
        return compileTime == null ? "" : compileTime;
    }

    public String xyz() {
        return xyz == null ? "" : xyz;
    }

    @Override
    public String toString() {
        return "Version{" +
                "serialNo='" + serialNo + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", compileDate='" + compileDate + '\'' +
                ", xyz='" + xyz + '\'' +
                '}';
    }
}
