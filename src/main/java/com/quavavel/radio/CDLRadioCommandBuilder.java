/*
 * Builds binary configuration frames for an external radio. Each frame goes through
 * BinaryCommandBuilder.command with an empty header and a body of one start-index byte followed by
 * data. Settings go at index 7 as 11 single-byte fields. Channel frequencies start at index 128,
 * or 198 for repeater receive mode, with one slot of QuavavelRadio.FREQUENCY_LENGTH bytes per
 * channel. The single-channel, list and array overloads all lead into rj_channels, and frames use
 * Direct.direct_pda_2_uhf_mcu() unless a direction is passed in.
 */
package com.quavavel.radio;

import com.quavavel.receiver.quavavel.BinaryCommandBuilder;
import com.quavavel.receiver.quavavel.Direct;
import com.quavavel.utils.converter.ByteConverter;

import java.util.List;

public class CDLRadioCommandBuilder extends BinaryCommandBuilder implements CDLRadioCommand {

    private static final int CHANNEL_FREQUENCY_BEGIN_INDEX = 128,
            REPEATER_RECEIVE_FREQUENCY_BEGIN_INDEX = 198;

    public byte[] rj_channel_frequency(RadioChannel channel) {
        return rj_channel_frequency(new RadioChannel[]{channel});
    }

    /**
     * 配置多个信道
     */
    public byte[] rj_channel_frequency(List<RadioChannel> channels) {
        RadioChannel[] chs = new RadioChannel[channels.size()];
        return rj_channel_frequency(channels.toArray(chs));
    }

    public byte[] rj_channel_frequency(RadioChannel[] channels) {
        return rj_channels(CHANNEL_FREQUENCY_BEGIN_INDEX, channels);
    }

    public byte[] rj_channel_frequency_of_repeater_receive_mode(RadioChannel channel) {
        return rj_channel_frequency_of_repeater_receive_mode(new RadioChannel[]{channel});
    }

    /**
     * 中继模式 - 配置模式工作收发频率
     */
    public byte[] rj_channel_frequency_of_repeater_receive_mode(RadioChannel[] channels) {
        return rj_channels(REPEATER_RECEIVE_FREQUENCY_BEGIN_INDEX, channels);
    }

    /**
     * 配置信道
     */
    public byte[] rj_channels(int beginIndex, RadioChannel[] channels) {
        StringBuilder frequencies = new StringBuilder();
        // Only the first channel's number sets the start index, so the array must be non-empty and
        // list consecutive channels, because the later frequencies are simply appended.
        int channel = channels[0].channel;
        // The sum is cut to a byte: channel 0 at index 128 gives 128, stored as -128; channel 1
        // gives 135, stored as -121.
        byte begin = (byte) (channel * QuavavelRadio.FREQUENCY_LENGTH + beginIndex);
        for (RadioChannel ch : channels) {
            String fre = QuavavelRadio.format(ch.frequency);
            frequencies.append(fre);
        }

        // getBytes() uses the platform default charset.
        return rj(Direct.direct_pda_2_uhf_mcu(), begin, frequencies.toString().getBytes());
    }

    /**
     * 复位
     */
    public final byte[] reset() {
        // Default settings: send flag off, transparent protocol, POWER2, channel 6, 38400 serial
        // baud, 9600 air baud and repeater mode off.
        byte[] bytes1 = rj(false, RadioProtocol.TRANSPARENT,
                ExternalRadioPower.POWER2, 6, SerialBaud.B38400,
                AirBaud.B9600, false);
        // Writes all ten default channels starting at channel 0, so the frequencies begin at index
        // 128.
        byte[] bytes2 = rj_channel_frequency(QuavavelRadio.getQuavavelRadioChannels());
        // Joins the two complete frames into one array, with the settings frame first.
        byte[] commandBytes = new byte[bytes1.length + bytes2.length];
        System.arraycopy(bytes1, 0, commandBytes, 0, bytes1.length);
        System.arraycopy(bytes2, 0, commandBytes, bytes1.length, bytes2.length);
        return commandBytes;
    }

    public final byte[] rj(boolean send, int protocol, ExternalRadioPower power,
                           int channel, SerialBaud serialBaud,
                           AirBaud airBaud, boolean repeaterMode) {
        // Both AirBaud constants pass this check, so it rejects only null.
        if (airBaud != AirBaud.B9600 && airBaud != AirBaud.B19200) {
            throw new IllegalArgumentException("Not support baud:" + airBaud);
        }

        byte begin = 7;
        byte dataLen = 11;
        byte[] commandBytes = new byte[dataLen];
        // Enum fields are sent by ordinal(), so reordering the ExternalRadioPower, SerialBaud or
        // AirBaud constants changes the bytes; SerialBaud.B38400 goes out as 3.
        commandBytes[0] = (byte) (send ? '0' : '1');
        commandBytes[1] = (byte) ByteConverter.int2char(protocol);
        commandBytes[2] = (byte) ByteConverter.int2char(power.ordinal());
        commandBytes[3] = 0;
        commandBytes[4] = 0;
        commandBytes[5] = 0;
        commandBytes[6] = (byte) ByteConverter.int2char(channel);
        commandBytes[7] = (byte) (power == ExternalRadioPower.POWER30 ? 255 : 0);
        commandBytes[8] = (byte) ByteConverter.int2char(serialBaud.ordinal());
        commandBytes[9] = (byte) ByteConverter.int2char(airBaud.ordinal());
        commandBytes[10] = (byte) (repeaterMode ? 1 : 0);
        return rj(begin, commandBytes);
    }

    public final byte[] rj(byte begin, byte[] data) {
        return rj(Direct.direct_pda_2_uhf_mcu(), begin, data);
    }

    @Override
    public final byte[] rj(byte direct, byte begin, byte[] data) {
        byte[] commandDataBytes;
        // data must not be null.
        commandDataBytes = new byte[data.length + 1];
        commandDataBytes[0] = begin;
        System.arraycopy(data, 0, commandDataBytes, 1, data.length);
        return command(new byte[]{}, direct, commandDataBytes);
    }

    public byte[] ri() {
        return ri(Direct.direct_pda_2_uhf_mcu());
    }

    @Override
    public byte[] ri(byte direct) {
        return command(new byte[]{}, direct, new byte[]{});
    }
}
