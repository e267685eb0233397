/*
 * Data-link modes, each carrying an integer code; the codes are not contiguous.
 */
package com.quavavel.gnss.datalink;

public enum CommunicationModel{
    NONE(-1),
    COM(0),
    BUILD_IN_RADIO(1),
    BUILD_OUT_RADIO(2),
    BUILD_RCEIVER_NET(3),
    BUILD_PDA_NET(4),
    SINOCM_PDA_NOSR(5),
    FINDCM_RECEIVER_NOSR(10),
    FINDCM_PDA_NOSR(11),
    CMCC_PDA_NOSR(13),
    PPP(12);

    public int model;

    CommunicationModel(int model){
        this.model = model;

    }

    public int getModel() {
        return model;
    }
    /**
     * Linear scan over all constants; an unknown code such as 7 returns NONE, never null.
     */
    public static CommunicationModel valueOf(int model){
        for (CommunicationModel comm : CommunicationModel.values()){
            if (comm.model == model){
                return comm;
            }
        }

        return CommunicationModel.NONE;
    }
}
