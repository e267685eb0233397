/*
 * Decodes a HEADINGA ASCII message into a Headinga result carrying the position type, baseline
 * length, azimuth with its standard deviation, and two satellite counts. onDecode picks these from
 * fixed positions in the value array. It returns null when the array is too short to reach them.
 */
package me.selvidor.message.decoder.log.ascii;

import com.quavavel.receiver.quavavel.message.PositionType;
import com.quavavel.utils.formatter.NumberFormatter;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class HeadingaDecoder extends AsciiMessageDecoder<HeadingaDecoder.Headinga> {

    @Override
    protected Headinga onDecode(String[] msgValues) {
        // Index 19 is the highest one read, so at least 20 values are needed; 19 or fewer values
        // yield null instead of a result.
        if (msgValues.length > 19) {
            String type = msgValues[10];
            // Spaces in the type text become underscores before PositionType.valueOf, so "A B" is
            // looked up as "A_B".
            if (type.contains(" ")) {
                type = type.replace(" ", "_");
            }
            PositionType positionType = PositionType.valueOf(type);
            // Values 13, 14, 16 and 17 are skipped, and the numeric parsing is delegated to
            // NumberFormatter.
            double baselineLength = NumberFormatter.parseDouble(msgValues[11]);
            double azimuth = NumberFormatter.parseDouble(msgValues[12]);
            double azimuthStd = NumberFormatter.parseDouble(msgValues[15]);
            // Value 18 is read as trackingSats and value 19 as useSats.
            int useSats = NumberFormatter.parseInt(msgValues[19]);
            int trackingSats = NumberFormatter.parseInt(msgValues[18]);
            // The constructor takes useSats before trackingSats, the same order as the local reads
            // above.
            return new Headinga(positionType, baselineLength, azimuth, azimuthStd, useSats, trackingSats);
        }
        return null;
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.ASCII.HEADINGA;
    }

    public static class Headinga extends MessageResult {

        public PositionType positionType;
        public double baselineLength;
        public double azimuth;
        public double azimuthStd;
        public int useSats;
        public int trackingSats;

        public Headinga(PositionType positionType, double baselineLength, double azimuth, double azimuthStd, int useSats, int trackingSats) {
            this.positionType = positionType;
            this.baselineLength = baselineLength;
            this.azimuth = azimuth;
            this.azimuthStd = azimuthStd;
            this.useSats = useSats;
            this.trackingSats = trackingSats;
        }

        @Override
        public String toString() {
            return "Headinga{" +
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
