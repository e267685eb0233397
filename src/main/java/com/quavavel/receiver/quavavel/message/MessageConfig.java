/*
 * Builds the text of one receiver "log" command from a port, a message name, an encoding, a
 * trigger and an optional period and offset. toString puts the parts together in that order and
 * ends the line with CRLF.
 */
package com.quavavel.receiver.quavavel.message;

import com.quavavel.receiver.quavavel.port.ReceiverPort;

import java.util.Locale;

public class MessageConfig {
    public ReceiverPort port;
    public String message;
    public MessageType messageType;
    public Trigger trigger;
    public double period;
    public double offset;

    public MessageConfig() {
    }

    public MessageConfig(ReceiverPort port, String message, MessageType messageType, Trigger trigger, double period,double offset) {
        this.port = port;
        this.message = message;
        this.messageType = messageType;
        this.trigger = trigger;
        this.period = period;
        this.offset = offset;
    }

    /**
     * Message name plus the first letter of the encoding, all lowercased: "GPGGA" with ASCII gives
     * "gpggaa", with BINARY "gpggab", with TRAN "gpggat". ABBASCII adds no suffix and gives
     * "gpgga". messageType must be non-null because its name() is read.
     */
    public String log() {
        StringBuilder logMessage = new StringBuilder();
        logMessage.append(this.message);
        if (this.messageType != MessageType.ABBASCII) {
            logMessage.append(this.messageType.name().charAt(0));
        }
        return logMessage.toString().toLowerCase();
    }

    @Override
    public String toString() {
        StringBuilder cmd = new StringBuilder();
        cmd.append("log ");
        // A null port leaves the port out, so the command becomes "log gpggaa ...".
        if (this.port != null) {
            cmd.append(this.port.getName());
            cmd.append(" ");
        }
        cmd.append(log());
        if(this.trigger!=null) {
            cmd.append(" ");
            cmd.append(this.trigger.name().toLowerCase(Locale.ROOT));
        }
        // The period and offset are written only for ONTIME with a positive period. A period of 0
        // or any other trigger leaves the rate out.
        if (this.trigger == Trigger.ONTIME && this.period > 0) {
            cmd.append(" ");
            // Locale.ROOT keeps '.' as the decimal separator. For example, period 1 and offset 0
            // give "1.0, 0.0", so a full command reads "log com1 gpggaa ontime 1.0, 0.0".
            cmd.append(String.format(Locale.ROOT, "%.1f, %.1f",  this.period,  this.offset));
        }
        cmd.append("\r\n");
        return cmd.toString();
    }
}
