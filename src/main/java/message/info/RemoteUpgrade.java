/*
 * Splits a firmware byte array into numbered upload packets. Ordinal -1 (any negative) yields the
 * start signal, 0 to n-1 yield data packets, and n yields the end signal, where n is
 * getTotalOrdinal(). A caller steps ordinals upward from -1 until it gets the end signal.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class RemoteUpgrade extends MReceiverBinaryMessage {

    private static final int DEFAULT_PACKAGE_LEN = 2048;
    public final byte[] data;
    public final int eachPackageDataLen;

    private static final byte START = 0x01;
    private static final byte END = 0x02;
    private static final byte UPDATE = 0x03;

    public RemoteUpgrade(byte[] data) {
        this.data = data;
        eachPackageDataLen = DEFAULT_PACKAGE_LEN;
    }

    public RemoteUpgrade(byte[] data, int eachPackageDataLen) {
        this.data = data;
        this.eachPackageDataLen = eachPackageDataLen;
    }

    public byte[] getStartSignal() {
        initMsgGenerateHelper(4);
        put(0, START);
        // The packet count is sent as a short, so counts above 32767 wrap.
        put(1, (short) getTotalOrdinal());
        return getMessageBytes();
    }

    public byte[] getEndSignal() {
        initMsgGenerateHelper(4);
        put(0, END);
        return getMessageBytes();
    }

    /**
     * The count rounds up: 5000 bytes / 2048 = 2.44, giving 3 packets. Null data gives 0, and an
     * empty array also gives 0.
     */
    public int getTotalOrdinal() {
        if (data == null) {
            return 0;
        }

        double result = (double) data.length / eachPackageDataLen;
        return (int) Math.ceil(result);
    }

    public byte[] getDataPackage(int ordinal) {
        if (ordinal < 0) {
            return getStartSignal();
        }

        int forwardLen = ordinal * eachPackageDataLen;
        int thisLen = (ordinal + 1) * eachPackageDataLen;

        // Past the data: with 5000 bytes, ordinal 3 starts at 6144 ≥ 5000 and equals the total of
        // 3, so it returns the end signal. Ordinal 4 returns null. Null data throws
        // NullPointerException here for any ordinal of 0 or more.
        if (data.length <= forwardLen) {
            if (ordinal == getTotalOrdinal()) {
                return getEndSignal();
            } else {
                return null;
            }
        }

        int dataLen;
        // Only the last packet is short: for ordinal 2 of 5000 bytes, dataLen = 5000 − 4096 = 904.
        if (data.length >= thisLen) {
            dataLen = eachPackageDataLen;
        } else {
            dataLen = data.length - forwardLen;
        }
        byte[] packedData = new byte[dataLen];
        System.arraycopy(data, forwardLen, packedData, 0, dataLen);

        // The body has the type byte at 0, the ordinal as a short at 2, and the payload from 4,
        // plus 2 more bytes beyond the payload.
        initMsgGenerateHelper(dataLen + 4 + 2);
        put(0, UPDATE);
        put(2, (short) ordinal);
        put(4, dataLen, packedData, true);
        return getMessageBytes();
    }
}
