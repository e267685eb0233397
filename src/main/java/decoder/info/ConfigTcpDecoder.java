/*
 * Decodes the TCP configuration message into ConfigTcp.V4, V5 or V3 according to the header
 * version. The shared fields at fixed offsets are read first for every version. Only the V3 path,
 * taken for any version other than 4 or 5, goes on to read the counted list of per-message output
 * settings. The server address is kept as a string in every form.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigTcp;
import message.msg.ConfigMsg;

/**
 * TCP配置消息解码器
 */
@SuppressWarnings("ALL")
public class ConfigTcpDecoder extends MReceiverBinaryMessageDecoder<ConfigTcp> {

    @Override
    protected ConfigTcp onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);

        int tcpNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        int workMode = decoderHelper.getInt(2, 1);
        int encryptionEnable = decoderHelper.getInt(3, 1);
        int ipProtocol = decoderHelper.getInt(6, 1);
        int dataType = decoderHelper.getInt(7, 1);
        // The local port is a 4-byte field at 12, stored as a long. The domain follows at 16 for
        // 32 bytes, the IP at 48 for 16, the port at 64 and the link state at 68.
        long localPort = decoderHelper.getUInt(12, 4);
        String severDomain = decoderHelper.getString(16, 32);
        String serverIP = decoderHelper.getString(48, 16);
        long serverPort = decoderHelper.getUInt(64, 4);
        int linkState = decoderHelper.getInt(68, 1);

        // Versions 4 and 5 take the same fields. dataType is passed to V4 and V3 only.
        if (msgHeader.version == 4) {
            return new ConfigTcp.V4(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, dataType, localPort,
                    severDomain, serverIP, serverPort, linkState);
        } else if (msgHeader.version == 5) {
            // V5 receives the same values as V4 except dataType.
            return new ConfigTcp.V5(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, localPort,
                    severDomain, serverIP, serverPort, linkState);
        } else {
            // Bytes 69–86 are not read. The count at 87 is followed by 4-byte entries from 88, so
            // with a count of 3 the last entry spans 96–99.
            int msgNumber = decoderHelper.getInt(87, 1);
            Map<Integer, ConfigMsg> messages = new HashMap<>();
            for (int i = 0; i < msgNumber; i++) {
                int mId = decoderHelper.getUShort(i * 4 + 88, 2);
                int mIdEnable = decoderHelper.getInt(i * 4 + 90, 1);
                int mInterval = decoderHelper.getBytes(i * 4 + 91, 1)[0];
                // Map keys are positions 0 to count-1, and a count of 0 returns an empty map.
                messages.put(i, new ConfigMsg(mId, mIdEnable, mInterval));
            }

            return new ConfigTcp.V3(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, dataType, localPort,
                    severDomain, serverIP, serverPort, linkState, msgNumber, messages);
        }
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_TCP;
    }
}
