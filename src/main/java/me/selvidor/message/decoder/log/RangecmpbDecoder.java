/*
 * Decodes a RANGECMPB body made of a 4-byte observation count followed by 24-byte tracking
 * records. From each record the decoder keeps the PRN at byte 17, the SatelliteId that
 * SatelliteIdConverter.sinoPrn2No maps it to, and a lock-out flag from element 6 of
 * ByteConverter's boolean expansion of byte 3. Rangecmpb.isLockedout then scans these records to
 * answer whether a satellite of a given GNSS system is locked out.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.receiver.quavavel.satellite.GnssSystem;
import com.quavavel.receiver.quavavel.satellite.SatelliteId;
import com.quavavel.receiver.quavavel.satellite.SatelliteIdConverter;
import com.quavavel.utils.converter.ByteConverter;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class RangecmpbDecoder extends BinaryMessageDecoder<RangecmpbDecoder.Rangecmpb> {
    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.RANGECMPB;
    }

    @Override
    protected Rangecmpb onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        byte[] obsBytes = new byte[4];
        System.arraycopy(messageBodyData, 0, obsBytes, 0, 4);
        int obs = ByteConverter.bytes2int(obsBytes);
        // The capacity of 50 is only a sizing hint, and the list grows if more records are
        // decoded.
        final List<TrackingStatus> trackingStatuses = new ArrayList<>(50);
        byte[] trackingBytes = new byte[24];
        // The decode count is capped by the number of whole records the body holds. With a
        // 100-byte body, (100 - 4) / 24 = 4, so a reported obs of 10 decodes 4 records while obs
        // itself is stored unchanged. A negative obs gives a negative count and an empty list.
        int available = (messageBodyData.length - 4) / trackingBytes.length;
        int count = Math.min(obs, available);
        for (int i = 0; i < count; ++i) {
            // Record i starts at byte 4 + 24 * i. The buffer is reused because
            // decodeTrackingStatus copies out plain values and keeps no reference to it.
            System.arraycopy(messageBodyData, trackingBytes.length * i + 4, trackingBytes, 0, trackingBytes.length);
            trackingStatuses.add(decodeTrackingStatus(trackingBytes));
        }
        return new Rangecmpb(obs, trackingStatuses);
    }

    private TrackingStatus decodeTrackingStatus(final byte[] trackingStatusBytes) {
        byte byte0 = trackingStatusBytes[0];
        byte byte1 = trackingStatusBytes[1];
        byte byte2 = trackingStatusBytes[2];
        byte byte3 = trackingStatusBytes[3];
        boolean lockedout = ByteConverter.byte2booleans(byte3)[6];
        byte prnByte = trackingStatusBytes[17];
        int prn = ByteConverter.byte2int(prnByte);
        SatelliteId satId = SatelliteIdConverter.sinoPrn2No(prn);
        return new TrackingStatus(prn, satId, lockedout);
    }

    public static class Rangecmpb extends BinaryResult {

        public final int obs;
        public final List<TrackingStatus> trackingStatuses;

        public Rangecmpb(final int obs, final List<TrackingStatus> trackingStatuses) {
            this.obs = obs;
            this.trackingStatuses = trackingStatuses;
        }

        /**
         * Returns false for an empty list or when no satellite of the system is present. Otherwise
         * it returns true as soon as one satellite of that system is locked out.
         */
        public boolean isLockedout(final GnssSystem system) {
            boolean lockedout = false;
            for (final TrackingStatus ts : this.trackingStatuses) {
                if (ts.satId.system == system) {
                    // The assignment inside the condition stores the matched satellite's flag and
                    // stops the scan when that flag is true. A non-locked satellite leaves false
                    // and the scan continues.
                    if (lockedout = ts.lockedout) {
                        break;
                    }
                }
            }
            return lockedout;
        }

        @Override
        public String toString() {
            return "Rangecmpb{" +
                    "obs=" + obs +
                    ", trackingStatuses=" + trackingStatuses +
                    '}';
        }
    }

    public static class TrackingStatus {

        public final int prn;

        public final SatelliteId satId;

        public final boolean lockedout;

        public TrackingStatus(int prn, final SatelliteId satId, boolean lockedout) {
            this.prn = prn;
            this.satId = satId;
            this.lockedout = lockedout;
        }

        @Override
        public String toString() {
            return "TrackingStatus{" +
                    "prn=" + prn +
                    ", satId=" + satId +
                    ", lockedout=" + lockedout +
                    '}';
        }
    }

}
