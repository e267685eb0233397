/*
 * Decodes the control serial-port configuration into ConfigControlSerialPort. The body can be two
 * or three bytes long, and the actual body length is stored in the result next to the decoded
 * modes.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.ConfigControlSerialPort;

public class ConfigControlSerialPortDecoder extends MReceiverBinaryMessageDecoder<ConfigControlSerialPort> {

    @Override
    protected ConfigControlSerialPort onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoderHelper = new DecoderHelper(messageBodyData);
        // Both port modes are one byte each, at offsets 0 and 1; a longer body adds the third
        // port's mode at byte 2.
        int serialProt1Mode = decoderHelper.getInt(0, 1);
        int serialProt2Mode = decoderHelper.getInt(1, 1);
        int length = messageBodyData.length;
        // A body of exactly two bytes leaves solutionType at 0 instead of reading past the end; a
        // body of three or more bytes reads it from byte 2.
        int solutionType = length > 2 ? decoderHelper.getInt(2, 1) : 0;
        return new ConfigControlSerialPort(length, serialProt1Mode, serialProt2Mode, solutionType);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.CONFIG_CONTROL_SERIAL_PORT;
    }
}
