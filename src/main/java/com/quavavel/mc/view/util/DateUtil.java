package com.quavavel.mc.view.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtil {
    /**
     * Shifts the instant by the device's zone and DST offsets. Both offsets are read for the
     * given date, not for the current moment. For example, at UTC+8, 00:00 UTC becomes 08:00 UTC.
     */
    public static Date utc2local(Date date) {
        if (date == null) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar utcCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));//得到时区
        utcCalendar.setTime(date);//设置时间
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET); //时区偏移量
        int dstOffset = calendar.get(Calendar.DST_OFFSET); //时令偏移量
        utcCalendar.add(Calendar.MILLISECOND, zoneOffset + dstOffset); //得到正确的本地时间
        return utcCalendar.getTime();
    }
}
