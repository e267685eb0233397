/*
 * Decodes the TCPOUT configuration message into ConfigTcpOut.V4, V5 or V3 depending on the header
 * version. The same fixed fields are read for all versions, and the server address becomes an IP
 * of 4 or 16 bytes according to the protocol byte. Versions 4 and 5 stop there and omit dataType.
 * Any other version adds dataType and the counted per-message output list.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigTcpOut;
import message.msg.ConfigMsg;
import message.msg.IP;

/**
 * TCPOUT配置消息解码器
 */
@SuppressWarnings("ALL")
public class ConfigTcpOutDecoder extends MReceiverBinaryMessageDecoder<ConfigTcpOut> {

    @Override
    protected ConfigTcpOut onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);

        int tcpNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        int workMode = decoderHelper.getInt(2, 1);
        int encryptionEnable = decoderHelper.getInt(3, 1);
        int ipProtocol = decoderHelper.getInt(6, 1);
        int dataType = decoderHelper.getInt(7, 1);
        long localPort = decoderHelper.getUInt(12, 4);
        String severDomain = decoderHelper.getString(16, 32);
        // A protocol byte of 0 selects a 4-byte read at 48. Any other value reads 16 bytes,
        // occupying 48–63 before the port.
        IP serverIP = ipProtocol == 0 ? decoderHelper.getIP(48, 4) : decoderHelper.getIP(48, 16);
        long serverPort = decoderHelper.getUInt(64, 4);
        int linkState = decoderHelper.getInt(68, 1);

        if (msgHeader.version == 4) {
            return new ConfigTcpOut.V4(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, localPort,
                    severDomain, serverIP, serverPort, linkState);
        } else if (msgHeader.version == 5) {
            return new ConfigTcpOut.V5(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, localPort,
                    severDomain, serverIP, serverPort, linkState);
        } else {
            // Bytes 69–86 are skipped. The count at 87 precedes 4-byte entries from 88, so a count
            // of 1 reads only bytes 88–91.
            int msgNumber = decoderHelper.getInt(87, 1);
            Map<Integer, ConfigMsg> messages = new HashMap<>();
            for (int i = 0; i < msgNumber; i++) {
                int mId = decoderHelper.getUShort(i * 4 + 88, 2);
                int mIdEnable = decoderHelper.getInt(i * 4 + 90, 1);
                int mInterval = decoderHelper.getBytes(i * 4 + 91, 1)[0];
                // Position rather than id is the key, which keeps duplicate ids as separate
                // entries.
                messages.put(i, new ConfigMsg(mId, mIdEnable, mInterval));
            }

            return new ConfigTcpOut.V3(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, dataType, localPort,
                    severDomain, serverIP, serverPort, linkState, msgNumber, messages);
        }
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_TCPOUT;
    }
}
