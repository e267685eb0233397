/*
 * Base for binary message decoders whose header is an MReceiverBinaryMessageHeader, supplying its
 * header decoder plus text and entry helpers.
 */
package decoder;

import decoder.header.MReceiverBinaryHeaderDecoder;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.header.HeaderDecoder;
import me.selvidor.message.message.BinaryMessageHeader;

import message.header.MReceiverBinaryMessageHeader;

public abstract class MReceiverBinaryMessageDecoder<M extends BinaryResult> extends BinaryMessageDecoder<M> {
    @Override
    protected HeaderDecoder<? extends BinaryMessageHeader> instanceHeaderDecoder() {
        // The cast requires the current message's header to be an MReceiverBinaryMessageHeader.
        return new MReceiverBinaryHeaderDecoder((MReceiverBinaryMessageHeader) getMessage().header);
    }

    public String bytes2String(byte[] bytes) {
        // Uses the platform default charset and drops every space, not only those at the ends.
        String s = new String(bytes, 0, bytes.length).replace(" ", "");
        return s.trim();
    }

    public M decodeM(byte[] message) {
        return this.onDecode(null, message);
    }
}
