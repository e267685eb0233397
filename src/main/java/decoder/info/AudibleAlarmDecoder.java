/*
 * Decodes an audible-alarm binary message body into an AudibleAlarm by reading fixed-width fields
 * at increasing offsets through DecoderHelper.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.AudibleAlarm;

public class AudibleAlarmDecoder extends MReceiverBinaryMessageDecoder<AudibleAlarm> {
    @Override
    protected AudibleAlarm onDecode(BinaryMessageHeader header, byte[] body) {
        DecoderHelper helper = new DecoderHelper(body);
        // The type is at offset 0, the state at 1, a 32-byte text at 2 and an 8-byte double time
        // at 34, so the fields span 42 bytes. The constructor takes the text before the state,
        // which is not the wire order.
        int length = 0;
        int type = helper.getInt(length, 1);
        length += 1;
        int state = helper.getInt(length, 1);
        length += 1;
        String text = helper.getString(length, 32);
        length += 32;
        double time = helper.getDouble(length, 8);
        return new AudibleAlarm(body.length, type, text, state, time);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.AudibleAlarm;
    }
}
