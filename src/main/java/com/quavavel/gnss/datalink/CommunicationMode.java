package com.quavavel.gnss.datalink;

/**
 * 通信方式; mode is a CommunicationModel.model code, e.g. ExternalRadio passes BUILD_OUT_RADIO.
 */
public abstract class CommunicationMode {
    private final int mode;

    public CommunicationMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * 简介
     */
    public abstract String getBriefIntroduction();
}
