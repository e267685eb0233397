/*
 * Sends a caller-supplied string as a binary payload: the buffer is length bytes, and the string
 * is written into a single field that spans all of it from offset 0.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class TerminalSolution extends MReceiverBinaryMessage {

    public final int length;
    public final String data;

    public TerminalSolution(int length ,  String data) {
        this.length = length;
        this.data = data;
    }

    @Override
    public byte[] getOriginalMessages() {

        initMsgGenerateHelper(length);


        put(0,length, data);



        return getMessageBytes();
    }

    public interface Status {
        int ENABLE_OFF = 0;
        int ENABLE_ON = 1;
    }
}
