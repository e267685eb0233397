/*
 * Accumulates text commands. commandln ends a command with CRLF, appends it to one buffer and
 * returns just that line, so callers can send lines one at a time or take the whole block from
 * getCommand and then clear it.
 */
package com.quavavel.receiver.quavavel;

import java.util.Locale;

public abstract class CommandBuilder {
    private static final String LINE_SEPARATOR = "\r\n";
    private StringBuilder commandBlock;

    public CommandBuilder() {
        this(new StringBuilder());
    }

    /**
     * The passed builder becomes the buffer itself, so whoever holds it sees every later append
     * and clear.
     */
    public CommandBuilder(StringBuilder cmdBuilder) {
        commandBlock = cmdBuilder;
    }

    /*****
     *
     * @param command 指令
     * @return （指令）
     */
    public final String commandln(String command) {
        StringBuilder cmdBuilder = new StringBuilder(command);
        cmdBuilder.append(LINE_SEPARATOR);
        append(cmdBuilder);
        return cmdBuilder.toString();
    }

    public final String commandln(String prefix, String command) {
        return commandln(format("", prefix, command));
    }

    /**
     * 格式化命令
     *
     * @param format 命令格式化字符串
     * @param args   参数
     * @return 返回需要发送的数据
     */
    public static String format(String format, Object... args) {
        // Locale.ROOT keeps '.' as the decimal point, so %.1f of 1.5 gives 1.5 under any default
        // locale.
        return String.format(Locale.ROOT, format, args);
    }

    public StringBuilder append(CharSequence cmd) {
        commandBlock.append(cmd);
        return commandBlock;
    }

    public final StringBuilder getCommand() {
        return commandBlock;
    }

    public void clear() {
        commandBlock.setLength(0);
    }
}
