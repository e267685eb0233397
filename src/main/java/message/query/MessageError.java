/*
 * Error reply carrying one error code, serialized through the MReceiverBinaryMessage helpers by
 * writing the code into the first payload byte.
 */
package message.query;

import message.MReceiverBinaryMessage;

public class MessageError extends MReceiverBinaryMessage {
    public final int errorCode;

    public MessageError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public byte[] getOriginalMessages() {
        // Sized with 4 where Query and SettingResult use 2, yet only index 0 is written here; the
        // byte cast keeps the low 8 bits, so 0x101 would go out as 0x01.
        initMsgGenerateHelper(4);
        put(0, (byte) errorCode);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "Error{" +
                "errorCode=" + errorCode +
                '}';
    }


    public interface Status {
        /**
         * crc not match
         */
        int CRC_ERROR = 0x01;
        /**
         * msg id error
         */
        int MSG_ID_ERROR = 0x02;
        /**
         * module index error
         */
        int MODULE_INDEX_ERROR = 0x03;

    }
}
