/*
 * Collects the bodies of successive FM command packages until one arrives with fewer than
 * FM_LENGTH body bytes, then joins them and parses file records from the result. The joined bytes
 * are scanned for 24-byte records that start with '#'. Each record becomes a RawFile, records
 * whose UID was already seen are dropped, and the list is sorted from highest UID to lowest.
 * Earlier packages return a FileResult with status DECODING and no files; the closing package
 * returns DECODE_SUCCESS with the files and clears the cache, so the next batch starts empty.
 * RawFile reads the raw fields of a record through BinaryFile and turns all-0xFF or out-of-range
 * values into defaults.
 */
package me.selvidor.message.decoder.command;

import com.quavavel.utils.converter.ByteConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportCommands;
import me.selvidor.message.message.Message;

public class FmDecoder extends BinaryCommandMessageDecoder<FmDecoder.FileResult> {
    /**
     * Body arrays of the packages received since the last closing one, in arrival order. This
     * state is shared across onDecode calls until clear() empties it.
     */
    private List<byte[]> fmCommandDataCache = new ArrayList<>();
    /**
     * Sum of the cached body lengths; decode() uses it to size the joined buffer.
     */
    private int totalSize;
    /**
     * Body length of a full package. Any shorter package marks the last one of a batch.
     */
    public static final int FM_LENGTH = 55;

    @Override
    public Message getMessage() {
        return SupportCommands.FM;
    }

    @Override
    protected FileResult onDecode(CommandDecoder.CommandPackage cmdPackage) {
        // The body array is stored by reference, not copied. CommandPackage allocates a fresh
        // array for each frame, so later frames don't overwrite it.
        fmCommandDataCache.add(cmdPackage.bodyData());
        totalSize += cmdPackage.length;
        // 数据长度小于FM_LENGTH表示最后一包
        if (cmdPackage.length < FM_LENGTH) {
            List<RawFile> fileList = decode();
            // decode() returns null when nothing was collected, for example after a single package
            // with an empty body. An empty list is used instead, so the result never carries null
            // files.
            if (fileList == null) {
                fileList = new ArrayList<>();
            }
            // RawFile.compareTo reverses the UID order, so this sort puts the highest UID first.
            Collections.sort(fileList);

            RawFile[] files = new RawFile[fileList.size()];
            fileList.toArray(files);
            // Clearing before returning lets the next batch start with an empty cache and a size
            // of zero.
            clear();
            return new FileResult(files);
        }

        // Not yet the last package, so report progress with no files.
        return new FileResult(FileResult.DECODING);
    }

    private void clear() {
        fmCommandDataCache.clear();
        totalSize = 0;
    }

    private List<RawFile> decode() {
        if (fmCommandDataCache.size() > 0 && totalSize > 0) {
            List<RawFile> files = new ArrayList<>();
            int current = 0;
            // Concatenates the cached bodies, in arrival order, into one buffer of totalSize
            // bytes.
            byte[] data = new byte[totalSize];
            for (int i = 0; i < fmCommandDataCache.size(); i++) {
                System.arraycopy(fmCommandDataCache.get(i), 0, data, current, fmCommandDataCache.get(i).length);
                current += fmCommandDataCache.get(i).length;
            }
            current = 0;
            // Only start positions that leave a full 24 bytes are tried. For 50 bytes, current
            // runs from 0 to 26.
            while (current < (data.length - 24 + 1)) {
                byte[] snByte = new byte[24];
                System.arraycopy(data, current, snByte, 0, snByte.length);
                // A position not starting with '#' is skipped one byte at a time to find the next
                // record; a found record advances current by its full 24 bytes.
                if (snByte[0] != '#') {
                    current++;
                    continue;
                }
                createFileInfo(files, snByte);
                current += 24;
            }
            return files;
        }
        return null;
    }

    private void createFileInfo(List<RawFile> fileInfoList, byte[] fileData) {
        // Never null here, because decode() passes only 24-byte slices whose first byte is '#'.
        RawFile fileInfo = RawFile.newInstance(fileData);

        // 去除重复文件
        boolean existFile = false;
        // Linear search over the records kept so far. The first record with a given UID is kept,
        // and later duplicates are dropped.
        for (RawFile fileInfo1 : fileInfoList) {
            if (fileInfo1.getUId() == fileInfo.getUId()) {
                existFile = true;
                break;
            }
        }
        if (!existFile) {
            fileInfoList.add(fileInfo);
        }
    }

