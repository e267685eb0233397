/*
 * Splits a composite position body into three consecutive embedded messages: best position, time
 * and DOP. Each message is framed by a 28-byte header and 4 trailing bytes, and its body length is
 * read from bytes 8..9 of its own header. Each extracted body then goes to a private decoder that
 * reads fixed offsets, and the three results are combined into a Position. The order is fixed,
 * since each frame's start is computed from the lengths of the frames before it.
 */
package decoder.info;

import com.quavavel.receiver.quavavel.message.PositionType;
import com.quavavel.utils.converter.ByteConverter;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.decoder.log.BestposDecoder;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.Position;
import message.info.Psrdop;
import message.info.Time;

public class PositionDecoder extends MReceiverBinaryMessageDecoder<Position> {
    @Override
    protected Position onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        byte[] shortBytes = new byte[2];
        // message body length of each embedded message is read at offset 8 of its header
        System.arraycopy(messageBodyData, 8, shortBytes, 0, 2);
        // Read as an unsigned short, so lengths from 0 to 65535 are possible.
        int bestPosMessageLen = ByteConverter.bytes2unsignedShort(shortBytes);

        int bestPosLen = bestPosMessageLen + 28 + 4;// 28 head length, 4 crc length

        byte[] bestPosMessageBodyData = new byte[bestPosMessageLen];
        System.arraycopy(messageBodyData, 28, bestPosMessageBodyData, 0, bestPosMessageBodyData.length);

        // The time header starts right after the whole best-position frame. A 72-byte
        // best-position body gives a 104-byte frame, so the time length is read at bytes 112..113
        // and the time body is copied from byte 132.
        System.arraycopy(messageBodyData, bestPosLen + 8, shortBytes, 0, 2);
        int timeMessageLen = ByteConverter.bytes2unsignedShort(shortBytes);

        int timeLen = timeMessageLen + 28 + 4;// 28 head length, 4 crc length

        int bestPosAndTimeLen = bestPosLen + timeLen;

        byte[] timeMessageBodyData = new byte[timeMessageLen];
        System.arraycopy(messageBodyData, bestPosLen + 28, timeMessageBodyData, 0, timeMessageBodyData.length);

        // The DOP header follows both earlier frames; its trailing 4 bytes are never read.
        System.arraycopy(messageBodyData, bestPosAndTimeLen + 8, shortBytes, 0, 2);
        int psrdopMessageLen = ByteConverter.bytes2unsignedShort(shortBytes);
        byte[] psrdopMessageBodyData = new byte[psrdopMessageLen];
        System.arraycopy(messageBodyData, bestPosAndTimeLen + 28, psrdopMessageBodyData, 0, psrdopMessageBodyData.length);

        BestposDecoder.Bestpos bestpos = decodeBestpose(bestPosMessageBodyData);
        Time time = decodeTime(timeMessageBodyData);
        Psrdop psrdop = decodePsrdop(psrdopMessageBodyData);

