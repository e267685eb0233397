/*
 * Reads fixed-width fields from a message body byte array at offsets the caller gives. Each getter
 * copies the bytes and passes them to ByteConverter or IP for conversion. The array is held by
 * reference, not copied.
 */
package decoder;

import com.quavavel.utils.converter.ByteConverter;

import message.msg.IP;

/**
 * 二进制数据
 */
public class DecoderHelper {

    private final byte[] msgBodyData;

    public DecoderHelper(byte[] msgBodyData) {
        this.msgBodyData = msgBodyData;
    }

    public byte[] getBytes(int srcPos, int len) {
        // An offset or length that runs past the end of the array makes System.arraycopy throw
        // IndexOutOfBoundsException.
        byte[] bytes = new byte[len];
        System.arraycopy(this.msgBodyData, srcPos, bytes, 0, len);
        return bytes;
    }

    public byte[] getBytes(int srcPos) {
        byte[] bytes = new byte[1];
        System.arraycopy(this.msgBodyData, srcPos, bytes, 0, 1);
        return bytes;
    }

    public int getInt(int srcPos, int len) {
        // The len bytes fill the front of a zeroed four-byte buffer, so a len above 4 throws and a
        // shorter field leaves the remaining bytes zero.
        byte[] intData = new byte[4];
        System.arraycopy(this.msgBodyData, srcPos, intData, 0, len);
        return ByteConverter.bytes2int(intData);
    }


    public int getUShort(int srcPos, int len) {
        // Lengths above 2 are capped, so at most the two bytes at srcPos are read.
        int copyLen = len > 2 ? 2 : len;
        byte[] shortData = new byte[2];
        System.arraycopy(this.msgBodyData, srcPos, shortData, 0, copyLen);
        return ByteConverter.bytes2unsignedShort(shortData);
    }

    public long getUInt(int srcPos, int len) {
        byte[] uintData = new byte[4];
        System.arraycopy(this.msgBodyData, srcPos, uintData, 0, len);
        return ByteConverter.bytes2unsignedInt(uintData);
    }

    public float getFloat(int srcPos, int len) {
        return ByteConverter.bytes2float(getBytes(srcPos, len));
    }

    public double getDouble(int srcPos, int len) {
        return ByteConverter.bytes2double(getBytes(srcPos, len));
    }

    public String getString(int srcPos, int len) {
        String s = ByteConverter.bytes2String(this.msgBodyData, srcPos, len);
        return s.trim();
    }

    public IP getIP(int srcPos, int len) {

        byte[] bytes = new byte[len];
        System.arraycopy(this.msgBodyData, srcPos, bytes, 0, len);
        return new IP(bytes);
    }
}
