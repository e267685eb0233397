/*
 * Carries Bluetooth module settings. getOriginalMessages serializes them into a 32-byte body with
 * the work mode at 9, the enable flag at 10 and the name at 12 to 27. moduleType and rssi are not
 * serialized, and the 3-argument constructor leaves them null and 0.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class ConfigBluetooth extends MReceiverBinaryMessage {

    public final String moduleType;
    public final int rssi;
    /**
     * 0=从模式，
     * 1=主模式
     */
    public final int workMode;
    /**
     * 0=关闭，
     * 1=开启
     */
    public final int enable;
    public final String name;

    public ConfigBluetooth(int workMode, int enable, String name) {
        this.moduleType = null;
        this.rssi = 0;
        this.workMode = workMode;
        this.enable = enable;
        this.name = name;
    }

    public ConfigBluetooth(String moduleType, int rssi, int workMode, int enable, String name) {
        this.moduleType = moduleType;
        this.rssi = rssi;
        this.workMode = workMode;
        this.enable = enable;
        this.name = name;
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(32);
        // Only the slave and master values are encoded. Any other workMode leaves byte 9
        // unwritten, and likewise an unknown enable leaves byte 10 unwritten.
        if (workMode == Status.WORK_MODE_SLAVE) {
            put(9, (byte) 0);
        } else if (workMode == Status.WORK_MODE_MASTER) {
            put(9, (byte) 1);
        }
        if (enable == Status.ENABLE_OFF) {
            put(10, (byte) 0);
        } else if (enable == Status.ENABLE_ON) {
            put(10, (byte) 1);
        }
        put(12, 16, name);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigBluetooth{" +
                "moduleType='" + moduleType + '\'' +
                ", rssi=" + rssi +
                ", workMode=" + workMode +
                ", enable=" + enable +
                ", name='" + name + '\'' +
                '}';
    }

    public interface Status {
        int WORK_MODE_SLAVE = 0;
        int WORK_MODE_MASTER = 1;
        int ENABLE_OFF = 0;
        int ENABLE_ON = 1;
    }
}
