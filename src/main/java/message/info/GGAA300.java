package message.info;

import message.MReceiverBinaryMessage;

/**
 * GGA sentence reported by the A300, carried as the whole body text.
 */
public class GGAA300 extends MReceiverBinaryMessage {

    public final String gga;

    public GGAA300(String gga) {
        this.gga = gga;
    }
}
