/*
 * Byte ring contract in which read copies out, write stores and delete drops leading bytes.
 */
package me.selvidor.message.buffer;

/**
 * 循环缓存接口
 */
public interface CircularBuffer {

    int read(byte[] buff, int len);

    int read(byte[] buff, int pos, int len);

    int write(byte[] data, int len);

    int write(byte[] data, int pos, int len);

    int delete(int len);

}
