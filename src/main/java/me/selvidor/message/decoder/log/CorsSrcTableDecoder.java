/*
 * Parses a caster source table sent as text into a SrcTable of mount points sorted by name. The
 * body is decoded to a string and split into lines on CRLF, and each line is split on semicolons,
 * with the first field giving the entry kind and the second the mount point name.
 */
package me.selvidor.message.decoder.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class CorsSrcTableDecoder extends BinaryMessageDecoder<CorsSrcTableDecoder.SrcTable> {

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.CORSSRCTABLE;
    }

    @Override
    protected SrcTable onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        SrcTable table = new SrcTable();
        // A null or empty body yields an empty table rather than null.
        if (messageBodyData == null || messageBodyData.length == 0) {
            return table;
        }
        // 解析
        String delim = "\r\n";
        // Uses the platform default charset to turn the bytes into text.
        String srcTableString = new String(messageBodyData, 0, messageBodyData.length);
        String[] srcTable = srcTableString.split(delim);
        if (srcTable == null || srcTable.length == 0) {
            return table;
        }

        List<MountPoint> pointList = new ArrayList<>(srcTable.length);
        for (int i = 0; i < srcTable.length; i++) {
            String[] srcAttrs = srcTable[i].split(";");
            // Lines with fewer than two fields are skipped, including blank lines, which split
            // into a single empty field.
            if (srcAttrs == null || srcAttrs.length < 2) {
                continue;
            }
            MountPoint mp = new MountPoint();
            // Enum.valueOf throws IllegalArgumentException when the first field is not exactly
            // STR, CAS or NET, ending the whole decode; e.g. "STR;ABC;..." gives type STR and
            // mount point ABC.
            mp.type = StrType.valueOf(srcAttrs[0]);
            mp.mountPoint = srcAttrs[1];
            pointList.add(mp);
        }
        // Sorts case-insensitively, so "abc" and "ABC" compare equal and keep their relative
        // order, as Collections.sort is stable.
        Collections.sort(pointList, new Comparator<MountPoint>() {
            @Override
            public int compare(MountPoint o1, MountPoint o2) {
                return o1.mountPoint.compareToIgnoreCase(o2.mountPoint);
            }
        });
        table.addAll(pointList);
        return table;
    }

    public static class MountPoint {
        public StrType type;
        public String mountPoint;

        @Override
        public String toString() {
            return "MountPoint{" +
                    "type=" + type +
                    ", mountPoint='" + mountPoint + '\'' +
                    '}';
        }
    }

    public enum StrType {
        STR, CAS, NET
    }

    public static class SrcTable extends BinaryResult {
        public final List<MountPoint> srcTable = new ArrayList<>();

        public void add(MountPoint mp) {
            srcTable.add(mp);
        }

        public void addAll(List<MountPoint> data) {
            srcTable.addAll(data);
        }

        public int size() {
            return srcTable.size();
        }

        public MountPoint get(int index) {
            return srcTable.get(index);
        }

        /**
         * Returns the live backing list, so changes made through it change the table.
         */
        public List<MountPoint> getAll() {
            return srcTable;
        }

        @Override
        public String toString() {
            return "CorsSrcTable{" +
                    "srcTable=" + srcTable +
                    '}';
        }
    }
}
