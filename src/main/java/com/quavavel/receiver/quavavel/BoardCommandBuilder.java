/*
 * Builds the board's binary commands on top of BinaryCommandBuilder; each method picks a
 * two-letter code and a direction from Direct and gets a framed byte array back. Most frames carry
 * no payload. fx packs uid, antenna height, name and session into a 15-byte payload before
 * framing, splitting the name into two halves placed around the session byte.
 */
package com.quavavel.receiver.quavavel;

import com.quavavel.utils.converter.ByteConverter;

public class BoardCommandBuilder extends BinaryCommandBuilder {


    /**
     * 发往UHF MCU的指令
     * @return 指令
     */
    public byte[] sg() {
        return command(new byte[]{'S','G'}, Direct.direct_uhf_mcu_2_controller());
    }

    /**
     * ST指令
     * @return 指令
     */
    public byte[] st() {
        return command(new byte[]{0x53,0x54}, Direct.direct_pda_2_controller());
    }

    /**
     * @return 指令
     */
    public byte[] si() {
        return command(new byte[]{'S','I'}, Direct.direct_pda_2_controller());
    }

    /**
     * FM指令
     * @return 指令
     */
    public byte[] fm() {
        return command(new byte[]{'F','M'}, Direct.direct_pda_2_controller());
    }

    /**
     * FX指令，数据布局: uid[0-3], 天线高[4-5], 名称前4字节[6-9], session[10], 名称后4字节[11-14]
     * @param uid uid
     * @param antHeight 天线高
     * @param name 名称，不足8字节以0xff填充
     * @param session session
     */
    public byte[] fx(byte[] uid, short antHeight, String name, byte session) {
        // Uses the platform default charset. A name longer than 8 bytes is cut off and a shorter
        // one is padded with 0xff; e.g. "AB" gives 41 42 ff ff ff ff ff ff.
        byte[] nameByte = name.getBytes();
        byte[] tempNameByte=new byte[]{(byte)0xff,(byte)0xff,(byte)0xff,(byte)0xff,(byte)0xff,(byte)0xff,(byte)0xff,(byte)0xff};
        //超过8字节的部分截去
        System.arraycopy(nameByte, 0, tempNameByte, 0, Math.min(nameByte.length, tempNameByte.length));
        byte[] nameLeft = new byte[4];
        System.arraycopy(tempNameByte, 0, nameLeft, 0, 4);
        byte[] nameRight = new byte[4];
        System.arraycopy(tempNameByte, 4, nameRight, 0, 4);
        byte[] fxData=new byte[15];
        // The layout expects a 4-byte uid; a longer one runs into the height bytes, and more than
        // 15 bytes throws.
        System.arraycopy(uid, 0, fxData, 0, uid.length);
        // The short becomes two bytes at indices 4 and 5, in whatever order
        // ByteConverter.short2bytes uses.
        byte[] height = ByteConverter.short2bytes(antHeight);
        System.arraycopy(height, 0, fxData, 4, height.length);
        System.arraycopy(nameLeft, 0, fxData, 6, nameLeft.length);
        fxData[10]=session;
        System.arraycopy(nameRight, 0, fxData, 11, nameRight.length);
        return fx(fxData);
    }

    private byte[] fx(byte[] fxData) {
        return command(new byte[]{'F','X'}, Direct.direct_pda_2_controller(),fxData);
    }
}
