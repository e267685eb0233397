package com.quavavel.qxwz.findcm.capability;

public interface State {
     /**
     * 0x00 In Service
     */
     int IN_SERVICE =0;
    /**
     * UNKNOWN
     */
    int UNKNOWN =-1;
    /**
     * 1 Not Active
     */
    int NOT_ACTIVE=1;
    /**
     * 3 Expired
     */
    int EXPIRED=3;
    /**
     * 9 Disabled
     */
    int DISABLED=9;
}
