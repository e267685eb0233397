/*
 * Writes tag-prefixed log lines: debug goes to standard output only while a static flag shared by
 * every Logger is on, and error always goes to standard error. Each debug line is stamped with a
 * formatted time.
 */
package me.selvidor.log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志工具
 */
public class Logger {
    /**
     * One formatter is shared by all loggers, and SimpleDateFormat is not thread-safe, so debug
     * formats only while holding its monitor.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    /**
     * 是否Debug模式
     */
    protected static boolean DEBUG = false;

    public static boolean isDebug() {
        return DEBUG;
    }

    public static void setDebug(boolean isDebug) {
        DEBUG = isDebug;
    }

    private String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * 获取一个Logger
     *
     * @param tag Log TAG
     * @return Logger实例
     */
    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    /**
     * Debug日志
     *
     * @param message 日志内容
     */
    public void debug(String message) {
        if (!DEBUG) return;
        // 时间戳减去8小时后输出
        String time;
        synchronized (sdf) {
            // The offset is 8 * 60 * 60 * 1000 = 28,800,000 ms before formatting in the JVM's
            // default time zone.
            time = sdf.format(new Date(System.currentTimeMillis() - 8 * 60 * 60 * 1000));
        }
        System.out.println(time + " " + tag + ":" + message);
    }

    /**
     * Error日志
     *
     * @param message 日志内容
     */
    public void error(String message) {
        System.err.println(tag + ":" + message);
    }
}
