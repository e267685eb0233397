/*
 * Decodes a sensor list message into a Sensor. The body is a short fixed header followed by a
 * count of fixed-size records, and each record becomes a SensorBean.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.Sensor;
import message.info.SensorBean;

public class SensorDecoder extends MReceiverBinaryMessageDecoder<Sensor> {
    @Override
    protected Sensor onDecode(BinaryMessageHeader header, byte[] body) {
        DecoderHelper helper = new DecoderHelper(body);
        int length = 0;
        // The header holds factor at offset 0, an unsigned 4-byte frequency at 1 and the record
        // count at 5, so records start at 6.
        int factor = helper.getInt(length, 1);
        length += 1;
        long frequency = helper.getUInt(length, 4);
        length += 4;
        int count = helper.getInt(length, 1);
        length += 1;
        List<SensorBean> sensors = new ArrayList<SensorBean>();
        // Each record is 7 bytes (type 1, length 2, number 4), so record j begins at 6 + 7j. With
        // a count of 2 the body spans 20 bytes. A count of 0 gives an empty list.
        for (int j = 0; j < count; j++) {
            SensorBean bean = new SensorBean();
            bean.setType(helper.getInt(length, 1));
            length += 1;
            bean.setLength(helper.getInt(length, 2));
            length += 2;
            bean.setNo(helper.getInt(length, 4));
            length += 4;
            sensors.add(bean);
        }

        return new Sensor(body.length, factor, frequency, count, sensors);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.SensorA300;
    }
}
