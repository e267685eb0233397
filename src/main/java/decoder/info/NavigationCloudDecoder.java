/*
 * Decodes a navigation-cloud setting into a NavigationCloud from three fixed-width fields read at
 * a running offset.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.NavigationCloud;

public class NavigationCloudDecoder extends MReceiverBinaryMessageDecoder<NavigationCloud> {
    @Override
    protected NavigationCloud onDecode(BinaryMessageHeader header, byte[] body) {
        DecoderHelper helper = new DecoderHelper(body);
        int length = 0;
        // A one-byte client length sits at offset 0, a 32-byte address string at 1 and a 4-byte
        // unsigned port at 33, for 37 bytes in all.
        int clientLength = helper.getInt(length, 1);
        length += 1;
        String address = helper.getString(length, 32);
        length += 32;
        long port = helper.getUInt(length, 4);
        return new NavigationCloud(clientLength, address, port);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.NavigationCloud;
    }
}
