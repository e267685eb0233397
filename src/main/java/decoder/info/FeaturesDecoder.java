/*
 * Turns the features message body into a Functions map with one ModelFunction per body byte. The
 * key is the byte's position and the value is that byte's status.
 */
package decoder.info;

import com.quavavel.utils.converter.ByteConverter;

import decoder.MReceiverBinaryMessageDecoder;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.Functions;
import message.msg.ModelFunction;

/**
 * 功能列表消息解码器
 */
public class FeaturesDecoder extends MReceiverBinaryMessageDecoder<Functions> {

    @Override
    protected Functions onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        Map<Integer, ModelFunction> features = new HashMap<>();
        int featureNumber = messageBodyData.length;
        // index and i advance together, so the feature number equals the loop position: a 3-byte
        // body gives features 0, 1 and 2. An empty body yields an empty map.
        for (int i = 0, index = 0; i < featureNumber; i++) {
            int feature = index;
            // The post-increment moves index to the next byte after this one is read.
            int status = ByteConverter.byte2int(messageBodyData[index++]);
            features.put(feature, new ModelFunction(feature, status));
        }
        return new Functions(features);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.FEATURES;
    }
}
