/*
 * Pairs one NTRIP client number with its mount point names, keyed by index. Encoding writes only
 * the client number, into a body sized by the mount point count.
 */
package message.info;

import java.util.Map;

import message.MReceiverBinaryMessage;

public class NtripClientMountPointList extends MReceiverBinaryMessage {
    public final int ncNumber;
    public final int mpNumber;
    public final Map<Integer, String> mps;

    public NtripClientMountPointList(int ncNumber, int mpNumber, Map<Integer, String> mps) {
        this.ncNumber = ncNumber;
        this.mpNumber = mpNumber;
        this.mps = mps;
    }

    /**
     * Request form: mpNumber is 0, so the body is 4 bytes. mps is null, so calling getMp on this
     * instance throws NullPointerException.
     */
    public NtripClientMountPointList(int ncNubmer) {
        this.ncNumber = ncNubmer;
        this.mpNumber = 0;
        this.mps = null;
    }

    public String getMp(int num) {
        return mps.get(num);
    }

    @Override
    public byte[] getOriginalMessages() {
        // Size is mpNumber × 32 + 4. For example, 3 mount points give 100 bytes, yet only byte 0
        // is filled below.
        initMsgGenerateHelper(mpNumber * 32 + 4);
        // The cast keeps only the low 8 bits of ncNumber.
        put(0, (byte) ncNumber);

        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigTcp{" +
                "ncNumber=" + ncNumber +
                ", mpNumber=" + mpNumber +
                ", mps=" + mps +
                '}';
    }
}
