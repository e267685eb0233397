/*
 * Renders one logging request as a receiver command line: port, message name with type suffix,
 * trigger, and for timed output the period and offset, ended by CR LF.
 */
package com.quavavel.gnss.quavavel.message;

import com.quavavel.gnss.quavavel.port.ReceiverPort;

import java.util.Locale;

public class MessageConfig {
    public ReceiverPort port;
    public String message;
    public MessageType messageType;
    public Trigger trigger;
    /**
     * 周期
     */
    public double period;
    /**
     * 偏移
     */
    public double offset;

    public MessageConfig() {
    }

    public MessageConfig(ReceiverPort port, String message, MessageType messageType, Trigger trigger, double period, double offset) {
        this.port = port;
        this.message = message;
        this.messageType = messageType;
        this.trigger = trigger;
        this.period = period;
        this.offset = offset;
    }

    /**
     * Appends the type name's first letter unless the type is ABBASCII, then lowercases
     * everything: "GPGGA" with ASCII gives "gpggaa", and with BINARY gives "gpggab". messageType
     * must not be null here.
     */
    public String log() {
        StringBuilder builder = new StringBuilder();
        builder.append(message);
        if (messageType != MessageType.ABBASCII) {
            builder.append(this.messageType.name().charAt(0));
        }
        return builder.toString().toLowerCase();
    }

    /**
     * With port null, message "GPGGA", ASCII, ONTIME, period 1 and offset 0 the result is "log
     * gpggaa ontime 1.0, 0.0" plus CR LF; a null trigger drops its part, and period 0 drops the
     * timing.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("log ");
        if (port != null) {
            builder.append(port.getName()).append(" ");
        }
        builder.append(log());
        if (trigger != null) {
            builder.append(" ").append(trigger.name().toLowerCase(Locale.ROOT));
        }

        if (trigger == Trigger.ONTIME && period > 0) {
            builder.append(" ").append(String.format(Locale.ROOT, "%.1f, %.1f", period, offset));
        }

        builder.append("\r\n");

        return builder.toString();

    }
}
