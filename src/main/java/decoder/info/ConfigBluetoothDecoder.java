/*
 * Decodes the Bluetooth configuration body into ConfigBluetooth. Its fields are the module type
 * (bytes 0–7), three one-byte values (bytes 8–10) and the device name (bytes 12–27).
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigBluetooth;

public class ConfigBluetoothDecoder extends MReceiverBinaryMessageDecoder<ConfigBluetooth> {

    @Override
    protected ConfigBluetooth onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        String moduleType = decoderHelper.getString(0, 8);
        int rssi = decoderHelper.getInt(8, 1);
        int workMode = decoderHelper.getInt(9, 1);
        int enable = decoderHelper.getInt(10, 1);
        // Byte 11 is skipped, and the name field starts at offset 12 and spans 16 bytes.
        String name = decoderHelper.getString(12, 16);
        return new ConfigBluetooth(moduleType, rssi, workMode, enable, name);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_BLUETOOTH;
    }
}
