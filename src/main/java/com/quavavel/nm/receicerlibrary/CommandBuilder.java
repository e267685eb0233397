/*
 * Collects CRLF-terminated command lines in one StringBuilder, which a caller may supply and
 * share. Each commandln call returns its new line and also appends it to that block. getCommand
 * exposes the block and clear empties it.
 */
package com.quavavel.nm.receicerlibrary;

import java.util.Locale;

public class CommandBuilder {

    private static final String LINE_SEPARATOR = "\r\n";

    private StringBuilder commandBlock;

    public CommandBuilder() {

        this(new StringBuilder());
    }

    public CommandBuilder(StringBuilder commandBlock) {
        // The builder is stored, not copied, so the caller's builder receives every appended line.
        this.commandBlock = commandBlock;
    }

    public final String commandln(String command) {
        StringBuilder cmd = new StringBuilder(command);
        cmd.append(LINE_SEPARATOR);
        append(cmd);
        return cmd.toString();
    }

    public final String commandln(String first, String second) {
        String message = format("%s %s", first, second);
        return commandln(message);
    }

    public static String format(String formatStr, Object... args) {
        // Locale.ROOT keeps the decimal point as '.' in every default locale.
        return String.format(Locale.ROOT, formatStr, args);
    }

    public StringBuilder append(CharSequence cs) {
        return getCommand().append(cs);
    }

    public final StringBuilder getCommand() {
        return commandBlock;
    }

    public void clear() {
        getCommand().setLength(0);
    }
}