        return new Position(bestpos, time, psrdop);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.POSITION_INFO;
    }

    /**
     * 最佳位置
     *
     * @param messageBodyData body data
     * @return best position.
     */
    private BestposDecoder.Bestpos decodeBestpose(byte[] messageBodyData) {
        byte[] doubleArr = new byte[8];
        byte[] intBytes = new byte[4];
        byte[] floatBytes = new byte[4];
        // Bytes 0..3 are skipped, and the position type is a 4-byte integer at offset 4.
        System.arraycopy(messageBodyData, 4, intBytes, 0, intBytes.length);
        PositionType posType = PositionType.valueOf(ByteConverter.bytes2int(intBytes));

        System.arraycopy(messageBodyData, 8, doubleArr, 0, doubleArr.length);
        double lat = ByteConverter.bytes2double(doubleArr);

        System.arraycopy(messageBodyData, 16, doubleArr, 0, doubleArr.length);
        double lon = ByteConverter.bytes2double(doubleArr);

        System.arraycopy(messageBodyData, 24, doubleArr, 0, doubleArr.length);
        double hgt = ByteConverter.bytes2double(doubleArr);

        System.arraycopy(messageBodyData, 32, floatBytes, 0, floatBytes.length);
        // Height offset and the three deviations are stored as 4-byte floats and widened to
        // double.
        double hgtOffset = ByteConverter.bytes2float(floatBytes);

        System.arraycopy(messageBodyData, 40, floatBytes, 0, floatBytes.length);
        double latDev = ByteConverter.bytes2float(floatBytes);

        System.arraycopy(messageBodyData, 44, floatBytes, 0, floatBytes.length);
        double lonDev = ByteConverter.bytes2float(floatBytes);

        System.arraycopy(messageBodyData, 48, floatBytes, 0, floatBytes.length);
        double hgtDev = ByteConverter.bytes2float(floatBytes);

        // A single byte at offset 70, so this body must be at least 71 bytes long.
        int extendPosType = ByteConverter.byte2int(messageBodyData[70]);

        return new BestposDecoder.Bestpos(posType, lat, lon, hgt, hgtOffset, latDev, lonDev, hgtDev, extendPosType);
    }

    /**
     * 精度因子（DOP）
     *
     * @param messageBodyData body data
     * @return dop values.
     */
    private Psrdop decodePsrdop(byte[] messageBodyData) {
        byte[] intBytes = new byte[4];
        byte[] floatBytes = new byte[4];

        System.arraycopy(messageBodyData, 0, floatBytes, 0, floatBytes.length);
        double gdop = ByteConverter.bytes2float(floatBytes);

        System.arraycopy(messageBodyData, 4, floatBytes, 0, floatBytes.length);
        double pdop = ByteConverter.bytes2float(floatBytes);

        System.arraycopy(messageBodyData, 8, floatBytes, 0, floatBytes.length);
        double hdop = ByteConverter.bytes2float(floatBytes);

        System.arraycopy(messageBodyData, 12, floatBytes, 0, floatBytes.length);
        double htdop = ByteConverter.bytes2float(floatBytes);

        System.arraycopy(messageBodyData, 16, floatBytes, 0, floatBytes.length);
        double tdop = ByteConverter.bytes2float(floatBytes);

        // 高度截止角
        System.arraycopy(messageBodyData, 20, floatBytes, 0, floatBytes.length);
        double cutoff = ByteConverter.bytes2float(floatBytes);

        // prn number.
        System.arraycopy(messageBodyData, 24, intBytes, 0, intBytes.length);
        int prnNum = ByteConverter.bytes2int(intBytes);
        // Ensures the PRN list fits after the 28 fixed bytes: a 60-byte body allows (60-28)/4 = 8
        // entries, while 9 entries or a negative count throw before the array is allocated.
        if (prnNum < 0 || prnNum > (messageBodyData.length - 28) / 4) {
            throw new IndexOutOfBoundsException("prn number " + prnNum + " exceeds body length " + messageBodyData.length);
        }

        // prn list.
        int[] prnList = new int[prnNum];
        for (int i = 0; i < prnNum; i++) {
            // Entry i is the 4-byte integer at 28 + i*4.
            System.arraycopy(messageBodyData, 28 + i * 4, intBytes, 0, intBytes.length);
            prnList[i] = ByteConverter.bytes2int(intBytes);
        }

        return new Psrdop(gdop, pdop, hdop, htdop, tdop, cutoff, prnNum, prnList);
    }

    /**
     * 接收机的系统时间
     *
     * @param messageBodyData body data
     * @return system time.
     */
    private Time decodeTime(byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        byte[] doubleArr = new byte[8];
        byte[] intBytes = new byte[4];
        System.arraycopy(messageBodyData, 0, intBytes, 0, 4);

        int clockStatus = ByteConverter.bytes2int(intBytes);

        System.arraycopy(messageBodyData, 4, doubleArr, 0, doubleArr.length);
        double offset = ByteConverter.bytes2double(doubleArr);

        System.arraycopy(messageBodyData, 12, doubleArr, 0, doubleArr.length);
        double offsetStd = ByteConverter.bytes2double(doubleArr);

        System.arraycopy(messageBodyData, 20, doubleArr, 0, doubleArr.length);
        double utcOffset = ByteConverter.bytes2double(doubleArr);

        // The year is a full 4-byte integer, while the next four fields are single bytes.
        System.arraycopy(messageBodyData, 28, intBytes, 0, 4);
        int utcYear = ByteConverter.bytes2int(intBytes);

        // Each single signed byte becomes its decimal text without zero padding, so byte 7 gives
        // "7".
        String utcMonth = String.valueOf(messageBodyData[32]);
        String utcDay = String.valueOf(messageBodyData[32 + 1]);
        String utcHour = String.valueOf(messageBodyData[32 + 2]);
        String utcMin = String.valueOf(messageBodyData[32 + 3]);

        System.arraycopy(messageBodyData, 36, intBytes, 0, 4);
        int utcMs = ByteConverter.bytes2int(intBytes);

        System.arraycopy(messageBodyData, 40, intBytes, 0, 4);
        // The last field ends at byte 43, so the time body must hold at least 44 bytes.
        int utcStatus = ByteConverter.bytes2int(intBytes);

        return new Time(clockStatus, offset, offsetStd, utcOffset, utcYear, utcMonth, utcDay, utcHour, utcMin, utcMs, utcStatus);
    }
}
