package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.WorkMode;

public class WorkModeDecoder extends MReceiverBinaryMessageDecoder<WorkMode> {

    /**
     * Decodes a bare body with no header. onDecode receives null for msgHeader here, so it must
     * keep reading the body only.
     */
    public WorkMode decodeMessage(byte[] message) {
        return onDecode(null, message);
    }

    @Override
    protected WorkMode onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper helper = new DecoderHelper(messageBodyData);
        int workMode = helper.getInt(0, 1);
        return new WorkMode(workMode);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.WORK_MODE;
    }
}
