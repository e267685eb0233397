/*
 * Reply reporting the outcome of a setting, encoded as one byte at payload index 0; Status gives
 * 0x01 for success and 0x02 for failure.
 */
package message.query;

import message.MReceiverBinaryMessage;

public class SettingResult extends MReceiverBinaryMessage {
    public final int result;

    /**
     * The argument is stored as the result code, as in new SettingResult(Status.SUCCESS).
     */
    public SettingResult(int moduleIndex) {
        this.result = moduleIndex;
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(2);
        put(0, (byte) result);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "Result{" +
                "result=" + result +
                '}';
    }

    public interface Status {
        int SUCCESS = 0x01;
        int FAILED = 0x02;
    }
}
