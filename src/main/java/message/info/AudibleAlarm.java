/*
 * Builds a binary payload whose size the caller passes in as length: an on/off flag at byte 0, the
 * number no at byte 1, the string sn in a 32-byte field from byte 2, and bear from byte 34. length
 * must be large enough to hold every one of these fields.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class AudibleAlarm extends MReceiverBinaryMessage {

    public final int enable;
    public String sn;
    public int length;
    public int no ;
    public double bear;

    public AudibleAlarm(int length, int enable, String sn , int no  ,double bear) {
        this.enable = enable;
        this.sn = sn;
        this.length = length;
        this.no = no;
        this.bear = bear;
    }

    @Override
    public byte[] getOriginalMessages() {

        initMsgGenerateHelper(length);

        switch (enable) {
            case Status.ENABLE_OFF:
                put(0, (byte) 0);
                break;
            case Status.ENABLE_ON:
                put(0, (byte) 1);
                break;
        }

        // The cast keeps only the low 8 bits of no, so 300 is written as 44.
        put(1,(byte)no);

        put(2,32,sn);

        put(34,bear);

        return getMessageBytes();
    }

    public interface Status {
        int ENABLE_OFF = 0;
        int ENABLE_ON = 1;
    }
}
