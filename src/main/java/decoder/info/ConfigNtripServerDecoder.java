/*
 * Turns the body of the NTRIP server configuration message into a ConfigNtripServer. One
 * DecoderHelper reads fixed-offset fields, then a counted list of per-message output settings. The
 * header is not consulted, and getMessage names the message this decoder is tied to.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigNtripServer;
import message.msg.ConfigMsg;

/**
 * 配置NTRIP Server消息解码器
 */
@SuppressWarnings("ALL")
public class ConfigNtripServerDecoder extends MReceiverBinaryMessageDecoder<ConfigNtripServer> {

    @Override
    protected ConfigNtripServer onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);

        // Fields are offset and length pairs laid end to end: the domain at 12 for 32 bytes ends
        // where the IP starts at 44, and 44 plus 16 gives the port at 60. Bytes 4–5, 8–11 and
        // 113–130 are not read.
        int nsNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        int version = decoderHelper.getInt(2, 1);
        int encryptionEnable = decoderHelper.getInt(3, 1);
        int ipProtocol = decoderHelper.getInt(6, 1);
        int dataType = decoderHelper.getInt(7, 1);
        String severDomain = decoderHelper.getString(12, 32);
        String serverIP = decoderHelper.getString(44, 16);
        long serverPort = decoderHelper.getUInt(60, 4);
        String userName = decoderHelper.getString(64, 16);
        String password = decoderHelper.getString(80, 16);
        String mountPoint = decoderHelper.getString(96, 16);
        int linkState = decoderHelper.getInt(112, 1);

        // The count at byte 131 sets how many 4-byte entries follow from 132, each holding a
        // 2-byte id, an enable byte and an interval byte. With a count of 2, entries sit at 132
        // and 136, and a count of 0 gives an empty map.
        int msgNumber = decoderHelper.getInt(131, 1);
        Map<Integer, ConfigMsg> messages = new HashMap<>();
        for (int i = 0; i < msgNumber; i++) {
            int mId = decoderHelper.getUShort(i * 4 + 132, 2);
            int mIdEnable = decoderHelper.getInt(i * 4 + 134, 1);
            // The interval is taken as the first element of getBytes rather than through getInt
            // like its neighbours.
            int mInterval = decoderHelper.getBytes(i * 4 + 135, 1)[0];
            // Keys are the entry position 0 to count-1, not the id, so repeated ids are all kept.
            messages.put(i, new ConfigMsg(mId, mIdEnable, mInterval));
        }

        return new ConfigNtripServer(nsNumber, enable, version, encryptionEnable, ipProtocol, dataType,
                severDomain, serverIP, serverPort, userName, password, mountPoint, linkState, msgNumber, messages);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_NTRIP_SERVER;
    }
}
