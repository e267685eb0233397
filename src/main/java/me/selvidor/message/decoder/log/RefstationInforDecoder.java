/*
 * Decodes a REFSTATIONINFORB body into a RefstationInfor. It reads a validity flag from byte 0, a
 * battery byte from byte 5, and realMove and moved flags from bytes 6 and 7. Three displacement
 * doubles from offset 8 are read only when realMove is set. The battery byte carries a 6-bit level
 * plus flags that say whether it belongs to battery A or B. The last level for each battery is
 * kept in static fields, so every result reports both batteries even though a message updates at
 * most one.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

/**
 * @Description: 参考站信息
 */
public class RefstationInforDecoder extends BinaryMessageDecoder<RefstationInforDecoder.RefstationInfor> {

    /**
     * Static state, shared by all instances of this decoder and kept across messages. Each value
     * is 0 until its battery is first reported, and updates from different threads are not
     * coordinated.
     */
    private static int batteryA = 0;
    private static int batteryB = 0;

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.REFSTATIONINFORB;
    }

    @Override
    protected RefstationInfor onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {

        boolean flagBatteryA = false;
        boolean flagBatteryB = false;

        boolean dataValid = ByteConverter.byte2boolean(messageBodyData[0]);
        int batteryData = ByteConverter.byte2int(messageBodyData[5]);
        // Bit 6 marks battery A and bit 7 marks battery B. When both are set, the if/else below
        // updates only battery A.
        flagBatteryA = ((batteryData >> 6) & 0x01) == 1;
        if (batteryData >> 7 == 1) {
            flagBatteryB = true;
        }
        // lower 6 bits hold the level, scaled to percent and rounded up
        int battery = (int) Math.ceil((batteryData & 0x3f) * 101 / 64.0);
        // Examples: a low-bit level of 63 gives ceil(99.42) = 100, 32 gives ceil(50.5) = 51, and 0
        // gives 0. When neither flag is set, the computed level is discarded and both stored
        // values stay as they were.
        if (flagBatteryA) {
            //A电池
            batteryA = battery;
        }else if(flagBatteryB){
            batteryB = battery;
        }

        boolean realMove = ByteConverter.byte2boolean(messageBodyData[6]);
        boolean moved = ByteConverter.byte2boolean(messageBodyData[7]);

        double dX = 0.0;
        double dY = 0.0;
        double dZ = 0.0;
        int startPos = 8;
        // Without realMove the deltas stay 0.0 and nothing past byte 7 is read. With it, the body
        // must reach byte 31.
        if (realMove) {
            dX = ByteConverter.bytes2double(messageBodyData, startPos);
            startPos += 8;
            dY = ByteConverter.bytes2double(messageBodyData, startPos);
            startPos += 8;
            dZ = ByteConverter.bytes2double(messageBodyData, startPos);
        }

        // The static battery values are passed, so a battery not mentioned in this message keeps
        // the level from an earlier one.
        return new RefstationInfor(dataValid, batteryA, batteryB, moved, realMove, dX, dY, dZ);
    }

    /**
     * Fields are package-private and realMove has no getter. The no-argument constructor leaves
     * every field at false or 0.
     */
    public static class RefstationInfor extends BinaryResult {

        boolean dataValid;
        int batteryA;
        int batteryB;
        boolean moved;
        boolean realMove;
        double dX;
        double dY;
        double dZ;

        public RefstationInfor() {

        }

        public RefstationInfor(boolean dataValid, int batteryA, int batteryB, boolean moved, boolean realMove, double dX, double dY, double dZ) {
            this.dataValid = dataValid;
            this.batteryA = batteryA;
            this.batteryB = batteryB;
            this.moved = moved;
            this.realMove = realMove;
            this.dX = dX;
            this.dY = dY;
            this.dZ = dZ;
        }

        public int getBatteryA() {
            return batteryA;
        }

        public int getBatteryB() {
            return batteryB;
        }

        public boolean isMoved() {
            return moved;
        }

        public double getdX() {
            return dX;
        }

        public double getdY() {
            return dY;
        }

        public double getdZ() {
            return dZ;
        }

        public boolean isDataValid() {
            return dataValid;
        }

        @Override
        public String toString() {
            return "RefstationInfor{" +
                    "dataValid=" + dataValid +
                    ", batteryA=" + batteryA +
                    ", batteryB=" + batteryB +
                    ", moved=" + moved +
                    ", realMove=" + realMove +
                    ", dX=" + dX +
                    ", dY=" + dY +
                    ", dZ=" + dZ +
                    '}';
        }
    }
}
