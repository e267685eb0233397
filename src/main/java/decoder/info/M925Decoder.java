/*
 * Unwraps an M925 body that carries its own embedded 28-byte binary header. The header is decoded
 * as message 925, then it and the trailing 4 bytes are stripped, and the remaining body goes to
 * the parent decoder's field parsing. The outer frame's header is decoded by the receiver-specific
 * header decoder, and the message descriptor comes from the receiver's own supported-message set.
 */
package decoder.info;

import decoder.header.MReceiverBinaryHeaderDecoder;

import me.selvidor.message.decoder.header.HeaderDecoder;
import me.selvidor.message.decoder.header.NovatelBinaryHeaderDecoder;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;
import me.selvidor.message.message.NovatelBinaryMessageHeader;

import message.MReceiverSupportedMessages;
import message.header.MReceiverBinaryMessageHeader;

public class M925Decoder extends M925DecoderNew{
    @Override
    protected HeaderDecoder<? extends BinaryMessageHeader> instanceHeaderDecoder() {
        return new MReceiverBinaryHeaderDecoder((MReceiverBinaryMessageHeader) getMessage().header);
    }

    @Override
    protected M925 onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // The first 28 bytes of the body are the embedded header, so they are decoded separately
        // from the payload.
        byte[] m925headerBodyData = new byte[28];
        System.arraycopy(messageBodyData, 0, m925headerBodyData, 0, 28);
        BinaryMessageHeader m925header = new NovatelBinaryHeaderDecoder(new NovatelBinaryMessageHeader(925)).decode(m925headerBodyData, 28);
        // Payload length is the body minus the 28 header bytes and the 4 trailing bytes; for
        // example, a 120-byte body gives 88. A body shorter than 32 bytes makes len negative, and
        // the array allocation below throws.
        int len = messageBodyData.length - 28 - 4;
        byte[] realBody = new byte[len];
        System.arraycopy(messageBodyData, 28, realBody, 0, len);
        return super.onDecode(m925header, realBody);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.M925B;
    }
}
