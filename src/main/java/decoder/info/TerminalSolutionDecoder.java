/*
 * Decodes a terminal-solution message by reading the whole body as a string and wrapping it,
 * together with the body length, in a TerminalSolution.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.info.TerminalSolution;

public class TerminalSolutionDecoder extends MReceiverBinaryMessageDecoder<TerminalSolution> {
    @Override
    protected TerminalSolution onDecode(BinaryMessageHeader header, byte[] body) {
        DecoderHelper helper = new DecoderHelper(body);
        // The raw body length is passed with the text, not the length of the string.
        String text = helper.getString(0, body.length);
        return new TerminalSolution(body.length, text);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.TerminalSolution;
    }
}
