/*
 * Decodes the M925 base station status message into an M925: fixed fields at set offsets from byte
 * 1 up to byte 61, then a list of per-satellite records whose start offset depends on the header
 * version and whose size depends on the frequency flags. Battery levels are kept in two static
 * fields shared by every decoder instance and every call, so each message updates only the battery
 * its flag bits name, and the result reports the last stored level of the other one.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.gnss.datalink.CommunicationModel;
import com.quavavel.gnss.ppp.PppMode;
import com.quavavel.receiver.quavavel.message.PositionType;
import com.quavavel.receiver.quavavel.message.ReceiverCommType;
import com.quavavel.receiver.quavavel.satellite.Satellite;
import com.quavavel.receiver.quavavel.satellite.SatelliteIdConverter;
import com.quavavel.utils.converter.ByteConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

/**
 * 解析radio状态(主基站状态)
 */
public class M925Decoder extends BinaryMessageDecoder<M925Decoder.M925> {

  /**
   * Last decoded level of battery A; it stays 0 until a message with bit 6 of the battery byte set
   * arrives.
   */
  private static int batteryA = 0;
  private static int batteryB = 0;

  /**
   * 解析主基站状态消息
   */
  @Override protected M925 onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
    // Byte 0 is not read; satNum comes from byte 1 as a signed byte, then bytes 2 and 3 are
    // skipped and the battery byte is at offset 4.
    int i = 1;
    int satNum = messageBodyData[i++];

    i += 2;
    //电池信息解析
    byte batteryByte = messageBodyData[i++];
    int tmpByte = ByteConverter.byte2int(batteryByte);
    // Bit 6 marks the reading as battery A and bit 7 as battery B; when both are set only A is
    // updated, and with neither set the static levels stay as they were.
    boolean isBatteryInfo1 = ((tmpByte >> 6) & 0x01) == 1;
    boolean isBatteryInfo2 = (tmpByte >> 7) == 1;

    //电压
    int v = tmpByte & 0x3f;
    // The low six bits give 0 to 63, scaled to 0 to 100 and rounded up: v = 63 gives 63 * 101 / 64
    // = 99.42, stored as 100, and v = 32 gives 50.5, stored as 51.
    int batteryV = (int) Math.ceil(v * 101 / 64.0); //*101/64 将分辨率由64修改为101
    if (isBatteryInfo1) {
      batteryA = batteryV;
    } else if (isBatteryInfo2) {
      batteryB = batteryV;
    }

    // Skips byte 5; freFlag and freFlag2 are bytes 6 and 7, and freFlag alone decides which signal
    // blocks each satellite record carries.
    i++;
    int freFlag = ByteConverter.byte2int(messageBodyData[i++]);
    int freFlag2 = ByteConverter.byte2int(messageBodyData[i++]);

    //电台信息
    byte dataLinkStatusInfo = messageBodyData[i++];
    boolean radioStatus = ByteConverter.byte2booleans(dataLinkStatusInfo)[0];//电台电源状态
    // The upper four bits of the data-link byte hold the radio signal strength, so 0x52 gives 5.
    int radioSignalStrength = ByteConverter.byte2int(dataLinkStatusInfo) >> 4;//电台信号强度

    //差分格式
    int diffFormat = ByteConverter.byte2int(messageBodyData[i++]);

    //工作模式
    int workMode = messageBodyData[i++];

    //定位状态
    PositionType positionType = PositionType.valueOf(ByteConverter.byte2int(messageBodyData[i++]));

    //差分龄期
    int diffAge = ByteConverter.byte2int(messageBodyData[i++]);

    // Skips bytes 13 and 14; the forward data-link byte is at 15.
    i += 2;

    //前向数据链(同移动站前向数据链),bit7:0 None,1 internet,2 Base on station,4 Static
    byte fDataLinkMode = messageBodyData[i++];
    // Falls back to NONE when toMode returns null; commMode below gets no such fallback and is
    // passed on exactly as toMode returns it.
    CommunicationModel forwardDataLink = CommunicationModel.NONE;
    CommunicationModel cModel = ReceiverCommType.toMode(ByteConverter.byte2int(fDataLinkMode));
    if (cModel != null) {
      forwardDataLink = cModel;
    }

    byte[] bytes8 = new byte[8];
    System.arraycopy(messageBodyData, i, bytes8, 0, bytes8.length);
    i += bytes8.length;
    double latitude = ByteConverter.bytes2double(bytes8);

    System.arraycopy(messageBodyData, i, bytes8, 0, bytes8.length);
    i += bytes8.length;
    double longitude = ByteConverter.bytes2double(bytes8);

    System.arraycopy(messageBodyData, i, bytes8, 0, bytes8.length);
    i += bytes8.length;
    double height = ByteConverter.bytes2double(bytes8);

