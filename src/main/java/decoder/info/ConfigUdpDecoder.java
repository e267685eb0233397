/*
 * Decodes the UDP configuration message into a single ConfigUdp, with no version branching. The
 * fixed fields and the message list are read for every header version. The layout matches the V3
 * path of the TCP decoders, including the protocol-dependent IP width.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigUdp;
import message.msg.ConfigMsg;
import message.msg.IP;

/**
 * UDP配置消息解码器
 */
@SuppressWarnings("ALL")
public class ConfigUdpDecoder extends MReceiverBinaryMessageDecoder<ConfigUdp> {

    @Override
    protected ConfigUdp onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);

        int udpNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        int workMode = decoderHelper.getInt(2, 1);
        int encryptionEnable = decoderHelper.getInt(3, 1);
        int ipProtocol = decoderHelper.getInt(6, 1);
        int dataType = decoderHelper.getInt(7, 1);
        long localPort = decoderHelper.getUInt(12, 4);
        String severDomain = decoderHelper.getString(16, 32);
        // The address width follows ipProtocol: 0 reads 4 bytes at 48, and anything else reads 16
        // bytes ending at 63.
        IP serverIP = ipProtocol == 0 ? decoderHelper.getIP(48, 4) : decoderHelper.getIP(48, 16);
        long serverPort = decoderHelper.getUInt(64, 4);
        int linkState = decoderHelper.getInt(68, 1);

        // The count is at 87 with 4-byte entries from 88; with a count of 2, entries start at 88
        // and 92.
        int msgNumber = decoderHelper.getInt(87, 1);
        Map<Integer, ConfigMsg> messages = new HashMap<>();
        for (int i = 0; i < msgNumber; i++) {
            int mId = decoderHelper.getUShort(i * 4 + 88, 2);
            int mIdEnable = decoderHelper.getInt(i * 4 + 90, 1);
            int mInterval = decoderHelper.getBytes(i * 4 + 91, 1)[0];
            // Keys are positions 0 to count-1, so an id appearing twice occupies two keys.
            messages.put(i, new ConfigMsg(mId, mIdEnable, mInterval));
        }

        return new ConfigUdp(udpNumber, enable, workMode, encryptionEnable, ipProtocol, dataType, localPort,
                severDomain, serverIP, serverPort, linkState, msgNumber, messages);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_UDP;
    }
}
