/*
 * Holds integer constants for how correction data reaches the receiver, and turns them into
 * CommunicationModel values. Several constants share one model, so the mapping cannot always be
 * reversed.
 */
package com.quavavel.receiver.quavavel.message;

import com.quavavel.gnss.datalink.CommunicationModel;

public class ReceiverCommType {
    public static final int INTERNAL_RADIO = 1;
    public static final int EXTERNAL_RADIO = 2;
    public static final int NET_CORS = 3;
    public static final int NET_TCP = 4;
    public static final int PDA_NET = 5;
    public static final int FINDCM_NOSR = 6;

    public static final int LBAND = 7;
    public static final int PPP_NET = 8;

    /**
     * NET_CORS and NET_TCP both map to BUILD_RCEIVER_NET, and LBAND and PPP_NET both map to PPP.
     * Any other value, including 0, returns null, so callers must check before using the result.
     */
    public static CommunicationModel toMode(int comm) {
        switch (comm) {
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
        }
        return null;
    }


}
