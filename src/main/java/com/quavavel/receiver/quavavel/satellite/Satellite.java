/*
 * Holds one tracked satellite: its identity, PRN, elevation, azimuth and lockout flag, plus a
 * group of status, SNR, RMS and lost-counter values for each of the L1, L2, L3, B1C and B2A
 * signals. All fields are public and mutable. The three filled constructors set more groups in
 * turn: position with L1 SNR only, then L1 to L3, then all five bands. Groups a constructor does
 * not take keep Java defaults of 0, false or null, so a zero does not show whether a signal was
 * tracked or simply never set.
 */
package com.quavavel.receiver.quavavel.satellite;

/**
 * 追踪状态：l1Status l2Status l3Status
 * 信噪比：l1SNR l2SNR l3SNR
 * RMS
 */
public class Satellite {
    /**
     * Stays null when the no-arg or four-argument constructor is used; code reading id.system must
     * allow for that.
     */
    public SatelliteId id;
    public int prn;
    public int elev;
    public int azimuth;
    public int l1Status;
    public int l1SNR;
    public int l1RMS;
    public int l1LostCounter;
    /**
     * Set only through the two widest constructors or by direct assignment; otherwise false.
     */
    public boolean lockout;

    public int l2Status;
    public int l2SNR;
    public int l2RMS;
    public int l2LostCounter;

    public int l3Status;
    public int l3SNR;
    public int l3RMS;
    public int l3LostCounter;

    /**
     * The B1C and B2A groups are filled only by the widest constructor; the L1-to-L3 constructor
     * leaves them at 0.
     */
    public int b1cStatus;
    public int b1cSNR;
    public int b1cRMS;
    public int b1cLostCounter;

    public int b2aStatus;
    public int b2aSNR;
    public int b2aRMS;
    public int b2aLostCounter;

    /**
     * Every field starts at its default, for code that fills fields one by one.
     */
    public Satellite() {
    }

    /**
     * Sky-plot form, with position and L1 strength only; id stays null and every status and
     * counter stays 0.
     */
    public Satellite(int prn, int elev, int azimuth, int l1SNR) {
        this.prn = prn;
        this.elev = elev;
        this.azimuth = azimuth;
        this.l1SNR = l1SNR;
    }

    /**
     * Takes the L1, L2 and L3 groups in the same status, SNR, RMS, lost-counter order as the
     * fields.
     */
    public Satellite(SatelliteId id, int prn, int elev, int azimuth,
                     boolean lockout,
                     int l1Status, int l1SNR, int l1RMS, int l1LostCounter,
                     int l2Status, int l2SNR, int l2RMS, int l2LostCounter,
                     int l3Status, int l3SNR, int l3RMS, int l3LostCounter) {
        this.id = id;
        this.prn = prn;
        this.elev = elev;
        this.azimuth = azimuth;
        this.lockout = lockout;
        this.l1Status = l1Status;
        this.l1SNR = l1SNR;
        this.l1RMS = l1RMS;
        this.l1LostCounter = l1LostCounter;

        this.l2Status = l2Status;
        this.l2SNR = l2SNR;
        this.l2RMS = l2RMS;
        this.l2LostCounter = l2LostCounter;

        this.l3Status = l3Status;
        this.l3SNR = l3SNR;
        this.l3RMS = l3RMS;
        this.l3LostCounter = l3LostCounter;
    }


    /**
     * Same argument order as the three-band constructor, with the B1C and B2A groups appended in
     * the same four-value pattern.
     */
    public Satellite(SatelliteId id, int prn, int elev, int azimuth,
                     boolean lockout,
                     int l1Status, int l1SNR, int l1RMS, int l1LostCounter,
                     int l2Status, int l2SNR, int l2RMS, int l2LostCounter,
                     int l3Status, int l3SNR, int l3RMS, int l3LostCounter,
                     int b1cStatus, int b1cSNR, int b1cRMS, int b1cLostCounter,
                     int b2aStatus, int b2aSNR, int b2aRMS, int b2aLostCounter) {
        this.id = id;
        this.prn = prn;
        this.elev = elev;
        this.azimuth = azimuth;
        this.lockout = lockout;

        this.l1Status = l1Status;
        this.l1SNR = l1SNR;
        this.l1RMS = l1RMS;
        this.l1LostCounter = l1LostCounter;

        this.l2Status = l2Status;
        this.l2SNR = l2SNR;
        this.l2RMS = l2RMS;
        this.l2LostCounter = l2LostCounter;

        this.l3Status = l3Status;
        this.l3SNR = l3SNR;
        this.l3RMS = l3RMS;
        this.l3LostCounter = l3LostCounter;

        this.b1cStatus = b1cStatus;
        this.b1cSNR = b1cSNR;
        this.b1cRMS = b1cRMS;
        this.b1cLostCounter = b1cLostCounter;

        this.b2aStatus = b2aStatus;
        this.b2aSNR = b2aSNR;
        this.b2aRMS = b2aRMS;
        this.b2aLostCounter = b2aLostCounter;


    }

    /**
     * Prints the fields from id through the L3 group only; lockout, B1C and B2A are not included.
     * A null id prints as "null".
     */
    @Override
    public String toString() {
        return "Satellite{" +
                "id=" + id +
                ", prn=" + prn +
                ", elev=" + elev +
                ", azimuth=" + azimuth +
                ", l1Status=" + l1Status +
                ", l1SNR=" + l1SNR +
                ", l1RMS=" + l1RMS +
                ", l1LostCounter=" + l1LostCounter +
                ", l2Status=" + l2Status +
                ", l2SNR=" + l2SNR +
                ", l2RMS=" + l2RMS +
                ", l2LostCounter=" + l2LostCounter +
                ", l3Status=" + l3Status +
                ", l3SNR=" + l3SNR +
                ", l3RMS=" + l3RMS +
                ", l3LostCounter=" + l3LostCounter +
                '}';
    }
}
