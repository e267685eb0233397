/*
 * Base for binary frame decoders. It parses the frame header with a header decoder created on
 * first use, cuts out the body by the header's declared length and passes both to onDecode. A
 * non-null result gets the whole frame bytes and the parsed header before it goes to the
 * listeners.
 */
package me.selvidor.message.decoder;

import me.selvidor.message.decoder.header.HeaderDecoder;
import me.selvidor.message.decoder.header.NovatelBinaryHeaderDecoder;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.NovatelBinaryMessageHeader;

public abstract class BinaryMessageDecoder<M extends BinaryResult> extends AbsMessageDecoder<M> {
    private HeaderDecoder<? extends BinaryMessageHeader> headerDecoder;

    protected final HeaderDecoder<? extends BinaryMessageHeader> getHeaderDecoder() {
        HeaderDecoder headerDecoder = this.headerDecoder;
        if (headerDecoder == null) {
            headerDecoder = instanceHeaderDecoder();
            this.headerDecoder = headerDecoder;
        }
        return headerDecoder;
    }

    protected HeaderDecoder<? extends BinaryMessageHeader> instanceHeaderDecoder() {
        // The default casts getMessage().header to NovatelBinaryMessageHeader, so a message with
        // another header type needs this method overridden.
        return new NovatelBinaryHeaderDecoder((NovatelBinaryMessageHeader) getMessage().header);
    }

    @Override
    public final void decode(byte[] messageData) throws DecodeException {
        // With no listeners the frame is not parsed at all.
        if (!needDecode()) return;
        BinaryMessageHeader defineHeader = (BinaryMessageHeader) getMessage().header;
        byte[] headerBytes = new byte[defineHeader.length];
        System.arraycopy(messageData, 0, headerBytes, 0, defineHeader.length);
        BinaryMessageHeader msgHeader = (BinaryMessageHeader) getHeaderDecoder().decode(headerBytes, headerBytes.length);
        // The body spans messageLength bytes after the header, so the trailing CRC bytes are left
        // out of it.
        byte[] messageBodyData = new byte[msgHeader.messageLength];
        System.arraycopy(messageData, defineHeader.length, messageBodyData, 0, messageBodyData.length);
        BinaryResult result;
        try {
            result = onDecode(msgHeader, messageBodyData);
        } catch (Exception e) {
            throw new BinaryMessageDecodeException(msgHeader.id, e);
        }
        @SuppressWarnings("unchecked") final M data = (M) result;
        if (data != null) {
            data.setMessageBytes(messageData);
            data.setHeader(msgHeader);
            onData(data);
        }
    }

    /**
     * 实现解码
     *
     * @param header 头信息
     * @param body   body数据
     * @return 数据对象
     */
    protected abstract M onDecode(BinaryMessageHeader header, byte[] body);
}
