/*
 * Decodes a GGA update-interval message by reading the first four bytes of the body as a float
 * interval and wrapping it in GGAUpdateM10.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.GGAUpdateM10;

public class GGAUpdateM10Decoder extends MReceiverBinaryMessageDecoder<GGAUpdateM10> {
    @Override
    protected GGAUpdateM10 onDecode(BinaryMessageHeader header, byte[] body) {
        DecoderHelper helper = new DecoderHelper(body);
        int length = 0;
        // Only the first 4 bytes are read, and any further bytes in the body are ignored.
        float interval = helper.getFloat(length, 4);
        return new GGAUpdateM10(interval);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.GGAUpdateM10;
    }
}
