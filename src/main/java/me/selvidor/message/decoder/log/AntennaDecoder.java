/*
 * Decodes the antenna record from a binary body: a 4-byte float height at offset 0, a 16-byte type
 * string at offsets 4 to 19, and a one-byte measuring method at offset 20, so the body needs at
 * least 21 bytes. The values go into an Antenna through its setters.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class AntennaDecoder extends BinaryMessageDecoder<AntennaDecoder.Antenna> {

    @Override
    protected Antenna onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        //1. 解析数据
        Antenna antenna = new Antenna();
        // offsetIndex advances by each field's width so every read starts where the previous field
        // ended.
        int offsetIndex = 0;

        byte[] floatBytes = new byte[4];
        System.arraycopy(messageBodyData, offsetIndex, floatBytes, 0, 4);
        float antennaHeight = ByteConverter.bytes2float(floatBytes);
        antenna.setAntennaHeight(antennaHeight);
        offsetIndex += 4;

        // The type string spans exactly 16 bytes, offsets 4 through 19.
        String antennaType = ByteConverter.bytes2String(messageBodyData, offsetIndex, 16);
        antenna.setAntennaType(antennaType);
        offsetIndex += 16;

        int antennaMeasure = ByteConverter.byte2int(messageBodyData[offsetIndex]);
        antenna.setAntennaMeasure(antennaMeasure);
        offsetIndex += 1;
        return antenna;
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.ANTENNA;
    }

    public static class Antenna extends BinaryResult {
        /**
         * 天线高（米）
         */
        private float antennaHeight;

        /**
         * 天线口径的类型
         */
        private String antennaType;

        /**
         * <=0：高度的测量方法，用户未知
         * 1：天线高测高桩
         * 2：天线高测基座
         */
        private int antennaMeasure;

        public float getAntennaHeight() {
            return antennaHeight;
        }

        public void setAntennaHeight(float antennaHeight) {
            this.antennaHeight = antennaHeight;
        }

        /**
         * Returns the stored type with every space replaced by an underscore, e.g. "AB 12" becomes
         * "AB_12"; the field itself keeps the spaces.
         */
        public String getAntennaType() {
            return antennaType.replace(" ", "_");
        }

        public void setAntennaType(String antennaType) {
            this.antennaType = antennaType;
        }

        public int getAntennaMeasure() {
            return antennaMeasure;
        }

        public void setAntennaMeasure(int antennaMeasure) {
            this.antennaMeasure = antennaMeasure;
        }
    }
}
