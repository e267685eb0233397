/*
 * Decodes the body of an RI reply into one of two result shapes, chosen by package length. A 64-
 * or 65-byte body becomes a RadioInfo with the radio's settings and identity strings. A 70- or
 * 140-byte body becomes a Channels holding frequency lists parsed from 7-character fields.
 * onDecode only dispatches, while the private decoders read fixed byte offsets from bodyData and
 * build result objects that both extend Ri; any other length yields null.
 */
package me.selvidor.message.decoder.command;

import com.quavavel.radio.AirBaud;
import com.quavavel.radio.ExternalRadioPower;
import com.quavavel.radio.RadioChannel;
import com.quavavel.radio.SerialBaud;
import com.quavavel.radio.QuavavelRadio;
import com.quavavel.utils.converter.ByteConverter;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.SupportCommands;
import me.selvidor.message.message.Message;

public class RiDecoder extends BinaryCommandMessageDecoder<Ri> {

    @Override
    public Message getMessage(){
        return SupportCommands.RI;
    }

    /**
     * Dispatch relies on length alone. 64 and 65 differ only in how long the trailing firmware
     * string is, so both go to decodeRadioInfo. Every length not listed here yields no result.
     */
    @Override
    protected Ri onDecode(CommandDecoder.CommandPackage cmdPackage) {
        int pckLen = cmdPackage.length;
        if (pckLen == 65 || pckLen == 64){
            return decodeRadioInfo(cmdPackage);
        }

        // 70 bytes: one list of 10 channel frequencies; 140 bytes: separate TX and RX lists
        if (cmdPackage.length == 70){
            return decodeFrequencyOfCdl3(cmdPackage);
        }

        if (cmdPackage.length == 140){
            return decodeFrequencyOfCdl5(cmdPackage);
        }

        return null;
    }

    /**
     * Reads fields at fixed offsets: a 7-character frequency at 0, single-byte flags and enum
     * indexes at 7 to 17, then text fields at 20, 30, 35, 42, 53 and 60. Bytes 10 to 12, 18 to 19,
     * 34, 41 and 52 are never read.
     */
    private RadioInfo decodeRadioInfo(CommandDecoder.CommandPackage cmdPackage){
        int len = cmdPackage.length;
        byte[] data = cmdPackage.bodyData();
        if (len < 64){
            return null;
        }

        double frequency = QuavavelRadio.parseFrequency(ByteConverter.bytes2String(data, 0, 7));
        // The flag is stored negated, so a byte that byte2boolean reads as true yields send ==
        // false.
        boolean send =  ! ByteConverter.byte2boolean(data[7]);
        int pro = ByteConverter.char2int((char) data[8]);
        // Bytes 9, 15 and 16 become ints used as ordinal indexes into each enum's values(), so a
        // value outside the enum's range throws ArrayIndexOutOfBoundsException.
        ExternalRadioPower power = ExternalRadioPower.values()[ByteConverter.char2int((char)data[9])];
        int channel = ByteConverter.char2int((char)data[13]);
        boolean high = ByteConverter.byte2boolean(data[14]);
        SerialBaud serialBaud = SerialBaud.values()[ByteConverter.char2int((char)data[15])];
        AirBaud airBaud = AirBaud.values()[ByteConverter.char2int((char)data[16])];
        boolean repeaterMode = ByteConverter.byte2boolean(data[17]);

        String pn = ByteConverter.bytes2String(data, 20, 10);
        String product = ByteConverter.bytes2String(data, 30, 4);
        String sn = ByteConverter.bytes2String(data, 35, 6);
        String buildDate = ByteConverter.bytes2String(data, 42, 10);
        String hardwareVer = ByteConverter.bytes2String(data, 53, 7);
        // The firmware string takes whatever follows offset 60, which is 4 characters for a
        // 64-byte body and 5 for a 65-byte one. Its length comes from the package length len, not
        // from the array.
        String firmwareVer = ByteConverter.bytes2String(data, 60, len - 60);
        return new RadioInfo(
                frequency, send, pro, power, channel,
                high, serialBaud, airBaud, repeaterMode, pn,
                product, sn, buildDate, hardwareVer, firmwareVer
        );
    }

