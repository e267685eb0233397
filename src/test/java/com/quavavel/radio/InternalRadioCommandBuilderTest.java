package com.quavavel.radio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.selvidor.message.decoder.command.CommandDecoder;

/** The internal radio's binary command frame: "$$", id, direction, length, body, XOR, CR LF. */
public class InternalRadioCommandBuilderTest {

    @Test
    public void rsFrameCarriesItsChecksumAndDecodesBack() {
        InternalRadioCommandBuilder builder = new InternalRadioCommandBuilder();
        byte[] frame = builder.rs(RadioProtocol.TRANSPARENT);

        // direction: PC/PDA (1) in the high nibble, UHF MCU (0x0b) in the low one; body: the protocol digit
        byte[] head = {'$', '$', 'R', 'S', 0x1B, 1, '3'};
        byte sum = 0;
        for (int i = 2; i < head.length; i++) sum ^= head[i];
        assertArrayEquals(new byte[]{'$', '$', 'R', 'S', 0x1B, 1, '3', sum, '\r', '\n'}, frame);
        assertTrue(builder.isValidCommand(frame));

        CommandDecoder decoder = new CommandDecoder();
        assertTrue(feed(decoder, frame));
        assertEquals("RS", decoder.rpackage.getId());
        assertArrayEquals(new byte[]{'3'}, decoder.rpackage.bodyData());

        frame[frame.length - 3] ^= 1;
        assertFalse(builder.isValidCommand(frame));
        assertFalse(feed(decoder, frame));
    }

    /** Feeds the frame as BinaryCommandDecoderHandler does; true when its last byte completes a frame. */
    private static boolean feed(CommandDecoder decoder, byte[] frame) {
        boolean decoded = false;
        for (byte b : frame) decoded = decoder.cachePackage((char) b).isDecoded();
        return decoded;
    }
}
