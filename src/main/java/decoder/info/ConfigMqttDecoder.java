/*
 * Decodes the MQTT configuration body into ConfigMqtt. It reads a fixed block of fields up to byte
 * 399, then two trailing fields that are present only in longer bodies. The body length is passed
 * to the result so that trailing fields filled with 0 can be told apart from fields that were
 * actually read.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigMqtt;

public class ConfigMqttDecoder extends MReceiverBinaryMessageDecoder<ConfigMqtt> {

    @Override
    protected ConfigMqtt onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        int index = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        String serverIp = decoderHelper.getString(4, 64);
        // Ports are read as unsigned 4-byte values into a long, so values above 2147483647 stay
        // positive.
        long serverPort = decoderHelper.getUInt(68, 4);
        String productId = decoderHelper.getString(72, 64);
        String deviceId = decoderHelper.getString(136, 64);
        String authInfo = decoderHelper.getString(200, 64);
        int keepAlive = decoderHelper.getInt(264, 1);
        int qos = decoderHelper.getInt(265, 1);
        int platform = decoderHelper.getInt(266, 1);
        String regAddr = decoderHelper.getString(268, 64);
        long regPort = decoderHelper.getUInt(332, 4);
        String regCode = decoderHelper.getString(336, 64);
        int length = messageBodyData.length;
        // Bytes 400–403 are read for time only when the body has at least 404 bytes; otherwise
        // time is 0.
        int time = length >= 404 ? decoderHelper.getInt(400, 4) : 0;
        // solutionType needs a body longer than 404 bytes. A 404-byte body yields a time and a
        // solutionType of 0, while a 405-byte body yields both; anything shorter than 404 bytes
        // leaves both at 0.
        int solutionType = length > 404 ? decoderHelper.getInt(404, 1) : 0;

        return new ConfigMqtt(index, enable, serverIp, serverPort, productId, deviceId, authInfo,
                keepAlive, qos, platform,
                regAddr, regPort, regCode, length, time, solutionType);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_MQTT;
    }
}
