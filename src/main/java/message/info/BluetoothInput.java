/*
 * Serializes one Bluetooth string into a 10-byte message body through the MReceiverBinaryMessage
 * helper.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class BluetoothInput extends MReceiverBinaryMessage {

    /**
     * 留空则为删除配对列表
     */
    public final String bluetooth;

    public BluetoothInput(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(10);
        // The string occupies the 10-byte field at offset 0, which is the whole body.
        put(0, 10, bluetooth);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "BluetoothInput{" +
                "bluetooth='" + bluetooth + '\'' +
                '}';
    }
}
