package com.quavavel.radio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavavel.receiver.quavavel.BoardCommandBuilder;

import java.util.Arrays;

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

    /** Each command carries its two-letter id; a name longer than eight bytes is cut to eight. */
    @Test
    public void commandsCarryTheirIdsAndLongNamesAreCut() {
        assertArrayEquals(new byte[]{'R', 'C'}, Arrays.copyOfRange(new InternalRadioCommandBuilder().rc(), 2, 4));
        BoardCommandBuilder board = new BoardCommandBuilder();
        assertArrayEquals(new byte[]{'S', 'G'}, Arrays.copyOfRange(board.sg(), 2, 4));
        assertArrayEquals(new byte[]{'S', 'I'}, Arrays.copyOfRange(board.si(), 2, 4));

        byte[] fx = board.fx(new byte[4], (short) 0, "BASE-STATION", (byte) 1);
        assertTrue(board.isValidCommand(fx));
        // body: uid 0-3, height 4-5, name 6-9, session 10, name 11-14
        assertEquals("BASE-STA", new String(fx, 12, 4) + new String(fx, 17, 4));
    }

    /** Feeds the frame as BinaryCommandDecoderHandler does; true when its last byte completes a frame. */
    private static boolean feed(CommandDecoder decoder, byte[] frame) {
        boolean decoded = false;
        for (byte b : frame) decoded = decoder.cachePackage((char) b).isDecoded();
        return decoded;
    }
}
