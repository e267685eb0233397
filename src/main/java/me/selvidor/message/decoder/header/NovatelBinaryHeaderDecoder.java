/*
 * Reads fixed byte offsets of a binary header into a new NovatelBinaryMessageHeader: id at 4,
 * message length at 8, week at 14, millisecond count at 16 and version at 26, so headerBytes needs
 * at least 28 bytes.
 */
package me.selvidor.message.decoder.header;

import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.message.NovatelBinaryMessageHeader;

public class NovatelBinaryHeaderDecoder extends HeaderDecoder<NovatelBinaryMessageHeader> {

    public NovatelBinaryHeaderDecoder(NovatelBinaryMessageHeader messageHeader) {
        super(messageHeader);
    }

    @Override
    public NovatelBinaryMessageHeader decode(byte[] headerBytes, int dataLen) {
        // Bytes 2 and 3 of this buffer stay zero while the two-byte fields are copied in, widening
        // each to an int; the four-byte ms copy comes last, so moving it earlier would leave its
        // upper bytes in the later two-byte reads.
        byte[] intDataBytes = new byte[]{0, 0, 0, 0};
        System.arraycopy(headerBytes, 4, intDataBytes, 0, 2);
        int id = ByteConverter.bytes2int(intDataBytes);

        System.arraycopy(headerBytes, 8, intDataBytes, 0, 2);
        int len = ByteConverter.bytes2int(intDataBytes);

        System.arraycopy(headerBytes, 14, intDataBytes, 0, 2);
        int week = ByteConverter.bytes2int(intDataBytes);

        System.arraycopy(headerBytes, 16, intDataBytes, 0, 4);
        int ms = ByteConverter.bytes2int(intDataBytes);

        NovatelBinaryMessageHeader header = new NovatelBinaryMessageHeader(id);
        header.messageLength = len;
        header.week = (short) week;
        header.ms = ms;
        // Bytes 26 and 27 are read as unsigned, then cast to short, so values above 32767 turn
        // negative.
        header.version = (short) ByteConverter.bytes2unsignedShort(new byte[]{headerBytes[26], headerBytes[27]});

        return header;
    }
}
