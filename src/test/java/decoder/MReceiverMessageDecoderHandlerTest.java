/*
 * Builds MReceiver binary frames as a 20-byte MReceiverBinaryMessageHeader, then the body, then a
 * CRC-32, and writes them into a running MReceiverMessageDecoderHandler. Registered decoders hand
 * their results to a queue that the test thread polls with a timeout, so decoding on the handler's
 * side is awaited rather than assumed. The tests cover a ConfigMqtt round trip, the header layout
 * of a query, and which frames in a noisy, split stream reach the listener.
 */
package decoder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import decoder.info.ConfigMqttDecoder;
import decoder.info.MessageErrorDecoder;
import decoder.info.SettingResultDecoder;
import me.selvidor.message.decoder.MessageDecoder;
import me.selvidor.message.decoder.MessageResult;
import message.MessageId;
import message.header.MReceiverBinaryMessageHeader;
import message.info.ConfigMqtt;
import message.query.MessageError;
import message.query.Query;
import message.query.SettingResult;

/** MReceiver frames built as Sender builds them, decoded by the app's M handler. */
public class MReceiverMessageDecoderHandlerTest {
    private final BlockingQueue<MessageResult> results = new LinkedBlockingQueue<>();
    /**
     * JUnit makes a new instance for each test method, so each test gets its own handler, which
     * stop shuts down afterwards.
     */
    private final MReceiverMessageDecoderHandler handler = new MReceiverMessageDecoderHandler();

    @After
    public void stop() {
        handler.stop();
    }

    /** CRC-32 of the frames: reflected 0xEDB88320, seed 0, no final xor. */
    static long crc(byte[] d, int n) {
        long c = 0;
        for (int i = 0; i < n; i++) {
            c ^= d[i] & 0xFF;
            // Reflected CRC: each byte is xored into the low bits, then each of 8 shifts xors in
            // the polynomial when the bit shifted out was 1. The long stays below 2^32, so >>>
            // never brings in sign bits.
            for (int k = 0; k < 8; k++) c = (c & 1) != 0 ? (c >>> 1) ^ 0xEDB88320L : c >>> 1;
        }
        return c;
    }

    /** header + body + CRC, high byte first, as Sender.send does. */
    private static byte[] frame(int type, int id, byte[] body) {
        byte[] header = new MReceiverBinaryMessageHeader(type, id, body.length).getMsg();
        // copyOf pads the header with zeros up to the final size, leaving room for the body and
        // the 4 CRC bytes.
        byte[] f = Arrays.copyOf(header, header.length + body.length + 4);
        System.arraycopy(body, 0, f, header.length, body.length);
        // The CRC covers header and body, everything except its own 4 bytes.
        long c = crc(f, f.length - 4);
        // High byte first: i = 0 shifts by 24 and takes bits 24–31, while i = 3 shifts by 0 and
        // takes bits 0–7.
        for (int i = 0; i < 4; i++) f[f.length - 4 + i] = (byte) (c >>> (24 - 8 * i));
        return f;
    }

    private void register(MessageDecoder<?>... decoders) {
        for (MessageDecoder<?> d : decoders) handler.register(d, results::add);
        handler.start();
    }

    private void write(byte[] b) {
        handler.getMessageStream().write(b, b.length);
    }

    private MessageResult next() throws InterruptedException {
        MessageResult r = results.poll(5, TimeUnit.SECONDS);
        assertNotNull("no result decoded", r);
        return r;
    }

    @Test
    public void mqttSettingDecodesBackToSameValues() throws Exception {
        register(new ConfigMqttDecoder());
        ConfigMqtt sent = new ConfigMqtt(2, ConfigMqtt.Status.ENABLE_ON, "mqtt.example.com", 1883,
                "P-1001", "D-42", "secret", ConfigMqtt.Status.KEEP_ALIVE_ON, ConfigMqtt.Status.QOS_2,
                ConfigMqtt.Status.PLATFORM_CHINA_MOBILE_ONT_NET, "reg.example.com", 6001, "RC77", 405, 30, 1);
        // The body is the ConfigMqtt's own serialized bytes, wrapped as a QUERY_RESPONSE so that
        // the decoder treats it as a reply.
        write(frame(MReceiverBinaryMessageHeader.Type.QUERY_RESPONSE, MessageId.CONFIG_MQTT, sent.getOriginalMessages()));

        ConfigMqtt got = (ConfigMqtt) next();
        assertEquals(2, got.index);
        // Status constants read back as small integers: the enable and keep-alive constants as 1,
        // the QoS and platform constants as 2.
        assertEquals(1, got.enable);
        assertEquals("mqtt.example.com", got.serverIp);
        assertEquals(1883, got.serverPort);
        assertEquals("P-1001", got.productId);
        assertEquals("D-42", got.deviceId);
        assertEquals("secret", got.authInfo);
        assertEquals(1, got.keepAlive);
        assertEquals(2, got.qos);
        assertEquals(2, got.platform);
        assertEquals("reg.example.com", got.regAddr);
        assertEquals(6001, got.regPort);
        assertEquals("RC77", got.regCode);
        assertEquals(405, got.length);
        assertEquals(30, got.time);
        assertEquals(1, got.solutionType);
        MReceiverBinaryMessageHeader h = got.getHeader();
        assertEquals(MessageId.CONFIG_MQTT, h.id);
        assertEquals(MReceiverBinaryMessageHeader.Type.QUERY_RESPONSE, h.type);
        // frame passes body.length to the header, so this shows the serialized MQTT body is 405
        // bytes, the same size the SET frame in the next test uses.
        assertEquals(405, h.messageLength);
    }

