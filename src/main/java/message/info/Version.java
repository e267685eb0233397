/*
 * Holds identification strings for the host, web interface, board, radio and co-controller, plus
 * two mutable ints. length and bleType are assigned after construction, since no constructor sets
 * them. The class adds no encoder; the no-argument form leaves every string null.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class Version extends MReceiverBinaryMessage {
    /**
     * Every identifier is a String and the main constructor takes all twelve by position, so a
     * swapped argument compiles without error. Keep the argument order identical to the field
     * order.
     */
    public final String hostModel;
    public final String hostSN;
    public final String hostHardwareVersion;
    public final String hostSoftwareVersion;
    public final String webVersion;
    public final String boardModel;
    public final String boardSN;
    public final String boardSoftwareVersion;
    public final String radioModel;
    public final String radioSoftwareVersion;
    public final String cocontrollerHardwareVersion;
    public final String cocontrollerSoftwareVersion;
    /**
     * Body length as the receiver reported it; above 138 the body carries bleType at byte 138.
     */
    public int length;
    /**
     * 蓝牙类型
     */
    public int bleType;

    /**
     * length and bleType stay 0 here and must be set on the instance afterward.
     */
    public Version(String hostModel, String hostSN, String hostHardwareVersion, String hostSoftwareVersion, String webVersion, String boardModel, String boardSN, String boardSoftwareVersion, String radioModel, String radioSoftwareVersion, String cocontrollerHardwareVersion, String cocontrollerSoftwareVersion) {
        this.hostModel = hostModel;
        this.hostSN = hostSN;
        this.hostHardwareVersion = hostHardwareVersion;
        this.hostSoftwareVersion = hostSoftwareVersion;
        this.webVersion = webVersion;
        this.boardModel = boardModel;
        this.boardSN = boardSN;
        this.boardSoftwareVersion = boardSoftwareVersion;
        this.radioModel = radioModel;
        this.radioSoftwareVersion = radioSoftwareVersion;
        this.cocontrollerHardwareVersion = cocontrollerHardwareVersion;
        this.cocontrollerSoftwareVersion = cocontrollerSoftwareVersion;
    }

    /**
     * Empty form with every string null; toString then prints "null" for each one.
     */
    public Version() {
        this.hostModel = null;
        this.hostSN = null;
        this.hostHardwareVersion = null;
        this.hostSoftwareVersion = null;
        this.webVersion = null;
        this.boardModel = null;
        this.boardSN = null;
        this.boardSoftwareVersion = null;
        this.radioModel = null;
        this.radioSoftwareVersion = null;
        this.cocontrollerHardwareVersion = null;
        this.cocontrollerSoftwareVersion = null;
    }

    @Override
    public String toString() {
        return "Version{" +
                "hostModel=" + hostModel +
                ", hostSN=" + hostSN +
                ", hostHardwareVersion=" + hostHardwareVersion +
                ", hostSoftwareVersion=" + hostSoftwareVersion +
                ", webVersion=" + webVersion +
                ", boardModel=" + boardModel +
                ", boardSN=" + boardSN +
                ", boardSoftwareVersion=" + boardSoftwareVersion +
                ", radioModel=" + radioModel +
                ", radioSoftwareVersion=" + radioSoftwareVersion +
                ", cocontrollerHardwareVersion=" + cocontrollerHardwareVersion +
                ", cocontrollerSoftwareVersion=" + cocontrollerSoftwareVersion +
                '}';
    }
}
