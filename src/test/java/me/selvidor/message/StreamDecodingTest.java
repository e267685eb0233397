/*
 * Writes byte streams into a running CoreDecoder and collects the decoded results from the
 * listener in a blocking queue. MessageDecoderHandler takes NMEA sentences and BESTPOS logs;
 * BinaryCommandDecoderHandler takes the radio's "$$" replies. The frames are built here with their
 * own XOR or CRC-32 checks. next waits up to 5 seconds for a result. noMore waits 300 ms and
 * expects none, which is how the tests show that junk, bad checksums and unregistered sentences
 * produce nothing.
 */
package me.selvidor.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavavel.receiver.quavavel.message.PositionType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import me.selvidor.message.decoder.MessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import me.selvidor.message.decoder.command.SwU30Decoder;
import me.selvidor.message.decoder.log.BestposDecoder;
import me.selvidor.message.decoder.nmea.GpggaDecoder;
import me.selvidor.message.decoder.nmea.GpgsvDecoder;
import me.selvidor.message.decoder.nmea.GprmcDecoder;
import me.selvidor.message.decoder.nmea.GptraDecoder;
import me.selvidor.message.message.NovatelBinaryMessageHeader;

/**
 * Bytes written to a running handler's MessageStream, as ReceiverDataDecoderHandler does,
 * come out as results on the registered listener.
 */
public class StreamDecodingTest {
    private final BlockingQueue<MessageResult> results = new LinkedBlockingQueue<>();
    /**
     * Set by start; it stays null when a test fails before start, which stop checks for.
     */
    private CoreDecoder handler;

    @After
    public void stop() {
        if (handler != null) handler.stop();
    }

    private void start(CoreDecoder h, MessageDecoder<?>... decoders) {
        handler = h;
        for (MessageDecoder<?> d : decoders) h.register(d, results::add);
        h.start();
    }

    private void write(byte[] b) {
        handler.getMessageStream().write(b, b.length);
    }

    private MessageResult next() throws InterruptedException {
        MessageResult r = results.poll(5, TimeUnit.SECONDS);
        assertNotNull("no result decoded", r);
        return r;
    }

    private void noMore() throws InterruptedException {
        assertNull("unexpected result", results.poll(300, TimeUnit.MILLISECONDS));
    }

    /** "$" + body + "*" + XOR of the body's characters in two hex digits + CR LF. */
    private static String nmea(String body) {
        int x = 0;
        for (char c : body.toCharArray()) x ^= c;
        // %02X prints the checksum as two upper-case hex digits, so a sum of 5 reads as 05.
        return String.format("$%s*%02X\r\n", body, x);
    }

    /** Novatel CRC-32: reflected 0xEDB88320, seed 0, no final xor. */
    private static long crc(byte[] d, int n) {
        long c = 0;
        for (int i = 0; i < n; i++) {
            c ^= d[i] & 0xFF;
            // Reflected CRC: each byte is xored into the low bits, then each of 8 shifts xors in
            // the polynomial when the bit shifted out was 1. The long stays below 2^32, so >>>
            // brings in no sign bits.
            for (int k = 0; k < 8; k++) c = (c & 1) != 0 ? (c >>> 1) ^ 0xEDB88320L : c >>> 1;
        }
        return c;
    }

    /** BESTPOSB: 28-byte header, 72-byte body, CRC low byte first; all little endian. */
    private static byte[] bestpos(double lat, double lon, double hgt) {
        ByteBuffer b = ByteBuffer.allocate(28 + 72 + 4).order(ByteOrder.LITTLE_ENDIAN);
        // Header offsets 4, 8, 14 and 16 hold the id, body length, week and milliseconds that
        // bestposLogDecodesToPosition reads back.
        b.put(0, (byte) 0xAA).put(1, (byte) 0x44).put(2, (byte) 0x12).put(3, (byte) 28)
                .putShort(4, (short) 42).putShort(8, (short) 72)
                .putShort(14, (short) 2245).putInt(16, 302_400_500);
        // Body offsets are relative to the 28-byte header. Offset 4 holds the solution code 50,
        // read back as NARROW_INT. Offsets 8, 16 and 24 hold the latitude, longitude and height
        // doubles, and 32 the float read as hgtOffset. Offsets 40, 44 and 48 hold the three
        // deviations, and 70 holds the extended type.
        b.putInt(28 + 4, 50).putDouble(28 + 8, lat).putDouble(28 + 16, lon).putDouble(28 + 24, hgt)
                .putFloat(28 + 32, -8.5f).putFloat(28 + 40, 0.012f).putFloat(28 + 44, 0.009f)
                .putFloat(28 + 48, 0.021f).put(28 + 70, (byte) 2);
        // The CRC covers the first 100 bytes, header and body, and putInt on the little-endian
        // buffer stores it low byte first.
        b.putInt(100, (int) crc(b.array(), 100));
        return b.array();
    }

