/*
 * Operations that each return the bytes of one internal radio command.
 */
package com.quavavel.radio;

public interface InternalRadioCommand {
    byte[] set_radio_parameter(int radioProtocol, boolean send, double frequency, double power);

    byte[] rc();

    byte[] rs(int protocol);

    byte[] get_radio_parameter();
}
