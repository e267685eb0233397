/*
 * Decodes the radio configuration message body into a ConfigRadio from fixed offsets, with no list
 * and no use of the header.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigRadio;

/**
 * 配置差分电台消息解码器
 */
public class ConfigRadioDecoder extends MReceiverBinaryMessageDecoder<ConfigRadio> {

    @Override
    protected ConfigRadio onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        int radioNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        int workMode = decoderHelper.getInt(2, 1);
        int power = decoderHelper.getInt(3, 1);
        int protocol = decoderHelper.getInt(4, 1);
        // Bytes 5–6 are skipped and dataType sits at 7. Frequency and baud rate are 4-byte fields
        // at 8 and 12, so the fields read span bytes 0 to 15.
        int dataType = decoderHelper.getInt(7, 1);
        int frequency = decoderHelper.getInt(8, 4);
        int baudRate = decoderHelper.getInt(12, 4);

        return new ConfigRadio(radioNumber, enable, workMode, power, protocol, dataType, frequency, baudRate);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_RADIO;
    }
}
