/*
 * Decodes a GGA query reply by reading the entire body as one string and wrapping it in GGAA300.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.GGAA300;

public class GGAA300Decoder extends MReceiverBinaryMessageDecoder<GGAA300> {
    @Override
    protected GGAA300 onDecode(BinaryMessageHeader header, byte[] body) {
        DecoderHelper helper = new DecoderHelper(body);
        // The string spans the whole body, so its length follows the body length rather than a
        // fixed field size.
        String text = helper.getString(0, body.length);
        return new GGAA300(text);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.GETGGAA300;
    }
}
