/*
 * Query message naming one module by its Function code, encoded as a single byte at payload index
 * 0.
 */
package message.query;

import message.MReceiverBinaryMessage;

public class Query extends MReceiverBinaryMessage {
    /**
     * module :{@link message.msg.Function}
     */
    public final int moduleIndex;

    /**
     * Index 0 is the same value as Function.SR.
     */
    public Query() {
        this(0);
    }

    public Query(int moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(2);
        // The cast keeps only the low 8 bits, so codes above 255 wrap around.
        put(0, (byte) moduleIndex);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "Query{" +
                "moduleIndex=" + moduleIndex +
                '}';
    }
}
