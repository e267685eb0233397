/*
 * Holds the dilution-of-precision values, the cutoff, and the satellite PRNs used. It extends
 * BinaryResult rather than the receiver message base, and it defines no encoder, only toString.
 */
package message.info;

import java.util.Arrays;

import me.selvidor.message.decoder.BinaryResult;

public class Psrdop extends BinaryResult {
    public final double gdop;
    public final double pdop;
    public final double hdop;
    public final double htdop;
    public final double tdop;
    public final double cutoff;
    /**
     * prnNum is stored separately from prnList, and nothing checks that it equals prnList.length.
     */
    public final int prnNum;
    public final int[] prnList;

    public Psrdop(double gdop, double pdop, double hdop, double htdop, double tdop, double cutoff, int prnNum, int[] prnList) {
        this.gdop = gdop;
        this.pdop = pdop;
        this.hdop = hdop;
        this.htdop = htdop;
        this.tdop = tdop;
        this.cutoff = cutoff;
        this.prnNum = prnNum;
        this.prnList = prnList;
    }

    /**
     * Arrays.toString prints the PRN elements, or "null" if prnList is null.
     */
    @Override
    public String toString() {
        return "Psrdop{" +
                "gdop=" + gdop +
                ", pdop=" + pdop +
                ", hdop=" + hdop +
                ", htdop=" + htdop +
                ", tdop=" + tdop +
                ", cutoff=" + cutoff +
                ", prnNum=" + prnNum +
                ", prnList=" + Arrays.toString(prnList) +
                '}';
    }
}
