/*
 * Decodes the binary VERSIONB body into a Version record of two component numbers and several text
 * fields read from fixed-width slots. onDecode converts the first eight bytes into two ints. It
 * then turns each slot into a String with the platform default charset and trims most of them. The
 * width of the serial number depends on the hardware version text and on the header version, so
 * hardwareVersion is decoded before serialNo even though its slot comes later in the body. The
 * body must hold at least 112 bytes.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class VersionDecoder extends BinaryMessageDecoder<VersionDecoder.Version> {

    @Override
    protected Version onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        byte[] bytes = new byte[4];
        System.arraycopy(messageBodyData, 0, bytes, 0, 4);
        int comp = ByteConverter.bytes2int(bytes);
        System.arraycopy(messageBodyData, 4, bytes, 0, 4);
        int compType = ByteConverter.bytes2int(bytes);

        bytes = new byte[16];
        System.arraycopy(messageBodyData, 8, bytes, 0, 16);
        // Only the first 11 of the 16 copied bytes become the mode text.
        String mode = new String(bytes, 0, 11);
        String trimmedMode = mode.trim();

        System.arraycopy(messageBodyData, 40, bytes, 0, 16);
        String hardwareVersion = new String(bytes, 0, bytes.length);

        int QxwzSNLen = 14;
        int SinoSNLen = 8;
        int fullLen = 16;
        // Worked case: with header version 999, a hardware text containing SR2 gives 14 bytes and
        // one without it gives 8. Any header version of 1000 or more overrides both with 16.
        int serialNoLen = hardwareVersion.contains("SR2") ? QxwzSNLen : SinoSNLen;
        if (msgHeader.version >= 1000) {
            serialNoLen = fullLen;
        }
        // All 16 bytes of the slot are copied into the reused buffer, and then only the first
        // serialNoLen bytes are decoded, so the trailing bytes are dropped before trimming.
        System.arraycopy(messageBodyData, 24, bytes, 0, fullLen);
        String serialNo = new String(bytes, 0, serialNoLen);
        String trimmedSerialNo = serialNo.trim();


        System.arraycopy(messageBodyData, 56, bytes, 0, 16);
        String softwareVersion = new String(bytes, 0, bytes.length);
        String trimmedSoftwareVersion = softwareVersion.trim();

        System.arraycopy(messageBodyData, 72, bytes, 0, 16);
        String bootVersion = new String(bytes, 0, bytes.length);
        String trimmedBootVersion = bootVersion.trim();

        bytes = new byte[12];
        System.arraycopy(messageBodyData, 88, bytes, 0, bytes.length);
        // Every space is removed, including inner ones, before trim strips any remaining leading
        // or trailing whitespace.
        String compileDate = new String(bytes, 0, bytes.length).replace(" ", "").trim();

        System.arraycopy(messageBodyData, 100, bytes, 0, bytes.length);
        String compileTime = new String(bytes, 0, bytes.length);

        compileTime = compileTime.trim();

        return new Version(
            comp,
            compType,
            trimmedMode,
            trimmedSerialNo,
            hardwareVersion,
            trimmedSoftwareVersion,
            trimmedBootVersion,
            compileDate,
            compileTime
        );
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.VERSIONB;
    }

    public static class Version extends BinaryResult {
        public final int comp;
        public final int compType;
        public final String mode;
        public final String serialNo;
        public final String hardwareVersion;
        public final String softwareVersion;
        public final String bootVersion;
        public final String compileDate;
        public final String compileTime;

        public Version(int comp, int compType, String mode, String serialNo, String hardwareVersion, String softwareVersion, String bootVersion, String compileDate, String compileTime) {
            this.comp = comp;
            this.compType = compType;
            this.mode = mode;
            this.serialNo = serialNo;
            this.hardwareVersion = hardwareVersion;
            this.softwareVersion = softwareVersion;
            this.bootVersion = bootVersion;
            this.compileDate = compileDate;
            this.compileTime = compileTime;
        }

        @Override
        public String toString() {
            return "Version{" +
                   "comp=" + comp +
                   ", compType=" + compType +
                   ", mode='" + mode + '\'' +
                   ", serialNo='" + serialNo + '\'' +
                   ", hardwareVersion='" + hardwareVersion + '\'' +
                   ", softwareVersion='" + softwareVersion + '\'' +
                   ", bootVersion='" + bootVersion + '\'' +
                   ", compileDate='" + compileDate + '\'' +
                   ", compileTime='" + compileTime + '\'' +
                   '}';
        }
    }
}