    /**
     * One 24-byte file record. Values are kept raw in binFile, and the getters interpret them
     * afresh on each call.
     */
    public static class RawFile implements Comparable<RawFile> {
        private BinaryFile binFile = new BinaryFile();     // 二进制文件
        private int timeType;          // 时间类型
        /**
         * False when byte 12 is 0xFF. While it is false, antenna height, session, dynamic and
         * session minute return fixed defaults.
         */
        private boolean stationId;

        /**
         * session and dynamic act as caches that getFileFormatAndSession refreshes on every
         * getSession or isDynamic call.
         */
        private int session;
        private boolean dynamic;

        public static final int TIME_TYPE_YEAR_MONTH_DAY = 1;
        public static final int TIME_TYPE_WEEK_SECOND = 2;

        private RawFile() {
        }

        /**
         * 通过二进制数据建立RawFile实体
         */
        public static RawFile newInstance(byte[] fileData) {
            // Returns null for any input that is not exactly 24 bytes beginning with '#'.
            if (fileData == null || fileData.length != 24 || fileData[0] != '#') {
                return null;
            }
            RawFile fileInfo = new RawFile();
            // Every record built here uses the week-second time type.
            fileInfo.setTimeType(TIME_TYPE_WEEK_SECOND);
            fileInfo.setFileStart(fileData[0]);
            fileInfo.setDeleted(fileData[1]);

            // Record layout: byte 0 '#', 1 deleted flag, 2 to 5 UID, 6 to 9 stop time, 10 to 11
            // size, 12 to 19 id name, 20 to 21 antenna height, 22 format and session, 23 session
            // minute.
            byte[] bID = new byte[4];
            System.arraycopy(fileData, 2, bID, 0, bID.length);
            fileInfo.setUId(bID);

            byte[] bStopTime = new byte[4];
            System.arraycopy(fileData, 6, bStopTime, 0, bStopTime.length);
            fileInfo.setStopTime(bStopTime);

            byte[] bFileSize = new byte[2];
            System.arraycopy(fileData, 10, bFileSize, 0, bFileSize.length);
            fileInfo.setFileSize(bFileSize);

            // Byte 12 is also the first character of the id name; 0xFF there means the record has
            // no station id.
            if (fileData[12] == -1) {
                fileInfo.setStationId(false);
            } else {
                fileInfo.setStationId(true);
            }

            byte[] bFileIdName = new byte[8];
            System.arraycopy(fileData, 12, bFileIdName, 0, bFileIdName.length);
            fileInfo.setFileIdName(bFileIdName);

            byte[] bAntHeight = new byte[2];
            System.arraycopy(fileData, 20, bAntHeight, 0, bAntHeight.length);
            fileInfo.setAntHeight(bAntHeight);

            fileInfo.setFileFormatAndSession(fileData[22]);
            fileInfo.setSessionMinute(fileData[23]);

            return fileInfo;
        }

        private void setFileStart(byte fileStart) {
            this.binFile.setFileStartFlag(fileStart);
        }

        public byte getFileStart() {
            return this.binFile.getFileStartFlag();
        }

        /**
         * The record counts as deleted when byte 1 is '*'.
         */
        private boolean isDeleted() {
            return this.binFile.getDeleted() == '*';
        }

        private void setDeleted(byte fileDeleted) {
            this.binFile.setDeleted(fileDeleted);
        }

        public byte[] getUIdByte() {
            return this.binFile.getUId();
        }

        public long getUId() {
            byte[] uIdBytes = this.binFile.getUId();
            // The UID is read as an unsigned 32-bit value, so it is never negative. It drives both
            // de-duplication and ordering.
            return ByteConverter.bytes2unsignedInt(uIdBytes);
        }

        private void setUId(byte[] bUId) {
            this.binFile.setUId(bUId);
        }

        public long getStopTime() {
            byte[] stopTimeBytes = this.binFile.getStopTime();
            // All four bytes 0xFF mean there is no stop time, and -1 is returned.
            if (stopTimeBytes[0] == -1 && stopTimeBytes[1] == -1 && stopTimeBytes[2] == -1 && stopTimeBytes[3] == -1) {
                return -1;
            } else {
                return ByteConverter.bytes2unsignedInt(stopTimeBytes);
            }
        }

        private void setStopTime(byte[] stopTime) {
            this.binFile.setStopTime(stopTime);
        }

        public int getTimeType() {
            return timeType;
        }

