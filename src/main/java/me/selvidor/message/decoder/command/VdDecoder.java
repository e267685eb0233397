/*
 * Decodes the VD command reply by taking the command package's body bytes unchanged and wrapping
 * them in a Vd result.
 */
package me.selvidor.message.decoder.command;

import java.util.Arrays;

import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportCommands;
import me.selvidor.message.message.Message;

public class VdDecoder extends BinaryCommandMessageDecoder<VdDecoder.Vd> {

    @Override
    public Message getMessage() {
        return SupportCommands.VD;
    }

    @Override
    protected Vd onDecode(CommandDecoder.CommandPackage commandPackage) {
        // No fields are parsed, and the whole body becomes the result.
        return new Vd(commandPackage.bodyData());
    }

    public static class Vd extends BinaryResult {

        /**
         * the rtcm datas
         */
        public byte[] rtcm;

        public Vd(byte[] rtcm) {
            this.rtcm = rtcm;
        }

        @Override
        public String toString() {
            // Arrays.toString prints each byte as a signed decimal and prints "null" for a null
            // array.
            return "Vd{" +
                    "rtcm=" + Arrays.toString(rtcm) +
                    '}';
        }
    }
}
