/*
 * Decodes the TCP configuration message into ConfigTcpM10.V4, V5 or V3 by header version. Unlike
 * ConfigTcpDecoder, it parses the server address into an IP object whose width depends on the
 * protocol byte. Common fields are read for every version. Only versions other than 4 and 5 read
 * the message list, and only V3 receives dataType.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigTcpM10;
import message.msg.ConfigMsg;
import message.msg.IP;

/**
 * TCP配置消息解码器
 */
@SuppressWarnings("ALL")
public class ConfigTcpDecoderM10 extends MReceiverBinaryMessageDecoder<ConfigTcpM10> {

    @Override
    protected ConfigTcpM10 onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);

        int tcpNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        int workMode = decoderHelper.getInt(2, 1);
        int encryptionEnable = decoderHelper.getInt(3, 1);
        int ipProtocol = decoderHelper.getInt(6, 1);
        int dataType = decoderHelper.getInt(7, 1);
        long localPort = decoderHelper.getUInt(12, 4);
        String severDomain = decoderHelper.getString(16, 32);
        // An ipProtocol of 0 reads a 4-byte address from 48. Any other value reads 16 bytes, which
        // fill 48–63 right up to the port at 64.
        IP serverIP = ipProtocol == 0 ? decoderHelper.getIP(48, 4) : decoderHelper.getIP(48, 16);
        long serverPort = decoderHelper.getUInt(64, 4);
        int linkState = decoderHelper.getInt(68, 1);

        if (msgHeader.version == 4) {
            return new ConfigTcpM10.V4(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, localPort,
                    severDomain, serverIP, serverPort, linkState);
        } else if (msgHeader.version == 5) {
            return new ConfigTcpM10.V5(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, localPort,
                    severDomain, serverIP, serverPort, linkState);
        } else {
            // The list starts with a count at 87 and 4-byte entries from 88, each holding a 2-byte
            // id, an enable byte and an interval byte.
            int msgNumber = decoderHelper.getInt(87, 1);
            Map<Integer, ConfigMsg> messages = new HashMap<>();
            for (int i = 0; i < msgNumber; i++) {
                int mId = decoderHelper.getUShort(i * 4 + 88, 2);
                int mIdEnable = decoderHelper.getInt(i * 4 + 90, 1);
                int mInterval = decoderHelper.getBytes(i * 4 + 91, 1)[0];
                // Entries are keyed by position, and a count of 0 leaves the map empty.
                messages.put(i, new ConfigMsg(mId, mIdEnable, mInterval));
            }

            return new ConfigTcpM10.V3(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, dataType, localPort,
                    severDomain, serverIP, serverPort, linkState, msgNumber, messages);
        }
    }

    @Override
    public Message getMessage() {
        // This returns the same message constant as ConfigTcpDecoder.
        return MReceiverSupportedMessages.BINARY.CONFIG_TCP;
    }
}
