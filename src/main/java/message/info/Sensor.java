/*
 * Encodes a sensor configuration into a payload whose size the caller gives: an on/off flag at
 * byte 0, the baud rate as an int at 1, the sensor count at 5, and then one 7-byte record per
 * sensor from offset 6.
 */
package message.info;

import java.util.List;

import message.MReceiverBinaryMessage;

public class Sensor extends MReceiverBinaryMessage {

    public final int enable;
    public long baudRate;
    public int sensorNum;
    public List<SensorBean> list;
    public  int length;

    public Sensor(int length,int enable, long baudRate, int sensorNum, List<SensorBean> list) {
        this.enable = enable;
        this.baudRate = baudRate;
        this.sensorNum = sensorNum;
        this.list = list;
        this.length = length;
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


        put(1,(int)baudRate);

        put(5,(byte)sensorNum);

        int pos = 6;

        // Reads list entries 0 to sensorNum-1, so the list needs at least that many items. Each
        // record has type at pos, length at pos+1 and no at pos+3. The third sensor starts at
        // 6+2*7=20, so length should be at least 6+7*sensorNum.
        for (int i = 0; i< sensorNum; i++){
            SensorBean bean = list.get(i);

            put( pos , bean.getType());
            pos += 1;
            put( pos , bean.getLength());
            pos += 2;
            put( pos , bean.getNo());
            pos += 4;
        }



        return getMessageBytes();
    }

    public interface Status {
        int ENABLE_OFF = 0;
        int ENABLE_ON = 1;
    }
}
