/*
 * Decodes the TCPIN configuration message into ConfigTcpIn.V4, V5 or V3 chosen by the header
 * version. All versions share the fixed fields, with the server address parsed as an IP whose byte
 * width follows the protocol byte. V4 and V5 are built from the same values without dataType.
 * Every other version also gets dataType and the counted per-message list.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigTcpIn;
import message.msg.ConfigMsg;
import message.msg.IP;

/**
 * TCPIN配置消息解码器
 */
@SuppressWarnings("ALL")
public class ConfigTcpInDecoder extends MReceiverBinaryMessageDecoder<ConfigTcpIn> {

    @Override
    protected ConfigTcpIn onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);

        int tcpNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        int workMode = decoderHelper.getInt(2, 1);
        int encryptionEnable = decoderHelper.getInt(3, 1);
        int ipProtocol = decoderHelper.getInt(6, 1);
        int dataType = decoderHelper.getInt(7, 1);
        long localPort = decoderHelper.getUInt(12, 4);
        String severDomain = decoderHelper.getString(16, 32);
        // With protocol 0 the address is 4 bytes from 48. Otherwise it is 16 bytes covering 48–63,
        // ending just before the port at 64.
        IP serverIP = ipProtocol == 0 ? decoderHelper.getIP(48, 4) : decoderHelper.getIP(48, 16);
        long serverPort = decoderHelper.getUInt(64, 4);
        int linkState = decoderHelper.getInt(68, 1);

        if (msgHeader.version == 4) {
            return new ConfigTcpIn.V4(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, localPort,
                    severDomain, serverIP, serverPort, linkState);
        } else if (msgHeader.version == 5) {
            return new ConfigTcpIn.V5(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, localPort,
                    severDomain, serverIP, serverPort, linkState);
        } else {
            // The count at 87 governs 4-byte entries from 88. With a count of 2, the second id is
            // at 92, its enable at 94 and its interval at 95.
            int msgNumber = decoderHelper.getInt(87, 1);
            Map<Integer, ConfigMsg> messages = new HashMap<>();
            for (int i = 0; i < msgNumber; i++) {
                int mId = decoderHelper.getUShort(i * 4 + 88, 2);
                int mIdEnable = decoderHelper.getInt(i * 4 + 90, 1);
                int mInterval = decoderHelper.getBytes(i * 4 + 91, 1)[0];
                // Keys run 0 to count-1 by position, so the map is empty when the count is 0.
                messages.put(i, new ConfigMsg(mId, mIdEnable, mInterval));
            }

            return new ConfigTcpIn.V3(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, dataType, localPort,
                    severDomain, serverIP, serverPort, linkState, msgNumber, messages);
        }
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_TCPIN;
    }
}
