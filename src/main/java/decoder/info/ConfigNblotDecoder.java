/*
 * Decodes the NB-IoT module configuration body into ConfigNblot. Unlike most layouts in these
 * decoders, its fields are packed back to back with no gaps, from the module index at byte 0
 * through the 4-byte port at bytes 54–57.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigNblot;

public class ConfigNblotDecoder extends MReceiverBinaryMessageDecoder<ConfigNblot> {

    @Override
    protected ConfigNblot onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        // The module index is kept as a raw signed byte.
        byte moduleIndex = decoderHelper.getBytes(0, 1)[0];
        String moduleType = decoderHelper.getString(1, 16);
        int rssi = decoderHelper.getInt(17, 1);
        int simState = decoderHelper.getInt(18, 1);
        int netState = decoderHelper.getInt(19, 1);
        int enable = decoderHelper.getInt(20, 1);
        int operator = decoderHelper.getInt(21, 1);
        String ip = decoderHelper.getString(22, 32);
        // The port is read with getInt, unlike the other decoders' ports, which use getUInt.
        int port = decoderHelper.getInt(54, 4);

        // The constructor's argument order differs from the read order: moduleType comes after
        // netState, and enable comes last.
        return new ConfigNblot(moduleIndex, rssi, simState, netState, moduleType, operator, ip, port, enable);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_NBLOT;
    }
}
