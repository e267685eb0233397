package com.quavavel.receiver.fun;

/**
 * Codes run from 1 to 27 without gaps; no constant is 0.
 */
public interface FunctionID {
    int OBSERVATION_20HZ = 1; //20hz
    int GNSS_L3 = 2;
    int HEADING = 3;
    int GLONASS_SIGNAL = 4; //GLONASS信号跟踪
    int BDS_SIGNAL = 5;
    int GALILEO_SIGNAL = 6;
    int GNSS_L2 = 7;
    /**
     * RTK 解算
     */
    int RTK = 8;
    /**
     * 基准站功能
     * 使用前，最好启动 RAW_MESSAGE 功能
     */
    int BASE = 9;
    /**
     * 动态基准站（增强型静态基准站，可绘制点）
     */
    int DYNAMIC = 10;
    /**
     * B3_DIRECT_ACQ, B3_PRC, J_SERIAL and MOBILENET have no description here.
     */
    int B3_DIRECT_ACQ = 11;
    int B3_PRC = 12;
    int SLTSOFTID = 13; //商务证书
    /**
     * 原始消息，基准站使用时，需要打开此功能
     */
    int RAW_MESSAGE = 14;
    /**
     * 使用外部坐标系统
     */
    int EXTERNAL_COORD_REF = 15;
    /**
     * 区域全球服务 GRTK
     */
    int ZONE_GLOBAL = 16;
    /**
     * GPS信号跟踪
     */
    int GPS_SIGNAL = 17;
    /**
     * 内部电台接收与差分数据广播
     */
    int INNER_RADIO = 18;
    /**
     * 共视本振
     */
    int COMMON_VIEW_TIMING = 19;
    /**
     * 密集基准站 DPPP
     */
    int SPACE_SCENE = 20;
    /**
     * DPFILTER
     */
    int DPFILTER = 21;
    /**
     * 一组功能，属性定义 group
     */
    int GROUP1 = 22;
    /**
     * 观测50hz
     */
    int OBS_50HZ = 23;
    /**
     * 观测100hz
     */
    int OBS_100HZ = 24;
    int J_SERIAL = 25;
    /**
     * PPP 长标初始化
     */
    int PPP = 26;
    int MOBILENET = 27;
}
