/*
 * Holds one sensor port's settings and turns them into an 8-byte payload with the inherited
 * helper, translating baud rate, sensor type and sampling frequency through switch statements over
 * the nested Status codes. Port number and sensor address are cast straight to bytes.
 */
package message.info;

import message.MReceiverBinaryMessage;

/**
 * 传感器配置信息
 */
public class ConfigSensor extends MReceiverBinaryMessage {
    public final int sensorNum, baudrate, sensorType, sensorAddress, sampFrequency;

    /**
     * 传感器配置信息
     *
     * @param sensorNum    接口号
     * @param baudrate     波特率
     * @param sensorType   传感器类型
     * @param sensorAddress 地址
     * @param sampFrequency 采样频率
     */
    public ConfigSensor(int sensorNum, int baudrate, int sensorType, int sensorAddress, int sampFrequency) {
        this.sensorNum = sensorNum;
        this.baudrate = baudrate;
        this.sensorType = sensorType;
        this.sensorAddress = sensorAddress;
        this.sampFrequency = sampFrequency;
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(8);
        put(0, (byte) sensorNum);
        // Only 4800, 9600 and 115200 have their own cases; BAUD_RATE_2400 and any unlisted rate
        // fall to the default and are sent as 0x60.
        switch (baudrate) {//波特率
            case Status.BAUD_RATE_4800 -> put(1, (byte) 0xC0);
            case Status.BAUD_RATE_9600 -> put(1, (byte) 0x80);
            case Status.BAUD_RATE_115200 -> put(1, (byte) 0x00);
            default -> put(1, (byte) 0x60);
        }
        // SENSOR_TYPE_RAINFALL has no case of its own and reaches the default, which sends 0x00,
        // the same code an unknown type gets.
        switch (sensorType) {//传感器类型
            case Status.SENSOR_TYPE_BRACING_WIRE -> put(2, (byte) 0x01);
            case Status.SENSOR_TYPE_DIP_ANGLE -> put(2, (byte) 0x02);
            default -> put(2, (byte) 0x00);
        }
        // Narrowed to one byte, so addresses above 255 keep only their low 8 bits.
        put(3, (byte) sensorAddress);
        // The Status frequency codes 0 to 2 map to bytes 0x00 to 0x02; SAMP_FREQUENCY_4 and every
        // other value become 0x03, so each input produces a byte. Bytes 5 to 7 are not written.
        switch (sampFrequency) {//采样频率
            case Status.SAMP_FREQUENCY_1 -> put(4, (byte) 0x00);
            case Status.SAMP_FREQUENCY_2 -> put(4, (byte) 0x01);
            case Status.SAMP_FREQUENCY_3 -> put(4, (byte) 0x02);
            default -> put(4, (byte) 0x03);
        }
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigSensor{" +
                "sensorNum=" + sensorNum +
                ", baudrate=" + baudrate +
                ", sensorType=" + sensorType +
                ", sensorAddress=" + sensorAddress +
                ", sampFrequency=" + sampFrequency +
                '}';
    }

    public interface Status {
        /**
         * 波特率 2400
         */
        int BAUD_RATE_2400 = 2400;
        /**
         * 波特率 4800
         */
        int BAUD_RATE_4800 = 4800;
        /**
         * 波特率 9600
         */
        int BAUD_RATE_9600 = 9600;
        /**
         * 波特率 115200
         */
        int BAUD_RATE_115200 = 115200;
        /**
         * 传感器类型 雨量计
         */
        int SENSOR_TYPE_RAINFALL = 0;
        /**
         * 传感器类型 拉线
         */
        int SENSOR_TYPE_BRACING_WIRE = 1;
        /**
         * 传感器类型 倾角
         */
        int SENSOR_TYPE_DIP_ANGLE = 2;
        /**
         * 采样频率 1
         */
        int SAMP_FREQUENCY_1 = 0;
        /**
         * 采样频率 2
         */
        int SAMP_FREQUENCY_2 = 1;
        /**
         * 采样频率 3
         */
        int SAMP_FREQUENCY_3 = 2;
        /**
         * 采样频率 4
         */
        int SAMP_FREQUENCY_4 = 3;
    }
}
