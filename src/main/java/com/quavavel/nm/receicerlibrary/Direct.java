/*
 * Packs a source and a destination node code into one routing byte, with the source in the high
 * nibble.
 */
package com.quavavel.nm.receicerlibrary;

public class Direct {


    private final static byte PC_PDA = 0x01;
    private final static byte DATA_CONTROLLER = 0x08;
    private static final byte UHF_MCU = 0x0B;

    public static byte direct_pda_2_controller() {
        return direct(PC_PDA, DATA_CONTROLLER);
    }

    public static byte direct_pda_2_uhf_mcu() {
        return direct(PC_PDA, UHF_MCU);
    }

    public static byte direct_uhf_mcu_2_controller() {
        return direct(UHF_MCU, DATA_CONTROLLER);
    }

    public static byte direct(int src, int dest) {
        // For example, PC_PDA to DATA_CONTROLLER gives 0x18. UHF_MCU as the source gives 0xB8,
        // which the byte cast makes -72.
        return (byte) ((src << 4) | dest);
    }
}
