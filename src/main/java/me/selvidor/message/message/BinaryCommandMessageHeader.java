/*
 * Describes a command header made of a start byte, a text id and two end bytes; its length is the
 * id length plus one for the start byte, and its type is C.
 */
package me.selvidor.message.message;

public class BinaryCommandMessageHeader extends MessageHeader {

    public final byte F1;
    public final byte F2;
    public final byte FE1;
    public final byte FE2;

    public final String id;
    public final String header;
    public final byte[] headerBytes;

    public BinaryCommandMessageHeader(String id) {
        this('$', '$', id, '\r', '\n');
    }

    /**
     * FE2 comes before FE1 in the parameters, so the one-argument form stores '\r' in FE2 and '\n'
     * in FE1. header keeps F1 before the id, but headerBytes holds only the id.
     */
    public BinaryCommandMessageHeader(char F1, char F2, String id, char FE2, char FE1) {
        super((byte) F1, id.length() + 1 /* $ */, Message.MessageType.C);
        this.F1 = (byte)F1;
        this.F2 = (byte)F2;
        this.id = id;
        this.header = F1 + id;
        this.headerBytes = id.getBytes();
        this.FE1 = (byte) FE1;
        this.FE2 = (byte) FE2;
    }
}
