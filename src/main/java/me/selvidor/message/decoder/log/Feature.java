/*
 * Groups int constants: nested Status holds state codes, and the outer interface holds feature
 * identifiers. The two groups share numbers, for example 35 and 36 appear in both, so a bare int
 * needs its group to be known before comparing.
 */
package me.selvidor.message.decoder.log;

public interface Feature {
    /**
     * FEATURE状态
     */
    interface Status {
        /**
         * 未授权
         */
        int UNAUTHORIZED = 0;
        /**
         * 已经授权
         */
        int AUTHORIZED = 1;
        /**
         * 初始化失败
         */
        int INIT_FAILED = 2;
        /**
         * Value 3 completes the run 0 to 6 of Status codes.
         */
        int ALL = 3;
        /**
         * 保留
         */
        int RESERVED0 = 4;
        /**
         * 保留
         */
        int RESERVED1 = 5;
        /**
         * 保留
         */
        int RESERVED2 = 6;

        /**
         * 单天线
         */
        int SINGLE = 25;
        /**
         * 双天线
         */
        int DUAL = 26;
        /**
         * 支持无线电台链接
         */
        int PPP_LBAND = 35;
        /**
         * 支持网络PPP链接
         */
        int PPP_RTCM3 = 36;
        /**
         * 千寻PPP
         */
        int PPP_QXWZ = 37;
    }

    /*
     * FEATURE 功能支持标识
     */

    /**
     * 基站功能
     */
    int RTK_BASE = 4;
    /**
     * 流动站功能
     */
    int RTK_ROVER = 5;
    /**
     * COM1用于传输差分或改正数
     */
    int COM1 = 12;
    /**
     * 网络功能
     */
    int NET = 11;
    /**
     * 内建电台
     */
    int RADIO = 10;
    /**
     * 内建蓝牙
     */
    int BLUETOOTH = 13;
    /**
     * WiFi功能
     */
    int WIFI = 14;
    /**
     * PPP功能
     */
    int PPP = 19;
    /**
     * TAG_INS
     */
    int INS = 22;
    /**
     * 天线支持标识
     */
    int ANTENNA = 28;
    /**
     * 倾斜补偿标识
     */
    int TILT_COMPOSITION = 29;
    /**
     * 外接电台
     */
    int SET_EXTERNAL_RADIO = 30;
    /**
     * 基站移动预警标识
     */
    int BASE_MOVED_ALARM = 31;
    /**
     * 蓝牙升级
     */
    int BLUETOOTH_UPDATE_FIRMWARE = 32;
    /**
     * 接收机自启功能
     */
    int RECEIVER_AUTO_START = 33;
    /**
     * 4G专用串口，独立电台串口，GPRS与指定串口一体
     */
    int INDEPENDENT_RADIO_GPRS_COM = 34;
    /**
     * 命名串口的功能
     */
    int NAMED_SERIAL = 35;
    /**
     * 检测插卡状态功能
     */
    int DETECTION_SIM_IN_STARTING = 36;
    /**
     * 存在地图结构标识
     */
    int MAP_STRUCT = 38;
    /**
     * Outer identifiers are neither contiguous nor declared in numeric order; 37 is unused and 39
     * is the highest.
     */
    int RADIO_ONLY_TRANSPARENT = 39;
}