    @Test
    public void queryFrameCarriesIdTypeAndModule() {
        // Sender.query(id, moduleIndex): header(type QUERY, id, 2) + Query body
        byte[] head = new MReceiverBinaryMessageHeader(MReceiverBinaryMessageHeader.Type.QUERY, MessageId.CONFIG_NTRIP_CLIENT, 2).getMsg();
        byte[] body = new Query(3).getOriginalMessages();
        assertArrayEquals(new byte[]{(byte) 0xAA, 0x44, 0x13, 20}, Arrays.copyOf(head, 4));
        assertEquals(20, head.length);
        // Header fields are little endian: the id is rebuilt as byte 4 plus byte 5 shifted by 8,
        // and bytes 12–13 hold the body length 2 in the same way.
        assertEquals(MessageId.CONFIG_NTRIP_CLIENT, (head[4] & 0xFF) | (head[5] & 0xFF) << 8);
        assertEquals(2, (head[12] & 0xFF) | (head[13] & 0xFF) << 8);
        assertEquals(0, head[17]);
        assertArrayEquals(new byte[]{3, 0}, body);
    }

    @Test
    public void onlyReplyFramesWithGoodCrcAreDispatched() throws Exception {
        register(new ConfigMqttDecoder(), new SettingResultDecoder(), new MessageErrorDecoder());
        byte[] setFrame = frame(MReceiverBinaryMessageHeader.Type.SET, MessageId.CONFIG_MQTT, new byte[405]);
        byte[] badCrc = frame(MReceiverBinaryMessageHeader.Type.SET_RESPONSE, MessageId.CONFIG_MQTT, new byte[]{2, 0});
        // Index 21 is the second body byte, right after the 20-byte header.
        badCrc[21] = 1; // body changed after the CRC was computed
        byte[] error = frame(MReceiverBinaryMessageHeader.Type.ERROR, MessageId.CONFIG_MQTT, new byte[]{3, 0, 0, 0});
        byte[] ok = frame(MReceiverBinaryMessageHeader.Type.SET_RESPONSE, MessageId.CONFIG_MQTT, new byte[]{1, 0});

        write(new byte[]{'x', 0, (byte) 0xAA, 0x01, 0x02, 'y'}); // junk, with a stray sync byte
        write(setFrame);
        write(badCrc);
        write(error);
        // The first 22 bytes are the 20-byte header plus the 2-byte body, so the second write
        // carries only the 4 CRC bytes; the pause lets the handler take the first part on its own.
        write(Arrays.copyOf(ok, 22)); // a reply split after its header
        Thread.sleep(200);
        write(Arrays.copyOfRange(ok, 22, ok.length));

        // The two results may arrive in either order, so each one is picked out by its type.
        MessageResult a = next(), b = next();
        MessageError err = (MessageError) (a instanceof MessageError ? a : b);
        SettingResult res = (SettingResult) (a instanceof SettingResult ? a : b);
        assertEquals(MessageError.Status.MODULE_INDEX_ERROR, err.errorCode);
        assertEquals(SettingResult.Status.SUCCESS, res.result);
        // A third result within 300 ms would have to come from the SET frame or from the corrupted
        // one.
        assertNull("SET frame or bad CRC frame was dispatched", results.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void replyRightAfterAStraySyncByteIsDispatched() throws Exception {
        register(new SettingResultDecoder());
        byte[] ok = frame(MReceiverBinaryMessageHeader.Type.SET_RESPONSE, MessageId.CONFIG_MQTT, new byte[]{1, 0});
        byte[] stream = new byte[ok.length + 1];
        // The stream starts 0xAA 0xAA 0x44, so a parser that takes the first byte as sync and then
        // finds 0xAA instead of 0x44 must still start a frame at the second byte.
        stream[0] = (byte) 0xAA; // noise equal to sync1, directly before the frame
        System.arraycopy(ok, 0, stream, 1, ok.length);
        write(stream);

        assertEquals(SettingResult.Status.SUCCESS, ((SettingResult) next()).result);
    }
}
