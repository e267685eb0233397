/*
 * Base for outgoing receiver messages. A subclass sizes the byte buffer with
 * initMsgGenerateHelper, writes its fields through the put overloads, and getMessageBytes returns
 * the filled array. That order is required, because msgHelper is null until it is initialised.
 */
package message;

import me.selvidor.message.decoder.BinaryResult;

public class MReceiverBinaryMessage extends BinaryResult {

  protected MessageGenerateHelper msgHelper;

  protected void initMsgGenerateHelper(int len) {
    msgHelper = new MessageGenerateHelper(len);
  }

  protected void put(int offset, byte b) {
    this.msgHelper.put(offset, b);
  }

  /**
   * Reverses the first len bytes of b before writing them: with b = {1, 2, 3} and len 3 it writes
   * {3, 2, 1}. len must not exceed b.length.
   */
  protected void put(int offset, int len, byte[] b) {
    int length = len;
    byte[] bytes = new byte[length];
    for (int i = 0; i < length; i++) {
      bytes[i] = (b[--len]);
    }
    this.msgHelper.put(offset, length, bytes);
  }

  /**
   * @param bigEndian true: keep original, false: reverse bytes
   */
  protected void put(int offset, int len, byte[] b, boolean bigEndian) {
    // bigEndian true writes b unchanged; false goes through the reversing put above.
    if(!bigEndian) {
      put(offset, len, b);
    } else {
      this.msgHelper.put(offset, len, b);
    }
  }

  /**
   * Copies the first len bytes in their original order, unlike the reversing put.
   */
  protected void putIp(int offset, int len, byte[] b) {
    byte[] bytes = new byte[len];
    for (int i = 0; i < len; i++) {
      bytes[i] = (b[i]);
    }
    this.msgHelper.put(offset, len, bytes);
  }

  protected void put(int offset, short src) {
    this.msgHelper.put(offset, src);
  }

  protected void put(int offset, int src) {
    this.msgHelper.put(offset, src);
  }

  protected void put(int offset, long src) {
    this.msgHelper.put(offset, src);
  }

  protected void put(int offset, double src) {
    this.msgHelper.put(offset, src);
  }

  protected void put(int offset, int len, String src) {
    this.msgHelper.put(offset, len, src.getBytes());
  }

  @Override
  public byte[] getMessageBytes() {
    return this.msgHelper.getMsg();
  }

  public byte[] getOriginalMessages() {
    return null;
  }
}
