/*
 * General binary header with a fixed first sync byte of 0xAA, two caller-supplied sync bytes, a
 * numeric id and a byte-order flag. The messageLength argument goes to the inherited length.
 */
package me.selvidor.message.message;

/**
 * General binary message header
 */
public class BinaryMessageHeader extends MessageHeader {

    public final int id;
    public final byte sync2;
    public final byte sync3;
    /**
     * version and messageLength are set by neither constructor, so they stay 0 until a caller
     * assigns them; toString prints this field, not the inherited length.
     */
    public short version;
    public int messageLength;
    public boolean bigEndian;

    /**
     * Uses message type B; the six-argument form lets the caller choose the type.
     */
    public BinaryMessageHeader(int id, byte sync2, byte sync3, int messageLength, boolean bigEndian) {
        super((byte) 0xAA, messageLength, Message.MessageType.B);
        this.sync2 = sync2;
        this.sync3 = sync3;
        this.id = id;
        this.bigEndian = bigEndian;
    }

    public BinaryMessageHeader(int id, byte sync2, byte sync3, int messageLength, boolean bigEndian, Message.MessageType type) {
        super((byte) 0xAA, messageLength, type);
        this.sync2 = sync2;
        this.sync3 = sync3;
        this.id = id;
        this.bigEndian = bigEndian;
    }

    @Override
    public String toString() {
        return "BinaryMessageHeader{" +
                "id=" + id +
                ", messageLength=" + messageLength +
                '}';
    }

    /**
     * Header versions
     */
    public interface Versions {
        short VERSION_V4 = 4;
        short VERSION_V3 = 3;
    }
}
