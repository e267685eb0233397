/*
 * Produces internal radio commands in two forms. rs and rc are binary frames with a two-letter
 * header, sent in the Direct.direct_pda_2_uhf_mcu() direction. The parameter set and get commands
 * come from a new AsciiCommandBuilder made on each call.
 */
package com.quavavel.radio;

import com.quavavel.receiver.quavavel.AsciiCommandBuilder;
import com.quavavel.receiver.quavavel.BinaryCommandBuilder;
import com.quavavel.receiver.quavavel.Direct;
import com.quavavel.utils.converter.ByteConverter;

public class InternalRadioCommandBuilder extends BinaryCommandBuilder implements InternalRadioCommand {

    @Override
    public byte[] rs(int protocol) {
        // The body is the single byte that ByteConverter.int2char gives for the protocol.
        byte[] data = new byte[]{(byte) ByteConverter.int2char(protocol)};
        return command(new byte[]{'R', 'S'}, Direct.direct_pda_2_uhf_mcu(), data);
    }


    @Override
    public byte[] rc() {
        return command(new byte[]{'R', 'C'}, Direct.direct_pda_2_uhf_mcu());
    }

    @Override
    public byte[] set_radio_parameter(int radioProtocol, boolean send, double frequency, double power) {
        return new AsciiCommandBuilder()
                .set_radio(radioProtocol, send, frequency, power)
                .getBytes();
    }

    @Override
    public byte[] get_radio_parameter() {
        return new AsciiCommandBuilder()
                .get_radio_parameter()
                .getBytes();
    }
}
