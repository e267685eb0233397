/*
 * Decodes a best-position binary body into an immutable Bestpos: solution type, latitude,
 * longitude, height, height offset, three standard deviations and an extended position type. Each
 * field sits at a fixed offset and is copied into a scratch array reused per width, so the body
 * needs at least 71 bytes or the copies throw.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.receiver.quavavel.message.PositionType;
import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class BestposDecoder extends BinaryMessageDecoder<BestposDecoder.Bestpos> {

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.BESTPOSB;
    }

    @Override
    protected Bestpos onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        byte[] doubleArr = new byte[8];
        byte[] intBytes = new byte[4];
        byte[] floatBytes = new byte[4];
        //1. 解析
        System.arraycopy(messageBodyData, 4, intBytes, 0, intBytes.length);
        PositionType posType = PositionType.valueOf(ByteConverter.bytes2int(intBytes));

        System.arraycopy(messageBodyData, 8, doubleArr, 0, doubleArr.length);
        double lat = ByteConverter.bytes2double(doubleArr);

        System.arraycopy(messageBodyData, 16, doubleArr, 0, doubleArr.length);
        double lon = ByteConverter.bytes2double(doubleArr);

        System.arraycopy(messageBodyData, 24, doubleArr, 0, doubleArr.length);
        double hgt = ByteConverter.bytes2double(doubleArr);

        System.arraycopy(messageBodyData, 32, floatBytes, 0, floatBytes.length);
        // Four-byte floats here and below are widened to double, so all the numeric Bestpos fields
        // share one type.
        double hgtOffset = ByteConverter.bytes2float(floatBytes);

        // Bytes 36 to 39 are skipped; the three deviations follow at 40, 44 and 48.
        System.arraycopy(messageBodyData, 40, floatBytes, 0, floatBytes.length);
        double latDev = ByteConverter.bytes2float(floatBytes);

        System.arraycopy(messageBodyData, 44, floatBytes, 0, floatBytes.length);
        double lonDev = ByteConverter.bytes2float(floatBytes);

        System.arraycopy(messageBodyData, 48, floatBytes, 0, floatBytes.length);
        double hgtDev = ByteConverter.bytes2float(floatBytes);

        //extendPosType = 1:单点, 2:RTK, 3:静态RTK
        int extendPosType = ByteConverter.byte2int(messageBodyData[70]);

        // Uses the nine-argument constructor so the decoded height offset is kept.
        return new Bestpos(posType, lat, lon, hgt, hgtOffset, latDev, lonDev, hgtDev, extendPosType);
    }

    /**
     * All fields are final, so a Bestpos cannot change after construction.
     */
    public static class Bestpos extends BinaryResult {
        public final PositionType posType;
        public final double lat;
        public final double lon;
        public final double hgt;
        public final double hgtOffset;
        public final double latDev;
        public final double lonDev;
        public final double hgtDev;
        public final int    extendPosType;

        /**
         * Eight-argument form for callers without a height offset; hgtOffset is fixed at 0.
         */
        public Bestpos(PositionType posType, double lat, double lon, double hgt, double latDev, double lonDev, double hgtDev, int extendPosType) {
            this.posType = posType;
            this.lat = lat;
            this.lon = lon;
            this.hgt = hgt;
            this.hgtOffset = 0;
            this.latDev = latDev;
            this.lonDev = lonDev;
            this.hgtDev = hgtDev;
            this.extendPosType = extendPosType;
        }

        /**
         * Full form used by onDecode; arguments are stored in order without checks.
         */
        public Bestpos(PositionType posType, double lat, double lon, double hgt, double hgtOffset, double latDev, double lonDev, double hgtDev, int extendPosType) {
            this.posType = posType;
            this.lat = lat;
            this.lon = lon;
            this.hgt = hgt;
            this.hgtOffset = hgtOffset;
            this.latDev = latDev;
            this.lonDev = lonDev;
            this.hgtDev = hgtDev;
            this.extendPosType = extendPosType;
        }

        @Override
        public String toString() {
            return "Bestpos{" +
                    "posType=" + posType +
                    ", lat=" + lat +
                    ", lon=" + lon +
                    ", hgt=" + hgt +
                    ", hgtOffset=" + hgtOffset +
                    ", latDev=" + latDev +
                    ", lonDev=" + lonDev +
                    ", hgtDev=" + hgtDev +
                    ", extndPosType=" + extendPosType +
                    '}';
        }
    }
}
