/*
 * Two flags that CommandDecoder sets for each byte: whether the byte was accepted, and whether it
 * completed a frame.
 */
package me.selvidor.message.decoder.command;

public class CommandDecodeResult {
    boolean decoded;
    boolean received;

    public boolean isDecoded() {
        return decoded;
    }

    public boolean isReceived() {
        return received;
    }
}
