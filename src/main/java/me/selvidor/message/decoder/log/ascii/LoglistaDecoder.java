/*
 * Decodes a LOGLISTA ASCII reply into a Loglist of MessageConfig entries, one per logged message.
 * The decoder switches the field separator to a semicolon. onDecode then splits each group after
 * the first on commas and reads it in runs of six values: port, message name, type, trigger,
 * period and delay.
 */
package me.selvidor.message.decoder.log.ascii;

import com.quavavel.receiver.quavavel.message.MessageConfig;
import com.quavavel.receiver.quavavel.message.MessageType;
import com.quavavel.receiver.quavavel.message.Trigger;
import com.quavavel.receiver.quavavel.port.PortHelper;
import com.quavavel.receiver.quavavel.port.ReceiverPort;
import com.quavavel.utils.formatter.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.message.decoder.AsciiMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.Message;

public class LoglistaDecoder extends AsciiMessageDecoder<LoglistaDecoder.Loglist> {

    @Override
    public Message getMessage() {
        return SupportedMessages.ASCII.LOGLISTA;
    }

    @Override
    protected String getFieldSeparator() {
        return ";";
    }

    @Override
    protected Loglist onDecode(String[] portListValues) {
        if (portListValues == null) {
            return null;
        }
        List<MessageConfig> configList = new ArrayList<>();
        // Only the leading group is present, so the result is an empty list rather than null.
        if (portListValues.length == 1) {
            return new Loglist(configList);
        }
        int portLogAttrLen = 6;
        // Starts at 1, so the first group never contributes a config.
        for (int i = 1; i < portListValues.length; i++) {
            String portListStr = portListValues[i];
            String[] portListArr = portListStr.split(",");

            // Integer division drops a trailing partial run, so 13 comma values give two configs
            // and the last value is ignored.
            int msgCount = portListArr.length / portLogAttrLen;
            for (int j = 0; j < msgCount; j++) {
                // Each field offset is the previous one plus one, so for j = 1 the port is at 6,
                // the message at 7, the type at 8, the trigger at 9, the period at 10 and the
                // delay at 11.
                int offset = j * portLogAttrLen;

                int messageOffset = offset + 1;
                ReceiverPort port = PortHelper.valueOf(portListArr[offset]);

                int typeOffset = messageOffset + 1;
                String message = portListArr[messageOffset];

                int triggerOffset = typeOffset + 1;
                MessageType messageType = MessageType.valueOf(portListArr[typeOffset]);

                int periodOffset = triggerOffset + 1;
                Trigger trigger = Trigger.valueOf(portListArr[triggerOffset]);

                int delayOffset = periodOffset + 1;
                double period = NumberFormatter.parseDouble(portListArr[periodOffset]);

                double delay = NumberFormatter.parseDouble(portListArr[delayOffset]);
                MessageConfig config = new MessageConfig(port, message, messageType, trigger, period, delay);

                configList.add(config);
            }
        }
        return new Loglist(configList);
    }

    public static class Loglist extends MessageResult {

        public List<MessageConfig> configList;

        public Loglist(List<MessageConfig> configList) {
            this.configList = configList;
        }

        @Override
        public String toString() {
            return "Loglist{" +
                    "configList=" + configList +
                    '}';
        }
    }
}
