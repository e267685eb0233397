/*
 * Decodes the INS RTK status message body into an InsRtkStatus holding the run flag,
 * initialization stage, progress, error code and shake-rotate state, read in a fixed order from
 * consecutive offsets.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class InsRtkStatusDecoder extends BinaryMessageDecoder<InsRtkStatusDecoder.InsRtkStatus> {
  @Override public Message getMessage() {
    return SupportedMessages.BINARY.INSRTKSTATUSB;
  }

  @Override
  protected InsRtkStatus onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
    // Reading starts at offset 1, so byte 0 of the body is not used; the fields then sit at 1
    // (enabled), 2 (initStatus), 3 (progress), 4 and 5 (errorCode) and 6 (shakeRotateStatus).
    int readableIndex = 1;
    boolean enabled = ByteConverter.byte2boolean(messageBodyData[readableIndex++]);
    // Assigned straight from the byte, so it keeps Java's signed byte value rather than going
    // through byte2int like its neighbours.
    int initStatus = messageBodyData[readableIndex++];
    int progress = ByteConverter.byte2int(messageBodyData[readableIndex++]);
    byte[] shortBytes = new byte[2];
    System.arraycopy(messageBodyData, readableIndex, shortBytes, 0, shortBytes.length);
    // The index must move past both error-code bytes before the last field is read, or
    // shakeRotateStatus would take the error code's second byte.
    readableIndex += shortBytes.length;
    int errorCode = ByteConverter.bytes2unsignedShort(shortBytes);
    int shakeRotateStatus = ByteConverter.byte2int(messageBodyData[readableIndex]);
    return new InsRtkStatus(enabled, initStatus, progress, errorCode, shakeRotateStatus);
  }

  public static class InsRtkStatus extends BinaryResult {
    /**
     * 启动运行
     */
    public boolean enabled;
    /**
     * 初始化状态
     * <p/>
     * 0:none
     * <p/>
     * 1:init
     * <p/>
     * 2:align
     * <p/>
     * 3:live
     */
    public int initStatus;
    /**
     * 进度(%)
     */
    public int progress;
    /**
     * 错误码
     */
    public int errorCode;
    /**
     * shake rotate状态
     * <p/>
     * 0:none
     * <p/>
     * 1:full shake
     * <p/>
     * 2:half shake
     * <p/>
     * 3:linear motion
     */
    public int shakeRotateStatus;

    public InsRtkStatus(boolean enabled, int initStatus, int progress, int errorCode,
        int shakeRotateStatus) {
      this.enabled = enabled;
      this.initStatus = initStatus;
      this.progress = progress;
      this.errorCode = errorCode;
      this.shakeRotateStatus = shakeRotateStatus;
    }

    @Override public String toString() {
      return "InsRtkStatus{" +
          "enabled=" + enabled +
          ", initStatus=" + initStatus +
          ", progress=" + progress +
          ", errorCode=" + errorCode +
          ", shakeRotateStatus=" + shakeRotateStatus +
          '}';
    }
  }
}
