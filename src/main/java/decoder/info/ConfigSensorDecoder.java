/*
 * Decodes the multi-sensor configuration reply into a ConfigSensor from five consecutive one-byte
 * fields at offsets 0 to 4; the header is not used.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigSensor;

/**
 * 查询多传感器配置反馈消息解码器
 */
public class ConfigSensorDecoder extends MReceiverBinaryMessageDecoder<ConfigSensor> {

    @Override
    protected ConfigSensor onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        int sensorNum = decoderHelper.getInt(0, 1);
        // The baud rate is read from one byte here, unlike the 4-byte baud rate field in
        // ConfigRadioDecoder.
        int baudrate = decoderHelper.getInt(1, 1);
        int sensorType = decoderHelper.getInt(2, 1);
        int sensorAddress = decoderHelper.getInt(3, 1);
        int sampFrequency = decoderHelper.getInt(4, 1);

        return new ConfigSensor(sensorNum, baudrate, sensorType, sensorAddress, sampFrequency);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_SENSOR;
    }
}
