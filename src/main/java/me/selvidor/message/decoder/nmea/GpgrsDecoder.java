/*
 * Wraps the fields of an ASCII sentence into a Gpgrs result as one joined string rather than
 * parsed values, and reports SupportedMessages.ASCII.GPGRS as the message it handles.
 */
package me.selvidor.message.decoder.nmea;

import java.util.Arrays;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GpgrsDecoder extends AsciiMessageDecoder<GpgrsDecoder.Gpgrs> {
    @Override
    protected Gpgrs onDecode(String[] strings) {
        // For {"$GPGRS","1"} this stores "[$GPGRS, 1]"; an empty array stores "[]", and a null
        // array stores "null" instead of throwing.
        return new Gpgrs(Arrays.toString(strings));
    }

    public static class Gpgrs extends MessageResult{
        String gpgrs;

        public Gpgrs(String gpgrs) {
            this.gpgrs = gpgrs;
        }

        @Override
        public String toString() {
            return "Gpgrs{" +
                    "gpgrs='" + gpgrs + '\'' +
                    '}';
        }
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.ASCII.GPGRS;
    }
}
