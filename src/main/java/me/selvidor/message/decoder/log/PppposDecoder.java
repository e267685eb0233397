/*
 * Decodes a PPPPOSB body by copying fixed byte ranges into scratch buffers and converting them
 * with ByteConverter. The result is an immutable Ppppos holding the position type, latitude,
 * longitude, height, three deviations, a PPP source and an SNR byte. getMessage binds the decoder
 * to SupportedMessages.BINARY.PPPPOSB, and onDecode receives the body already separated from its
 * header. Every field is read at a fixed offset, and the highest index read is 70, so the body
 * must hold at least 71 bytes or copying and indexing throw.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.gnss.ppp.PppSource;
import com.quavavel.receiver.quavavel.message.PositionType;
import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class PppposDecoder extends BinaryMessageDecoder<PppposDecoder.Ppppos> {

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.PPPPOSB;
    }

    @Override
    protected Ppppos onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {

        // The buffers are reused for several fields. Each arraycopy overwrites the whole buffer
        // before conversion, so no bytes from the previous field remain.
        byte[] doubleArr = new byte[8];
        byte[] intBytes = new byte[4];
        byte[] floatBytes = new byte[4];

        // Bytes 0 to 3 are skipped, and the position type comes from the int at offset 4.
        System.arraycopy(messageBodyData, 4, intBytes, 0, intBytes.length);
        PositionType posType = PositionType.valueOf(ByteConverter.bytes2int(intBytes));


        System.arraycopy(messageBodyData, 8, doubleArr, 0, doubleArr.length);
        double lat = ByteConverter.bytes2double(doubleArr);

        System.arraycopy(messageBodyData, 16, doubleArr, 0, doubleArr.length);
        double lon = ByteConverter.bytes2double(doubleArr);

        System.arraycopy(messageBodyData, 24, doubleArr, 0, doubleArr.length);
        double hgt = ByteConverter.bytes2double(doubleArr);

        // Height ends at byte 31 and bytes 32 to 39 are not read, so the first deviation starts at
        // 40.
        System.arraycopy(messageBodyData, 40, floatBytes, 0, floatBytes.length);
        // The deviations are 4-byte floats in the body and are widened to double to match the
        // result fields.
        double latDev = ByteConverter.bytes2float(floatBytes);

        System.arraycopy(messageBodyData, 44, floatBytes, 0, floatBytes.length);
        double lonDev = ByteConverter.bytes2float(floatBytes);

        System.arraycopy(messageBodyData, 48, floatBytes, 0, floatBytes.length);
        double hgtDev = ByteConverter.bytes2float(floatBytes);



        // Bytes 52 to 67 are not read. The source comes from the single byte at 68 and the SNR
        // from byte 70, skipping byte 69.
        PppSource source = PppSource.valueOf(ByteConverter.byte2int(messageBodyData[68]));
        int snr = ByteConverter.byte2int(messageBodyData[70]);

        return new Ppppos(posType,lat,lon,hgt,latDev,lonDev,hgtDev,source,snr);

    }

    /**
     * Immutable result; the constructor takes source before snr, which is the reverse of the field
     * order.
     */
    public static class Ppppos extends BinaryResult {

        public final PositionType posType;
        public final double lat;
        public final double lon;
        public final double hgt;
        public final double latDev;
        public final double lonDev;
        public final double hgtDev;
        public final int snr;
        public final PppSource source;

        public Ppppos(PositionType posType, double lat, double lon, double hgt
                , double latDev, double lonDev, double hgtDev, PppSource source, int snr) {
            this.posType = posType;
            this.lat = lat;
            this.lon = lon;
            this.hgt = hgt;
            this.latDev = latDev;
            this.lonDev = lonDev;
            this.hgtDev = hgtDev;
            this.snr = snr;
            this.source = source;
        }


        /**
         * The three deviations are left out of the text form even though they are decoded.
         */
        @Override
        public String toString() {
            return "Ppppos{" +
                    "posType=" + posType +
                    ", lat=" + lat +
                    ", lon=" + lon +
                    ", hgt=" + hgt +
                    ", snr=" + snr +
                    ", source=" + source +
                    '}';
        }
    }
}
