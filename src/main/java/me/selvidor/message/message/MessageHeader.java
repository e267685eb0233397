/*
 * Base header holding the first sync byte, declared length and message type used by the binary and
 * command headers.
 */
package me.selvidor.message.message;

public class MessageHeader {

    public final byte sync1;

    public final Message.MessageType messageType;
    public final int length;

    public MessageHeader(byte sync1, int length, Message.MessageType type) {
        this.sync1 = sync1;
        this.length = length;
        this.messageType = type;
    }
}
