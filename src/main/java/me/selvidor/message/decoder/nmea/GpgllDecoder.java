/*
 * Turns the already split fields of an ASCII sentence into a result that holds them as one string,
 * with no field parsed on its own; getMessage ties this decoder to SupportedMessages.ASCII.GPGLL.
 */
package me.selvidor.message.decoder.nmea;

import java.util.Arrays;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class GpgllDecoder extends AsciiMessageDecoder<GpgllDecoder.Gpgll> {
    @Override
    protected Gpgll onDecode(String[] fields) {
        // Arrays.toString wraps the fields in brackets and joins them with ", ", so {"$GPGLL","A"}
        // becomes "[$GPGLL, A]"; a null array gives the text "null".
        return new Gpgll(Arrays.toString(fields));
    }

    public static final class Gpgll extends MessageResult {
        private String gpgll;

        public Gpgll(String gpgll) {
            this.gpgll = gpgll;
        }

        @Override
        public String toString() {
            return "Gpgll{" + "gpgll='" + gpgll + '\'' + '}';
        }
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.ASCII.GPGLL;
    }
}
