/*
 * Decodes the ECU100 binary header, which carries a packet index at bytes 4–5, a total length at
 * bytes 6–7 and a value at byte 3, all little-endian. It returns a new
 * MReceiverBinaryMessageHeader built from these bytes.
 */
package decoder.ecu100;

import me.selvidor.message.decoder.header.HeaderDecoder;
import me.selvidor.message.message.BinaryMessageHeader;

import message.header.MReceiverBinaryMessageHeader;

public class Ecu100BinaryMessageHeaderDecoder extends HeaderDecoder<BinaryMessageHeader> {
    public Ecu100BinaryMessageHeaderDecoder(BinaryMessageHeader messageHeader) {
        super(messageHeader);
    }

    @Override
    public BinaryMessageHeader decode(byte[] headerBytes, int len) {
        byte[] temp = new byte[2];
        System.arraycopy(headerBytes, 4, temp, 0, 2);
        // Narrowing to short makes any index above 32767 negative; for example, bytes 0xFF,0xFF
        // give -1.
        short index = (short) bytes2short(temp);
        System.arraycopy(headerBytes, 6, temp, 0, 2);
        int length = bytes2short(temp);
        MReceiverBinaryMessageHeader m = new MReceiverBinaryMessageHeader(headerBytes[3],(byte) 0x12,length,index);
        // The body length is the stored length minus 14; for example, bytes 0x20,0x01 give 288 and
        // a message length of 274.
        m.messageLength = length - 14;
        return m;
    }
    //低字节在前
    public  int   bytes2short(byte[] b) {
        // b[0] is the low byte, so {0x34, 0x12} gives 0x1234 = 4660; masking with 0xff keeps each
        // byte from sign-extending.
        return    b[0]   &   0xff
                |   (b[1]   &   0xff)   <<   8
                ;
    }
}
