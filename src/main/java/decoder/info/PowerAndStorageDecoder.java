/*
 * Decodes a power-and-storage body into a PowerAndStorage result. It reads four one-byte integers
 * at offsets 0 to 3, then two 16-byte text fields at offsets 4 and 20, so a body shorter than 36
 * bytes makes arraycopy throw. getMessage binds the decoder to the POWER_AND_STORAGE message under
 * which it is registered.
 */
package decoder.info;

import com.quavavel.utils.converter.ByteConverter;

import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.PowerAndStorage;

public class PowerAndStorageDecoder extends MReceiverBinaryMessageDecoder<PowerAndStorage> {

    @Override
    protected PowerAndStorage onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // One 4-byte array serves all four integers, and each copy writes only index 0, so indices
        // 1 to 3 stay zero and bytes2int always sees one payload byte plus three zero bytes.
        byte[] bytes = new byte[4];
        System.arraycopy(messageBodyData, 0, bytes, 0, 1);
        int power = ByteConverter.bytes2int(bytes);
        System.arraycopy(messageBodyData, 1, bytes, 0, 1);
        int voltage = ByteConverter.bytes2int(bytes);
        System.arraycopy(messageBodyData, 2, bytes, 0, 1);
        int batteryALevel = ByteConverter.bytes2int(bytes);
        System.arraycopy(messageBodyData, 3, bytes, 0, 1);
        int batteryBLevel = ByteConverter.bytes2int(bytes);

        // The 16-byte array is reused for both text fields; trim strips leading and trailing
        // characters at or below space, such as padding.
        bytes = new byte[16];
        System.arraycopy(messageBodyData, 4, bytes, 0, 16);
        String storageCAP = ByteConverter.bytes2String(bytes, 0, 16).trim();
        System.arraycopy(messageBodyData, 20, bytes, 0, 16);
        String availableCAP = ByteConverter.bytes2String(bytes, 0, 16).trim();
        return new PowerAndStorage(power, voltage, batteryALevel, batteryBLevel, storageCAP, availableCAP);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.POWER_AND_STORAGE;
    }
}
