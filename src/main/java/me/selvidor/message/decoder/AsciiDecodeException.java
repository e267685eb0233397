/*
 * Thrown by AsciiMessageDecoder with the split field values as its message.
 */
package me.selvidor.message.decoder;

public class AsciiDecodeException extends DecodeException {
    public AsciiDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
