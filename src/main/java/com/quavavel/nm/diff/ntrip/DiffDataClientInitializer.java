/*
 * Lazily created single instance exposing an opened flag; the flag starts false and no method here
 * assigns either flag, so initSendDiffDataClient returns false.
 */
package com.quavavel.nm.diff.ntrip;

public class DiffDataClientInitializer implements InitStatus {

    private boolean DIFF_DATA_CLIENT_INITIALIZED = false;
    private boolean DIFF_DATA_CLIENT_OPENED = false;

    private static DiffDataClientInitializer instance;

    private DiffDataClientInitializer() {
    }

    public static DiffDataClientInitializer getInitializer() {
        if (instance == null)
            instance = new DiffDataClientInitializer();

        return instance;
    }


    public boolean initSendDiffDataClient() {
        return DIFF_DATA_CLIENT_OPENED;
    }

}
