package me.selvidor.message;

/**
 * 解码器接口
 *
 * @param <T> 返回解析结果
 */
public interface Decoder<T> {
    /**
     * Turns raw bytes into a T; len gives how much of b is used.
     */
    T decode(byte[] b, int len);
}
