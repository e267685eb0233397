/*
 * Keeps the fields of an ASCII sentence as one bracketed, comma-joined string inside a Gpvtg
 * result, and reports SupportedMessages.ASCII.GPVTG from getMessage.
 */
package me.selvidor.message.decoder.nmea;

import java.util.Arrays;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GpvtgDecoder extends AsciiMessageDecoder<GpvtgDecoder.Gpvtg> {
    @Override
    protected Gpvtg onDecode(String[] strings) {
        // No field is checked or converted; {"$GPVTG","T"} is stored as "[$GPVTG, T]", an empty
        // array as "[]" and a null array as "null".
        return new Gpvtg(Arrays.toString(strings));
    }

    public static final class Gpvtg extends MessageResult {
        String gpvtg;

        public Gpvtg(String gpvtg) {
            this.gpvtg = gpvtg;
        }

        @Override
        public String toString() {
            return "Gpvtg{" +
                    "gpvtg='" + gpvtg + '\'' +
                    '}';
        }
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.ASCII.GPVTG;
    }
}
