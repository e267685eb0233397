/*
 * Decodes a REFSTATIONB body into a Refstation. The body holds a status int at 0, ECEF-style x, y
 * and z doubles at 4, 12 and 20, a health int at 28 and a data-type int at 32. An 8-byte station
 * ID string follows at 36. Every field has a fixed offset, so the body must reach at least byte
 * 43.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class RefstationDecoder extends BinaryMessageDecoder<RefstationDecoder.Refstation> {

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.REFSTATIONB;
    }

    @Override
    protected Refstation onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // Both buffers are reused across fields, and each copy overwrites the full buffer before
        // conversion.
        final byte[] intBytes = new byte[4], doubleBytes = new byte[8];
        System.arraycopy(messageBodyData, 0, intBytes, 0, intBytes.length);
        int status = ByteConverter.bytes2int(intBytes);

        System.arraycopy(messageBodyData, 4, doubleBytes, 0, doubleBytes.length);
        final double x = ByteConverter.bytes2double(doubleBytes);

        System.arraycopy(messageBodyData, 12, doubleBytes, 0, doubleBytes.length);
        final double y = ByteConverter.bytes2double(doubleBytes);

        System.arraycopy(messageBodyData, 20, doubleBytes, 0, doubleBytes.length);
        final double z = ByteConverter.bytes2double(doubleBytes);

        System.arraycopy(messageBodyData, 28, intBytes, 0, intBytes.length);
        int health = ByteConverter.bytes2int(intBytes);

        System.arraycopy(messageBodyData, 32, intBytes, 0, intBytes.length);
        int dataType = ByteConverter.bytes2int(intBytes);

        // The station ID occupies a fixed 8-byte slot. trim removes leading and trailing
        // characters up to U+0020, which covers space and NUL padding, and a null result is passed
        // through unchanged.
        String stationId = ByteConverter.bytes2String(messageBodyData, 36, 8);
        if (stationId != null) {
            stationId = stationId.trim();
        }
        return new Refstation(status, stationId, dataType, x, y, z, health);
    }

    public static class Refstation extends BinaryResult {

        public final int status;
        public final double x;
        public final double y;
        public final double z;
        public final int health;
        public final int dataType;
        public final String stationId;

        /**
         * The parameter order (status, stationId, dataType, x, y, z, health) differs from the
         * field order, and callers must follow the parameters.
         */
        public Refstation(int status, String stationId, int dataType, double x, double y, double z, int health) {
            this.status = status;
            this.x = x;
            this.y = y;
            this.z = z;
            this.health = health;
            this.dataType = dataType;
            this.stationId = stationId;
        }

        @Override
        public String toString() {
            return "Refstation{" +
                    "status=" + status +
                    ", x=" + x +
                    ", y=" + y +
                    ", z=" + z +
                    ", health=" + health +
                    ", dataType=" + dataType +
                    ", stationId='" + stationId + '\'' +
                    '}';
        }
    }

}
