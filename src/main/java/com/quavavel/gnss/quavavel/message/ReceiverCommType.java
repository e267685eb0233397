/*
 * Integer codes for the receiver's communication type, with their translation into
 * CommunicationModel values.
 */
package com.quavavel.gnss.quavavel.message;

import com.quavavel.gnss.datalink.CommunicationModel;

public class ReceiverCommType {

    /**
     * 内置电台
     */
    public static final int INTERNAL_RADIO = 1;

    /**
     * 外接电台
     */
    public static final int EXTERNAL_RADIO = 2;

    /**
     * 接收机网络模式 CORS
     */
    public static final int NET_CORS = 3;

    /**
     * 接收机网络模式 TCP
     */
    public static final int NET_TCP = 4;

    /**
     * 手机网络CORS
     */
    public static final int PDA_NET = 5;

    /**
     * 基于手机网络 无基站
     */
    public static final int FINDCM_NOSR = 6;

    /**
     * Lband
     */
    public static final int LBAND = 7;
    /**
     * PPP
     */
    public static final int PPP_NET = 8;

    /**
     * Several codes share one model: NET_CORS and NET_TCP both give BUILD_RCEIVER_NET, and LBAND
     * and PPP_NET both give PPP, so the model alone cannot recover the code. Any code outside 1 to
     * 8, including 0, returns null, and PortHelper.getPort(CommunicationModel) throws
     * NullPointerException if handed that null.
     */
    public static CommunicationModel toMode(int commType) {
        switch (commType) {
            case INTERNAL_RADIO:
                return CommunicationModel.BUILD_IN_RADIO;
            case EXTERNAL_RADIO:
                return CommunicationModel.BUILD_OUT_RADIO;
            case NET_CORS:
            case NET_TCP:
                return CommunicationModel.BUILD_RCEIVER_NET;
            case PDA_NET:
                return CommunicationModel.BUILD_PDA_NET;
            case FINDCM_NOSR:
                return CommunicationModel.FINDCM_RECEIVER_NOSR;
            case LBAND:
            case PPP_NET:
                return CommunicationModel.PPP;
            default:
                return null;
        }

    }
}