        private void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public int getFileSize() {
            byte[] fileSizeBytes = this.binFile.getFileSize();

            int returnValue = 511; // 不存在时按511页计算
            if (fileSizeBytes[0] != -1 || fileSizeBytes[1] != -1) {
                returnValue = ByteConverter.bytes2unsignedShort(fileSizeBytes);
            }

            // Converts pages to bytes: a stored value of 4 gives 1024, and the all-0xFF default
            // gives 511 * 256 = 130816.
            return returnValue * 256;
        }

        private void setFileSize(byte[] fileSize) {
            this.binFile.setFileSize(fileSize);
        }


        public boolean hasStationId() {
            return stationId;
        }

        private void setStationId(boolean stationId) {
            this.stationId = stationId;
        }

        public String getFileIdName() {
            byte[] fileIdNameBytes = this.binFile.getFileIdName();

            // 通过添加合法字符方式去除非法字符
            StringBuilder sb = new StringBuilder();
            boolean bOK;
            for (int i = 0; i < 8; i++) {
                char cValue = (char) fileIdNameBytes[i];

                bOK = (cValue >= '0' && cValue <= '9') ||
                        (cValue >= 'a' && cValue <= 'z') ||
                        (cValue >= 'A' && cValue <= 'Z') ||
                        (cValue == '_' || cValue == '-') ||
                        (cValue == '#' || cValue == '$' || cValue == '@' || cValue == '+' || cValue == '!') ||
                        (cValue == '^' || cValue == '%' || cValue == '~');

                // Stops at the first disallowed byte instead of skipping it, so everything after
                // it is lost. 'A', 'B', 0x00 gives "AB", and an invalid first byte gives "".
                if (!bOK) {
                    break;
                }

                sb.append(cValue);
            }

            return sb.toString();
        }

        private void setFileIdName(byte[] fileIdName) {
            this.binFile.setFileIdName(fileIdName);
        }

        public int getAntHeight() {
            if (!hasStationId()) {
                return 0;
            }
            byte[] antHeightBytes = this.binFile.getAntHeight();

            // All-0xFF counts as a height of 0. The zeros are written into the stored array, so
            // getAntHeightByte also returns 0, 0 afterwards.
            if (antHeightBytes[0] == -1 && antHeightBytes[1] == -1) {
                antHeightBytes[0] = 0;
                antHeightBytes[1] = 0;
            }

            return ByteConverter.bytes2unsignedShort(antHeightBytes);
        }

        public byte[] getAntHeightByte() {
            return this.binFile.getAntHeight();
        }

        private void setAntHeight(byte[] antHeight) {
            this.binFile.setAntHeight(antHeight);
        }

        public byte getSession() {
            if (!hasStationId()) {
                // '0' is the value 48, the same value used for an invalid session.
                return '0';
            }
            getFileFormatAndSession();
            return (byte) session;
        }

        public boolean isDynamic() {
            if (!hasStationId()) {
                return false;
            }
            getFileFormatAndSession();
            return this.dynamic;
        }

        private void getFileFormatAndSession() {
            byte byteFileFormatAndSession = this.binFile.getFileFormatAndSession();
            int iFileFormatAndSession = ByteConverter.byte2unsignedByte(byteFileFormatAndSession);
            // 最高位为1时为dynamic,否则为static; 无效时段按'0'处理
            if (iFileFormatAndSession == 255 || iFileFormatAndSession <= 32) {
                this.session = '0';
                this.dynamic = false;
            } else {
                // For 0xC1 (193) the low seven bits give 65 and the session is dynamic. For 0x41
                // the same 65 is static. For 0xA0 the low bits leave 32, which falls back to '0'.
                if (iFileFormatAndSession >= 0x80) {
                    this.session = iFileFormatAndSession & 0x7F;
                    if (this.session <= 32) {
                        this.session = '0';
                    }
                    this.dynamic = true;
                } else {
                    this.session = iFileFormatAndSession;
                    this.dynamic = false;
                }
            }
        }

        private void setFileFormatAndSession(byte fileFormatAndSession) {
            this.binFile.setFileFormatAndSession(fileFormatAndSession);
        }

        public int getSessionMinute() {
            if (!hasStationId()) {
                return -1;
            }
            byte bSessionMinute = this.binFile.getSessionMinute();
            // Valid minutes are 0 to 59. Bytes of 0x80 and above read as negative and, like values
            // of 60 or more, give -1.
            if (bSessionMinute < 0 || bSessionMinute >= 60) {
                bSessionMinute = -1;
            }
            return bSessionMinute;
        }

