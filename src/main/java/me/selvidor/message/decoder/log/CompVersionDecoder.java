/*
 * Decodes a component version list. The first body byte gives the number of records, and each
 * record carries a module id, a version number and a length-prefixed name. The first record
 * becomes the board Comp and the rest are collected into a list. Both are combined into a
 * CompVersion and wrapped in a ReceiverCompVersion. The header version sets the width of each
 * record's version field.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.gnss.device.Comp;
import com.quavavel.gnss.device.version.CompVersion;
import com.quavavel.gnss.device.version.Version;
import com.quavavel.utils.converter.ByteConverter;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class CompVersionDecoder extends BinaryMessageDecoder<CompVersionDecoder.ReceiverCompVersion> {

    @Override
    protected ReceiverCompVersion onDecode(BinaryMessageHeader header, byte[] body) {
        // The count comes from body[0] as a signed byte. A count of 0 leaves board null and comps
        // empty.
        byte compositions = body[0];
        List<Comp> comps = new ArrayList<>();
        int position = 1;
        Comp board = null;
        for (int i = 0; i < compositions; i++) {
            // mid
            byte[] midBytes = new byte[2];
            // version
            byte[] version;

            // Header version 0 uses a 2-byte unsigned version field, and any other version uses a
            // 4-byte int.
            if (header.version == 0) {
                version = new byte[2];
            } else {
                version = new byte[4];
            }
            // Each record is mid (2) + version (2 or 4) + name length (2) + name. For example,
            // version 0 with a 5-byte name takes 11 bytes, so the next record starts 11 bytes
            // later.
            System.arraycopy(body, position, midBytes, 0, midBytes.length);
            int mid = ByteConverter.bytes2unsignedShort(midBytes);
            position += midBytes.length;

            System.arraycopy(body, position, version, 0, version.length);
            int v;
            if (version.length == 2) {
                v = ByteConverter.bytes2unsignedShort(version);
            } else {
                v = ByteConverter.bytes2int(version);
            }
            position += version.length;
            // name length
            byte[] nbyte = new byte[2];
            System.arraycopy(body, position, nbyte, 0, nbyte.length);
            int nameLength = ByteConverter.bytes2unsignedShort(nbyte);
            position += nbyte.length;

            // The name length comes from the 2 bytes just read, so position advances by a variable
            // amount for each record.
            String name = ByteConverter.bytes2String(body, position, nameLength);
            position += nameLength;

            // Record order matters here. Only index 0 becomes the board, and every later record is
            // appended to comps in wire order.
            if (i == 0) {
                board = new Comp(mid);
                board.setVersion(new Version(v, name));
            } else {
                Comp comp = new Comp(mid);
                comp.setVersion(new Version(v, name));
                comps.add(comp);
            }
        }
        return new ReceiverCompVersion(new CompVersion(board, comps));
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.COMPVERSIONB;
    }

    /**
     * Holds a module id, a code and a mutable name.
     */
    public static class Model {

        public final int mid;
        public final int code;
        public String name;

        public Model(int mid, int code, String name) {
            this.mid = mid;
            this.code = code;
            this.name = name;
        }

        @Override
        public String toString() {
            return "Model{" +
                    "mid='" + mid +
                    ", code='" + code +
                    ", name='" + name +
                    '}';
        }
    }

    /**
     * Result wrapper that carries the decoded CompVersion. The no-arg constructor leaves version
     * null.
     */
    public static class ReceiverCompVersion extends BinaryResult {

        public CompVersion version;

        public ReceiverCompVersion() {
        }

        public ReceiverCompVersion(CompVersion version) {
            this.version = version;
        }

        @Override
        public String toString() {
            return "ReceiverCompVersion{" +
                    "version=" + version +
                    '}';
        }
    }
}
