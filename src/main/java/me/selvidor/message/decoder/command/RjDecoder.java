/*
 * Decoder for RJ replies that ignores the package body and always produces a new, field-less Rj,
 * so a decoded Rj only signals that the reply arrived.
 */
package me.selvidor.message.decoder.command;

import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportCommands;
import me.selvidor.message.message.Message;

public class RjDecoder extends BinaryCommandMessageDecoder<RjDecoder.Rj> {

    @Override
    public Message getMessage(){
        return SupportCommands.RJ;
    }

    @Override
    protected Rj onDecode(CommandDecoder.CommandPackage cmdPackage) {
        return new Rj();
    }

    public static class Rj extends MessageResult {
    }
}
