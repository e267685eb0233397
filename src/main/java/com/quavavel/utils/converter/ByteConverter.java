package com.quavavel.utils.converter;

/**
 * 字节转换工具
 * <p>
 * Multi-byte values are little endian, low byte first, as the receiver's binary protocol and the
 * Novatel logs carry them (see MessageGenerateHelper.put(int, int)). Readers take their bytes from
 * the start of the array, so a 4-byte array holding a 2-byte field in its first two slots and
 * zeros after reads as that field.
 */
public class ByteConverter {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Unsigned: 0xFF gives 255.
     */
    public static int byte2int(byte b) {
        return b & 0xFF;
    }

    public static int byte2unsignedByte(byte b) {
        return b & 0xFF;
    }

    /**
     * Reads up to the first four bytes, e.g. {0x78, 0x56, 0x34, 0x12} gives 0x12345678.
     */
    public static int bytes2int(byte[] bytes) {
        return (int) readLittleEndian(bytes, 0, Math.min(bytes.length, 4));
    }

    public static int bytes2unsignedShort(byte[] bytes) {
        return (int) readLittleEndian(bytes, 0, Math.min(bytes.length, 2));
    }

    public static long bytes2unsignedInt(byte[] bytes) {
        return readLittleEndian(bytes, 0, Math.min(bytes.length, 4));
    }

    public static long bytes2long(byte[] bytes) {
        return readLittleEndian(bytes, 0, Math.min(bytes.length, 8));
    }

    public static float bytes2float(byte[] bytes) {
        return Float.intBitsToFloat(bytes2int(bytes));
    }

    public static double bytes2double(byte[] bytes) {
        return bytes2double(bytes, 0);
    }

    /**
     * Reads the eight bytes from offset on.
     */
    public static double bytes2double(byte[] bytes, int offset) {
        return Double.longBitsToDouble(readLittleEndian(bytes, offset, 8));
    }

    public static String bytes2String(byte[] bytes, int offset, int len) {
        return new String(bytes, offset, len);
    }

    /**
     * Two upper-case digits per byte with no separator, e.g. {0xFE, 0x80} gives "FE80".
     */
    public static String bytes2Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * Lowest bit: 1 and the digit '1' are true, 0 and the digit '0' are false.
     */
    public static boolean byte2boolean(byte b) {
        return (b & 0x01) == 0x01;
    }

    /**
     * The eight bits, lowest first: element i is bit i.
     */
    public static boolean[] byte2booleans(byte b) {
        boolean[] bits = new boolean[8];
        for (int i = 0; i < 8; i++) {
            bits[i] = ((b >> i) & 0x01) == 0x01;
        }
        return bits;
    }

    /**
     * The eight bits as 0 or 1, lowest first: element i is bit i.
     */
    public static byte[] byte2bytes(byte b) {
        byte[] bits = new byte[8];
        for (int i = 0; i < 8; i++) {
            bits[i] = (byte) ((b >> i) & 0x01);
        }
        return bits;
    }

    /**
     * A digit character to its value: '7' gives 7. The inverse of int2char.
     */
    public static int char2int(char c) {
        return c - '0';
    }

    /**
     * A value to its digit character: 7 gives '7'.
     */
    public static char int2char(int i) {
        return (char) ('0' + i);
    }

    /**
     * Low byte first: 0x1234 gives {0x34, 0x12}.
     */
    public static byte[] short2bytes(short s) {
        return new byte[]{(byte) (s & 0xFF), (byte) ((s >> 8) & 0xFF)};
    }

    private static long readLittleEndian(byte[] bytes, int offset, int len) {
        long value = 0;
        for (int i = len - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[offset + i] & 0xFF);
        }
        return value;
    }
}
