/*
 * Value holder for the power source, voltage, two battery levels, and storage capacity and free
 * space. Capacities are kept as strings exactly as supplied. Only toString is added to the
 * inherited message behaviour.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class PowerAndStorage extends MReceiverBinaryMessage {
    public final int power;
    public final int voltage;
    public final int batteryALevel;
    public final int batteryBLevel;
    public final String storageCAP;
    public final String availableCAP;

    public PowerAndStorage(int power, int voltage, int batteryALevel, int batteryBLevel, String storageCAP, String availableCAP) {
        this.power = power;
        this.voltage = voltage;
        this.batteryALevel = batteryALevel;
        this.batteryBLevel = batteryBLevel;
        this.storageCAP = storageCAP;
        this.availableCAP = availableCAP;
    }

    /**
     * The defaults are zeros and empty capacity strings, so toString prints blanks rather than
     * "null" for the capacities.
     */
    public PowerAndStorage() {
        this.power = 0;
        this.voltage = 0;
        this.batteryALevel = 0;
        this.batteryBLevel = 0;
        this.storageCAP = "";
        this.availableCAP = "";
    }

    @Override
    public String toString() {
        return "PowerAndStorage{" +
                "power=" + power +
                ", voltage=" + voltage +
                ", batteryALevel=" + batteryALevel +
                ", batteryBLevel=" + batteryBLevel +
                ", storageCAP=" + storageCAP +
                ", availableCAP=" + availableCAP +
                '}';
    }

    /**
     * Codes for the power source: 0 means external supply, 1 means internal. Nothing in this class
     * compares the power field against them.
     */
    public interface Status {
        int POWER_EXTERNAL_SUPPLY = 0;

        int POWER_INTERNAL_SUPPLY = 1;
    }
}
