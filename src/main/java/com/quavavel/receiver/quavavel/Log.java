/*
 * Log names kept as interface fields, which are implicitly public static final, so any class can
 * share them as constants. The names are plain tokens without the log keyword, port or trigger,
 * the parts that CommandDecoder reads around the message name.
 */
package com.quavavel.receiver.quavavel;

public interface Log {

    /**
     * 当前基准站信息
     */
    String REFSTATIONB = "refstationb";
    String VERSIONB = "versionb";

    String REFSTATIONINFORB = "refstationinforb";

    /*****
     * 热备基准站信息
     */
    String DZALARMB = "dzalarmb";

    String FUNCREGLISTB = "funcreglistb";

    String MODELFEATURESB = "modelfeaturesb";

    String LOGLISTA = "loglista";
    String TILTCOMPENSATIONPARAB = "tiltcompensationparab";
    String TILTSENSORSTATUSB = "tiltsensorstatusb";
    String HEADINGT = "headingt";
    String INSRTKSTATUSB = "insrtkstatusb";
    String BESTVEL = "bestvelb";
    String FINDCMB = "findcmb";

    /**
     * 基准站GNSS定位参数
     */
    String BESTPOSB = "bestposb";

    /**
     * 基准站GNSS精密定位信息
     */
    String PPPPOSB = "pppposb";

    /**
     * 伪距原始观测数据信息
     */
    String RANGECMPB = "rangecmpb";

    String GPGGA = "";
    String SATMSGB = "";
    String GPNTR = "";
    String QXWZSDKAUTHORB = "";
    String PSRDOPB = "";
    String M925B = "";
    String M902B = "";
    String DZMWIDEPOSB = "";

}
