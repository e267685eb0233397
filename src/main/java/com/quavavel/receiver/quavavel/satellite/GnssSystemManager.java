/*
 * Lists the six known GNSS systems, leaving out UNKOWN.
 */
package com.quavavel.receiver.quavavel.satellite;

import java.util.ArrayList;
import java.util.List;

public class GnssSystemManager {

    /**
     * 获取所有的GNSS系统
     */
    public static List<GnssSystem> getAllGnssSystems() {
        // Each call builds a new mutable list in the order GPS, BDS, GLO, GAL, SBAS, QZSS, so
        // callers can change it without affecting other callers.
        List<GnssSystem> list = new ArrayList<>(5);
        list.add(GnssSystem.GPS);
        list.add(GnssSystem.BDS);
        list.add(GnssSystem.GLO);
        list.add(GnssSystem.GAL);
        list.add(GnssSystem.SBAS);
        list.add(GnssSystem.QZSS);
        return list;
    }
}
