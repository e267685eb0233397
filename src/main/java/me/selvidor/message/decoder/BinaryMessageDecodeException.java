/*
 * Decode failure tagged with a binary message id; getMessage puts "decode message[id] error:"
 * before the cause text, with id 0 when built from a string.
 */
package me.selvidor.message.decoder;

public class BinaryMessageDecodeException extends DecodeException {

    private int messageId;

    public BinaryMessageDecodeException(String message) {
        super(message);
    }

    public BinaryMessageDecodeException(int messageId, Exception e) {
        super(e.getMessage(), e);
        this.messageId = messageId;
    }

    @Override
    public String getMessage() {
        return String.format("decode message[%d] error:", messageId) + super.getMessage();
    }
}
