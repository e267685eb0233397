/*
 * Decodes an M925 status body into an M925 result. Fixed offsets near the start hold battery, data
 * link, position type, coordinates, satellite counts and a packed flags byte. A run of
 * per-satellite records follows, starting at byte 64, or at byte 88 when the header version is 8
 * or higher. The size of each record depends on which frequency bits are set in byte 6. Battery
 * levels live in static fields shared by every instance, so each message updates at most one of
 * them, and the result carries the last value seen for the other.
 */
package decoder.info;

import com.quavavel.gnss.datalink.CommunicationModel;
import com.quavavel.gnss.ppp.PppMode;
import com.quavavel.receiver.quavavel.message.PositionType;
import com.quavavel.receiver.quavavel.message.ReceiverCommType;
import com.quavavel.receiver.quavavel.satellite.Satellite;
import com.quavavel.receiver.quavavel.satellite.SatelliteIdConverter;
import com.quavavel.utils.converter.ByteConverter;

import decoder.log.MLogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class M925DecoderNew extends BinaryMessageDecoder<M925DecoderNew.M925> {
    /**
     * Static, so the last level seen for battery A survives across messages and decoder instances;
     * a message reporting battery B still returns this value.
     */
    private static int batteryA;
    private static int batteryB;

    @Override
    protected M925 onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        byte[] bodyBytes = messageBodyData;

        StringBuilder msgs = new StringBuilder();
        for (int index = 0; index < messageBodyData.length; index++) {
            msgs.append("[" + index + "]"+ messageBodyData[index]+ " ");
        }
        MLogUtil.v("------m925 body----->",msgs.toString());

        int index = 0;

        // Read as a signed byte, so counts of 128 or more come out negative and the satellite loop
        // then runs zero times.
        int satNum = messageBodyData[index + 1];
        int batteryData = ByteConverter.byte2int(messageBodyData[index+4]);

        // bit 6 / bit 7 select the battery, the low 6 bits hold its level (0..63)
        boolean flagBatteryA = ((batteryData >> 6) & 1) == 1;
        // Bit 6 is tested first in the if/else below, so if both bits are set only batteryA is
        // updated.
        boolean flagBatteryB = batteryData >> 7 == 1;
        // Scales the 6-bit level to 0..100, rounding up: level 63 gives 6363/64.0 = 99.42, which
        // becomes 100; level 32 gives 50.5, which becomes 51; level 0 stays 0.
        int battery = (int) Math.ceil(((batteryData & 0x3F)) * 101 / 64.0);

            // If neither flag bit is set, both stored levels keep their previous values.
            if (flagBatteryA) {
                batteryA = battery;
            } else if (flagBatteryB) {
                batteryB = battery;
            }

        int freFlag = ByteConverter.byte2int(messageBodyData[index + 6]);
        int freFlag2 = ByteConverter.byte2int(messageBodyData[index + 7]);

        byte dataLink = messageBodyData[index + 8];

        boolean radioStatus = ByteConverter.byte2booleans(dataLink)[0];

        // Shifting right by 4 drops the low nibble of the data link byte, leaving the strength in
        // the upper bits.
        int radioSignalStrength = ByteConverter.byte2int(dataLink) >> 4;

        int diffFormat = ByteConverter.byte2int(messageBodyData[index + 9]);

        // Kept as a signed byte, unlike the neighbouring fields that go through byte2int.
        int workMode = messageBodyData[index + 10];

        PositionType positionType = PositionType.valueOf(ByteConverter.byte2int(messageBodyData[index+11]));

        int diffAge = ByteConverter.byte2int(messageBodyData[index +12]);

        CommunicationModel forwardDataLink = ReceiverCommType.toMode(ByteConverter.byte2int(messageBodyData[index+15]));
        // A code that toMode does not map yields null, and NONE keeps this field non-null.
        if (forwardDataLink==null){
            forwardDataLink = CommunicationModel.NONE;
        }

        // One 8-byte scratch buffer is reused for every double; each full 8-byte copy overwrites
        // it completely.
        byte[] doubleBytes = new byte[8];

        System.arraycopy(messageBodyData, index + 16, doubleBytes, 0, doubleBytes.length);
        double latitude = ByteConverter.bytes2double(doubleBytes);// 16

        System.arraycopy(messageBodyData, index + 24, doubleBytes, 0, doubleBytes.length);
        double longitude = ByteConverter.bytes2double(doubleBytes);//24

        System.arraycopy(messageBodyData, index + 32, doubleBytes, 0, doubleBytes.length);
        double height = ByteConverter.bytes2double(doubleBytes);//32

        // Only 4 bytes are copied for undulation, so the buffer is cleared first. Without the
        // clear, bytes 4..7 would still hold the tail of the height value and change the decoded
        // result.
        Arrays.fill(doubleBytes,(byte)0);
        System.arraycopy(messageBodyData, index + 40, doubleBytes, 0, 4);
        double undulation = ByteConverter.bytes2double(doubleBytes);//40

        // Bytes 44..57 are skipped; the satellite counts sit at 58 and 59.
        int useSats = ByteConverter.byte2int(messageBodyData[index + 58]);
        int trackingSats = ByteConverter.byte2int(messageBodyData[index + 59]);

        int gprsStatus = ByteConverter.byte2int(messageBodyData[index + 60]);

        // Byte 61 is expanded to one array element per bit. Element 0 is the VRS flag, elements
        // 1..3 form the PPP mode id, and elements 4..7 form the communication type.
        byte[] reserved1 = ByteConverter.byte2bytes(messageBodyData[index + 61]);
        boolean isVrs = reserved1[0] == 1;
        // Three bits give an id from 0 to 7; for example, elements 1..3 equal to 1,0,1 give 1 |
        // 0<<1 | 1<<2 = 5.
        int pppModeId = reserved1[1] | (reserved1[2]<<1) | (reserved1[3]<<2);

        // Four bits give a type code from 0 to 15, packed the same way as pppModeId.
        int commType = reserved1[4] | (reserved1[5]<<1) | (reserved1[6]<<2) | (reserved1[7]<<3);
        CommunicationModel commMode = ReceiverCommType.toMode(commType);
        PppMode pppMode = PppMode.valueOf(pppModeId);

        int flag = freFlag;
        // Bits 0..4 of byte 6 each enable one 4-byte block in every satellite record: L1, L2, L3,
        // B1C and B2A, in that order.
        boolean l1 = (flag & 0x01) == 0x01;
        boolean l2 = (flag & 0x02) == 0x02;
        boolean l3 = (flag & 0x04) == 0x04;
        boolean b1c = (flag & 0x08) == 0x08;
        boolean b2a = (flag & 0x10) == 0x10;

        // The b and g names alias the l flags, so each multi-system condition below reduces to the
        // single l flag.
        boolean b1 = l1;
        boolean g1 = l1;
        boolean b2 = l2;
        boolean g2 = l2;
        boolean b3 = l3;
        boolean g3 = l3;

        List<Satellite> satellites = new ArrayList<>();
        // For header version 8 and higher, the records start 24 bytes later and the reported count
        // is reduced by one.
        index = 64;
        if (msgHeader.version >= 8) {
            index = 88;
            satNum--;
        }

        Satellite sat;
        // Each record is 4 fixed bytes (prn, 2-byte azimuth, elevation) plus 4 bytes per enabled
        // frequency. With freFlag 0x07 a record is 16 bytes, so 10 satellites starting at 64 end
        // at index 224. The index is not checked against the body length, so a short body throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < satNum; i++) {
            sat = new Satellite();
            sat.prn = ByteConverter.byte2int(bodyBytes[index++]);
            sat.id = SatelliteIdConverter.sinoPrn2No(false, sat.prn);
            sat.azimuth = ByteConverter.byte2int(bodyBytes[index++]);
            // Azimuth is low byte first: bytes 0x2C then 0x01 give 44 + (1 << 8) = 300.
            sat.azimuth += ByteConverter.byte2int(bodyBytes[index++]) << 8;
            // Elevation stays a signed byte, so values from -128 to 127 are possible.
            sat.elev = bodyBytes[index++];

            if (l1 || b1 || g1) {
                sat.l1Status = bodyBytes[index++];
                sat.l1SNR = bodyBytes[index++];
                sat.l1RMS = bodyBytes[index++];
                sat.l1LostCounter = bodyBytes[index++];

                boolean[] l1Status = ByteConverter.byte2booleans((byte) sat.l1Status);
                // The lockout flag comes from element 5 of the L1 status byte's bit expansion, and
                // it is set only when the L1 block is present.
                sat.lockout = l1Status[5];
            }
            if (l2 || b2 || g2) {
                sat.l2Status = bodyBytes[index++];
                sat.l2SNR = bodyBytes[index++];
                sat.l2RMS = bodyBytes[index++];
                sat.l2LostCounter = bodyBytes[index++];
            }

            if (l3 || b3 || g3) {
                sat.l3Status = bodyBytes[index++];
                sat.l3SNR = bodyBytes[index++];
                sat.l3RMS = bodyBytes[index++];
                sat.l3LostCounter = bodyBytes[index++];
            }

            if (b1c) {
                sat.b1cStatus = bodyBytes[index++];
                sat.b1cSNR = bodyBytes[index++];
                sat.b1cRMS = bodyBytes[index++];
                sat.b1cLostCounter = bodyBytes[index++];
            }

            if (b2a) {
                sat.b2aStatus = bodyBytes[index++];
                sat.b2aSNR = bodyBytes[index++];
                sat.b2aRMS = bodyBytes[index++];
                sat.b2aLostCounter = bodyBytes[index++];
            }
            satellites.add(sat);
            MLogUtil.v("6666--->", bodyBytes.length + "-----" + index
                    + "--" + commMode + "--" + forwardDataLink + "--" + radioStatus + "--"+ batteryA+ "--" +batteryB+ "--"+ radioSignalStrength + "--" + workMode
                    + "--" + positionType + "--" + gprsStatus + "--" + isVrs
                    + "--" + pppMode + "--" + freFlag + "--" + freFlag2
                    + "--" + latitude + "--" + longitude + "--" + height
                    + "--" + undulation + "--" + diffAge + "--" + diffFormat
                    + "--" + useSats + "--" + trackingSats + "--" + satNum+"--"+satellites.size());
        }

        MLogUtil.v("6666--->>", index + "--" + commMode + "--" + forwardDataLink + "--" + radioStatus+ "--"+ batteryA+ "--" +batteryB+ "--"+ radioSignalStrength + "--" + workMode
                + "--" + positionType + "--" + gprsStatus + "--" + isVrs
                + "--" + pppMode + "--" + freFlag + "--" + freFlag2
                + "--" + latitude + "--" + longitude + "--" + height
                + "--" + undulation + "--" + diffAge + "--" + diffFormat
                + "--" + useSats + "--" + trackingSats + "--" + satNum+"--"+satellites.size());

        // Both battery arguments are the static fields, so one of them may come from an earlier
        // message.
        return new M925(commMode, forwardDataLink, radioStatus,batteryA,batteryB,radioSignalStrength,
                workMode, positionType, gprsStatus,
                isVrs,pppMode,freFlag,freFlag2,latitude,longitude,height,undulation,diffAge,diffFormat,useSats,trackingSats,satNum,satellites);
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.M925B;
    }
    /**
     * Result of one M925 decode. Some fields are final, while the rest are public and can be
     * changed after construction.
     */
    public static class M925 extends BinaryResult {

        /**
         * Taken from bits 4..7 of byte 61 and not defaulted, so it may be null when the code is
         * unmapped.
         */
        public final CommunicationModel commMode;
        /**
         * 差分通道通讯类型
         */
        public final CommunicationModel forwardDataLink;
        /**
         * 接收机当前使用的是否为VRS服务器
         */
        public final boolean isVrs;
        public final boolean radioStatus;
        public final int batteryA;
        public final int batteryB;
        public final  PppMode pppMode;
        /**
         * Upper nibble of the data link byte.
         */
        public final int radioSignalStrength;
        public PositionType positionType;
        public final int gprsStatus;
        public final int workMode;
        /**
         * Frequency bitmask from byte 6, which determined the layout of every satellite record.
         */
        public int freFlag;
        public int freFlag2;
        public double latitude;
        public double longitude;
        public double height;
        public double undulation;
        public int diffAge;
        public int diffFormat;
        public int useSats;
        public int trackingSats;
        /**
         * The count after the version adjustment, which equals the number of records actually
         * parsed whenever it is not negative.
         */
        public int satNum;
        public List<Satellite> satellites;

        public M925(CommunicationModel commMode, CommunicationModel forwardDataLink, boolean radioStatus, int batteryA,int batteryB, int radioSignalStrength,
                    int workMode, PositionType positionType, int gprsStatus, boolean isVrs, PppMode pppMode, int freFlag, int freFlag2, double latitude, double longitude,
                    double height, double undulation, int diffAge, int diffFormat, int useSats, int trackingSats, int satNum, List<Satellite> satellites) {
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

        @Override
        public String toString() {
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
