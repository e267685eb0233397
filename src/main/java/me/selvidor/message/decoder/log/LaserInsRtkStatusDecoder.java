/*
 * Decodes a laser/INS/RTK status message into a LaserInsRtkStatus by reading single-byte flags and
 * counters and two error codes at fixed offsets. A two-byte scratch array owned by the decoder
 * instance is reused for the unsigned short read. Because of that array, one instance should not
 * decode on several threads at once.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class LaserInsRtkStatusDecoder extends BinaryMessageDecoder<LaserInsRtkStatusDecoder.LaserInsRtkStatus> {
    /**
     * Scratch buffer that is overwritten on every decode, so its contents hold only until the next
     * call.
     */
    private final byte[] reuseBytes2 = new byte[2];

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.LASERINSRTKSTATUSB;
    }

    @Override
    protected LaserInsRtkStatus onDecode(BinaryMessageHeader header, byte[] body) {
        // Reading starts at offset 1, and byte 0 is not read.
        int position = 1;
        boolean insEnabled = ByteConverter.byte2boolean(body[position]);
        position += 1;
        // read as a signed byte
        int initStatus = body[position];
        position += 1;
        // From here, progress is at offset 3, survey count at 4, survey mode at 5 and the laser
        // flag at 6.
        int progress = ByteConverter.byte2int(body[position]);
        position += 1;
        int surveyCount = ByteConverter.byte2int(body[position]);
        position += 1;
        int surveyMode = ByteConverter.byte2int(body[position]);
        position += 1;

        boolean laserEnabled = ByteConverter.byte2boolean(body[position]);
        // The step of 2 skips byte 7, so the INS error code is read from bytes 8 and 9.
        position += 2;

        System.arraycopy(body, position, reuseBytes2, 0, reuseBytes2.length);
        int insErrorCode = ByteConverter.bytes2unsignedShort(reuseBytes2);

        // The laser error code is the single byte at offset 10. The body must hold at least 11
        // bytes, or the array access throws ArrayIndexOutOfBoundsException.
        position += 2;
        int laserErrorCode = ByteConverter.byte2int(body[position]);

        return new LaserInsRtkStatus(insEnabled, laserEnabled, initStatus, progress, surveyCount, surveyMode, insErrorCode, laserErrorCode);
    }

    /**
     * Plain result holder. Its constructor takes the two enable flags first and the status fields
     * after them, which is not the wire order.
     */
    public static class LaserInsRtkStatus extends BinaryResult {

        public boolean insEnabled;
        public boolean laserEnabled;
        public int initStatus;
        public int progress;
        public int surveyCount;
        public int surveyMode;
        public int insErrorCode;
        public int laserErrorCode;

        public LaserInsRtkStatus(boolean insEnabled, boolean laserEnabled, int initStatus, int progress, int surveyCount, int surveyMode, int insErrorCode, int laserErrorCode) {
            this.insEnabled = insEnabled;
            this.laserEnabled = laserEnabled;
            this.initStatus = initStatus;
            this.progress = progress;
            this.surveyCount = surveyCount;
            this.surveyMode = surveyMode;
            this.insErrorCode = insErrorCode;
            this.laserErrorCode = laserErrorCode;
        }

        @Override
        public String toString() {
            return "LaserInsRtkStatus{" +
                    "insEnabled=" + insEnabled +
                    ", laserEnabled=" + laserEnabled +
                    ", initStatus=" + initStatus +
                    ", progress=" + progress +
                    ", surveyCount=" + surveyCount +
                    ", surveyMode=" + surveyMode +
                    ", insErrorCode=" + insErrorCode +
                    ", laserErrorCode=" + laserErrorCode +
                    '}';
        }
    }
}
