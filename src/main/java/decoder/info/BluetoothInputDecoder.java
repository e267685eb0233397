/*
 * Turns the BLUETOOTH_INPUT message body into a BluetoothInput holding one text value.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.BluetoothInput;

public class BluetoothInputDecoder extends MReceiverBinaryMessageDecoder<BluetoothInput>{

    @Override
    protected BluetoothInput onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // The whole payload is read as a single string field that starts at offset 0 and is 10
        // bytes wide.
        String bluetoothInput = new DecoderHelper(messageBodyData).getString(0, 10);
        return new BluetoothInput(bluetoothInput);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.BLUETOOTH_INPUT;
    }
}
