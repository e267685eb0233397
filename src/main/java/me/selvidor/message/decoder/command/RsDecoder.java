/*
 * Decodes an RS reply into an Rs holding protocol, frequency and a signal indicator. It reads a
 * 7-character frequency, then a protocol byte and a level byte, from the start of the package
 * body.
 */
package me.selvidor.message.decoder.command;

import com.quavavel.radio.QuavavelRadio;
import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportCommands;
import me.selvidor.message.message.Message;

public class RsDecoder extends BinaryCommandMessageDecoder<RsDecoder.Rs> {

    @Override
    public Message getMessage(){
        return SupportCommands.RS;
    }

    @Override
    protected Rs onDecode(CommandDecoder.CommandPackage cmdPackage) {
        byte[] data = cmdPackage.bodyData();
        double frequency = QuavavelRadio.parseFrequency(ByteConverter.bytes2String(data, 0, 7));
        int pro = ByteConverter.char2int((char)data[7]);
        // Byte 8 is reduced to a two-valued indicator: a level of 0 or less becomes 1 and any
        // positive level becomes 0, so a raw 5 yields 0 and a raw 0 yields 1.
        int level =  ByteConverter.byte2int(data[8]);
        level =  level <= 0 ? 1 : 0;
        return new Rs(pro, frequency,level);
    }

    /**
     * Rs is a non-static inner class, so each instance holds a reference to the RsDecoder that
     * created it, and code outside the decoder needs a decoder instance to construct one. The
     * no-argument constructor leaves all three fields at zero.
     */
    public class Rs extends MessageResult {

        int protocol;

        double frequency;

        int signalStrength;

        public Rs() {
        }

        public Rs(int protocol, double frequency, int signalStrength) {
            this.protocol = protocol;
            this.frequency = frequency;
            this.signalStrength = signalStrength;
        }

        public int getProtocol() {
            return protocol;
        }

        public void setProtocol(int protocol) {
            this.protocol = protocol;
        }

        public double getFrequency() {
            return frequency;
        }

        public void setFrequency(double frequency) {
            this.frequency = frequency;
        }

        public int getSignalStrength() {
            return signalStrength;
        }

        public void setSignalStrength(int signalStrength) {
            this.signalStrength = signalStrength;
        }

        @Override
        public String toString() {
            return "Rs{" +
                    "protocol=" + protocol +
                    ", frequency=" + frequency +
                    ", signalStrength=" + signalStrength +
                    '}';
        }
    }
}
