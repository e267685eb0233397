/*
 * Decodes the NTRIP caster configuration body into ConfigNtripCaster. Four one-byte settings come
 * first, then a local port and two 16-byte credentials.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigNtripCaster;

public class ConfigNtripCasterDecoder extends MReceiverBinaryMessageDecoder<ConfigNtripCaster> {

    @Override
    protected ConfigNtripCaster onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        int naNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        int version = decoderHelper.getInt(2, 1);
        int encryptionEnable = decoderHelper.getInt(3, 1);
        // Bytes 4–7 are skipped. The port is read as unsigned into a long, so values above
        // 2147483647 stay positive.
        long localPort = decoderHelper.getUInt(8, 4);
        // The user name takes bytes 16–31 and the password bytes 32–47, so bytes 12–15 are
        // skipped.
        String userName = decoderHelper.getString(16, 16);
        String password = decoderHelper.getString(32, 16);

        return new ConfigNtripCaster(naNumber, enable, version, encryptionEnable, localPort,
                userName, password);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_NTRIP_CASTER;
    }
}