    // Zeroing first matters because only 4 bytes of undulation are copied into the 8-byte buffer,
    // leaving the rest of the double's bytes at 0 instead of the height bytes from the previous
    // read.
    Arrays.fill(bytes8, (byte) 0);
    System.arraycopy(messageBodyData, i, bytes8, 0, 4);
    i += 4;
    //高程异常
    double undulation = ByteConverter.bytes2double(bytes8);

    // Skips bytes 44 to 57, so useSats, trackingSats, gprsStatus and the flag byte are bytes 58 to
    // 61.
    i += 14;

    //基站使用的卫星数
    int useSats = ByteConverter.byte2int(messageBodyData[i++]);

    //基站追踪卫星数
    int trackingSats = ByteConverter.byte2int(messageBodyData[i++]);

    //GPRS状态
    int gprsStatus = ByteConverter.byte2int(messageBodyData[i++]);

    //仅 当差分格式为VRS时，该位为1
    byte[] reserved = ByteConverter.byte2bytes(messageBodyData[i++]);
    boolean isVrs = reserved[0] == 1;

    // Entries 1 to 3 of the flag byte form a 3-bit PPP mode and entries 4 to 7 a 4-bit comm type,
    // each lowest entry first: entries 1, 2, 3 holding 1, 0, 1 give ppp = 5.
    int ppp = reserved[1] | (reserved[2] << 1) | (reserved[3] << 2);
    int commType = reserved[4] | (reserved[5] << 1) | (reserved[6] << 2) | (reserved[7] << 3);
    CommunicationModel commMode = ReceiverCommType.toMode(commType);
    PppMode pppMode = PppMode.valueOf(ppp);

    boolean l1 = (freFlag & 0x1) == 1;
    boolean l2 = ((freFlag & 0x2) == 2);
    boolean l3 = (freFlag & 0x4) == 4;
    boolean b1c = ((freFlag & 0x8) == 8);
    boolean b2a = ((freFlag & 0x10) == 16);
    // The B and G flags alias the L flags, so each band block below depends only on the matching
    // freFlag bit.
    boolean b1 = l1, g1 = l1;
    boolean b2 = l2, g2 = l2;
    boolean b3 = l3, g3 = l3;

    List<Satellite> satellites = new ArrayList<Satellite>(satNum);

    // Satellite records start at a fixed offset, 64, or 88 when the header version is 8 or more,
    // not where the fixed fields ended.
    int offset = 64;
    if (msgHeader.version >= 8) {
      offset = 88;
    }
    i = offset;
    // Each record has 4 bytes of prn, azimuth and elevation plus 4 bytes per enabled band; freFlag
    // 0x03 sets L1 and L2, giving 12 bytes per satellite.
    for (int x = 0; x < satNum; x++) {
      Satellite sat = new Satellite();
      satellites.add(sat);
      sat.prn = ByteConverter.byte2int(messageBodyData[i++]);
      sat.id = SatelliteIdConverter.sinoPrn2No(false, sat.prn);
      sat.azimuth = ByteConverter.byte2int(messageBodyData[i++]);
      // Azimuth is two bytes with the low byte first.
      sat.azimuth += ByteConverter.byte2int(messageBodyData[i++]) << 8;
      sat.elev = messageBodyData[i++];
      if (l1 || b1 || g1) {
        sat.l1Status = messageBodyData[i++];
        sat.l1SNR = messageBodyData[i++];
        sat.l1RMS = messageBodyData[i++];
        sat.l1LostCounter = messageBodyData[i++];
        boolean[] l1Status = ByteConverter.byte2booleans((byte) sat.l1Status);
        // Lockout is taken from entry 5 of the L1 status byte's flags and is only set when the L1
        // block is present.
        sat.lockout = l1Status[5];
      }
      if (l2 || b2 || g2) {
        sat.l2Status = messageBodyData[i++];
        sat.l2SNR = messageBodyData[i++];
        sat.l2RMS = messageBodyData[i++];
        sat.l2LostCounter = messageBodyData[i++];
      }
      if (l3 || b3 || g3) {
        sat.l3Status = messageBodyData[i++];
        sat.l3SNR = messageBodyData[i++];
        sat.l3RMS = messageBodyData[i++];
        sat.l3LostCounter = messageBodyData[i++];
      }
      if (b1c) {
        sat.b1cStatus = messageBodyData[i++];
        sat.b1cSNR = messageBodyData[i++];
        sat.b1cRMS = messageBodyData[i++];
        sat.b1cLostCounter = messageBodyData[i++];
      }
      if (b2a) {
        sat.b2aStatus = messageBodyData[i++];
        sat.b2aSNR = messageBodyData[i++];
        sat.b2aRMS = messageBodyData[i++];
        sat.b2aLostCounter = messageBodyData[i++];
      }
    }

