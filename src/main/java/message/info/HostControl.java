/*
 * Builds an 8-byte host command body with one flag byte per action: factory reset at 0, format at
 * 1, shut down at 2, restart at 3. Each convenience method builds a fresh instance with exactly
 * one field set to EXECUTE and encodes that instance. The fields of the instance the method is
 * called on are ignored.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class HostControl extends MReceiverBinaryMessage {

    public final int factoryReset;
    public final int formatEMMC;
    public final int shutDown;
    public final int restart;

    public HostControl(int factoryReset, int formatEMMC, int shutDown, int restart) {
        this.factoryReset = factoryReset;
        this.formatEMMC = formatEMMC;
        this.shutDown = shutDown;
        this.restart = restart;
    }

    /**
     * All flags are 0, so encoding this instance writes no flag byte. It serves as a handle for
     * the convenience methods.
     */
    public HostControl() {
        this.factoryReset = 0;
        this.formatEMMC = 0;
        this.shutDown = 0;
        this.restart = 0;
    }

    /**
     * For example, factoryReset() encodes HostControl(1, 0, 0, 0), which sets byte 0 to 1 and
     * nothing else.
     */
    public byte[] factoryReset() {
        return new HostControl(Status.EXECUTE, 0, 0, 0).getOriginalMessages();
    }

    public byte[] formatEmmc() {
        return new HostControl(0, Status.EXECUTE, 0, 0).getOriginalMessages();
    }

    public byte[] shutDown() {
        return new HostControl(0, 0, Status.EXECUTE, 0).getOriginalMessages();
    }

    public byte[] restart() {
        return new HostControl(0, 0, 0, Status.EXECUTE).getOriginalMessages();
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(8);
        // Every EXECUTE_* constant equals EXECUTE (1), so each field set to 1 writes a 1 at its
        // byte. The four-argument constructor can set several flags in one body. Any value other
        // than 1 writes nothing for that action.
        if (factoryReset == Status.EXECUTE_FACTORY_RESET) {
            put(0, (byte) 1);
        }
        if (formatEMMC == Status.EXECUTE_FORMAT_EMMC) {
            put(1, (byte) 1);
        }
        if (shutDown == Status.EXECUTE_SHUT_DOWN) {
            put(2, (byte) 1);
        }
        if (restart == Status.EXECUTE_RESTART) {
            put(3, (byte) 1);
        }
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "HostControl{" +
                "factoryReset=" + factoryReset +
                ", formatEMMC=" + formatEMMC +
                ", shutDown=" + shutDown +
                ", restart=" + restart +
                '}';
    }

    public interface Status {

        int EXECUTE = 1;

        int UNDO = 0;

        int EXECUTE_FACTORY_RESET = 1;

        int EXECUTE_FORMAT_EMMC = 1;

        int EXECUTE_SHUT_DOWN = 1;

        int EXECUTE_RESTART = 1;
    }
}
