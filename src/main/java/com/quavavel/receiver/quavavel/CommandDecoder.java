/*
 * Parses a block of receiver log commands back into MessageConfig objects, one per accepted line.
 * decode splits the text on CRLF and each line on single spaces, then reads tokens by position:
 * the log keyword, an optional port that PortHelper recognises, the message name, an optional
 * trigger word, and then optional period and offset numbers. getTrigger and getMessageType
 * classify text for decode. Lines that fail the opening checks are dropped without an error.
 */
package com.quavavel.receiver.quavavel;

import com.quavavel.receiver.quavavel.message.MessageConfig;
import com.quavavel.receiver.quavavel.message.MessageType;
import com.quavavel.receiver.quavavel.message.Trigger;
import com.quavavel.receiver.quavavel.port.PortHelper;
import com.quavavel.utils.formatter.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandDecoder {
    private static final Logger logger = LoggerFactory.getLogger(CommandDecoder.class);

    /**
     * Case-insensitive substring test over the whole line. The checks run onchange, ontime,
     * ontracked, so the first match wins, and null means decode does not skip a trigger token.
     */
    private static final Trigger getTrigger(String command) {
        String s = command.toLowerCase();
        if (s.contains("onchange")) {
            return Trigger.ONCHANGED;
        } else if (s.contains("ontime")) {
            return Trigger.ONTIME;
        } else if (s.contains("ontracked")) {
            return Trigger.ONTRACKED;
        } else {
            return null;
        }
    }

    /*****
     *
     * @param msg 消息
     * @return (消息类型)
     */
    private static final MessageType getMessageType(String msg) {
        String s = msg.toLowerCase();
        if (s.endsWith("")) {
            //二进制
            return MessageType.BINARY;
        } else if (s.endsWith("")) {
            //Ascii
            return MessageType.ASCII;
        } else {
            //缩写Ascii
            return MessageType.ABBASCII;
        }
    }

    public List<MessageConfig> decode(String commands) {
        logger.debug("decode:{}", commands);
        String[] lines = commands.split("\r\n");
        List<MessageConfig> messages = new ArrayList<>();
        for (String cmd : lines) {
            // Consecutive spaces produce empty tokens, and these still take a position in the
            // index sequence below.
            String[] cmdAttrs = cmd.split(" ");
            // Three tokens guarantee the log keyword plus at least two more, so reading the port
            // candidate and the message name stays within the array.
            if (cmdAttrs.length < 3) {
                continue;
            }

            int idx = 0;

            if (!"log".equalsIgnoreCase(cmdAttrs[idx])) {
                continue;
            }

            ++idx;

            //解析
            MessageConfig config = new MessageConfig();
            config.port = PortHelper.valueOf(cmdAttrs[idx]);
            if (config.port != null) {
                ++idx;
            } else {
                config.port = null;
            }

            String log = cmdAttrs[idx++];

            //消息类型
            config.messageType = getMessageType(log);
            if (config.messageType == MessageType.ASCII
                    || config.messageType == MessageType.BINARY) {
                log = log.substring(0, log.length() - 1);
            }

            config.message = log;

            config.trigger = getTrigger(cmd);
            if (config.trigger != null) {
                // Skips the token after the message name, where the trigger word sits. For
                // example, 'log bestposb ontime 1' with no port recognised leaves idx at 3, so the
                // period parses from '1' and the offset stays unset.
                ++idx;
            }

            // Period and offset are read only while tokens remain; otherwise they keep whatever
            // MessageConfig starts with.
            if (cmdAttrs.length >= idx + 1) {
                config.period = NumberFormatter.parseDouble(cmdAttrs[idx++]);
            }

            if (cmdAttrs.length >= idx + 1) {
                config.offset = NumberFormatter.parseDouble(cmdAttrs[idx++]);
            }

            config.message = log;

            logger.debug("decoded:{}", config.toString());

            messages.add(config);
        }
        return messages;
    }

}
