/*
 * Decodes a TILTCOMPENSATIONPARAB body into a TiltCompensationPara and records in the header's
 * version which layout it found. When the header's messageLength is 80 or less, the decoder sets
 * version 1 and reads a validity byte at 0 and nine doubles at offsets 8 through 72. Longer
 * messages get version 0 and an unfilled result. onDecode writes to the header it is given, so
 * code reading msgHeader.version afterwards sees this choice.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

/**
 * @Description: 测量参考站的倾斜补偿后的坐标信息
 */
public class TiltCompensationParaDecoder extends BinaryMessageDecoder<TiltCompensationParaDecoder.TiltCompensationPara> {

    /**
     * Mutable result with public fields; in the version 0 case every field keeps its default of
     * false or 0.0.
     */
    public static class TiltCompensationPara extends BinaryResult {

        public boolean valid;

        public double deltaNorth, deltaEast, deltaHeight;

        public double td;

        public double tiltAngle, azimuthAngle;

        public double pitchAngle, rollAngle;

        public double md;

        /**
         * The text form leaves out pitchAngle, rollAngle and md.
         */
        @Override
        public String toString() {
            return "TiltCompensationPara{" +
                    "valid=" + valid +
                    ", deltaNorth=" + deltaNorth +
                    ", deltaEast=" + deltaEast +
                    ", deltaHeight=" + deltaHeight +
                    ", td=" + td +
                    ", tiltAngle=" + tiltAngle +
                    ", azimuthAngle=" + azimuthAngle +
                    '}';
        }
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.TILTCOMPENSATIONPARAB;
    }

    @Override
    protected TiltCompensationPara onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        TiltCompensationPara param = new TiltCompensationPara();
        // Examples: a messageLength of 80 is parsed as version 1, and 81 returns the empty result
        // with version 0. The last double read starts at 72, so version 1 needs an 80-byte body.
        if (msgHeader.messageLength > 80) {
            msgHeader.version = 0;
            return param;
        }
        msgHeader.version = 1;
        param.valid = ByteConverter.byte2boolean(messageBodyData[0]);
        // One buffer is reused for all nine doubles, and bytes 1 to 7 after the validity flag are
        // not read.
        byte[] bytes = new byte[8];

        System.arraycopy(messageBodyData, 8, bytes, 0, bytes.length);
        param.deltaNorth = ByteConverter.bytes2double(bytes);

        System.arraycopy(messageBodyData, 16, bytes, 0, bytes.length);
        param.deltaEast = ByteConverter.bytes2double(bytes);

        System.arraycopy(messageBodyData, 24, bytes, 0, bytes.length);
        param.deltaHeight = ByteConverter.bytes2double(bytes);

        System.arraycopy(messageBodyData, 32, bytes, 0, bytes.length);
        param.td = ByteConverter.bytes2double(bytes);

        System.arraycopy(messageBodyData, 40, bytes, 0, bytes.length);
        param.tiltAngle = ByteConverter.bytes2double(bytes);

        System.arraycopy(messageBodyData, 48, bytes, 0, bytes.length);
        param.azimuthAngle = ByteConverter.bytes2double(bytes);

        System.arraycopy(messageBodyData, 56, bytes, 0, bytes.length);
        param.pitchAngle = ByteConverter.bytes2double(bytes);

        System.arraycopy(messageBodyData, 64, bytes, 0, bytes.length);
        param.rollAngle = ByteConverter.bytes2double(bytes);

        System.arraycopy(messageBodyData, 72, bytes, 0, bytes.length);
        param.md = ByteConverter.bytes2double(bytes);

        return param;
    }


}
