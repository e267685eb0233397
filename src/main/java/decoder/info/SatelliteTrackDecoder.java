/*
 * Reads seven one-byte values from a satellite-track body and packs them into a SatelliteTrack.
 * Two come from offsets 0 and 1 and five from offsets 4 through 8, so the body needs at least 9
 * bytes.
 */
package decoder.info;

import com.quavavel.utils.converter.ByteConverter;

import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.SatelliteTrack;

public class SatelliteTrackDecoder extends MReceiverBinaryMessageDecoder<SatelliteTrack> {

    @Override
    protected SatelliteTrack onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        int smooth = ByteConverter.byte2int(messageBodyData[0]);
        int cutoff = ByteConverter.byte2int(messageBodyData[1]);
        // Offsets 2 and 3 are never read; the remaining five values run from offset 4 through 8.
        int gps = ByteConverter.byte2int(messageBodyData[4]);
        int glonass = ByteConverter.byte2int(messageBodyData[5]);
        int bds = ByteConverter.byte2int(messageBodyData[6]);
        int galileo = ByteConverter.byte2int(messageBodyData[7]);
        int sbas = ByteConverter.byte2int(messageBodyData[8]);
        return new SatelliteTrack(smooth, cutoff, gps, glonass, bds, galileo, sbas);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.SATELLITE_TRACK;
    }
}
