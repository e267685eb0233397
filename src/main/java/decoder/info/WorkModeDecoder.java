/*
 * Decodes work-mode bodies in three sizes. A one-byte body gives only the mode, and a body shorter
 * than WorkMode.FULL_LENGTH gives mode and frequency. A full body adds a one-byte value at offset
 * 2 and three 8-byte doubles at offsets 3, 11 and 19. decodeMessage lets callers decode a raw body
 * without a header.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.WorkMode;

public class WorkModeDecoder extends MReceiverBinaryMessageDecoder<WorkMode> {

    /**
     * Passes a null header, which onDecode never reads.
     */
    public WorkMode decodeMessage(byte[] message) {
        return onDecode(null, message);
    }

    @Override
    protected WorkMode onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper helper = new DecoderHelper(messageBodyData);
        int length = messageBodyData.length;
        // The length handed to every WorkMode constructor records which of the three forms was
        // decoded.
        if (length == 1) {
            return new WorkMode(length, helper.getInt(0, 1));
        }
        int workMode = helper.getInt(0, 1);
        int workFrequency = helper.getInt(1, 1);
        if (length < WorkMode.FULL_LENGTH) {
            return new WorkMode(length, workMode, workFrequency);
        }
        return new WorkMode(length, workMode, workFrequency, helper.getInt(2, 1),
                helper.getDouble(3, 8), helper.getDouble(11, 8), helper.getDouble(19, 8));
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.WORK_MODE;
    }
}
