/*
 * Routes command packages from the byte stream to registered command decoders. CoreDecoder's
 * thread passes each cached chunk here, and every byte is fed in turn to one CommandDecoder. Each
 * completed package is dispatched by its id to the matching decoder. Only headers of type C are
 * registered or removed, and the decode thread pauses while none are registered.
 */
package me.selvidor.message;

import com.quavavel.utils.Hex;

import java.util.HashMap;
import java.util.Map;

import me.selvidor.log.Logger;
import me.selvidor.message.decoder.BinaryCommandMessageDecoder;
import me.selvidor.message.decoder.MessageDecoder;
import me.selvidor.message.decoder.command.CommandDecodeResult;
import me.selvidor.message.decoder.command.CommandDecoder;
import me.selvidor.message.message.BinaryCommandMessageHeader;
import me.selvidor.message.message.Message;

public class BinaryCommandDecoderHandler extends CoreDecoder {
    private final Logger logger = Logger.getLogger(BinaryCommandDecoderHandler.class.getSimpleName());
    private CommandDecoder decoder = new CommandDecoder();
    private Map<String, MessageDecoder> commandDecoders = new HashMap<>();

    public BinaryCommandDecoderHandler(int buffSize) {
        // The cache holds 128 * 1024 bytes; buffSize is the starting read chunk size, 142 when the
        // no-argument constructor is used.
        super(128 * 1024, buffSize);
    }

    public BinaryCommandDecoderHandler() {
        this(142);
    }

    @Override
    protected boolean pauseCondition() {
        return commandDecoders.isEmpty();
    }

    @Override
    protected int onDecode(byte[] data, int len) {
        logger.debug(String.format("BinaryCommandDecoderHandler:getCache:Len:%d -- %s", len, Hex.toHexString(data, true)));
        // Every chunk is reported as fully consumed, so CoreDecoder deletes it all; a package cut
        // across chunks survives only in the CommandDecoder's own state.
        int executedLen = len;
        for (int i = 0; i < len; i++) {
            // Casting a byte to char sign-extends, so byte 0x80 arrives as char 0xFF80.
            CommandDecodeResult result = decoder.cachePackage((char) data[i]);
            if (result.isDecoded()) {
                // The finished package is taken from rpackage right after cachePackage reports it
                // decoded, before the next byte is fed. A package whose id has no registered
                // decoder is only logged.
                CommandDecoder.CommandPackage cmdPck = decoder.rpackage;
                // Every registered command decoder must be a BinaryCommandMessageDecoder, or this
                // cast throws ClassCastException.
                BinaryCommandMessageDecoder cmdDecoder = (BinaryCommandMessageDecoder) commandDecoders.get(cmdPck.getId());
                logger.debug(String.format("Decoded Command[%s,len:%d]", cmdPck.getId(), cmdPck.length));
                if (cmdDecoder != null) {
                    cmdDecoder.decode(cmdPck);
                }

            }
        }
        return executedLen;
    }

    @Override
    public void unregisterDecoder(Message message) {
        if (message.header.messageType == Message.MessageType.C) {
            commandDecoders.remove(((BinaryCommandMessageHeader) message.header).id);
        }
    }

    @Override
    protected void onRegister(MessageDecoder decoder) {
        if (decoder.getMessage().header.messageType == Message.MessageType.C) {
            commandDecoders.put(((BinaryCommandMessageHeader) decoder.getMessage().header).id, decoder);
        }
    }

    @Override
    public MessageDecoder getDecoder(Message message) {
        if (message == null) {
            return null;
        }
        // A header that is not a BinaryCommandMessageHeader throws ClassCastException here.
        return commandDecoders.get(((BinaryCommandMessageHeader) message.header).id);
    }
}