    /**
     * Splits exactly 70 bytes into ten 7-character fields and gives channel i the frequency parsed
     * from bytes i*7 to i*7+6; channel 3, for example, comes from bytes 21 to 27. Any other length
     * returns null rather than a partial list.
     */
    private List<RadioChannel> decodeChannelFrequencies(byte[] data) {
        if (data.length != 70) {
            return null;
        }
        int chs = data.length / 7;
        ArrayList<RadioChannel> channels = new ArrayList<>(chs);
        for (int i = 0; i < chs; i++) {
            String fre = ByteConverter.bytes2String(data, i * 7, 7);
            channels.add(new RadioChannel(i, QuavavelRadio.parseFrequency(fre)));
        }
        return channels;
    }
    /**
     * Single-list form: the whole body is passed, so the list is null unless bodyData holds
     * exactly 70 bytes, and rxChannels stays null.
     */
    private Channels decodeFrequencyOfCdl3(CommandDecoder.CommandPackage cmdPackage) {
        return new Channels(decodeChannelFrequencies(cmdPackage.bodyData()));
    }
    /**
     * Two-list form: the first 70 body bytes become the main list and the next 70 the RX list. The
     * scratch buffer is refilled for the second half only after the first list has been built, and
     * that list holds parsed frequencies rather than the bytes.
     */
    private Channels decodeFrequencyOfCdl5(CommandDecoder.CommandPackage cmdPackage) {
        byte[] frequencies = new byte[70];
        System.arraycopy(cmdPackage.bodyData(), 0, frequencies, 0, frequencies.length);
        List<RadioChannel> channels = decodeChannelFrequencies(frequencies);
        System.arraycopy(cmdPackage.bodyData(), frequencies.length, frequencies, 0, frequencies.length);
        List<RadioChannel> rxChannels = decodeChannelFrequencies(frequencies);
        return new Channels(channels, rxChannels);
    }

    /**
     * Public-field snapshot of everything decodeRadioInfo reads; the constructor stores each
     * argument unchanged, with the decoder's pro value landing in protocol.
     */
    public static class RadioInfo extends Ri {
        public double frequency;
        public boolean send;
        public int protocol;
        public ExternalRadioPower power;
        public int channel;
        public boolean high;
        public SerialBaud serialBaud;
        public AirBaud airBaud;
        public boolean repeaterMode;
        public String pn;
        public String product;
        public String sn;
        public String buildDate;
        public String hardwareVer;
        public String firmwareVer;

        public RadioInfo(double frequency, boolean send, int protocol, ExternalRadioPower power,
                         int channel, boolean high, SerialBaud serialBaud, AirBaud airBaud,
                         boolean repeaterMode, String pn, String product, String sn,
                         String buildDate, String hardwareVer, String firmwareVer) {
            this.frequency = frequency;
            this.send = send;
            this.protocol = protocol;
            this.power = power;
            this.channel = channel;
            this.high = high;
            this.serialBaud = serialBaud;
            this.airBaud = airBaud;
            this.repeaterMode = repeaterMode;
            this.pn = pn;
            this.product = product;
            this.sn = sn;
            this.buildDate = buildDate;
            this.hardwareVer = hardwareVer;
            this.firmwareVer = firmwareVer;
        }

        @Override
        public String toString() {
            return "RadioInfo{" +
                    "frequency=" + frequency +
                    ", send=" + send +
                    ", protocol=" + protocol +
                    ", power=" + power +
                    ", channel=" + channel +
                    ", high=" + high +
                    ", serialBaud=" + serialBaud +
                    ", airBaud=" + airBaud +
                    ", repeaterMode=" + repeaterMode +
                    ", pn='" + pn + '\'' +
                    ", product='" + product + '\'' +
                    ", sn='" + sn + '\'' +
                    ", buildDate='" + buildDate + '\'' +
                    ", hardwareVer='" + hardwareVer + '\'' +
                    ", firmwareVer='" + firmwareVer + '\'' +
                    '}';
        }
    }

    /**
     * Holds the decoded frequency lists. rxChannels is null for the 70-byte form, which
     * hasRxChannels reports, and either list may be null when decodeChannelFrequencies rejected
     * its length. The constructors are package-private, so only code in this package creates
     * instances.
     */
    public static class Channels extends Ri {
        private final List<RadioChannel> channels;
        private final List<RadioChannel> rxChannels;

        Channels(List<RadioChannel> channels) {
            this(channels, null);
        }

        Channels(List<RadioChannel> channels, List<RadioChannel> rxChannels) {
            this.channels = channels;
            this.rxChannels = rxChannels;
        }

        public boolean hasRxChannels() {
            return rxChannels != null;
        }

        public List<RadioChannel> getChannels() {
            return channels;
        }

        public List<RadioChannel> getRxChannels() {
            return rxChannels;
        }

        @Override
        public String toString() {
            return "Channels{" +
                    "channels=" + channels +
                    ", rxChannels=" + rxChannels +
                    '}';
        }
    }
}
