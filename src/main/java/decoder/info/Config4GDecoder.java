/*
 * Decodes the 4G module configuration body into Config4G by reading fixed offsets. Each string
 * field is followed by a 4-byte skip: bytes 12–15, 48–51, 84–87 and 120–123 are not read.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.Config4G;

public class Config4GDecoder extends MReceiverBinaryMessageDecoder<Config4G> {

    @Override
    protected Config4G onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        // The module index is kept as a raw signed byte, unlike the other single-byte fields,
        // which are read through getInt.
        byte moduleIndex = decoderHelper.getBytes(0, 1)[0];
        int rssi = decoderHelper.getInt(1, 1);
        int simState = decoderHelper.getInt(2, 1);
        int netState = decoderHelper.getInt(3, 1);
        String moduleType = decoderHelper.getString(4, 8);
        String apn = decoderHelper.getString(16, 32);
        String userName = decoderHelper.getString(52, 32);
        String password = decoderHelper.getString(88, 32);
        // The enable flag at byte 124 is the last field read, so the layout reaches at least 125
        // bytes.
        int enable = decoderHelper.getInt(124, 1);

        return new Config4G(moduleIndex, rssi, simState, netState, moduleType, apn, userName, password, enable);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_4G;
    }
}
