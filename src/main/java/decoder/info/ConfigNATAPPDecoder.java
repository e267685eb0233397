/*
 * Decodes the NATAPP configuration body into ConfigNATAPP. It reads an enable byte at offset 0,
 * then two 32-byte strings.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigNATAPP;

public class ConfigNATAPPDecoder extends MReceiverBinaryMessageDecoder<ConfigNATAPP> {

    @Override
    protected ConfigNATAPP onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        int enable = decoderHelper.getInt(0, 1);
        // Bytes 1–3 are skipped; the token occupies bytes 4–35, and after another 4-byte gap the
        // domain occupies bytes 40–71.
        String authtoken = decoderHelper.getString(4, 32);
        String domain = decoderHelper.getString(40, 32);
        return new ConfigNATAPP(enable, authtoken, domain);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_NATAPP;
    }
}
