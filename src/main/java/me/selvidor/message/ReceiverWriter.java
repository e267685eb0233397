/*
 * Forwards commands to a wrapped CommandSender and logs whether each send succeeded. Byte-array
 * sends log the bytes both as a decimal list and as hex unless debug is false. A String send turns
 * off that byte logging and logs the text instead.
 */
package me.selvidor.message;

import com.quavavel.utils.converter.ByteConverter;

import java.util.Arrays;

import me.selvidor.log.Logger;

public class ReceiverWriter implements CommandSender {
    private final Logger logger = Logger.getLogger(ReceiverWriter.class.getSimpleName());
    private CommandSender sender;

    public ReceiverWriter(CommandSender sender) {
        this.sender = sender;
    }

    /**
     * The log shows the whole array, not only the first len bytes.
     */
    public boolean send(byte[] data, int len, boolean debug) {
        boolean retVal = sender.send(data, len);
        if (debug) {
            debug(retVal, data);
        }
        return retVal;
    }

    public boolean send(byte[] data, boolean debug) {
        return send(data, data.length, debug);
    }

    @Override
    public boolean send(byte[] data, int len) {
        return send(data, len, true);
    }

    @Override
    public boolean send(byte[] data) {
        return send(data, true);
    }


    /**
     * A null command returns false without reaching the wrapped sender.
     */
    public boolean send(String command) {
        if (command == null) {
            return false;
        }
        // getBytes encodes with the platform default charset.
        boolean retVal = send(command.getBytes(), false);
        debug(retVal, command);
        return retVal;
    }

    private void debug(boolean result, byte[] command) {
        debug(result, Arrays.toString(command));
        debug(result, ByteConverter.bytes2Hex(command));
    }

    private void debug(boolean result, String debugInfo) {
        if (result == true) {
            logger.debug(String.format("Send command success：[%s] ", debugInfo));
        }
        if (result == false) {
            logger.debug(String.format("Send command failed：[%s] ", debugInfo));
        }
    }
}