    @Test
    public void nmeaSentencesFedByteByByteAreDecoded() throws Exception {
        start(new MessageDecoderHandler(), new GpggaDecoder(), new GprmcDecoder(), new GptraDecoder());
        // GPGSV has no registered decoder here, so only three results are expected.
        String stream = "noise" + nmea("GPGSV,1,1,00") // junk and an unregistered sentence first
                + nmea("GPGGA,023042.00,3959.1234567,N,11623.7654321,E,4,12,0.80,50.123,M,-8.456,M,1,0001")
                + nmea("GPRMC,023043.00,A,3958.5000000,S,07501.2000000,W,0.15,182.41,170123,3.2,W,A")
                + nmea("GPTRA,021848.20,123.45,-1.50,+0.75,4,18,01.18,0450");
        // Writing one byte per call makes the handler carry partial sentences across writes.
        for (byte b : stream.getBytes(StandardCharsets.US_ASCII)) write(new byte[]{b});

        // Results are keyed by class, so the test does not depend on the order in which they
        // arrive.
        Map<Class<?>, MessageResult> byType = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            MessageResult r = next();
            byType.put(r.getClass(), r);
        }
        noMore();

        GpggaDecoder.Gpgga gga = (GpggaDecoder.Gpgga) byType.get(GpggaDecoder.Gpgga.class);
        assertEquals(2, gga.utcTime.hour);
        assertEquals(30, gga.utcTime.minute);
        assertEquals(42.0, gga.utcTime.second, 1e-9);
        // ddmm.mmmmmmm: 3959.1234567 is 39° plus 59.1234567 minutes, and the minutes are divided
        // by 60 to give degrees.
        assertEquals(39 + 59.1234567 / 60, gga.lat, 1e-9);
        assertEquals(116 + 23.7654321 / 60, gga.lon, 1e-9);
        assertEquals(50.123, gga.alt, 1e-9);
        assertEquals(4, gga.diffType);
        assertEquals(12, gga.sats);
        assertEquals(0.8, gga.hdop, 1e-9);
        assertEquals(-8.456, gga.undulation, 1e-9);
        assertEquals(1, gga.age);
        assertEquals("0001", gga.stationId);

        GprmcDecoder.Gprmc rmc = (GprmcDecoder.Gprmc) byType.get(GprmcDecoder.Gprmc.class);
        assertTrue(rmc.posValid);
        // S and W make latitude and longitude negative, and the W after 3.2 does the same for the
        // magnetic variation.
        assertEquals(-(39 + 58.5 / 60), rmc.lat, 1e-9);
        assertEquals(-(75 + 1.2 / 60), rmc.lon, 1e-9);
        assertEquals(43.0, rmc.utcTime.second, 1e-9);
        assertEquals(182.41, rmc.azimuth, 1e-9);
        assertEquals(-3.2, rmc.magVer, 1e-9);
        assertEquals(17, rmc.date.day);
        assertEquals(1, rmc.date.month);
        assertEquals(23, rmc.date.year);

