/*
 * Decodes a log-file listing: body byte 0 gives the entry count, and entries start at byte 8, each
 * a fixed 26 bytes. An entry holds a 2-byte unsigned id, a 4-byte code, a 2-byte unsigned progress
 * value, a 14-character start time and a 4-byte length. The start time text is split into year,
 * month, day, hour, minute and second to build a DateTime. Results are wrapped in LogList, and
 * each LogFile can rebuild a file name from its id and start time.
 */
package me.selvidor.message.decoder.log.qxwz;

import com.quavavel.utils.Date;
import com.quavavel.utils.DateTime;
import com.quavavel.utils.Time;
import com.quavavel.utils.converter.ByteConverter;
import com.quavavel.utils.formatter.NumberFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class FindCMLogDecoder extends BinaryMessageDecoder<FindCMLogDecoder.LogList> {

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.FINDCMLOGB;
    }

    @Override
    protected LogList onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        int size = ByteConverter.byte2int(messageBodyData[0]);
        List<LogFile> logs = new ArrayList<>(size);
        // A zero count returns an empty list straight away, so no entry bytes are read; bytes 1-7
        // are never read.
        if (size == 0) {
            return new LogList(logs);
        }

        byte[] byte2 = new byte[2];
        byte[] byte4 = new byte[4];

        int offset = 8;
        for (int i = 0;i < size;i++) {
            // Entry i starts at i * 26 + 8; for i = 2 that is byte 60, so the time text spans
            // bytes 68-81 and the length spans bytes 82-85.
            System.arraycopy(messageBodyData, i * 26 + offset + 0, byte2, 0, byte2.length);
            int id = ByteConverter.bytes2unsignedShort(byte2);

            System.arraycopy(messageBodyData, i * 26 + offset + 2, byte4, 0, byte4.length);
            int code = ByteConverter.bytes2int(byte4);

            System.arraycopy(messageBodyData, i * 26 + offset + 6, byte2, 0, byte2.length);
            int progress = ByteConverter.bytes2unsignedShort(byte2);

            // The 14 characters are read as fixed-width digits, year first then two digits each
            // for month, day, hour, minute and second; a shorter or non-digit string breaks the
            // substring or parse steps below.
            String datetimeStr = ByteConverter.bytes2String(messageBodyData, i * 26 + offset + 8, 14);
            int year = NumberFormatter.parseInt(datetimeStr.substring(0, 4));
            int month = NumberFormatter.parseInt(datetimeStr.substring(4, 6));
            int day = NumberFormatter.parseInt(datetimeStr.substring(6, 8));
            int hour = NumberFormatter.parseInt(datetimeStr.substring(8, 10));
            int minute = NumberFormatter.parseInt(datetimeStr.substring(10, 12));
            int second = NumberFormatter.parseInt(datetimeStr.substring(12, 14));
            DateTime startTime = new DateTime(new Date(year, month, day), new Time(hour, minute, second));

            System.arraycopy(messageBodyData, i * 26 + offset + 22, byte4, 0, byte4.length);
            // The 4-byte length is read as an int and then widened to the long field.
            int length = ByteConverter.bytes2int(byte4);

            logs.add(new LogFile(id, code, progress, startTime, length));
        }

        return new LogList(logs);
    }

    public interface LogCode {
        int SINO_LOG_STAT_FILE_CREATED = 0;
        int SINO_LOG_STAT_UPLOAD_SUCCESS = 10101;
        int SINO_LOG_STAT_UPLOAD_PREPARATION = 10102;
        int SINO_LOG_STAT_UPLOADING = 10103;
    }

    /**
     * size() reports 0 for a null list, while getLogs() returns the list as is, null included.
     */
    public static class LogList extends BinaryResult {
        private List<LogFile> logs;

        public LogList(List<LogFile> logs) {
            this.logs = logs;
        }

        public int size() {
            return logs == null ? 0 : logs.size();
        }

        public List<LogFile> getLogs() {
            return logs;
        }

        @Override
        public String toString() {
            return "LogList{" +
                    "logs=" + logs +
                    '}';
        }
    }

    /**
     * Immutable apart from the cached name, which is built on first use.
     */
    public static class LogFile {
        public final int id;
        public final int code;
        public final int progress;
        public final DateTime startTime;
        public final long length;
        private String name;

        public LogFile(int id, int code, int progress, DateTime startTime, long length) {
            this.id = id;
            this.code = code;
            this.progress = progress;
            this.startTime = startTime;
            this.length = length;
        }

        /**
         * Built once and cached, because startTime is final: the id, an underscore, the four-digit
         * year, two-digit month, day, hour, minute and second, then ".log", matching the
         * 14-character layout parsed in onDecode. Locale.ROOT keeps the digits ASCII whatever the
         * default locale, and the cast makes the seconds integral, as %02d requires.
         */
        public String getName() {
            if (name == null) {
                Date date = startTime.getDate();
                Time time = startTime.getTime();
                name = String.format(Locale.ROOT,"%d_%04d%02d%02d%02d%02d%02d.log",
                        id,
                        date.year, date.month, date.day,
                        time.hour, time.minute, (int) time.second);
            }
            return name;
        }

        @Override
        public String toString() {
            return "LogFile{" +
                    "id=" + id +
                    ", code=" + code +
                    ", progress=" + progress +
                    ", startTime=" + startTime +
                    ", length=" + length +
                    '}';
        }
    }
}
