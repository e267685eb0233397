package message.ecu100;

import com.quavavel.utils.converter.ByteConverter;

/**
 * <pre>
 * 0xAA	    0x44	0x12	消息ID	Index	命令长度	    Data	0x00  0x00  0x00	XX	        0x0D	0x0A
 * 头	    命令类型   固定     1字节	 2字节	 2字节(14+Data长度)	Data	保留  保留  保留	异或校验	结束符	结束符
 * </pre>
 */
public class Ecu100BinaryMessageBuilder {
    /**
     * 二进制对象
     *
     * @param messageId 消息id
     * @param index     用于分包
     * @param data      数据
     * @param dataLen   数据长度
     * @return 完整的命令字节
     */
    public static byte[] build(byte messageId, short index, byte[] data, int dataLen) {
        //固定值+数据长度
        int commandLen = 14 + dataLen;
        // Frame is 8 header bytes, the data, then 6 trailing bytes, e.g. 3 data bytes give 17
        // bytes in all.
        byte[] commandData = new byte[commandLen];
        commandData[0] = (byte) 0xAA;
        commandData[1] = 0x44;
        commandData[2] = 0x12;
        commandData[3] = messageId;
        var indexes = ByteConverter.short2bytes(index);
        commandData[4] = indexes[0];
        commandData[5] = indexes[1];
        var lengths = ByteConverter.short2bytes((short) commandLen);
        commandData[6] = lengths[0];
        commandData[7] = lengths[1];
        // Skipping the copy lets data be null when dataLen is 0.
        if (dataLen != 0) {
            System.arraycopy(data, 0, commandData, 8, dataLen);
        }
        commandData[commandLen - 6] = 0x00;
        commandData[commandLen - 5] = 0x00;
        commandData[commandLen - 4] = 0x00;
        // The checksum slot is zero while the XOR runs, so it adds nothing to the result.
        commandData[commandLen - 3] = 0x00;
        commandData[commandLen - 2] = 0x0D;
        commandData[commandLen - 1] = 0x0A;
        // The XOR covers every byte of the frame, including the header, reserved bytes and the
        // 0x0D 0x0A end marks.
        commandData[commandLen - 3] = (byte) Ecu100CheckSum.xor(commandData, 0, commandLen);
        return commandData;
    }
}
