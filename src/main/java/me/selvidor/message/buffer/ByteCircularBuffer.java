/*
 * Fixed-capacity byte ring that tracks a read index, a write index and a count of stored bytes. A
 * bulk get copies data out without consuming it, and skip then discards what was handled, so
 * callers read, process and then delete. The CircularBuffer methods map onto get, put and skip in
 * that way. A bulk put into a full ring discards everything stored.
 */
package me.selvidor.message.buffer;

/**
 * 字节数组组成的循环缓存buffer
 */
public class ByteCircularBuffer implements CircularBuffer {
    private final int capacity;
    private final byte[] buffer;
    /**
     * 可用数据
     */
    private int available;
    /**
     * 读取索引
     */
    private int idxGet;
    /**
     * 写入索引
     */
    private int idxPut;

    /**
     * This lock is only taken inside synchronized methods, after the instance monitor, so the two
     * locks are always acquired in one order.
     */
    private Object lock = new Object();

    public ByteCircularBuffer(int capacity) {
        this.capacity = capacity;
        this.buffer = new byte[capacity];
    }

    public ByteCircularBuffer() {
        this(8192);
    }

    public synchronized void clear() {
        available = 0;
        idxPut = 0;
        idxGet = 0;
    }

    /**
     * 读取一个字节
     *
     * @return 如果没有可读数据返回-1
     */
    public synchronized int get() {
        if (available == 0) return -1;
        byte value = buffer[idxGet];

        idxGet = (idxGet + 1) % capacity;
        available--;
        // Masking gives 0..255, which keeps -1 free to mean empty.
        return value & 0xFF;
    }

    /**
     * 读取数据到dst
     *
     * @param dst 目标
     * @return 读取的字节个数 ， 如果缓存为空返回0
     */
    public synchronized int get(final byte[] dst) {
        return get(dst, 0, dst.length);
    }

    /**
     * 读取数据到dst, 不移动读取索引 (使用skip删除已处理数据)
     *
     * @param dst    目标
     * @param offset 写入偏移
     * @param count  最大写入长度
     * @return 读取的字节个数 , 如果缓存为空返回0.
     */
    public synchronized int get(final byte[] dst, final int offset, final int count) {
        // The early return matters: with nothing stored, idxGet equals idxPut, which the copy
        // below would treat as a full ring.
        if (available == 0) return 0;
        synchronized (lock) {
            // Only this local copy advances, so the stored read index is unchanged.
            int idxGet = this.idxGet;
            // With capacity 8, idxGet 6, idxPut 2 and count 10, the first copy takes 2 bytes up to
            // the array end, then 2 more from the start, and 4 is returned.
            int cnt = Math.min((idxGet >= idxPut ? capacity : idxPut) - idxGet, count);
            System.arraycopy(buffer, idxGet, dst, offset, cnt);
            idxGet += cnt;

            if (idxGet == capacity) {
                int cnt2 = Math.min(count - cnt, idxPut);
                if (cnt2 > 0) {
                    System.arraycopy(buffer, 0, dst, offset + cnt, cnt2);
                    cnt += cnt2;
                }
            }
            return cnt;
        }
    }

    /**
     * 写入一个字节到缓存.
     *
     * @return 写入成功返回true, 否则返回false.
     */
    public synchronized boolean put(final byte val) {
        if (available == capacity) return false;
        buffer[idxPut] = val;
        idxPut = (idxPut + 1) % capacity;
        available++;
        return true;
    }

    /**
     * 写入数据
     *
     * @return 返回写入数据的字节个数 (<= src.length).
     */
    public int put(final byte[] src) {
        return put(src, 0, src.length);
    }

    /**
     * 写入数据到缓存.
     *
     * @return 返回写入数据的字节个数 (<= count).
     */
    public synchronized int put(final byte[] src, final int offset, final int count) {
        // When the ring is full it is emptied and this call's bytes are dropped, so a consumer
        // that falls behind loses all buffered data.
        if (available == capacity) {
            // 缓存已满时清空缓存, 本次数据不写入
            clear();
            return 0;
        }
        synchronized (lock) {
            // Writes stop at free space: with capacity 8, idxGet 3, idxPut 6 and 6 bytes offered,
            // 2 go to the end and 3 to the start, idxPut becomes 3 and 5 is returned.
            int cnt = Math.min((idxPut >= idxGet ? capacity : idxGet) - idxPut, count);
            System.arraycopy(src, offset, buffer, idxPut, cnt);
            idxPut += cnt;

            if (idxPut == capacity) {
                int cnt2 = Math.min(count - cnt, idxGet);
                if (cnt2 > 0) {
                    System.arraycopy(src, offset + cnt, buffer, 0, cnt2);
                    idxPut = cnt2;
                    cnt += cnt2;
                } else {
                    // Wrapping to 0 keeps idxPut inside the array when nothing more fits at the
                    // start.
                    idxPut = 0;
                }
            }
            available += cnt;
            return cnt;
        }
    }

    /**
     * 查看第一个可读字节.
     *
     * @return 如果没有可读字节, 返回-1.
     */
    public synchronized int peek() {
        return available > 0 ? buffer[idxGet] & 0xFF : -1;
    }

    /**
     * 跳过一些可读字节.
     *
     * @return 返回跳过的实际字节数 (<= count).
     */
    public synchronized int skip(final int count) {
        synchronized (lock) {
            // The count is clamped to available, so skipping more than is stored just empties the
            // ring.
            int n = count > available ? available : count;

            idxGet = (idxGet + n) % capacity;
            available -= n;
            return n;
        }
    }

    /**
     * 返回缓存的总的容量大小.
     */
    public int capacity() {
        return capacity;
    }

    /**
     * 返回可读字节的个数.
     */
    public synchronized int available() {
        return available;
    }

    /**
     * 返回可写入字节的个数.
     */
    public synchronized int free() {
        return capacity - available;
    }

    @Override
    public int read(byte[] buff, int len) {
        return read(buff, 0, len);
    }

    @Override
    public int read(byte[] buff, int pos, int len) {
        return get(buff, pos, len);
    }

    @Override
    public int write(byte[] data, int len) {
        return write(data, 0, len);
    }

    @Override
    public int write(byte[] data, int pos, int len) {
        return put(data, pos, len);
    }

    @Override
    public int delete(int len) {
        return skip(len);
    }

}
