/*
 * Decoders fed with command packages instead of raw bytes: decode(byte[]) always throws, and
 * decode(CommandPackage) passes onDecode's result to the listeners even when it is null.
 */
package me.selvidor.message.decoder;

import me.selvidor.message.decoder.command.CommandDecoder;

public abstract class BinaryCommandMessageDecoder<M extends MessageResult> extends AbsMessageDecoder<M> {
    @Override
    public void decode(byte[] messageData) {
        throw new RuntimeException("not support method BinaryCommandMessageDecoder.decode()");
    }

    public void decode(CommandDecoder.CommandPackage cmdPackage) {
        final M data = onDecode(cmdPackage);
        onData(data);
    }

    protected abstract M onDecode(CommandDecoder.CommandPackage cmdPackage);


}
