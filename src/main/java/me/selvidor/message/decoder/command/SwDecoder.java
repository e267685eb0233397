/*
 * Decodes a 10-byte SW reply into a RadioInfo with frequency, transmit flag and power, using the
 * JapanRadio helpers to convert each field. It reports the same SW message as SwU30Decoder, which
 * reads the same length with a different layout and scale.
 */
package me.selvidor.message.decoder.command;

import com.quavavel.utils.converter.ByteConverter;
import com.quavavel.utils.formatter.NumberFormatter;

import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.SupportCommands;
import me.selvidor.message.message.Message;

public class SwDecoder extends BinaryCommandMessageDecoder<Ri> {

    /**
     * Only a 10-byte package is decoded; any other length returns null.
     */
    @Override
    protected Ri onDecode(CommandDecoder.CommandPackage cmdPackage) {
        if (cmdPackage.length == 10){
            return decodeRadioInfo(cmdPackage);
        }
        return null;
    }

    private RadioInfo decodeRadioInfo(CommandDecoder.CommandPackage cmdPackage){
        byte[] data = cmdPackage.bodyData();
        if (data.length < 10){
            return null;
        }

        // Bytes 0 to 7 hold the frequency, whose parsed integer is divided by 100000, so a parsed
        // 43500000 gives 435.0. Byte 8 is a switch, negated so that 1 gives send == false, and
        // byte 9 is the power code.
        double frequency = JapanRadio.parseFrequency(ByteConverter.bytes2String(data, 0, 8));
        boolean send =  ! JapanRadio.parseSwitch((char)data[8]);
        double pa = JapanRadio.parsePa((char)data[9]);
        return new RadioInfo(frequency, send, pa);
    }

    @Override
    public Message getMessage() {
        return SupportCommands.SW;
    }

    public static class JapanRadio{

        public static double parseFrequency(String frequency){
            return NumberFormatter.parseInt(frequency) / 100000.0;
        }

        /**
         * Maps power code 0 to 0.5 and 2 to 2.5; every other code, including 1, falls back to 1.0.
         */
        public static double parsePa(char pa){
            int p = ByteConverter.char2int(pa);
            switch (p){
                case 0: return 0.5;
                case 2: return 2.5;
            }
            return 1.0;
        }

        public static boolean parseSwitch(char sw){
            return ByteConverter.char2int(sw) == 0x01;
        }

    }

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

}
