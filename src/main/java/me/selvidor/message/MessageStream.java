package me.selvidor.message;

/**
 * 数据发送流: passes received bytes into the cache of its decoder.
 */
public class MessageStream {
    private final CoreDecoder decoder;

    public MessageStream(CoreDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * 写入数据
     *
     * @param data 数据内容
     * @param len  数据长度
     */
    public void write(byte[] data, int len) {
        decoder.receive(data, len);
    }
}
