/*
 * Base for decoded results, holding the raw frame bytes, which only code in the decoder package
 * can set.
 */
package me.selvidor.message.decoder;

public abstract class MessageResult {
    /**
     * 消息本身的字节数据
     */
    private byte[] messageBytes;

    public byte[] getMessageBytes() {
        return messageBytes;
    }

    void setMessageBytes(byte[] messageBytes) {
        this.messageBytes = messageBytes;
    }
}