        private void setSessionMinute(byte bSessionMinute) {
            this.binFile.setSessionMinute(bSessionMinute);
        }

        @Override
        public String toString() {
            return "RawFile{" +
                    "binFile=" + binFile +
                    ", timeType=" + timeType +
                    ", stationId=" + hasStationId() +
                    ", fileStart=" + getFileStart() +
                    ", deleted=" + isDeleted() +
                    ", uid=" + getUId() +
                    ", stopTime=" + getStopTime() +
                    ", fileSize=" + getFileSize() +
                    ", fileIdName=" + getFileIdName() +
                    ", antHeight=" + getAntHeight() +
                    ", session=" + getSession() +
                    ", dynamic=" + isDynamic() +
                    ", sessionMinute=" + getSessionMinute() +
                    '}';
        }

        @Override
        public int compareTo(RawFile fileInfo) {
            // The arguments are swapped so that larger UIDs sort first.
            return Long.compare(fileInfo.getUId(), this.getUId());
        }
    }

    /**
     * Result of one FM package: DECODING with null files while a batch is open, or DECODE_SUCCESS
     * with the sorted, de-duplicated records when it closes.
     */
    public static class FileResult extends MessageResult {
        public static int DECODE_SUCCESS = 1;
        public static int DECODING = 2;
        public final int status;
        public final RawFile[] files;

        public FileResult(int status) {
            this(status, null);
        }

        public FileResult(RawFile[] files) {
            this(DECODE_SUCCESS, files);
        }

        FileResult(int status, RawFile[] files) {
            this.status = status;
            this.files = files;
        }

        @Override
        public String toString() {
            return "FileResult{" +
                    "status=" + status +
                    ", files=" + Arrays.toString(files) +
                    '}';
        }
    }

    /**
     * Raw bytes of one record as RawFile.newInstance slices them; the arrays are held by
     * reference.
     */
    private static class BinaryFile {
        private byte fileStartFlag; // 文件开始标志
        private byte deleted;       // 删除标志
        private byte[] uId;         // 唯一标识符
        private byte[] stopTime;    // 停止时间
        private byte[] fileSize;    // 文件大小
        private byte[] fileIdName;  // 文件标示名称
        private byte[] antHeight;   // 天线高
        private byte fileFormatAndSession; // 文件格式及时段
        private byte SessionMinute; // 时段分钟

        private byte getFileStartFlag() {
            return fileStartFlag;
        }

        private void setFileStartFlag(byte fileStartFlag) {
            this.fileStartFlag = fileStartFlag;
        }

        private byte getDeleted() {
            return deleted;
        }

        private void setDeleted(byte deleted) {
            this.deleted = deleted;
        }

        private byte[] getUId() {
            return uId;
        }

        private void setUId(byte[] uId) {
            this.uId = uId;
        }

        private byte[] getStopTime() {
            return stopTime;
        }

        private void setStopTime(byte[] stopTime) {
            this.stopTime = stopTime;
        }

        private byte[] getFileSize() {
            return fileSize;
        }

        private void setFileSize(byte[] fileSize) {
            this.fileSize = fileSize;
        }

        private byte[] getFileIdName() {
            return fileIdName;
        }

        private void setFileIdName(byte[] fileIdName) {
            this.fileIdName = fileIdName;
        }

        private byte[] getAntHeight() {
            return antHeight;
        }

        private void setAntHeight(byte[] antHeight) {
            this.antHeight = antHeight;
        }

        private byte getFileFormatAndSession() {
            return fileFormatAndSession;
        }

        private void setFileFormatAndSession(byte fileFormatAndSession) {
            this.fileFormatAndSession = fileFormatAndSession;
        }

        private byte getSessionMinute() {
            return SessionMinute;
        }

        private void setSessionMinute(byte sessionMinute) {
            SessionMinute = sessionMinute;
        }

        @Override
        public String toString() {
            return "BinaryFile{" +
                    "fileStartFlag=" + fileStartFlag +
                    ", deleted=" + deleted +
                    ", id=" + Arrays.toString(uId) +
                    ", stopTime=" + Arrays.toString(stopTime) +
                    ", fileSize=" + Arrays.toString(fileSize) +
                    ", fileIdName=" + Arrays.toString(fileIdName) +
                    ", antHeight=" + Arrays.toString(antHeight) +
                    ", fileFormatAndSession=" + fileFormatAndSession +
                    ", SessionMinute=" + SessionMinute +
                    '}';
        }
    }
}
