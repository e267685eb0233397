/*
 * Encodes a cloud server setting into a fixed 37-byte payload: an on/off flag at byte 0, the
 * domain in a 32-byte field from byte 1, and the port as an int at 33; 37 = 1 + 32 + 4.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class NavigationCloud extends MReceiverBinaryMessage {

    public final int enable;
    public final String serverDomain;
    public final long serverPort;

    public NavigationCloud(int enable, String serverDomain, long serverPort) {
        this.enable = enable;
        this.serverDomain = serverDomain;
        this.serverPort = serverPort;
    }

    @Override
    public byte[] getOriginalMessages() {

        initMsgGenerateHelper(37);

        // An enable value other than 0 or 1 leaves byte 0 unwritten.
        switch (enable) {
            case Status.ENABLE_OFF:
                put(0, (byte) 0);
                break;
            case Status.ENABLE_ON:
                put(0, (byte) 1);
                break;
        }

        put(1,32,serverDomain);
        // The long port is cast to int, so only its low 32 bits are written.
        put(33,(int)serverPort);



        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "NavigationCloud{" +
                "enable=" + enable +
                ", serverDomain='" + serverDomain + '\'' +
                ", serverPort=" + serverPort +
                '}';
    }

    public interface Status {
        int ENABLE_OFF = 0;
        int ENABLE_ON = 1;
    }
}
