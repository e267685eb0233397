package me.selvidor.message.decoder;

/**
 * 32-bit CRC of the binary frames: reflected polynomial 0xEDB88320, no final xor, seed 0 for a new
 * frame. The 4 CRC bytes follow header and body.
 */
public class Crc32 {
    private static final long POLYNOMIAL = 0xEDB88320L;
    private static final int CRC_LENGTH = 4;
    private static final long[] TABLE = new long[256];

    static {
        for (int i = 0; i < 256; i++) {
            long crc = i;
            for (int j = 8; j > 0; j--) {
                if ((crc & 1) != 0) {
                    crc = (crc >>> 1) ^ POLYNOMIAL;
                } else {
                    crc >>>= 1;
                }
            }
            TABLE[i] = crc;
        }
    }

    /**
     * CRC of the first len bytes of data, continuing from crc (0 for a new frame).
     *
     * @return the CRC as an unsigned 32-bit value
     */
    public static long crc32(byte[] data, int len, long crc) {
        crc &= 0xFFFFFFFFL;
        for (int i = 0; i < len; i++) {
            crc = (crc >>> 8) ^ TABLE[(int) ((crc ^ data[i]) & 0xFF)];
        }
        return crc;
    }

    /**
     * Checks the CRC in the last 4 bytes of a whole frame against the CRC of the bytes before it.
     * A big-endian frame holds the CRC high byte first. A little-endian frame holds it low byte
     * first, as the boards write it, or high byte first, as Sender writes it, so both are accepted.
     */
    public static boolean testMessage(byte[] message, boolean bigEndian) {
        if (message == null || message.length < CRC_LENGTH) {
            return false;
        }
        int len = message.length - CRC_LENGTH;
        long crc = crc32(message, len, 0);
        long highFirst = 0;
        long lowFirst = 0;
        for (int i = 0; i < CRC_LENGTH; i++) {
            highFirst = (highFirst << 8) | (message[len + i] & 0xFF);
            lowFirst = (lowFirst << 8) | (message[message.length - 1 - i] & 0xFF);
        }
        return crc == highFirst || (!bigEndian && crc == lowFirst);
    }
}
