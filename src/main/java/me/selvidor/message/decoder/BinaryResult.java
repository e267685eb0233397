/*
 * Binary decode result carrying the parsed frame header; getHeader casts unchecked, so a wrong
 * expected type fails at the caller's assignment.
 */
package me.selvidor.message.decoder;

import me.selvidor.message.message.BinaryMessageHeader;

public abstract class BinaryResult extends MessageResult {
    public BinaryMessageHeader header;

    @SuppressWarnings("unchecked")
    public <T extends BinaryMessageHeader> T getHeader() {
        return (T) header;
    }

    public void setHeader(BinaryMessageHeader header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return "BinaryResult{header=" + header + "}";
    }
}
