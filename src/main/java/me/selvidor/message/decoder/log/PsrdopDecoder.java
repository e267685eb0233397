/*
 * Reads one 8-byte double at body offset 8, narrows it to float and returns it as the pdop of a
 * Psrdop for PSRDOPB messages. Bytes 0 to 7 and anything past byte 15 are ignored, and a body
 * shorter than 16 bytes makes the copy throw.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class PsrdopDecoder extends BinaryMessageDecoder<PsrdopDecoder.Psrdop> {

    @Override
    protected Psrdop onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {

        byte[] doubleArr = new byte[8];

        System.arraycopy(messageBodyData, 8, doubleArr, 0, doubleArr.length);
        // The cast to float keeps about seven significant digits of the decoded double.
        float psdop = (float)ByteConverter.bytes2double(doubleArr);



        return new Psrdop(psdop);
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.PSRDOPB;
    }

    public static class Psrdop extends BinaryResult {

        public final float pdop;

        public Psrdop(float pdop) {
            this.pdop = pdop;
        }

        @Override
        public String toString() {
            return "Psrdop{" +
                    "pdop=" + pdop +
                    '}';
        }
    }

}