    return new M925(commMode, forwardDataLink, radioStatus, batteryA, batteryB, radioSignalStrength,
        workMode, positionType, gprsStatus, isVrs, pppMode, freFlag, freFlag2,
        latitude, longitude, height, undulation, diffAge, diffFormat, useSats, trackingSats,
        satNum, satellites);
  }

  @Override public Message getMessage() {
    return SupportedMessages.BINARY.M925B;
  }

  /**
   * The link, battery and mode fields are final, while position, satellite counts and the list are
   * public and can be changed after decoding.
   */
  public static class M925 extends BinaryResult {
    public final CommunicationModel commMode;//通信模式
    /**
     * 仅 当差分格式为VRS时，该位为1
     */
    public final boolean isVrs;
    /**
     * 电台电源状态
     */
    public final boolean radioStatus;
    /**
     * 主机电池A 电量: 0~100
     */
    public final int batteryA;
    /**
     * 主机电池B 电量: 0~100
     */
    public final int batteryB;
    /**
     * PPP 工作模式
     */
    public final PppMode pppMode;
    /**
     * 电台信号强度:0~8
     */
    public final int radioSignalStrength;
    /**
     * 定位状态
     */
    public PositionType positionType;
    /**
     * GPRS模块状态
     * <p>
     * 0: 未连接
     * <p>
     * 1: 已连接
     */
    public final int gprsStatus;
    /**
     * 工作模式
     * 0:Static
     * 1:Static Region
     * 2:Moving Base
     * 3:Kinematic
     * 4:Dynamic
     * 5:Rover
     */
    public final int workMode;
    /**
     * 前向数据链(同移动站前向数据链),bit7:0 None,1 internet,2 Base on station,4 Static
     * Bit6:是否开启静止流差分
     */
    public final CommunicationModel forwardDataLink;

    public int freFlag;
    public int freFlag2;
    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;
    /**
     * 高度
     */
    public double height;
    /**
     * 高程异常
     */
    public double undulation;
    /**
     * 差分龄期，秒
     */
    public int diffAge;
    /**
     * 差分格式
     */
    public int diffFormat;
    /**
     * 基站使用的卫星数
     */
    public int useSats;
    /**
     * 基站追踪的卫星数
     */
    public int trackingSats;
    /**
     * 卫星数量
     */
    public int satNum;
    /**
     * 卫星列表
     */
    public List<Satellite> satellites;

    public M925(CommunicationModel commMode, CommunicationModel forwardDataLink,
        boolean radioStatus, int batteryA, int batteryB, int radioSignalStrength, int workMode,
        PositionType positionType,
        int gprsStatus, boolean isVrs, PppMode pppMode, int freFlag, int freFlag2, double latitude,
        double longitude, double height, double undulation, int diffAge, int diffFormat,
        int useSats, int trackingSats, int satNum, List<Satellite> satellites) {
      this.commMode = commMode;
      this.isVrs = isVrs;
      this.radioStatus = radioStatus;
      this.batteryA = batteryA;
      this.batteryB = batteryB;
      this.pppMode = pppMode;
      this.radioSignalStrength = radioSignalStrength;
      this.positionType = positionType;
      this.gprsStatus = gprsStatus;
      this.workMode = workMode;
      this.forwardDataLink = forwardDataLink;
      this.freFlag = freFlag;
      this.freFlag2 = freFlag2;
      this.latitude = latitude;
      this.longitude = longitude;
      this.height = height;
      this.undulation = undulation;
      this.diffAge = diffAge;
      this.diffFormat = diffFormat;
      this.useSats = useSats;
      this.trackingSats = trackingSats;
      this.satNum = satNum;
      this.satellites = satellites;
    }

    @Override public String toString() {
      return "M925{" +
          "commMode=" + commMode +
          ", forwardDataLink=" + forwardDataLink +
          ", isVrs=" + isVrs +
          ", pppMode=" + pppMode +
          ", radioStatus=" + radioStatus +
          ", batteryA=" + batteryA +
          ", batteryB=" + batteryB +
          ", radioSignalStrength=" + radioSignalStrength +
          ", positionType=" + positionType +
          ", gprsStatus=" + gprsStatus +
          ", workMode=" + workMode +
          ", freFlag=" + freFlag +
          ", freFlag2=" + freFlag2 +
          ", latitude=" + latitude +
          ", longitude=" + longitude +
          ", height=" + height +
          ", undulation=" + undulation +
          ", diffAge=" + diffAge +
          ", diffFormat=" + diffFormat +
          ", useSats=" + useSats +
          ", trackingSats=" + trackingSats +
          ", satNum=" + satNum +
          ", satellites=" + satellites +
          '}';
    }
  }


}
