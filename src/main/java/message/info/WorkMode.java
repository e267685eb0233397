package message.info;

import message.MReceiverBinaryMessage;

/**
 * Work mode message. The mode code goes in byte 0 of a 4-byte buffer.
 */
public class WorkMode extends MReceiverBinaryMessage {
    public final int workmode;


    public WorkMode(int workMode) {
        this.workmode = workMode;
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(4);
        // Any value other than 0 or 1, not only EMERGY_PATTERN, falls through and encodes byte 2.
        switch (this.workmode) {
            case Status.NORMAL_PATTERN:
                put(0, (byte) 0);
                return getMessageBytes();
            case Status.LOW_PATTERN:
                put(0, (byte) 1);
                return getMessageBytes();
        }
        put(0, (byte) 2);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "WorkMode{" +
                "workMode=" + workmode +
                '}';
    }

    /**
     * Each code equals the byte written for it.
     */
    public interface Status {
        int NORMAL_PATTERN = 0;

        int LOW_PATTERN = 1;

        int EMERGY_PATTERN = 2;
    }
}
