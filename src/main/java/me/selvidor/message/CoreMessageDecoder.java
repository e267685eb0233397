/*
 * Holds the decoder registry that CoreDecoder's decode loop relies on, keyed by header id. ASCII
 * decoders for type A are keyed by string id, and binary decoders for types B and M by integer id.
 * The thread pauses only while both maps are empty. Subclasses implement onDecode and look up
 * decoders in these maps.
 */
package me.selvidor.message;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.message.decoder.MessageDecoder;
import me.selvidor.message.message.AsciiMessageHeader;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;
import me.selvidor.message.message.MessageHeader;

/**
 * 核心消息解析器
 */
public abstract class CoreMessageDecoder extends CoreDecoder {
    /**
     * 二进制解析器，以Id为key
     */
    protected final Map<Integer, MessageDecoder> binaryDecoders = new HashMap<>();
    /**
     * ASCII解析器，以Id为key
     */
    protected final Map<String, MessageDecoder> asciiDecoders = new HashMap<>();


    /**
     * 构造方法
     *
     * @param initialBufferSize 初始缓冲区大小
     */
    public CoreMessageDecoder(int initialBufferSize) {
        // initialBufferSize is the starting chunk size; the cache gets 128 * 1024 bytes through
        // CoreDecoder(int).
        super(initialBufferSize);
    }

    /**
     * 新消息解析器注册时的工作
     *
     * @param decoder
     */
    @Override
    public void onRegister(MessageDecoder decoder) {
        MessageHeader header = decoder.getMessage().header;

        if (header.messageType == Message.MessageType.A) {
            String id = ((AsciiMessageHeader) header).id;
            // The first decoder registered for an id is kept and later ones are ignored, so
            // replacing a decoder needs unregisterDecoder first. Headers of other types are not
            // registered.
            if (!asciiDecoders.containsKey(id)) {
                asciiDecoders.put(id, decoder);
            }
        } else if (header.messageType == Message.MessageType.B || header
                .messageType == Message.MessageType.M) {
            int id = ((BinaryMessageHeader) header).id;
            if (!binaryDecoders.containsKey(id)) {
                binaryDecoders.put(((BinaryMessageHeader) header).id, decoder);
            }
        }

    }


    /**
     * 解绑解析区域
     *
     * @param message 目标消息
     */
    @Override
    public void unregisterDecoder(Message message) {
        if (message == null) {
            return;
        }
        // Headers other than A, B and M are left untouched.
        if (message.header.messageType == Message.MessageType.A) {
            asciiDecoders.remove(((AsciiMessageHeader) message.header).id);
        } else if (message.header.messageType == Message.MessageType.B || message.header
                .messageType == Message.MessageType.M) {
            binaryDecoders.remove(((BinaryMessageHeader) message.header).id);
        }
    }


    /**
     * 获取目标消息的解析器
     *
     * @param message 目标消息
     * @return 目标消息解析器
     */
    @Override
    public MessageDecoder getDecoder(Message message) {
        // Every header that is not B or M is cast as ASCII, so a header of another type such as C
        // throws ClassCastException.
        if (message.header.messageType == Message.MessageType.B || message.header
                .messageType == Message.MessageType.M) {
            return binaryDecoders.get(((BinaryMessageHeader) message.header).id);
        } else {
            return asciiDecoders.get(((AsciiMessageHeader) message.header).id);
        }
    }

    /**
     * 当满足条件时进行暂停
     */
    @Override
    protected boolean pauseCondition() {
        // register calls resume after adding to either map, so the first registration wakes a
        // thread paused here.
        return binaryDecoders.isEmpty() && asciiDecoders.isEmpty();
    }

}
