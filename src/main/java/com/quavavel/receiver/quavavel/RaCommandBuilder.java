/*
 * Builds one-action binary commands from PC_PDA to UHF_MCU, with direction byte 0x1b (0x01 << 4 |
 * 0x0b), that switch power-on auto-start or read the start state. ra passes an empty leading
 * array, the direction and a one-byte action array to the inherited command method.
 */
package com.quavavel.receiver.quavavel;

public class RaCommandBuilder extends BinaryCommandBuilder {

    private static final byte ACTION_ON = 0x31;
    private static final byte ACTION_OFF = 0x30;
    private static byte ACTION_GET = 0x32;

    /**
     * 开启接收机上电自启动（UHF）
     *
     * @return (CMD)
     */
    public final byte[] set_auto_start_on() {
        return ra(Direct.direct_pda_2_uhf_mcu(), ACTION_ON);
    }

    /**
     * 关闭接收机上电自启动（UHF）
     *
     * @return (CMD)
     */
    public final byte[] set_auto_start_off() {
        return ra(Direct.direct_pda_2_uhf_mcu(), ACTION_OFF);
    }

    /**
     * 可以返回接收机的开机状态
     * （CMD）
     */
    public final byte[] get_state() {
        return ra(Direct.direct_pda_2_uhf_mcu(), ACTION_GET);
    }

    public final byte[] ra(byte direct, byte action) {
        return command(new byte[]{}, direct, new byte[]{action});
    }


}
