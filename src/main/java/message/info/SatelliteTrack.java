/*
 * Encodes satellite tracking options into a 12-byte body: smoothing flag at 0, cutoff at 1, and
 * one flag each for GPS, GLONASS, BDS, Galileo and SBAS at bytes 4 to 8. Unlike its sibling
 * messages, it writes through a local MessageGenerateHelper and returns that helper's getMsg()
 * result.
 */
package message.info;

import message.MReceiverBinaryMessage;
import message.MessageGenerateHelper;

public class SatelliteTrack extends MReceiverBinaryMessage {
    //0-off 1-on
    public final int smooth;
    /**
     * The cutoff is written as one byte, so only its low 8 bits reach the body.
     */
    public final int cutoff;
    //0-off 1-on
    public final int gps;
    public final int glonass;
    public final int bds;
    public final int galileo;
    public final int sbas;

    public SatelliteTrack(int smooth, int cutoff, int gps, int glonass, int bds, int galileo, int sbas) {
        this.smooth = smooth;
        this.cutoff = cutoff;
        this.gps = gps;
        this.glonass = glonass;
        this.bds = bds;
        this.galileo = galileo;
        this.sbas = sbas;
    }

    @Override
    public byte[] getOriginalMessages() {
        // The helper is created fresh on each call, so this encoding shares no helper state with
        // the inherited one.
        MessageGenerateHelper messageGenerateHelper = new MessageGenerateHelper(12);
        // Only Status.ON writes a 1. OFF, or any other value, makes no put for that byte.
        if (smooth == Status.ON) {
            messageGenerateHelper.put(0, (byte) 1);
        }
        messageGenerateHelper.put(1, (byte) cutoff);
        if (gps == Status.ON) {
            messageGenerateHelper.put(4, (byte) 1);
        }
        if (glonass == Status.ON) {
            messageGenerateHelper.put(5, (byte) 1);
        }
        if (bds == Status.ON) {
            messageGenerateHelper.put(6, (byte) 1);
        }
        if (galileo == Status.ON) {
            messageGenerateHelper.put(7, (byte) 1);
        }
        if (sbas == Status.ON) {
            messageGenerateHelper.put(8, (byte) 1);
        }

        return messageGenerateHelper.getMsg();
    }

    @Override
    public String toString() {
        return "SatelliteTrack{" +
                "smooth=" + smooth +
                ", cutoff=" + cutoff +
                ", gps=" + gps +
                ", glonass=" + glonass +
                ", bds=" + bds +
                ", galileo=" + galileo +
                ", sbas=" + sbas +
                '}';
    }

    /**
     * Apart from the cutoff, each field is compared only with ON.
     */
    public interface Status {

        int ON = 1;

        int OFF = 0;
    }
}
