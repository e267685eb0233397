package me.selvidor.message;

/**
 * 命令发送者
 */
public interface CommandSender {

    /**
     * 发送数据
     *
     * @param data    发送数据内容
     * @return 是否发送成功
     */
    boolean send(byte[] data);

    /**
     * Variant with a timeout; its unit is left to the implementation.
     */
    boolean send(byte[] data, int timeout);
}
