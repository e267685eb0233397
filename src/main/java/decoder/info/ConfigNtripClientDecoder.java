/*
 * Decodes the NTRIP client configuration body into ConfigNtripClient. It reads four one-byte
 * settings, the IP protocol, server address text, a port, credentials, a mount point and the link
 * state, all at fixed offsets up to byte 124.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigNtripClient;

public class ConfigNtripClientDecoder extends MReceiverBinaryMessageDecoder<ConfigNtripClient> {

    @Override
    protected ConfigNtripClient onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        int ncNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        int version = decoderHelper.getInt(2, 1);
        int encryptionEnable = decoderHelper.getInt(3, 1);
        // Bytes 4–5 are skipped; ipProtocol is the single byte at offset 6.
        int ipProtocol = decoderHelper.getInt(6, 1);
        String serverDomain = decoderHelper.getString(8, 32);
        // The server IP is read as 16 bytes of text in bytes 40–55, whatever ipProtocol says.
        String serverIP = decoderHelper.getString(40, 16);
        // The port at bytes 56–59 is read as unsigned into a long.
        long serverPort = decoderHelper.getUInt(56, 4);
        String userName = decoderHelper.getString(60, 16);
        String password = decoderHelper.getString(76, 16);
        String mountPoint = decoderHelper.getString(92, 32);
        // The link state at byte 124 follows directly after the mount point in bytes 92–123.
        int linkState = decoderHelper.getInt(124, 1);

        return new ConfigNtripClient(ncNumber, enable, version, encryptionEnable,
                ipProtocol, serverDomain, serverIP, serverPort,
                userName, password, mountPoint, linkState);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_NTRIP_CLIENT;
    }
}
