/*
 * Decodes a receiver error reply, reading the first body byte as an integer code through
 * DecoderHelper and wrapping it in a MessageError.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.query.MessageError;

public class MessageErrorDecoder extends MReceiverBinaryMessageDecoder<MessageError> {
    @Override
    protected MessageError onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // Reads a 1-byte field at offset 0; an empty body leaves no byte to read.
        int code = new DecoderHelper(messageBodyData).getInt(0, 1);
        return new MessageError(code);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.MESSAGE_ERROR;
    }
}
