/*
 * Turns the split fields of a PBSOL ASCII message into a Pbsol result: sub-identifier, UTC date
 * and time, sensor time, and GPS week and millisecond. Each field is parsed as an int by its
 * position in the array, and the result is null when the message is too short.
 */
package me.selvidor.message.decoder.inscore;

import com.quavavel.utils.Date;
import com.quavavel.utils.Time;
import com.quavavel.utils.formatter.NumberFormatter;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class PbsolDecoder extends AsciiMessageDecoder<PbsolDecoder.Pbsol> {

    @Override
    public Message getMessage() {
        return SupportedMessages.ASCII.PBSOL;
    }

    @Override
    protected Pbsol onDecode(String[] msgValues) {
        /**
         * 0：消息标识
         2：UTC 时间（年）
         3：UTC 时间（月）
         4：UTC 时间（日）
         5：UTC 时间（时）
         6：UTC 时间（分）
         7：UTC 时间秒*1000
         8：sensor 时间
         9： GPS 周
         10：GPS msec
         */
        if (msgValues.length < 12) {
            // Fewer than 12 fields yields null rather than a partial result, so callers must check
            // for null; index 11 is never read.
            return null;
        }

        // Index 1 is read as the sub-identifier, between the message identifier and the UTC year.
        int subId = NumberFormatter.parseInt(msgValues[1]);
        int utcYear = NumberFormatter.parseInt(msgValues[2]);
        int utcMonth = NumberFormatter.parseInt(msgValues[3]);
        int utcDay = NumberFormatter.parseInt(msgValues[4]);
        int utcHour = NumberFormatter.parseInt(msgValues[5]);
        int utcMinutes = NumberFormatter.parseInt(msgValues[6]);
        int utcMillisecond = NumberFormatter.parseInt(msgValues[7]);
        int sensorTime = NumberFormatter.parseInt(msgValues[8]);
        int gpsWeek = NumberFormatter.parseInt(msgValues[9]);
        int gpsMSec = NumberFormatter.parseInt(msgValues[10]);

        // Field 7 is seconds times 1000 and integer division drops the fraction, e.g. 45678 gives
        // 45 seconds; the millisecond part is not kept in Time.
        return new Pbsol(subId, new Date(utcYear, utcMonth, utcDay), new Time(utcHour, utcMinutes, utcMillisecond / 1000), sensorTime, gpsWeek, gpsMSec);
    }


    /**
     * Result holder with public mutable fields, filled once by onDecode through the constructor.
     */
    public static class Pbsol extends MessageResult {
        public int subId;
        public Date utcDate;
        public Time utcTime;
        public int sensorTime;
        public int gpsWeek;
        public int gpsMSec;

        public Pbsol(int subId, Date utcDate, Time utcTime, int sensorTime, int gpsWeek, int gpsMSec) {
            this.subId = subId;
            this.utcDate = utcDate;
            this.utcTime = utcTime;
            this.sensorTime = sensorTime;
            this.gpsWeek = gpsWeek;
            this.gpsMSec = gpsMSec;
        }

        @Override
        public String toString() {
            return "Pbsol{" +
                    "subId=" + subId +
                    ", utcDate=" + utcDate +
                    ", utcTime=" + utcTime +
                    ", sensorTime=" + sensorTime +
                    ", gpsWeek=" + gpsWeek +
                    ", gpsMSec=" + gpsMSec +
                    '}';
        }
    }
}
