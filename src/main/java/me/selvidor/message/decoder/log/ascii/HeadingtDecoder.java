/*
 * Decodes a HEADINGT ASCII message into a Headingt result, reading the same positions as the
 * HEADINGA decoder: the type at 10, the baseline length at 11, the azimuth at 12, its standard
 * deviation at 15, and the satellite counts at 18 and 19.
 */
package me.selvidor.message.decoder.log.ascii;

import com.quavavel.receiver.quavavel.message.PositionType;
import com.quavavel.utils.formatter.NumberFormatter;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class HeadingtDecoder extends AsciiMessageDecoder<HeadingtDecoder.Headingt> {

    @Override
    protected Headingt onDecode(String[] msgValues) {
        // At least 20 values are required because index 19 is read. Shorter input returns null, so
        // callers must handle a missing result.
        if (msgValues.length > 19) {

            String type = msgValues[10];
            // Replacing spaces with underscores lets multi-word type text match a name, so input
            // "A B" becomes "A_B".
            if (type.contains(" ")) {
                type = type.replace(" ", "_");
            }
            PositionType positionType = PositionType.valueOf(type);
            double baselineLength = NumberFormatter.parseDouble(msgValues[11]);
            double azimuth = NumberFormatter.parseDouble(msgValues[12]);
            double azimuthStd = NumberFormatter.parseDouble(msgValues[15]);
            // Value 19 is stored as useSats and value 18 as trackingSats.
            int useSats = NumberFormatter.parseInt(msgValues[19]);
            int trackingSats = NumberFormatter.parseInt(msgValues[18]);
            return new Headingt(positionType, baselineLength, azimuth, azimuthStd, useSats, trackingSats);
        }
        return null;
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.ASCII.HEADINGT;
    }

    /**
     * Result holder with public mutable fields; toString lists them in constructor order.
     */
    public static class Headingt extends MessageResult {

        public PositionType positionType;
        public double baselineLength;
        public double azimuth;
        public double azimuthStd;
        public int useSats;
        public int trackingSats;

        public Headingt(PositionType positionType, double baselineLength, double azimuth, double azimuthStd, int useSats, int trackingSats) {
            this.positionType = positionType;
            this.baselineLength = baselineLength;
            this.azimuth = azimuth;
            this.azimuthStd = azimuthStd;
            this.useSats = useSats;
            this.trackingSats = trackingSats;
        }

        @Override
        public String toString() {
            return "Headingt{" +
                    "positionType=" + positionType +
                    ", baselineLength=" + baselineLength +
                    ", azimuth=" + azimuth +
                    ", azimuthStd=" + azimuthStd +
                    ", useSats=" + useSats +
                    ", trackingSats=" + trackingSats +
                    '}';
        }
    }
}
