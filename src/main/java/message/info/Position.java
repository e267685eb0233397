/*
 * Groups a best-position result, its time record and its dilution-of-precision record into one
 * value. It inherits encoding unchanged and adds only toString.
 */
package message.info;

import me.selvidor.message.decoder.log.BestposDecoder;

import message.MReceiverBinaryMessage;

public class Position extends MReceiverBinaryMessage {
    public final BestposDecoder.Bestpos bestpos;
    public final Time time;
    public final Psrdop psrdop;

    public Position(BestposDecoder.Bestpos bestpos, Time time, Psrdop psrdop) {
        this.bestpos = bestpos;
        this.time = time;
        this.psrdop = psrdop;
    }

    @Override
    public String toString() {
        return "Position{" +
                "bestpos=" + bestpos +
                ", time=" + time +
                ", psrdop=" + psrdop +
                '}';
    }
}
