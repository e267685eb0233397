/*
 * Decodes the DDNS configuration body into ConfigDDNS. It reads two one-byte values followed by
 * four string fields at fixed offsets.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigDDNS;

public class ConfigDDNSDecoder extends MReceiverBinaryMessageDecoder<ConfigDDNS> {

    @Override
    protected ConfigDDNS onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        int dnssNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        // The strings use these ranges: service at bytes 4–35, user name at 40–71, password at
        // 76–91 and domain at 96–127. Bytes 2–3, 36–39, 72–75 and 92–95 are skipped.
        String service = decoderHelper.getString(4, 32);
        String userName = decoderHelper.getString(40, 32);
        String password = decoderHelper.getString(76, 16);
        String domain = decoderHelper.getString(96, 32);
        return new ConfigDDNS(dnssNumber, enable, service, userName, password, domain);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_DDNS;
    }
}
