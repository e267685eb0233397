/*
 * Decodes a platform connection setting into a WisdomPlatform from four fixed-width fields read at
 * a running offset.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.WisdomPlatform;

public class WisdomPlatformDecoder extends MReceiverBinaryMessageDecoder<WisdomPlatform> {
    @Override
    protected WisdomPlatform onDecode(BinaryMessageHeader header, byte[] body) {
        DecoderHelper helper = new DecoderHelper(body);
        int length = 0;
        // A one-byte type sits at offset 0, a 32-byte address at 1, an unsigned 4-byte port at 33
        // and an unsigned 4-byte encryption type at 37, for 41 bytes in all.
        int wisdomNetType = helper.getInt(length, 1);
        length += 1;
        String wisdomNetAddress = helper.getString(length, 32);
        length += 32;
        long wisdomNetPort = helper.getUInt(length, 4);
        length += 4;
        long wisdomNetEncrypType = helper.getUInt(length, 4);
        return new WisdomPlatform(wisdomNetType, wisdomNetAddress, wisdomNetPort, wisdomNetEncrypType);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.WisdomPlatform;
    }
}
