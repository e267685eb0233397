/*
 * Decodes a serial-port (COM) configuration body. The layout depends on the header's protocol
 * version: version 4 yields ConfigCom.V4 with only the port settings, and any other version yields
 * ConfigCom.V3, which also carries a data type and a table of per-message output entries.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigCom;
import message.msg.ConfigMsg;

public class ConfigComDecoder extends MReceiverBinaryMessageDecoder<ConfigCom> {
    @Override
    protected ConfigCom onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        int comNumber = decoderHelper.getInt(0, 1);
        int enable = decoderHelper.getInt(1, 1);
        int parityType = decoderHelper.getInt(2, 1);
        // The baud rate is read as 10 bytes of text, not as a number, and byte 3 is skipped.
        String baudRate = decoderHelper.getString(4, 10);

        if (msgHeader.version == 4) {
            return new ConfigCom.V4(comNumber, enable, parityType, baudRate);
        } else {
            // Only the non-V4 layout has fields past byte 13, namely the data type at byte 14 and
            // the entry count at byte 33.
            int dataType = decoderHelper.getInt(14, 1);
            int msgNumber = decoderHelper.getInt(33, 1);

            // 将条目集转换为Map集
            Map<Integer, ConfigMsg> messages = new HashMap<>();
            // Each entry takes 4 bytes starting at offset 34: a 2-byte unsigned id, an enable byte
            // and an interval byte. For example, entry 2 reads its id from bytes 42–43, its enable
            // flag from byte 44 and its interval from byte 45. A count of 0 yields an empty map.
            for (int i = 0; i < msgNumber; i++) {
                int mId = decoderHelper.getUShort(i * 4 + 34, 2);
                int mIdEnable = decoderHelper.getInt(i * 4 + 36, 1);
                // The interval is taken as a raw signed byte, so stored values above 127 come out
                // negative.
                int mInterval = decoderHelper.getBytes(i * 4 + 37, 1)[0];
                // Keys are entry positions 0..msgNumber-1, not the message ids.
                messages.put(i, new ConfigMsg(mId, mIdEnable, mInterval));
            }
            return new ConfigCom.V3(comNumber, enable, parityType, baudRate,
                    dataType, msgNumber, messages);
        }
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_COM;
    }
}
