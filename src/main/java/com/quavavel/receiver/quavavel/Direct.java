/*
 * Packs a source and a target device code into one direction byte, with the source in the high
 * nibble and the target in the low nibble. For example, PC_PDA 0x01 to DATA_CONTROLLER 0x08 gives
 * 0x18.
 */
package com.quavavel.receiver.quavavel;

public class Direct {
    private static final byte PC_PDA = 0x01;
    private static final byte DATA_CONTROLLER = 0x08;
    private static final byte UHF_MCU = 0x0b;

    public static byte direct(int sourceDevice, int targetDevice) {
        return (byte) ((sourceDevice << 4 | targetDevice));
    }

    public static byte direct_pda_2_controller() {
        return direct(PC_PDA, DATA_CONTROLLER);
    }

    public static byte direct_pda_2_uhf_mcu() {
        return direct(PC_PDA, UHF_MCU);
    }

    public static byte direct_uhf_mcu_2_controller() {
        return direct(UHF_MCU, DATA_CONTROLLER);
    }
}
