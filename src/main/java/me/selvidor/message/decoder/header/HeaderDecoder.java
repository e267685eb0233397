/*
 * Base for header decoders of type T; each subclass hands its header object to the constructor,
 * which stores it privately.
 */
package me.selvidor.message.decoder.header;

import me.selvidor.message.Decoder;
import me.selvidor.message.message.MessageHeader;

public abstract class HeaderDecoder<T extends MessageHeader> implements Decoder<T> {
    private T messageHeader;

    protected HeaderDecoder(T messageHeader) {
        this.messageHeader = messageHeader;
    }
}
