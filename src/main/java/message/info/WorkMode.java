/*
 * Encodes the device work mode in one of two layouts chosen by length. When length is 0 or less,
 * it writes a 4-byte body holding a mode code. When length is above 0, it writes a body of exactly
 * length bytes, filling only the fields that length allows. The constructors chain, each one
 * adding fields to the previous one.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class WorkMode extends MReceiverBinaryMessage {
    public final int workmode;
    /**
     * Body length of the newer layout: 1 byte is the work frequency alone, 2 bytes are mode and
     * frequency, and FULL_LENGTH bytes add way and the lat/lon/alt doubles at 3, 11 and 19. 0 keeps
     * the 4-byte mode-only layout.
     */
    public int length;
    public int workFrequency;
    public int way;
    public double lat;
    public double lon;
    public double alt;

    /**
     * 27 bytes is 3 single-byte fields plus three 8-byte doubles.
     */
    public static final int FULL_LENGTH = 27;


    /**
     * length stays 0 here, so this instance uses the 4-byte layout.
     */
    public WorkMode(int workMode) {
        this.workmode = workMode;
    }

    /**
     * The mode is set to 0 here, which the length-1 layout never writes anyway.
     */
    public WorkMode(int length, int workFrequency) {
        this(length, 0, workFrequency);
    }

    public WorkMode(int length, int workMode, int workFrequency) {
        this(workMode);
        this.length = length;
        this.workFrequency = workFrequency;
    }

    public WorkMode(int length, int workMode, int workFrequency, int way, double lat, double lon, double alt) {
        this(length, workMode, workFrequency);
        this.way = way;
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
    }

    @Override
    public byte[] getOriginalMessages() {
        // Trace by length: 1 writes only the frequency at 0. 2 writes the mode at 0 and the
        // frequency at 1. A value from 3 to 26 writes the same two bytes and leaves the rest
        // without a put. 27 or more also writes way at 2 and the doubles at 3, 11 and 19.
        if (length > 0) {
            initMsgGenerateHelper(length);
            if (length == 1) {
                put(0, (byte) workFrequency);
                return getMessageBytes();
            }
            put(0, (byte) workmode);
            put(1, (byte) workFrequency);
            if (length >= FULL_LENGTH) {
                put(2, (byte) way);
                put(3, lat);
                put(11, lon);
                put(19, alt);
            }
            return getMessageBytes();
        }
        initMsgGenerateHelper(4);
        // NORMAL gives 0 and LOW gives 1. Every other value, EMERGY_PATTERN included, falls
        // through to 2.
        switch (this.workmode) {
            case Status.NORMAL_PATTERN:
                put(0, (byte) 0);
                return getMessageBytes();
            case Status.LOW_PATTERN:
                put(0, (byte) 1);
                return getMessageBytes();
        }
        put(0, (byte) 2);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        // Only workmode is printed; the length, frequency and position fields are left out.
        return "WorkMode{" +
                "workMode=" + workmode +
                '}';
    }

    public interface Status {
        int NORMAL_PATTERN = 0;

        int LOW_PATTERN = 1;

        int EMERGY_PATTERN = 2;
    }
}
