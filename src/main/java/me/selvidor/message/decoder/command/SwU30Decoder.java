/*
 * Decodes a 10-byte SW reply into a RadioInfoU30, which adds a protocol number to the frequency,
 * transmit flag and power. It reports the same SW message as SwDecoder, but reads a 7-character
 * frequency at a different scale, takes the protocol from byte 8 and uses its own power table.
 */
package me.selvidor.message.decoder.command;

import com.quavavel.utils.converter.ByteConverter;
import com.quavavel.utils.formatter.NumberFormatter;

import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.SupportCommands;
import me.selvidor.message.message.Message;

public class SwU30Decoder extends BinaryCommandMessageDecoder<Ri> {

    /**
     * Dispatches on length alone: only 10 bytes is accepted, and any other length returns null.
     */
    @Override
    protected Ri onDecode(CommandDecoder.CommandPackage cmdPackage) {
        if (cmdPackage.length == 10){
            return decodeRadioInfoU30(cmdPackage);
        }
        return null;
    }

    private RadioInfoU30 decodeRadioInfoU30(CommandDecoder.CommandPackage cmdPackage){
        byte[] data = cmdPackage.bodyData();
        if (data.length < 10){
            return null;
        }

        // Layout: a 7-character frequency at 0, the switch at 7, the protocol at 8 and the power
        // code at 9. The frequency integer is divided by 10000, so a parsed 4350000 gives 435.0,
        // and the switch is negated so that 1 means send == false.
        double frequency = U30Radio.parseFrequency(ByteConverter.bytes2String(data, 0, 7));
        boolean send =  ! U30Radio.parseSwitch((char)data[7]);
        int protocol = U30Radio.parseProtocol((char)data[8]);
        double pa = U30Radio.parsePa((char)data[9]);
        return new RadioInfoU30(frequency, send, protocol, pa);
    }

    @Override
    public Message getMessage() {
        return SupportCommands.SW;
    }

    public static class U30Radio{

        public static double parseFrequency(String frequency){
            return NumberFormatter.parseInt(frequency) / 10000.0;
        }

        /**
         * Same codes as SwDecoder's table except code 2, which maps to 2.0 here instead of 2.5;
         * anything other than 0 or 2 gives 1.0.
         */
        public static double parsePa(char pa){
            int p = ByteConverter.char2int(pa);
            switch (p){
                case 0 : return 0.5;
                case 2 : return 2.0;
                default: return 1.0;
            }
        }

        public static int parseProtocol(char protocol){
            return ByteConverter.char2int(protocol);
        }

        public static boolean parseSwitch(char sw){
            return ByteConverter.char2int(sw) == 0x01;
        }

    }

    /**
     * Its own RadioInfo, separate from SwDecoder.RadioInfo despite identical fields; onDecode only
     * ever returns the RadioInfoU30 subclass.
     */
    public static class RadioInfo extends Ri {
        public double frequency;
        public boolean send;
        public double pa;

        public RadioInfo(double frequency, boolean send, double pa) {
            this.frequency = frequency;
            this.send = send;
            this.pa = pa;
        }

        @Override
        public String toString() {
            return "RadioInfo{" +
                    "frequency=" + frequency +
                    ", send=" + send +
                    ", pa=" + pa +
                    '}';
        }
    }

    /**
     * Adds the protocol number read from byte 8; toString lists it after the inherited fields.
     */
    public static class RadioInfoU30 extends RadioInfo {

        public int protocol;

        public RadioInfoU30(double frequency, boolean send, int protocol, double pa) {
            super(frequency, send, pa);
            this.protocol = protocol;
        }

        @Override
        public String toString() {
            return "RadioInfoU30{" +
                    "frequency=" + frequency +
                    ", send=" + send +
                    ", pa=" + pa +
                    ", protocol=" + protocol +
                    '}';
        }
    }

}
