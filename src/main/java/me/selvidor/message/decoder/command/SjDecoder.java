/*
 * Decoder for SJ replies that ignores the package body and always reports success with a new
 * SjResult(true); its package-private flag has no accessor in this class.
 */
package me.selvidor.message.decoder.command;

import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportCommands;
import me.selvidor.message.message.Message;

public class SjDecoder extends BinaryCommandMessageDecoder<SjDecoder.SjResult> {

    @Override
    public Message getMessage(){
        return SupportCommands.SJ;
    }

    @Override
    protected SjResult onDecode(CommandDecoder.CommandPackage cmdPackage) {
        return new SjResult(true);
    }

    public static class SjResult extends MessageResult {

        boolean result;

        public SjResult(boolean result){
            this.result = result;
        }
    }
}
