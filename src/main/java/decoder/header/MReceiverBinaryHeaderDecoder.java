/*
 * Parses the common MReceiver binary header into an MReceiverBinaryMessageHeader. Fields sit at
 * fixed positions: header length at byte 3, message id at bytes 4–5, message length at bytes
 * 12–13, and sender, type and protocol version at bytes 16, 17 and 18. ByteConverter handles the
 * byte order.
 */
package decoder.header;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.header.HeaderDecoder;

import message.header.MReceiverBinaryMessageHeader;

public class MReceiverBinaryHeaderDecoder extends HeaderDecoder<MReceiverBinaryMessageHeader> {
    public MReceiverBinaryHeaderDecoder(MReceiverBinaryMessageHeader messageHeader) {
        super(messageHeader);
    }

    @Override
    public MReceiverBinaryMessageHeader decode(byte[] headerBytes, int dataLen) {
        byte[] intDataBytes = new byte[4];
        // A single byte is copied into a four-byte buffer whose other three bytes stay zero before
        // conversion.
        System.arraycopy(headerBytes, 3, intDataBytes, 0, 1);
        int headerLength = ByteConverter.bytes2int(intDataBytes);
        intDataBytes = new byte[2];
        System.arraycopy(headerBytes, 4, intDataBytes, 0, 2);
        byte[] bs = new byte[]{intDataBytes[0], intDataBytes[1]};
        int id = ByteConverter.bytes2unsignedShort(bs);
        // The two-byte buffer is reused here, and the id has already been copied out into bs.
        System.arraycopy(headerBytes, 12, intDataBytes, 0, 2);

        byte[] bs1 = new byte[]{intDataBytes[0], intDataBytes[1]};
        int len = ByteConverter.bytes2unsignedShort(bs1);
        byte[] intDataBytes1 = new byte[4];
        // The same four-byte buffer is reused for bytes 16, 17 and 18; each copy overwrites only
        // index 0, so indexes 1–3 stay zero for every conversion.
        System.arraycopy(headerBytes, 16, intDataBytes1, 0, 1);
        int sender = ByteConverter.bytes2int(intDataBytes1);
        System.arraycopy(headerBytes, 17, intDataBytes1, 0, 1);
        int type = ByteConverter.bytes2int(intDataBytes1);
        System.arraycopy(headerBytes, 18, intDataBytes1, 0, 1);
        short protocolVersion = (short) ByteConverter.bytes2unsignedShort(intDataBytes1);
        // headerLength goes to the constructor and is also assigned to the field on the next line.
        MReceiverBinaryMessageHeader header = new MReceiverBinaryMessageHeader(id,headerLength);
        header.headerLength = headerLength;
        header.messageLength = len;
        header.sender = sender;
        header.type = type;
        header.version = protocolVersion;
        return header;
    }
}
