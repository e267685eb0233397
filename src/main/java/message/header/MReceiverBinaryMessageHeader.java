/*
 * Frame header for M-type receiver messages that serializes its fields at fixed byte offsets in
 * getMsg. The constructors chain from (type, id, messageLength) to (id), then to (id, 20), and
 * finally to the superclass with sync bytes 0x44 and 0x13. headerLength is recorded only on the
 * (id, headerLength) path. The version constructor instead fixes sync2 at 0x44 and takes sync3 and
 * version from the caller.
 */
package message.header;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MessageGenerateHelper;

public class MReceiverBinaryMessageHeader extends BinaryMessageHeader {

    /**
     * 发送方
     */
    public int sender;
    /**
     * 保留字段，固定为0
     */
    public final char F6;
    public final long F7;
    public final char F9;
    public final char F13;
    public int headerLength;
    /**
     * 帧类型
     */
    public int type;


    public MReceiverBinaryMessageHeader(int type, int id, int messageLength) {
        this(id);
        this.type = type;
        this.messageLength = messageLength;
    }


    public MReceiverBinaryMessageHeader(int id) {
        // Uses a default header length of 20 bytes.
        this(id, 20);
    }

    public MReceiverBinaryMessageHeader(int id, int headerLength) {
        this(id, (byte) 0x44, (byte) 0x13, headerLength);
        // Only this constructor stores headerLength. Calling either 4-argument constructor
        // directly leaves it at 0.
        this.headerLength = headerLength;
    }

    public MReceiverBinaryMessageHeader(int id, byte sync2, byte sync3, int length) {
        super(id, sync2, sync3, length, false, Message.MessageType.M);
        this.F6 = '\0';
        this.F7 = 0L;
        this.F9 = '\0';
        this.F13 = '\0';
    }

    public MReceiverBinaryMessageHeader(int id, byte sync3, int length, short version) {
        super(id, (byte) 0x44, sync3, length, false, Message.MessageType.M);
        this.F6 = '\0';
        this.F7 = 0L;
        this.F9 = '\0';
        this.F13 = '\0';
        this.version = version;
    }

    /**
     * 字节消息体
     *
     * @return byte[]
     */
    public byte[] getMsg() {
        // The buffer is length bytes long, so length must cover offset 18. The default of 20 does.
        MessageGenerateHelper messageGenerateHelper = new MessageGenerateHelper(length);
        messageGenerateHelper.put(0, sync1);
        messageGenerateHelper.put(1, sync2);
        messageGenerateHelper.put(2, sync3);
        // Only the low 8 bits of length fit in this byte, so a length of 300 is written as 44.
        messageGenerateHelper.put(3, (byte) length);
        messageGenerateHelper.put(4, (short) id);
        // messageLength is written as a 2-byte value at offset 12. Offset 16 is set to 0, 17 holds
        // type, and 18 is always 3.
        messageGenerateHelper.put(12, (short) messageLength);
        messageGenerateHelper.put(16, (byte) 0);
        messageGenerateHelper.put(17, (byte) type);
        messageGenerateHelper.put(18, (byte) 3);
        return messageGenerateHelper.getMsg();
    }


    /**
     * 帧数据类型
     */
    public interface Type {
        /**
         * 查询
         */
        int QUERY = 0;
        /**
         * 查询回复
         */
        int QUERY_RESPONSE = 1;
        /**
         * 设置
         */
        int SET = 2;
        /**
         * 设置回复
         */
        int SET_RESPONSE = 3;
        /**
         * 错误
         */
        int ERROR = 5;
    }

    @Override
    public String toString() {
        // The label reads "BinaryMessageHeader", not the subclass name, and version is printed as
        // a number.
        return "BinaryMessageHeader{" +
                "id=" + id +
                ", headerLength=" + headerLength +
                ", messageLength=" + messageLength +
                ", sender=" + sender +
                ", type=" + type +
                ", version=" + (int) version +
                '}';
    }
}
