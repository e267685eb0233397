/*
 * Splits a version body into twelve fixed-width text fields laid end to end. They run from an
 * 8-byte field at offset 0 to a 17-byte field at offset 118 that ends at 135, and each is
 * converted with the inherited bytes2String to build a Version. The body length is stored too, and
 * one more byte at offset 138 is read only when the body reaches it. A body shorter than 135 bytes
 * makes arraycopy throw, and offsets 135 to 137 are not read.
 */
package decoder.info;

import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.Version;

public class VersionDecoder extends MReceiverBinaryMessageDecoder<Version> {
    @Override
    protected Version onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // Each field gets a fresh array sized to its own width, so bytes2String sees only that
        // field's bytes and no leftovers from a longer earlier field.
        byte[] bytes = new byte[8];
        System.arraycopy(messageBodyData, 0, bytes, 0, 8);
        String hostModel = bytes2String(bytes);

        bytes = new byte[16];
        System.arraycopy(messageBodyData, 8, bytes, 0, 16);
        String hostSN = bytes2String(bytes);

        bytes = new byte[10];
        System.arraycopy(messageBodyData, 24, bytes, 0, 10);
        String hostHardwareVersion = bytes2String(bytes);

        bytes = new byte[16];
        System.arraycopy(messageBodyData, 34, bytes, 0, 16);
        String hostSoftwareVersion = bytes2String(bytes);


        bytes = new byte[6];
        System.arraycopy(messageBodyData, 50, bytes, 0, 6);
        String webVersion = bytes2String(bytes);

        bytes = new byte[4];
        System.arraycopy(messageBodyData, 56, bytes, 0, 4);
        String boardModel = bytes2String(bytes);

        bytes = new byte[12];
        System.arraycopy(messageBodyData, 60, bytes, 0, 12);
        String boardSN = bytes2String(bytes);

        bytes = new byte[17];
        System.arraycopy(messageBodyData, 72, bytes, 0, 17);
        String boardSoftwareVersion = bytes2String(bytes);


        bytes = new byte[4];
        System.arraycopy(messageBodyData, 89, bytes, 0, 4);
        String radioModel = bytes2String(bytes);

        bytes = new byte[17];
        System.arraycopy(messageBodyData, 93, bytes, 0, 17);
        String radioSoftwareVersion = bytes2String(bytes);


        bytes = new byte[8];
        System.arraycopy(messageBodyData, 110, bytes, 0, 8);
        String cocontrollerHardwareVersion = bytes2String(bytes);

        bytes = new byte[17];
        System.arraycopy(messageBodyData, 118, bytes, 0, 17);
        String cocontrollerSoftwareVersion = bytes2String(bytes);


        Version version = new Version(hostModel, hostSN, hostHardwareVersion, hostSoftwareVersion, webVersion, boardModel, boardSN, boardSoftwareVersion, radioModel, radioSoftwareVersion, cocontrollerHardwareVersion, cocontrollerSoftwareVersion);
        // Only a body of at least 139 bytes has index 138; shorter ones leave bleType as Version
        // sets it. The 0xFF mask gives 0 to 255 instead of a negative int, so byte 0x90 becomes
        // 144.
        version.length = messageBodyData.length;
        if (version.length > 138) {
            version.bleType = messageBodyData[138] & 0xFF;
        }
        return version;
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.VERSION;
    }
}
