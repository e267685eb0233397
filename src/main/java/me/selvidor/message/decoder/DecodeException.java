package me.selvidor.message.decoder;

/**
 * Thrown when a framed message cannot be turned into its result.
 */
public class DecodeException extends Exception {

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
