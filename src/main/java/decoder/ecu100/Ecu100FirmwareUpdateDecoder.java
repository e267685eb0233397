/*
 * Decodes ECU100 firmware-update replies, whose body is a single status byte. Each instance is
 * bound to one Message constant through the nested Factory, since the constructor is private. That
 * stored message supplies the header object that instanceHeaderDecoder hands to
 * Ecu100BinaryMessageHeaderDecoder, so the same class serves the update-start, data and finish
 * messages.
 */
package decoder.ecu100;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.header.HeaderDecoder;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.ecu100.Ecu100FirmwareUpdateResult;
import message.header.MReceiverBinaryMessageHeader;

public class Ecu100FirmwareUpdateDecoder extends BinaryMessageDecoder<Ecu100FirmwareUpdateResult> {

    private final Message message;

    @Override
    protected HeaderDecoder<? extends BinaryMessageHeader> instanceHeaderDecoder() {
        // The cast requires the bound message's header to be an MReceiverBinaryMessageHeader; any
        // other header type fails here with a ClassCastException.
        return new Ecu100BinaryMessageHeaderDecoder((MReceiverBinaryMessageHeader) getMessage().header);
    }

    private Ecu100FirmwareUpdateDecoder(Message message) {
        this.message = message;
    }

    @Override
    protected Ecu100FirmwareUpdateResult onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        Ecu100FirmwareUpdateResult result = new Ecu100FirmwareUpdateResult();
        result.setHeader(msgHeader);

        // A null or empty body still yields a result carrying the header, with code left at its
        // default.
        if(messageBodyData == null || messageBodyData.length < 1) return result;
        // Only the first body byte is read, as a signed byte; any further bytes are ignored.
        result.code = messageBodyData[0];

        return result;
    }

    @Override
    public Message getMessage() {
        return message;
    }

    /**
     * Each factory method returns a fresh decoder, so instances are not shared between callers.
     */
    public static class Factory {
        public static Ecu100FirmwareUpdateDecoder createUpdateRepDecoder() {
            return new Ecu100FirmwareUpdateDecoder(MReceiverSupportedMessages.ECU100_BINARY.FIRMWARE_UPDATE);
        }

        public static Ecu100FirmwareUpdateDecoder createUpdateDataDecoder() {
            return new Ecu100FirmwareUpdateDecoder(MReceiverSupportedMessages.ECU100_BINARY.FIRMWARE_DATA);
        }

        public static Ecu100FirmwareUpdateDecoder createUpdateFinishDecoder() {
            return new Ecu100FirmwareUpdateDecoder(MReceiverSupportedMessages.ECU100_BINARY.FIRMWARE_UPDATE_FINISH);
        }
    }
}
