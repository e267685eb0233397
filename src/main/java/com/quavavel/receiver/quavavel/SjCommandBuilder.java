/*
 * Builds a two-part binary command. sj with an index packs the index in front of the data into one
 * payload and builds a command from it. It then builds an empty-payload command for the same
 * direction and returns both back to back. An index outside 32 to 127 yields null.
 */
package com.quavavel.receiver.quavavel;

public class SjCommandBuilder extends BinaryCommandBuilder {

    private byte[] sj(byte direct, byte[] data) {
        return command(new byte[]{}, direct, data);
    }

    /*****
     * 设置接收机类型
     * @param direct 传输方向
     * @param index 接收机类型
     * @param data 接收机类型
     * @return (CMD)
     */
    public byte[] sj(byte direct, byte index, byte[] data) {
        if (index <= 31 || index > 127) {
            return null;
        }
        // For example, index 40 with data {5, 6} gives the payload {40, 5, 6}.
        byte[] byteData = new byte[data.length + 1];
        byteData[0] = index;
        System.arraycopy(data, 0, byteData, 1, data.length);

        //1. 发送指令
        byte[] rawCommand = sj(direct, byteData);

        //2. 保存指令
        byte[] fixedCommand = sj(direct);

        //3. 合并两条指令
        byte[] cmd = new byte[rawCommand.length + fixedCommand.length];
        System.arraycopy(rawCommand, 0, cmd, 0, rawCommand.length);
        System.arraycopy(fixedCommand, 0, cmd, rawCommand.length, fixedCommand.length);

        return cmd;
    }

    public byte[] sj(byte direct, byte index, byte value) {
        return sj(direct, index, new byte[]{value});
    }

    private byte[] sj(byte direct) {
        return sj(direct, new byte[0]);
    }
}
