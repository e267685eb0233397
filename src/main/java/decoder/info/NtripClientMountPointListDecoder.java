/*
 * Decodes a mount-point list reply. Byte 0 holds the NTRIP client number and byte 1 the
 * mount-point count. Bytes 2 and 3 are skipped, and each name then fills a fixed 32-byte slot from
 * offset 4 onward.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.NtripClientMountPointList;

public class NtripClientMountPointListDecoder extends MReceiverBinaryMessageDecoder<NtripClientMountPointList> {
    @Override
    protected NtripClientMountPointList onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        int ncNumber = decoderHelper.getInt(0, 1);
        int mpNumber = decoderHelper.getInt(1, 1);
        // Keys are the zero-based slot positions 0..mpNumber-1, so map order never affects the
        // lookup.
        Map<Integer, String> mps = new HashMap<>();
        for (int i = 0; i < mpNumber; i++) {
            // Slot i starts at i*32+4; for example, the third mount point (i = 2) occupies bytes
            // 68..99.
            String mp = decoderHelper.getString(i * 32 + 4, 32);
            mps.put(i, mp);
        }
        return new NtripClientMountPointList(ncNumber, mpNumber, mps);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.NTRIP_CLIENT_MP_LIST;
    }
}
