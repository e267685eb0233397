/*
 * Turns a setting-result body into a SettingResult holding the integer that DecoderHelper reads
 * from the single byte at offset 0. getMessage binds it to SETTING_RESULT.
 */
package decoder.info;

import decoder.DecoderHelper;
import decoder.MReceiverBinaryMessageDecoder;

import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

import message.MReceiverSupportedMessages;
import message.query.SettingResult;

public class SettingResultDecoder extends MReceiverBinaryMessageDecoder<SettingResult> {
    @Override
    protected SettingResult onDecode(BinaryMessageHeader msgHeader, byte[] messageBodyData) {
        DecoderHelper decoder = new DecoderHelper(messageBodyData);
        int result = decoder.getInt(0, 1);
        return new SettingResult(result);
    }

    @Override
    public Message getMessage() {
        return MReceiverSupportedMessages.BINARY.SETTING_RESULT;
    }
}
