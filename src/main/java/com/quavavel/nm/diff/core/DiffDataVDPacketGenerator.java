/*
 * Splits a data block into frames of at most 55 payload bytes, each placed in its own 64-byte slot
 * of one output array. A frame holds the $$VD header, a device byte, a length byte, the payload, a
 * checksum byte and CR LF, so a full frame fills exactly 64 bytes.
 */
package com.quavavel.nm.diff.core;

import com.quavavel.receiver.quavavel.Direct;
import com.quavavel.utils.check.CheckSum;

public class DiffDataVDPacketGenerator {
    private static final byte VD_PACKET_DATA_LEN = 55;
    private static final byte VD_PACKET_LEN = 64;

    public static byte[] generateVDPacket(byte[] data, int len) {
        int multiVdPacketLen = len / VD_PACKET_DATA_LEN;
        // Example: len 120 gives 2 full slots and 10 leftover bytes, so 128 + 10 + 9 = 147 bytes.
        // The last short frame is packed tight and not padded to 64.
        int multiVdDataLen = multiVdPacketLen * VD_PACKET_LEN + len % VD_PACKET_DATA_LEN;

        // VD 帧头 4字节
        // DeviceID 1字节
        // Len 1字节
        // CHK 1个字节
        // \r \n
        if (len % VD_PACKET_DATA_LEN != 0) multiVdDataLen += 4 + 1 + 1 + 1 + 2;
        byte[] multiVdData = new byte[multiVdDataLen];
        byte[] vdPacket = new byte[VD_PACKET_LEN];

        // $$VD ,VD帧头
        vdPacket[0] = 0x24;
        vdPacket[1] = 0x24;
        vdPacket[2] = 0x56;
        vdPacket[3] = 0x44;

        // DeviceID
        vdPacket[4] = Direct.direct_pda_2_controller();

        // 按每帧最多VD_PACKET_DATA_LEN字节分帧
        int index = 0;
        // For len 0 the loop never runs and an empty array is returned.
        while (len != 0) {
            byte vdDataLen;
            if (len > VD_PACKET_DATA_LEN) {
                vdDataLen = VD_PACKET_DATA_LEN;
                len -= vdDataLen;
            } else {
                vdDataLen = (byte) len;
                len = 0;
            }
            vdPacket[5] = vdDataLen;

            // 数据拷贝
            System.arraycopy(data, index * VD_PACKET_DATA_LEN, vdPacket, 6, vdDataLen);

            // 检验和
            vdPacket[6 + vdDataLen] = CheckSum.xor(vdPacket, 2, 2 + 1 + 1 + vdDataLen);
            vdPacket[7 + vdDataLen] = 0x0D;
            vdPacket[8 + vdDataLen] = 0x0A;

            System.arraycopy(vdPacket, 0, multiVdData, index * VD_PACKET_LEN, 6 + 1 + vdDataLen + 2);
            index += 1;
        }

        return multiVdData;
    }

}
