package me.selvidor.message.decoder;

import me.selvidor.message.message.Message;

/**
 * One decoder per message type. Results reach listeners through addListener.
 */
public interface MessageDecoder<M extends MessageResult> {

    Message getMessage();

    /**
     * 解码
     *
     * @param messageData 消息字节数据
     */
    void decode(byte[] messageData) throws DecodeException;

    /**
     * 添加消息监听器
     *
     * @param messageListener 监听器
     */
    void addListener(MessageListener<M> messageListener);

    /**
     * addListener is typed to M, but removeListener accepts a listener of any type.
     */
    void removeListener(MessageListener listener);

    /**
     * 消息监听器
     *
     * @param <M> 数据对象类型
     */
    public interface MessageListener<M extends MessageResult> {

        /**
         * 回调具体的数据对象
         *
         * @param data 数据
         */
        void onData(M data);

    }
}
