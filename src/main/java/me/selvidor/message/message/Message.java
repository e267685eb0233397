package me.selvidor.message.message;

/**
 * A message kind, described by its header. Two messages are equal when they have the same type and
 * the same header id, which is the key the decoder handlers register and look decoders up by.
 */
public class Message {

    public final MessageHeader header;
    /**
     * Length of the check that ends a frame: 4 CRC bytes for binary messages, the checksum
     * characters after '*' for ASCII messages and 1 checksum byte for commands.
     */
    public final int crcLength;

    public Message(MessageHeader header) {
        this.header = header;
        if (header instanceof AsciiMessageHeader) {
            this.crcLength = ((AsciiMessageHeader) header).crcLength;
        } else if (header.messageType == MessageType.C) {
            this.crcLength = 1;
        } else {
            this.crcLength = 4;
        }
    }

    private Object id() {
        if (header instanceof BinaryMessageHeader) {
            return ((BinaryMessageHeader) header).id;
        } else if (header instanceof AsciiMessageHeader) {
            return ((AsciiMessageHeader) header).id;
        } else if (header instanceof BinaryCommandMessageHeader) {
            return ((BinaryCommandMessageHeader) header).id;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;
        Message other = (Message) o;
        if (header.messageType != other.header.messageType) return false;
        Object id = id();
        return id == null ? other.id() == null : id.equals(other.id());
    }

    @Override
    public int hashCode() {
        Object id = id();
        return 31 * header.messageType.hashCode() + (id == null ? 0 : id.hashCode());
    }

    /**
     * 消息类型
     */
    public enum MessageType {
        /**
         * ASCII消息 (NMEA, #...A)
         */
        A,
        /**
         * Novatel二进制消息
         */
        B,
        /**
         * 命令 ($$..)
         */
        C,
        /**
         * MReceiver二进制消息
         */
        M
    }
}
