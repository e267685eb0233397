/*
 * Turns every RC command package into an empty Rc result without reading its body, so only its
 * arrival is reported.
 */
package me.selvidor.message.decoder.command;

import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.SupportCommands;
import me.selvidor.message.message.Message;

public class RcDecoder extends BinaryCommandMessageDecoder<RcDecoder.Rc> {
    @Override
    public Message getMessage() {
        return SupportCommands.RC;
    }

    @Override
    protected Rc onDecode(CommandDecoder.CommandPackage cmdPackage) {
        return new Rc();
    }

    /**
     * A non-static inner class, so each Rc holds a reference to its RcDecoder.
     */
    public class Rc extends MessageResult {

    }
}
