/*
 * Decodes a velocity binary body into a Bestvel holding only horizontal speed and direction, two
 * doubles read from offsets 16 and 24; the first 16 bytes are not read and the body needs at least
 * 32 bytes.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class BestvelDecoder extends BinaryMessageDecoder<BestvelDecoder.Bestvel> {

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.BESTVELB;
    }

    @Override
    protected Bestvel onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // One 8-byte scratch array serves both reads, each copy overwriting all eight bytes.
        byte[] doubleArr = new byte[8];

        // 解析
        System.arraycopy(messageBodyData, 16, doubleArr, 0, doubleArr.length);
        double horzSpeed = ByteConverter.bytes2double(doubleArr);

        System.arraycopy(messageBodyData, 24, doubleArr, 0, doubleArr.length);
        double direction = ByteConverter.bytes2double(doubleArr);

        return new Bestvel(horzSpeed, direction);
    }

    /**
     * Immutable result; both values are final.
     */
    public static class Bestvel extends BinaryResult {
        public final double horzSpeed;
        public final double direction;

        public Bestvel(double horzSpeed, double direction) {
            this.horzSpeed = horzSpeed;
            this.direction = direction;
        }

        @Override
        public String toString() {
            return "Bestvel{" +
                    "horzSpeed=" + horzSpeed +
                    ", direction=" + direction +
                    '}';
        }
    }
}
