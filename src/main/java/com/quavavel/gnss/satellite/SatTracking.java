/*
 * Per-satellite tracking record keyed by prn. Equality and hashing use prn alone, so two records
 * with the same prn but a different id or different readings count as equal and collapse to one
 * entry in a HashSet or as a HashMap key.
 */
package com.quavavel.gnss.satellite;

public class SatTracking {
    public int prn;
    public String sv;
    public int sys;
    public SatelliteId id;
    public boolean isOn;
    public int azi;
    public int ele;
    public int l1;
    public int l2;
    public int l5;
    public int b1c;
    public int b2a;

    public SatTracking() {

    }

    public SatTracking(int prn, boolean isOn, int azi, int ele, int l1, int l2, int l5, int b1c, int b2a) {
        this.prn = prn;
        this.isOn = isOn;
        this.azi = azi;
        this.ele = ele;
        this.l1 = l1;
        this.l2 = l2;
        this.l5 = l5;
        this.b1c = b1c;
        this.b2a = b2a;
    }

    /**
     * Consistent with equals, which compares prn only; prn 5 hashes to 36 whatever else differs.
     */
    @Override
    public int hashCode() {
        return 31 + prn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass instead of instanceof, so a subclass instance never equals a plain
        // SatTracking with the same prn.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SatTracking other = (SatTracking) obj;
        if (other.prn != prn) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "SatTracking{" +
                "prn=" + prn +
                ", isOn=" + isOn +
                ", azi=" + azi +
                ", ele=" + ele +
                ", l1=" + l1 +
                ", l2=" + l2 +
                ", l5=" + l5 +
                ", b1c=" + b1c +
                ", b2a=" + b2a +
                '}';
    }
}
