package me.selvidor.message;

import me.selvidor.message.decoder.MessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.message.Message;

/**
 * Registers and looks up message decoders by each message's header. CoreDecoder resumes its decode
 * thread after every register call.
 */
public interface Decodable {

    /**
     * 解绑解析区域
     * @param message 解析区域
     */
    public void unregisterDecoder(Message message);
    /**
     * 获取消息类型对应的解析器
     * @param message 消息类型
     * @return 解析器
     */
    public MessageDecoder getDecoder(Message message);

    /**
     * 注册解析器
     * @param messageDecoder 消息解析器
     */
    void register(MessageDecoder messageDecoder);

    /**
     * 注册解析器
     * @param messageDecoder 消息解析器
     * @param listener 消息监听器
     * @param <M> 消息类型
     */
    <M extends MessageResult> void register(MessageDecoder messageDecoder, MessageDecoder.MessageListener<M> listener);

    /**
     * 注册多个解析器
     * @param messageDecoders 消息解析器组
     */
    void register(MessageDecoder[] messageDecoders);
}
