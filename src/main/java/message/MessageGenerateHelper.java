/*
 * Fills a fixed-length, zero-initialised byte array field by field at absolute offsets and then
 * returns that array. Any write past len throws IndexOutOfBoundsException from ByteBuffer, and the
 * byte order depends on the overload used.
 */
package message;

import com.quavavel.utils.converter.ByteConverter;

import java.nio.ByteBuffer;

public class MessageGenerateHelper {

  private final int len;
  private final ByteBuffer buffer;

  public MessageGenerateHelper(int len) {
    this.len = len;
    this.buffer = ByteBuffer.wrap(new byte[len]);
  }

  /**
   * The relative puts advance the buffer position from 0 and take no account of writes made
   * through the offset overloads.
   */
  public void put(byte b) {
    this.buffer.put(b);
  }

  public void put(byte[] b) {
    this.buffer.put(b);
  }

  public void put(int offset, byte b) {
    this.buffer.put(offset, b);
  }

  public void put(int offset, byte[] b) {
    for (int i = 0; i < b.length; i++) {
      this.buffer.put(offset + i, b[i]);
    }
  }

  /**
   * Writes min(len, b.length) bytes: with len 8 and a 5-byte array it writes 5 bytes and leaves
   * the other 3 unchanged.
   */
  public void put(int offset, int len, byte[] b) {
    int length;
    if (len < b.length) {
      length = len;
    } else {
      length = b.length;
    }

    for (int i = 0; i < length; i++) {
      this.buffer.put(offset + i, b[i]);
    }
  }

  public void put(int offset, char src){
    this.buffer.putChar(offset, src);
  }

  public void put(int offset, short src) {
    byte[] b = ByteConverter.short2bytes(src);
    this.buffer.put(offset, b[0]);
    this.buffer.put(offset + 1, b[1]);
  }

  /**
   * Little-endian, so 0x01020304 is written as 04 03 02 01. The double overload is little-endian
   * as well, while the char and long overloads use the buffer's default big-endian order.
   */
  public void put(int offset, int src) {
    byte[] byteData = new byte[]{(byte)(src & 0xFF), (byte)(src >> 8), (byte)(src >> 16), (byte)(src >> 24)};
    put(offset, 4, byteData);
  }

  public void put(int offset, long src) {
    this.buffer.putLong(offset, src);
  }

  public void put(int offset, double src) {
    byte[] bytes = double2Bytes(src);
    put(offset, bytes);
  }

  public void put(int offset, String src) {
    put(offset, src.trim().getBytes());
  }

  public void put(int offset, int len, String src) {
    put(offset, len, src.getBytes());
  }

  private byte[] double2Bytes(double d) {
    long value = Double.doubleToRawLongBits(d);
    byte[] byteRet = new byte[8];
    for (int i = 0; i < 8; i++) {
      byteRet[i] = (byte) ((value >> 8 * i) & 0xff);
    }
    return byteRet;
  }

  /**
   * Returns the backing array itself, so later puts also change an array that has already been
   * handed out.
   */
  public byte[] getMsg() {
    return this.buffer.array();
  }
}
