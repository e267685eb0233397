/*
 * Parses a RECORDFILE body into a tree of RecordFile, Station and RawFile. The body holds a
 * length-prefixed record name and a station-count byte. Each station then has a length-prefixed
 * name and a raw-file-count byte, and each raw file has a length-prefixed name and a 4-byte
 * unsigned size. A single cursor walks the body in that order. The loops stop when the next field
 * would not fit, so a truncated body yields shorter lists while the declared counts are kept.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class RecordFileDecoder extends BinaryMessageDecoder<RecordFileDecoder.RecordFile> {

    public static class RawFile {
        public final int fileNameLen;
        public final String fileName;
        /**
         * Private with no getter, so the size is only visible through toString.
         */
        private final long fileSize;

        RawFile(int fileNameLen, String fileName, long fileSize) {
            this.fileNameLen = fileNameLen;
            this.fileName = fileName;
            this.fileSize = fileSize;
        }

        @Override
        public String toString() {
            return "RawFile{" +
                    "fileNameLen=" + fileNameLen +
                    ", fileName='" + fileName + '\'' +
                    ", fileSize=" + fileSize +
                    '}';
        }
    }

    public static class Station {
        public final int stationNameLen;
        public final String stationName;
        /**
         * This is the count declared in the body, and rawFiles can be shorter when the body was
         * truncated.
         */
        public final int rawFileCount;
        public final List<RawFile> rawFiles;

        Station(int stationNameLen, String stationName, int rawFileCount, List<RawFile> rawFiles) {
            this.stationNameLen = stationNameLen;
            this.stationName = stationName;
            this.rawFileCount = rawFileCount;
            this.rawFiles = rawFiles;
        }

        @Override
        public String toString() {
            return "Station{" +
                    "stationNameLen=" + stationNameLen +
                    ", stationName='" + stationName + '\'' +
                    ", rawFileCount=" + rawFileCount +
                    ", rawFiles=" + rawFiles +
                    '}';
        }
    }

    public static class RecordFile extends BinaryResult {

        public final int recordNameLen;
        public final String recordName;
        /**
         * Declared station count, which can exceed stations.size() for a truncated body.
         */
        public final int stationCount;
        public final List<Station> stations;

        public RecordFile(int recordNameLen, String recordName, int stationCount, List<Station> stations) {
            this.recordNameLen = recordNameLen;
            this.recordName = recordName;
            this.stationCount = stationCount;
            this.stations = stations;
        }

        @Override
        public String toString() {
            return "RecordFile{" +
                    "recordNameLen=" + recordNameLen +
                    ", recordName='" + recordName + '\'' +
                    ", stationCount=" + stationCount +
                    ", stations=" + stations +
                    '}';
        }
    }

    @Override
    protected RecordFileDecoder.RecordFile onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        // Cursor advanced past every field as it is consumed, so each read starts where the
        // previous one ended.
        int offsetIndex = 0;
        // The record name and station count are read without the length checks used in the loops
        // below. The body must therefore hold at least recordNameLen + 2 bytes.
        int recordNameLen = ByteConverter.byte2int(messageBodyData[offsetIndex]);
        ++offsetIndex;
        String recordName = ByteConverter.bytes2String(messageBodyData, offsetIndex, recordNameLen);
        offsetIndex += recordNameLen;
        int stationCnt = ByteConverter.byte2int(messageBodyData[offsetIndex]);
        ++offsetIndex;
        List<Station> stations = new ArrayList<Station>();
        List<RawFile> rawFiles = new ArrayList<RawFile>();
        for (int i = 0; i < stationCnt; ++i) {
            if (offsetIndex >= messageBodyData.length) {
                break;
            }
            int stationNameLen = ByteConverter.byte2int(messageBodyData[offsetIndex]);
            ++offsetIndex;
            // The >= test also requires a byte after the name for the raw-file count. With a
            // 20-byte body, offset 10 and a name length of 10, 20 >= 20 stops the loop because the
            // count would sit at index 20.
            if (offsetIndex + stationNameLen >= messageBodyData.length) {
                break;
            }
            String stationName = ByteConverter.bytes2String(messageBodyData, offsetIndex, stationNameLen);
            offsetIndex += stationNameLen;
            int rawFileCnt = ByteConverter.byte2int(messageBodyData[offsetIndex]);
            ++offsetIndex;
            // Each station gets a fresh list, so stations never share raw files.
            rawFiles = new ArrayList<RawFile>(rawFileCnt);
            for (int j = 0; j < rawFileCnt; ++j) {
                if (offsetIndex >= messageBodyData.length) {
                    break;
                }
                int rawFileLen = ByteConverter.byte2int(messageBodyData[offsetIndex]);
                ++offsetIndex;
                // The name and its 4-byte size must both fit. With a 30-byte body, offset 20 and a
                // name length of 6, 30 > 30 is false, so the entry is read and ends exactly at the
                // body's end.
                if (offsetIndex + rawFileLen + 4 > messageBodyData.length) {
                    break;
                }
                String rawFileName = ByteConverter.bytes2String(messageBodyData, offsetIndex, rawFileLen);
                offsetIndex += rawFileLen;

                byte[] byteArray = new byte[4];
                System.arraycopy(messageBodyData, offsetIndex, byteArray, 0, 4);
                // The size is unsigned and kept in a long, so values above Integer.MAX_VALUE stay
                // positive.
                long fileSize = ByteConverter.bytes2unsignedInt(byteArray);

                offsetIndex += 4;
                RawFile rawFile = new RawFile(rawFileLen, rawFileName, fileSize);
                rawFiles.add(rawFile);
            }
            // The station is added even if its file loop broke early, and it carries the declared
            // rawFileCnt rather than the number of files read.
            Station station = new Station(stationNameLen, stationName, rawFileCnt, rawFiles);
            stations.add(station);
        }
        return new RecordFile(recordNameLen, recordName, stationCnt, stations);
    }

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.RECORDFILE;
    }


}