        GptraDecoder.Gptra tra = (GptraDecoder.Gptra) byType.get(GptraDecoder.Gptra.class);
        assertEquals(2, tra.utcTime.hour);
        assertEquals(18, tra.utcTime.minute);
        assertEquals(48.2, tra.utcTime.second, 1e-9);
        assertEquals(123.45, tra.heading, 1e-9);
        assertEquals(-1.5, tra.picth, 1e-9);
        // Signed fields keep their sign, so +0.75 reads as 0.75 and -1.50 as -1.5.
        assertEquals(0.75, tra.roll, 1e-9);
        assertEquals(4, tra.solStatus);
        assertEquals(18, tra.sats);
        assertEquals(1.18, tra.age, 1e-9);
        assertEquals("0450", tra.stationId);
    }

    @Test
    public void gsvWhoseLastPartHasFewerThanFourSatellitesIsReturned() throws Exception {
        start(new MessageDecoderHandler(), new GpgsvDecoder());
        // Part 1 of 2 carries four satellites and declares 5 in total; part 2 carries the fifth
        // alone, with an empty SNR field.
        write(nmea("GPGSV,2,1,05,02,45,120,40,05,30,200,38,12,60,045,44,25,15,310,35").getBytes(StandardCharsets.US_ASCII));
        write(nmea("GPGSV,2,2,05,29,70,090,").getBytes(StandardCharsets.US_ASCII));

        GpgsvDecoder.Gsv gsv = (GpgsvDecoder.Gsv) next();
        assertEquals(5, gsv.satellites.size());
        assertEquals(29, gsv.satellites.get(4).prn);
        assertEquals(70, gsv.satellites.get(4).elev);
    }

    @Test
    public void bestposLogDecodesToPosition() throws Exception {
        start(new MessageDecoderHandler(), new BestposDecoder());
        write(bestpos(31.2304, 121.4737, 12.5));

        BestposDecoder.Bestpos p = (BestposDecoder.Bestpos) next();
        assertEquals(PositionType.NARROW_INT, p.posType);
        // Doubles are stored and read back exactly, so a tolerance of 0 works, and -8.5 is exact
        // as a float. 0.012f and the other deviations widen to doubles slightly off their decimal
        // literals, hence 1e-7.
        assertEquals(31.2304, p.lat, 0);
        assertEquals(121.4737, p.lon, 0);
        assertEquals(12.5, p.hgt, 0);
        assertEquals(-8.5, p.hgtOffset, 0);
        assertEquals(0.012, p.latDev, 1e-7);
        assertEquals(0.009, p.lonDev, 1e-7);
        assertEquals(0.021, p.hgtDev, 1e-7);
        assertEquals(2, p.extendPosType);
        NovatelBinaryMessageHeader h = p.getHeader();
        assertEquals(42, h.id);
        assertEquals(72, h.messageLength);
        assertEquals(2245, h.week);
        assertEquals(302_400_500, h.ms);
    }

    @Test
    public void engineSkipsJunkRefusesBadCrcAndJoinsSplitFrames() throws Exception {
        start(new MessageDecoderHandler(), new BestposDecoder());
        byte[] bad = bestpos(10, 20, 30);
        // Offset 28 + 9 is the second byte of the latitude double.
        bad[28 + 9] ^= 0x01; // latitude changed after the CRC was computed
        byte[] good = bestpos(-33.8688, 151.2093, 58.0);

        write(new byte[]{0x01, (byte) 0xAA, 0x00, 0x00, 'x', 0x7F}); // junk, with a stray sync byte
        write(bad);
        // The first 40 bytes end inside the body, 12 bytes past the 28-byte header; the pause lets
        // the handler process that part before the rest arrives.
        write(Arrays.copyOf(good, 40));
        Thread.sleep(200);
        write(Arrays.copyOfRange(good, 40, good.length));

        BestposDecoder.Bestpos p = (BestposDecoder.Bestpos) next();
        assertEquals(-33.8688, p.lat, 0);
        assertEquals(151.2093, p.lon, 0);
        // Only the good frame is decoded: the junk and the bad-CRC frame give nothing.
        noMore();
    }

    @Test
    public void frameRightAfterAStraySyncByteIsDecoded() throws Exception {
        start(new MessageDecoderHandler(), new BestposDecoder());
        byte[] good = bestpos(48.8566, 2.3522, 35.0);
        byte[] stream = new byte[good.length + 1];
        // After reading the stray 0xAA as sync and finding 0xAA instead of 0x44, the parser must
        // still begin a frame at the second byte.
        stream[0] = (byte) 0xAA; // noise equal to sync1, directly before the frame
        System.arraycopy(good, 0, stream, 1, good.length);
        write(stream);

        BestposDecoder.Bestpos p = (BestposDecoder.Bestpos) next();
        assertEquals(48.8566, p.lat, 0);
        noMore();
    }

    /** header "$$", command, direction, body length, body, XOR of command..body, CR LF */
    private static byte[] command(String id, String body, boolean goodSum) {
        // Nine fixed bytes surround the body: two '$', two id letters, direction, length,
        // checksum, CR and LF.
        byte[] f = new byte[body.length() + 9];
        f[0] = f[1] = '$';
        f[2] = (byte) id.charAt(0);
        f[3] = (byte) id.charAt(1);
        f[4] = 'R';
        f[5] = (byte) body.length();
        System.arraycopy(body.getBytes(StandardCharsets.US_ASCII), 0, f, 6, body.length());
        byte x = 0;
        for (int i = 2; i < 6 + body.length(); i++) x ^= f[i];
        // xor with 0x55 changes every possible sum, so the stored byte never equals the computed
        // one.
        f[f.length - 3] = goodSum ? x : (byte) (x ^ 0x55);
        f[f.length - 2] = '\r';
        f[f.length - 1] = '\n';
        return f;
    }

    @Test
    public void radioSwReplyIsDecoded() throws Exception {
        start(new BinaryCommandDecoderHandler(142), new SwU30Decoder());
        byte[] good = command("SW", "4501250" + "0" + "1" + "2", true); // 450.125 MHz, switch 0, protocol 1, pa 2
        // A lone '$', a frame with a wrong sum, and a good frame split after 8 bytes arrive in
        // four writes. The split falls inside the good frame's 10-byte body, which starts at
        // offset 6. Only the good frame should give a result.
        write("$x..".getBytes(StandardCharsets.US_ASCII)); // junk, with a lone '$'
        write(command("SW", "4300000112", false));
        write(Arrays.copyOf(good, 8));
        write(Arrays.copyOfRange(good, 8, good.length));

        SwU30Decoder.RadioInfoU30 r = (SwU30Decoder.RadioInfoU30) next();
        assertEquals(450.125, r.frequency, 1e-9);
        assertTrue(r.send);
        assertEquals(1, r.protocol);
        assertEquals(2.0, r.pa, 0);
        noMore();
    }
}
