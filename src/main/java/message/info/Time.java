/*
 * Value record of receiver clock state and UTC time from a binary decode. It has clock status,
 * offsets, UTC date parts and UTC status. The two nested constant groups give the codes for
 * clockStatues and utcStatus; nothing here validates the fields against them.
 */
package message.info;

import me.selvidor.message.decoder.BinaryResult;

public class Time extends BinaryResult {
    public final int clockStatues;
    public final double offset;
    public final double offsetStd;
    public final double utcOffset;
    public final int utcYear;
    /**
     * Month, day, hour and minute are held as strings, while year and utcMs are ints. toString
     * prints each as given.
     */
    public final String utcMonth;
    public final String utcDay;
    public final String utcHour;
    public final String utcMin;
    public final int utcMs;
    public final int utcStatus;

    public Time(int clockStatues, double offset, double offsetStd, double utcOffset, int utcYear, String utcMonth, String utcDay, String utcHour, String utcMin, int utcMs, int utcStatus) {
        this.clockStatues = clockStatues;
        this.offset = offset;
        this.offsetStd = offsetStd;
        this.utcOffset = utcOffset;
        this.utcYear = utcYear;
        this.utcMonth = utcMonth;
        this.utcDay = utcDay;
        this.utcHour = utcHour;
        this.utcMin = utcMin;
        this.utcMs = utcMs;
        this.utcStatus = utcStatus;
    }

    @Override
    public String toString() {
        return "Time{" +
                "clockStatues=" + clockStatues +
                ", offset=" + offset +
                ", offsetStd=" + offsetStd +
                ", utcOffset=" + utcOffset +
                ", utcYear=" + utcYear +
                ", utcMonth=" + utcMonth +
                ", utcDay=" + utcDay +
                ", utcHour=" + utcHour +
                ", utcMin=" + utcMin +
                ", utcMs=" + utcMs +
                ", utcStatus=" + utcStatus +
                '}';
    }

    /**
     * Codes 0 to 4 for clockStatues, with 0 meaning valid.
     */
    public interface ClockStatus {
        int VALID = 0;

        int CONVERGING = 1;

        int ITERATING = 2;

        int INVALID = 3;

        int ERROR = 4;
    }

    /**
     * Here 0 means INVALID, the reverse of ClockStatus, where 0 is VALID. Compare each field only
     * against its own group.
     */
    public interface UtcStatus {
        int INVALID = 0;

        int VALID = 1;

        int WARNING = 2;
    }
}
