package com.quavavel.utils.check;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** J93: the "*hh" checksum of "$$..." command frames is the XOR of all their bytes in two hex digits. */
public class CheckSumTest {

    @Test
    public void xorLen2IsTheXorOfAllBytesAsTwoUpperCaseHexDigits() {
        byte[] frame = "$$00118readpara".getBytes(StandardCharsets.US_ASCII);
        int x = 0;
        for (byte b : frame) x ^= b;
        assertEquals(0x28, x);
        assertEquals("28", CheckSum.xorLen2(frame));
        assertEquals("03", CheckSum.xorLen2(new byte[]{'a', 'b'}));           // 0x61 ^ 0x62, zero-padded
        assertEquals("FF", CheckSum.xorLen2(new byte[]{(byte) 0xF0, 0x0F})); // no sign extension
        assertEquals("00", CheckSum.xorLen2(new byte[0]));
        assertEquals((byte) ('b' ^ 'c'), CheckSum.xor(new byte[]{'a', 'b', 'c', 'd'}, 1, 2));
    }
}
