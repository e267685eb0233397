/*
 * Binary header that adds week and ms timing fields and several final F fields. Both constructors
 * mark the header little-endian (bigEndian false) and set each F field to 0, so only week and ms
 * can vary after construction.
 */
package me.selvidor.message.message;

public class NovatelBinaryMessageHeader extends BinaryMessageHeader {
    public short week;
    public long ms;
    public final char F6;
    public final char F7;
    public final char F9;
    public final char F10;
    public final char F11;

    public final char F14;
    public final short F15;

    public NovatelBinaryMessageHeader(int id, byte sync2, byte sync3, int messageLength){
        super(id, sync2, sync3, messageLength, false);
        this.F6 = 0;
        this.F7 = 0;
        this.F9 = 0;
        this.F10 = 0;
        this.F11 = 0;
        this.F14 = 0;
        this.F15 = 0;
    }

    /**
     * Uses 0x44 and 0x12 as the second and third sync bytes and a length of 28, so a caller only
     * supplies the id.
     */
    public NovatelBinaryMessageHeader(int id) {
        super(id, (byte) 0x44, (byte) 0x12, 28, false);
        this.F6 = 0;
        this.F7 = 0;
        this.F9 = 0;
        this.F10 = 0;
        this.F11 = 0;
        this.F14 = 0;
        this.F15 = 0;
    }

    @Override
    public String toString() {
        return "BinaryMessageHeader{" +
                "id=" + id +
                ", week=" + week +
                ", ms=" + ms +
                ", messageLength=" + messageLength +
                '}';
    }

}
