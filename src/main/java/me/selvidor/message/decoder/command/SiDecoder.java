/*
 * Reassembles the SI board-information reply, which arrives as two 55-byte packages and a closing
 * 18-byte package, into one 128-byte buffer. onDecode counts the 55-byte packages to pick a slot,
 * and BoardInformation.add copies each body into that slot. Only the 18-byte package returns the
 * assembled result; every other call returns null. The result exposes the buffer as a copy, as
 * text, or as an integer read from a given offset.
 */
package me.selvidor.message.decoder.command;

import com.quavavel.receiver.quavavel.BoardInfoAddress;
import com.quavavel.utils.Hex;
import com.quavavel.utils.converter.ByteConverter;

import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportCommands;
import me.selvidor.message.message.Message;

public class SiDecoder extends BinaryCommandMessageDecoder<SiDecoder.BoardInformation> {

    /**
     * Static, so every SiDecoder shares this one buffer and returns the same object each time.
     * Slots that a later sequence does not overwrite keep their earlier bytes.
     */
    static BoardInformation infor = new BoardInformation();

    /**
     * Per-instance count of 55-byte packages since the last 18-byte one; it selects slot 1, then
     * slot 2.
     */
    private int packetCount = 0;

    @Override
    public Message getMessage(){
        return SupportCommands.SI;
    }

    /**
     * The 18-byte package always fills slot 3 and resets the count, so the next sequence starts
     * again at slot 1. A third 55-byte package would raise the count to 3, whose slot expects 18
     * bytes, so add ignores it.
     */
    @Override
    protected BoardInformation onDecode(CommandDecoder.CommandPackage cmdPackage) {
        // board info arrives as two 55-byte packets followed by a final 18-byte packet
        if (cmdPackage.length == 18){
            packetCount++;
            infor.add(3, cmdPackage.bodyData());
            this.packetCount = 0;
            return infor;
        }
        else if (cmdPackage.length == 55  ){
            infor.add(++packetCount, cmdPackage.bodyData());
            return null;
        }
        else{
            return null;
        }
    }

    public static class BoardInformation extends MessageResult implements BoardInfoAddress {

        private final byte[] info = new byte[128];

        /**
         * Slot 1 covers bytes 0 to 54, slot 2 bytes 55 to 109 and slot 3 bytes 110 to 127, which
         * together fill all 128. A slot number outside 1 to 3, or data of the wrong length for its
         * slot, is dropped silently.
         */
        void add(int packetCount, byte[] data){
            if (packetCount > 3 || packetCount <= 0){
                return;
            }
            int destPos = 0;
            int len = 0;
            switch (packetCount) {
                case  1 : {
                    destPos = 0;
                    len = 55;
                } break;
                case 2: {
                    destPos = 55;
                    len = 55;
                } break;
                case 3: {
                    destPos = 110;
                    len = 18;
                } break;
            }
            if (data.length != len){
                return;
            }
            System.arraycopy(data,0, info, destPos, len);
        }

        /**
         * Returns a copy, so callers cannot change the shared buffer through it.
         */
        public byte[] getData(){
            byte[] data = new byte[info.length];
            System.arraycopy(info, 0, data, 0, info.length);
            return data;
        }

        /**
         * Decodes the bytes with the platform default charset.
         */
        public String stringValue(int start, int len){
            return new String(info, start, len);
        }

        /**
         * Copies at most 4 bytes from start into the front of a zeroed 4-byte array, so a shorter
         * read is padded with zero bytes at the end before bytes2int interprets it.
         */
        public int intValue(int start, int len){
            byte[] intArr = new byte[4];
            len = len > 4 ? 4 : len;
            System.arraycopy(info, start, intArr, 0, len);
            return ByteConverter.bytes2int(intArr);
        }

        @Override
        public String toString() {
            return "BoardInformation{" +
                    "info=" + Hex.toHexString(info, true) +
                    '}';
        }
    }
}
