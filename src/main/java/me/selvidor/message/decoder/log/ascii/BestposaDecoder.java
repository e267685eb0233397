/*
 * Wraps a BESTPOSA ASCII message in a Bestposa result without parsing its individual fields.
 */
package me.selvidor.message.decoder.log.ascii;

import java.util.Arrays;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class BestposaDecoder extends AsciiMessageDecoder<BestposaDecoder.Bestposa> {

    @Override
    public Message getMessage() {
        return SupportedMessages.ASCII.BESTPOSA;
    }

    @Override
    protected Bestposa onDecode(String[] msgValues) {
        return new Bestposa(Arrays.toString(msgValues));
    }

    /**
     * Holds only that joined text.
     */
    public static class Bestposa extends MessageResult {
        String bestpos;

        public Bestposa(String bestpos) {
            this.bestpos = bestpos;
        }

        @Override
        public String toString() {
            return "BESTPOSA{" +
                    "bestpos='" + bestpos + '\'' +
                    '}';
        }
    }
}
