/*
 * Produces a Gpgsa result whose only content is the incoming field array printed as one string;
 * getMessage names SupportedMessages.ASCII.GPGSA as the sentence type this decoder serves.
 */
package me.selvidor.message.decoder.nmea;

import java.util.Arrays;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GpgsaDecoder extends AsciiMessageDecoder<GpgsaDecoder.Gpgsa> {
    @Override
    protected Gpgsa onDecode(String[] strings) {
        // Fields keep their order and are separated by ", " inside brackets, so {"A","3"} gives
        // "[A, 3]"; a null array is stored as "null".
        return new Gpgsa(Arrays.toString(strings));
    }

    public static class Gpgsa extends MessageResult {
        String gpgsa;

        public Gpgsa(String gpgsa) {
            this.gpgsa = gpgsa;
        }

        @Override
        public String toString() {
            return "Gpgsa{" +
                    "gpgsa='" + gpgsa + '\'' +
                    '}';
        }
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.ASCII.GPGSA;
    }
}
