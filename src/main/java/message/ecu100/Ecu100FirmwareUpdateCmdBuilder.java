/*
 * Builds the frames for each firmware-update step by choosing a message id and a data block and
 * handing them to Ecu100BinaryMessageBuilder.build. Data blocks are normalised to one of two fixed
 * sizes: a short block is padded with 0xFF, so every data frame is 14 plus 128 or 14 plus 512
 * bytes long. The request, finish and MD5 frames always carry index 0.
 */
package message.ecu100;

import java.util.Arrays;

/**
 * Implements Ecu100BinaryMessageId only to share its id constants.
 */
public class Ecu100FirmwareUpdateCmdBuilder implements Ecu100BinaryMessageId {

    public static final int DATA_SIZE_128 = 128;
    public static final int DATA_SIZE_1010 = 512;

    /**
     * Prints a 20-byte array filled with 0xFF. No other method here calls it.
     */
    public static void main(String[] args) {
        var temp = new byte[20];
        byte value =(byte) 0xff;
        Arrays.fill(temp, 0, 20, value);
        System.out.println(Arrays.toString(temp));
    }


    /**
     * 请求升级命令，Data为"ECU"
     *
     * @return 命令字节
     */
    public static byte[] createUpdateBytes() {
        var data = new byte[]{69, 67, 85};
        return Ecu100BinaryMessageBuilder.build(Ecu100BinaryMessageId.ID_REQUEST_UPDATE, (short) 0, data, data.length);
    }

    /**
     * The fixed size is chosen from the buffer's length, not from len. A buffer of any length
     * other than 128 or 512 returns null instead of a frame.
     */
    public static byte[] createDataBytes(short index, byte[] data, int len) {
        if (data.length == DATA_SIZE_128) {
            return createDataOfBytes(index, data, len, DATA_SIZE_128);
        } else if (data.length == DATA_SIZE_1010) {
            return createDataOfBytes(index, data, len, DATA_SIZE_1010);
        }
        return null;
    }

    public static byte[] createDataOfBytes(short index, byte[] data, int len, int fixLength) {
        // len must be between 1 and fixLength. A null buffer, a zero len or an oversize len throws
        // RuntimeException.
        if (data == null || len > fixLength || len <= 0) {
            throw new RuntimeException("data is error");
        }
        if (fixLength != DATA_SIZE_128 && fixLength != DATA_SIZE_1010) {
            throw new RuntimeException("data is error");
        }
        //正好合适的包长度
        if (data.length == fixLength && len == fixLength) {
            return Ecu100BinaryMessageBuilder.build(Ecu100BinaryMessageId.ID_DATA, index, data, data.length);
        }
        //不足固定长度时先用0xFF填充
        var temp = new byte[fixLength];
        byte value =(byte) 0xff;
        Arrays.fill(temp, 0, fixLength, value);
        // Only the first min(len, data.length) bytes are copied. For example, len 100 into a
        // 128-byte block leaves bytes 100 to 127 as 0xFF, and the frame is 142 bytes long.
        System.arraycopy(data, 0, temp, 0, Math.min(len, data.length));
        return Ecu100BinaryMessageBuilder.build(Ecu100BinaryMessageId.ID_DATA, index, temp, fixLength);
    }

    public static byte[] createFinishBytes() {
        var data = new byte[]{0x00};
        // The finish frame carries a single zero data byte, so it is 15 bytes long.
        return Ecu100BinaryMessageBuilder.build(Ecu100BinaryMessageId.ID_UPDATE_FINISH, (short) 0, data, data.length);
    }

    /**
     * MD5校验码命令，Data为MD5
     *
     * @return 命令字节
     */
    public static byte[] createMD5Bytes(byte[] md5) {
        // The data length is taken from the array itself, so a null md5 throws
        // NullPointerException here.
        return Ecu100BinaryMessageBuilder.build(Ecu100BinaryMessageId.ID_SEND_MD5, (short) 0, md5, md5.length);
    }
}
