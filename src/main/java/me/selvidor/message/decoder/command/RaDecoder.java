/*
 * Decodes the RA reply. A one-byte body is read as a query answer, where the character '1' means
 * automatic start; any other body length is reported as a non-query result.
 */
package me.selvidor.message.decoder.command;

import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportCommands;
import me.selvidor.message.message.Message;

public class RaDecoder extends BinaryCommandMessageDecoder<RaDecoder.RaResult> {
    private static final char AUTO_START = '1';
    private static final char MANUAL_START = '0';

    @Override
    public Message getMessage() {
        return SupportCommands.RA;
    }

    @Override
    protected RaResult onDecode(CommandDecoder.CommandPackage cmdPackage) {
        // Only a one-byte body counts as a query reply. Any other length gives query false and
        // autoStart false.
        boolean query = cmdPackage.length == 1;
        boolean autoStart = false;
        if (query && cmdPackage.bodyData() != null) {
            if (AUTO_START == cmdPackage.bodyData()[0]) {
                autoStart = true;
            } else if (MANUAL_START == cmdPackage.bodyData()[0]) {
                autoStart = false;
            }
        }

        return new RaResult(query, autoStart);

    }

    public static class RaResult extends MessageResult {
        private boolean query;
        private boolean autoStart;

        public RaResult(boolean query, boolean autoStart) {
            this.query = query;
            this.autoStart = autoStart;
        }

        public boolean isQuery() {
            return query;
        }

        public boolean isAutoStart() {
            return autoStart;
        }
    }
}
