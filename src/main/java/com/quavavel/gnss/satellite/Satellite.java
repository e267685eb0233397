/*
 * Holds one satellite's observation state: prn, elevation, azimuth, a lockout flag, a SatelliteId,
 * and for each of five bands (l1, l2, l3, b1c, b2a) the status, SNR, RMS and lost-lock count.
 * Three constructors fill progressively more fields, leaving the rest at 0, false or null. It does
 * not override equals or hashCode, so instances compare by identity.
 */
package com.quavavel.gnss.satellite;

public class Satellite {
    /**
     * 伪距号
     */
    public int prn;
    /**
     * 仰角
     */
    public int elev;
    /**
     * 方位角
     */
    public int azimuth;
    /**
     * l1 频段状态
     */
    public int l1Status;
    /**
     * l1信噪比
     */
    public int l1SNR;
    /**
     * l1均方根值
     */
    public int l1RMS;
    /**
     * l1频段丢失锁定次数
     */
    public int l1LostCounter;
    /**
     * l2频段状态
     */
    public int l2Status;
    /**
     * l2信噪比
     */
    public int l2SNR;
    /**
     * l2均方根值
     */
    public int l2RMS;
    /**
     * l2频段丢失锁定次数
     */
    public int l2LostCounter;
    /**
     * l3频段状态
     */
    public int l3Status;
    /**
     * l3信噪比
     */
    public int l3SNR;
    /**
     * l3均方根值
     */
    public int l3RMS;
    /**
     * l3频段丢失锁定次数
     */
    public int l3LostCounter;
    /**
     * b1c频段状态
     */
    public int b1cStatus;
    /**
     * b1c信噪比
     */
    public int b1cSNR;
    /**
     * b1c均方根值
     */
    public int b1cRMS;
    /**
     * b1c频段丢失锁定次数
     */
    public int b1cLostCounter;
    /**
     * b2a频段状态
     */
    public int b2aStatus;
    /**
     * b2a信噪比
     */
    public int b2aSNR;
    /**
     * b2a均方根值
     */
    public int b2aRMS;
    /**
     * b2a频段丢失锁定次数
     */
    public int b2aLostCounter;
    /**
     * 是否加密
     */
    public boolean lockout;
    /**
     * 卫星类型
     */
    public SatelliteId id;

    /**
     * Leaves every field at its default: id null, lockout false, numbers 0.
     */
    public Satellite() {

    }

    /**
     * Sets only prn, elev, azimuth and l1SNR; id stays null and prints as id=null, and every other
     * numeric field stays 0.
     */
    public Satellite(int prn, int elev, int azimuth, int l1SNR) {
        this.prn = prn;
        this.elev = elev;
        this.azimuth = azimuth;
        this.l1SNR = l1SNR;
    }

    /**
     * Takes identity, lockout and the l1 to l3 bands; the b1c and b2a fields stay 0. Each band's
     * four ints come in status, SNR, RMS, lost-count order, so a swapped argument still compiles.
     */
    public Satellite(SatelliteId id, int prn, int elev, int azimuth, boolean lockout, int l1Status, int l1SNR, int l1RMS, int l1LostCounter,
                     int l2Status, int l2SNR, int l2RMS, int l2LostCounter, int l3Status, int l3SNR, int l3RMS, int l3LostCounter) {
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
     * Same first seventeen parameters as the constructor above, then b1c and b2a in the same
     * four-int order, twenty-five parameters in all.
     */
    public Satellite(SatelliteId id, int prn, int elev, int azimuth, boolean lockout, int l1Status, int l1SNR, int l1RMS, int l1LostCounter,
                     int l2Status, int l2SNR, int l2RMS, int l2LostCounter, int l3Status, int l3SNR, int l3RMS, int l3LostCounter,
                     int b1cStatus, int b1cSNR, int b1cRMS, int b1cLostCounter, int b2aStatus, int b2aSNR, int b2aRMS, int b2aLostCounter) {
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

        // These eight fields are set by no other constructor.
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
     * Prints id, prn, elevation, azimuth and the l1 to l3 fields only; lockout and the b1c and b2a
     * fields never appear, so satellites that differ only there print identically.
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
