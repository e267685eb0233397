/*
 * Decodes the M902 message body, a block of eight one-byte length fields followed by the matching
 * strings packed back to back, into an M902 carrying APN credentials, host, port, mount point and
 * login. Each string is cut with bytes2String at a running index that grows by the previous
 * length, so the order of reads has to match the order of the length fields.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;
import com.quavavel.utils.formatter.NumberFormatter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class M902Decoder extends BinaryMessageDecoder<M902Decoder.M902> {
  @Override public Message getMessage() {
    return SupportedMessages.BINARY.M902B;
  }

  @Override protected M902 onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
    int readableIndex = 0;
    // The eight lengths at bytes 0 to 7 give, in order, the sizes of the apn, apn user, apn
    // password, host, port, mount point, user and password texts.
    int apnLen = ByteConverter.byte2int(messageBodyData[readableIndex++]);
    int apnUsernameLen = ByteConverter.byte2int(messageBodyData[readableIndex++]);
    int apnPasswordLen = ByteConverter.byte2int(messageBodyData[readableIndex++]);
    int hostLen = ByteConverter.byte2int(messageBodyData[readableIndex++]);
    int portLen = ByteConverter.byte2int(messageBodyData[readableIndex++]);
    int mountPointLen = ByteConverter.byte2int(messageBodyData[readableIndex++]);
    int usernameLen = ByteConverter.byte2int(messageBodyData[readableIndex++]);
    int passwordLen = ByteConverter.byte2int(messageBodyData[readableIndex++]);
    // Bytes 8 and 9 are skipped, so the first string begins at byte 10; with apnLen 5 the apn
    // spans bytes 10 to 14 and apnUsername starts at 15.
    readableIndex += 2;
    String apn = ByteConverter.bytes2String(messageBodyData, readableIndex, apnLen);
    readableIndex += apnLen;
    String apnUsername =
        ByteConverter.bytes2String(messageBodyData, readableIndex, apnUsernameLen);
    readableIndex += apnUsernameLen;
    String apnPassword =
        ByteConverter.bytes2String(messageBodyData, readableIndex, apnPasswordLen);
    readableIndex += apnPasswordLen;
    String host = ByteConverter.bytes2String(messageBodyData, readableIndex, hostLen);
    readableIndex += hostLen;
    // The port arrives as text of portLen bytes and is turned into an int by
    // NumberFormatter.parseInt.
    int port =
        NumberFormatter.parseInt(ByteConverter.bytes2String(messageBodyData, readableIndex,
            portLen));
    readableIndex += portLen;
    String mountPoint = ByteConverter.bytes2String(messageBodyData, readableIndex, mountPointLen);
    readableIndex += mountPointLen;
    String username = ByteConverter.bytes2String(messageBodyData, readableIndex, usernameLen);
    readableIndex += usernameLen;
    // The index is not advanced after the last string since nothing follows it.
    String password = ByteConverter.bytes2String(messageBodyData, readableIndex, passwordLen);
    return new M902(apn, apnUsername, apnPassword, host, port, mountPoint, username, password);
  }

  /**
   * Holds the decoded values as public mutable fields; toString prints every field, the passwords
   * included.
   */
  public static class M902 extends BinaryResult {
    public String apn;
    public String apnUsername;
    public String apnPassword;
    public String host;
    public int port;
    public String mountPoint;
    public String username;
    public String password;

    public M902(String apn, String apnUsername, String apnPassword, String host, int port,
        String mountPoint, String username, String password) {
      this.apn = apn;
      this.apnUsername = apnUsername;
      this.apnPassword = apnPassword;
      this.host = host;
      this.port = port;
      this.mountPoint = mountPoint;
      this.username = username;
      this.password = password;
    }

    @Override public String toString() {
      return "M902{" +
          "apn='" + apn + '\'' +
          ", apnUsername='" + apnUsername + '\'' +
          ", apnPassword='" + apnPassword + '\'' +
          ", host='" + host + '\'' +
          ", port=" + port +
          ", mountPoint='" + mountPoint + '\'' +
          ", username='" + username + '\'' +
          ", password='" + password + '\'' +
          '}';
    }
  }
}
