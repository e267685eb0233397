/*
 * Stand-in for a GNSS receiver, a device the tests cannot have. It is reached the way the app
 * reaches a real one: over a pair of streams (e.g. those of Robolectric's shadow Bluetooth socket:
 * attach(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder())) or over a serial device
 * path (e.g. one end of a raw pty pair from socat, the app's SerialPort opening the other end).
 * It reads the app's binary frames (header + body + CRC-32 high byte first, as Sender writes
 * them), keeps the body of each setting by message id and answers queries with what it holds,
 * answers settings with a setting result and bad frames with an error, answers the version query
 * with the model, protocol version and battery level given to it, sends $GPGGA, $GPRMC and
 * $GPTRA at 1 Hz from the position given to it and answers the A300's GGA query (id 46) with the
 * last $GPGGA sent. ASCII command lines and "$$" command packets (VD and others) are kept as they
 * arrive, so a test can see what reached the receiver; the U30 radio's set line is also kept and
 * its parameter query answered with it (onRadioLine). On protocol 4 the one record, which the app
 * sets as number 1, is kept and reported as number 0.
 */
package standin;

import com.quavavel.utils.check.CheckSum;
import com.quavavel.utils.formatter.LatLonFormatter;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import me.selvidor.message.decoder.Crc32;
import message.MessageGenerateHelper;
import message.MessageId;
import message.header.MReceiverBinaryMessageHeader;
import message.info.ConfigBluetooth;
import message.info.ConfigControlSerialPort;
import message.info.WorkMode;
import message.query.MessageError;
import message.query.SettingResult;

public class ReceiverStandIn implements Closeable {
    private static final int HEADER_LENGTH = 20;
    private static final int CRC_LENGTH = 4;
    /**
     * VersionDecoder reads twelve fields back to back up to byte 135.
     */
    private static final int VERSION_BODY_LENGTH = 135;

    private volatile String model;
    private volatile String serialNumber = "";
    private volatile int protocolVersion;
    private volatile double lat, lon, alt, heading;
    private volatile int fixQuality = 1;
    private volatile int bleType = -1;
    private volatile String battery = "";
    private volatile String radio;
    private volatile String lastGga = "";

    private final Map<Integer, byte[]> settings = new ConcurrentHashMap<>();
    private final List<byte[]> received = new ArrayList<>();
    private final List<String> commands = new ArrayList<>();
    private final ByteArrayOutputStream vdData = new ByteArrayOutputStream();

    private InputStream fromApp;
    private OutputStream toApp;
    private RandomAccessFile serial;
    private volatile boolean closed;

    /**
     * @param model           host model of the version reply, e.g. "M10MINI" (8 bytes at most)
     * @param protocolVersion byte 18 of every reply header, read by the app as header.version
     */
    public ReceiverStandIn(String model, int protocolVersion) {
        this.model = model;
        this.protocolVersion = protocolVersion;
        // Plain defaults, as the app's own messages build them.
        settings.put(MessageId.WORK_MODE, new WorkMode(WorkMode.Status.NORMAL_PATTERN).getOriginalMessages());
        settings.put(MessageId.CONFIG_BLUETOOTH, new ConfigBluetooth(ConfigBluetooth.Status.WORK_MODE_SLAVE,
                ConfigBluetooth.Status.ENABLE_ON, model).getOriginalMessages());
        settings.put(MessageId.CONFIG_CONTROL_SERIAL_PORT, new ConfigControlSerialPort(
                ConfigControlSerialPort.Status.SERIAL_PORT_1_MODE_NB,
                ConfigControlSerialPort.Status.SERIAL_PORT_2_MODE_OEM_COM1).getOriginalMessages());
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /** BLE module type sent at byte 138 of the version reply; without one the reply ends at 135. */
    public void setBleType(int bleType) {
        this.bleType = bleType;
    }

    /** Battery percentage the M10 family sends in the version reply's radio-model field (4 bytes at 89). */
    public void setBattery(String percent) {
        this.battery = percent;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * Degrees (south and west negative) and metres; sent from the next NMEA second on.
     */
    public void setPosition(double lat, double lon, double alt) {
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    /**
     * GGA quality, also the TRA solution status: 0 none, 1 single, 2 differential, 4 fixed,
     * 5 float.
     */
    public void setFixQuality(int fixQuality) {
        this.fixQuality = fixQuality;
    }

    /**
     * Sends one NMEA sentence of the given body ("GPYBM,..." without "$" and checksum) to the
     * app, as a receiver sends a log it was asked for that this stand-in does not make itself.
     */
    public void sendSentence(String body) {
        send(nmea(body).getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Starts reading the app's bytes from fromApp and sending replies and NMEA to toApp.
     */
    public void attach(InputStream fromApp, OutputStream toApp) {
        this.fromApp = fromApp;
        this.toApp = toApp;
        startThread("ReceiverStandIn-read", this::readLoop);
        startThread("ReceiverStandIn-nmea", this::nmeaLoop);
    }

    /**
     * Opens a device path read-write, as the app's SerialPort does; a pty must be raw with no echo
     * (socat -d -d pty,raw,echo=0,link=A pty,raw,echo=0,link=B).
     */
    public void attachSerial(String path) throws IOException {
        serial = new RandomAccessFile(path, "rw");
        attach(new FileInputStream(serial.getFD()), new FileOutputStream(serial.getFD()));
    }

    /**
     * Body bytes held for a message id (a default or the app's last setting), or null.
     */
    public byte[] setting(int id) {
        return settings.get(id);
    }

    /**
     * Every frame, packet and command line received, in order; frames with a bad CRC too.
     */
    public List<byte[]> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /**
     * ASCII command lines received, without their line end.
     */
    public List<String> commands() {
        synchronized (received) {
            return new ArrayList<>(commands);
        }
    }

    /**
     * Payload bytes of all valid $$VD packets received, joined in order.
     */
    public byte[] vdData() {
        synchronized (received) {
            return vdData.toByteArray();
        }
    }

    @Override
    public void close() {
        closed = true;
        try {
            if (serial != null) serial.close();
            if (fromApp != null) fromApp.close();
            if (toApp != null) toApp.close();
        } catch (IOException ignore) {
        }
    }

    private void startThread(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void readLoop() {
        byte[] buf = new byte[4096];
        ByteArrayOutputStream pending = new ByteArrayOutputStream();
        while (!closed) {
            int n;
            try {
                n = fromApp.read(buf);
            } catch (IOException e) {
                // A piped stream throws while its last writer thread is gone; a later writer
                // revives it, so only close() ends the loop.
                if (closed) return;
                sleep(20);
                continue;
            }
            if (n < 0) return;
            pending.write(buf, 0, n);
            byte[] data = pending.toByteArray();
            int used = parse(data);
            pending.reset();
            pending.write(data, used, data.length - used);
        }
    }

    /**
     * Handles every whole unit at the start of data and returns how many bytes it used.
     */
    private int parse(byte[] d) {
        int i = 0;
        while (i < d.length) {
            int left = d.length - i;
            if ((d[i] & 0xFF) == 0xAA) {
                if (left < 3) break;
                if (d[i + 1] != 0x44 || d[i + 2] != 0x13) {
                    i++;
                    continue;
                }
                if (left < HEADER_LENGTH) break;
                int len = (d[i + 12] & 0xFF) | (d[i + 13] & 0xFF) << 8;
                int total = HEADER_LENGTH + len + CRC_LENGTH;
                if (left < total) break;
                onFrame(copy(d, i, total));
                i += total;
            } else if (left >= 2 && d[i] == '$' && d[i + 1] == '$' && (left < 5 || isDirection(d[i + 4]))) {
                // A packet: "$$", two command characters, direction, length, body, xor, "\r\n".
                // The direction byte is not printable, which tells it from "$$0000..." text.
                if (left < 6) break;
                int total = 9 + (d[i + 5] & 0xFF);
                if (left < total) break;
                onPacket(copy(d, i, total));
                i += total;
            } else {
                int end = i;
                while (end < d.length && d[end] != '\n') end++;
                if (end == d.length) break;
                String line = new String(d, i, end - i, StandardCharsets.ISO_8859_1).trim();
                if (!line.isEmpty()) {
                    synchronized (received) {
                        received.add(copy(d, i, end + 1 - i));
                        commands.add(line);
                    }
                    onRadioLine(line);
                }
                i = end + 1;
            }
        }
        return i;
    }

    /**
     * The U30 radio's text commands: a "$$0000" set line (length digit, then 7-digit frequency,
     * switch, protocol and power digits) is kept, and the "readpara" query is answered with what
     * is kept as a "$$SW" packet (direction, length 10, those 10 digits, xor, "\r\n").
     */
    private void onRadioLine(String line) {
        if (line.startsWith("$$0000") && line.length() >= 17) {
            radio = line.substring(7, 17);
        } else if (line.startsWith("$$00118readpara") && radio != null) {
            byte[] p = ("$$SW\u0001\n" + radio + " \r\n").getBytes(StandardCharsets.ISO_8859_1);
            p[16] = CheckSum.xor(p, 2, 14);
            send(p);
        }
    }

    private static boolean isDirection(byte b) {
        return b < 0x20 || b > 0x7E;
    }

    private void onPacket(byte[] p) {
        int len = p[5] & 0xFF;
        boolean valid = CheckSum.xor(p, 2, 4 + len) == p[6 + len] && p[7 + len] == '\r' && p[8 + len] == '\n';
        synchronized (received) {
            received.add(p);
            if (valid && p[2] == 'V' && p[3] == 'D') {
                vdData.write(p, 6, len);
            }
        }
    }

    private void onFrame(byte[] f) {
        synchronized (received) {
            received.add(f);
        }
        int id = (f[4] & 0xFF) | (f[5] & 0xFF) << 8;
        int type = f[17];
        int bodyLen = f.length - HEADER_LENGTH - CRC_LENGTH;
        long crc = Crc32.crc32(f, HEADER_LENGTH + bodyLen, 0);
        long sent = 0;
        for (int k = 0; k < CRC_LENGTH; k++) {
            sent = sent << 8 | (f[HEADER_LENGTH + bodyLen + k] & 0xFF);
        }
        if (crc != sent) {
            reply(MReceiverBinaryMessageHeader.Type.ERROR, id,
                    new MessageError(MessageError.Status.CRC_ERROR).getOriginalMessages());
            return;
        }
        byte[] body = copy(f, HEADER_LENGTH, bodyLen);
        if (type == MReceiverBinaryMessageHeader.Type.SET) {
            if (id == MessageId.CONFIG_RECORD && protocolVersion == 4 && body.length > 0 && body[0] == 1) {
                body[0] = 0; // a protocol-4 receiver has one record: set as number 1, reported as number 0
            }
            settings.put(id, body);
            reply(MReceiverBinaryMessageHeader.Type.SET_RESPONSE, id,
                    new SettingResult(SettingResult.Status.SUCCESS).getOriginalMessages());
        } else if (type == MReceiverBinaryMessageHeader.Type.QUERY) {
            byte[] held = id == MessageId.VERSION ? versionBody()
                    : id == MessageId.GET_GGA_A300 ? lastGga.getBytes(StandardCharsets.US_ASCII) : settings.get(id);
            if (held != null) {
                reply(MReceiverBinaryMessageHeader.Type.QUERY_RESPONSE, id, held);
            } else {
                reply(MReceiverBinaryMessageHeader.Type.ERROR, id,
                        new MessageError(MessageError.Status.MSG_ID_ERROR).getOriginalMessages());
            }
        }
    }

    /**
     * Fields at VersionDecoder's offsets: host model at 0 (8 bytes), host SN at 8 (16); the
     * other version strings are left empty.
     */
    private byte[] versionBody() {
        MessageGenerateHelper helper = new MessageGenerateHelper(bleType < 0 ? VERSION_BODY_LENGTH : 139);
        if (bleType >= 0) helper.put(138, (byte) bleType);
        helper.put(0, 8, model);
        helper.put(8, 16, serialNumber);
        helper.put(89, 4, battery);
        return helper.getMsg();
    }

    private void reply(int type, int id, byte[] body) {
        byte[] header = new MReceiverBinaryMessageHeader(type, id, body.length).getMsg();
        // getMsg writes protocol version 3; the app reads this byte as header.version.
        header[18] = (byte) protocolVersion;
        byte[] frame = new byte[header.length + body.length + CRC_LENGTH];
        System.arraycopy(header, 0, frame, 0, header.length);
        System.arraycopy(body, 0, frame, header.length, body.length);
        long crc = Crc32.crc32(frame, header.length + body.length, 0);
        for (int k = 0; k < CRC_LENGTH; k++) {
            frame[header.length + body.length + k] = (byte) (crc >> (8 * (CRC_LENGTH - 1 - k)));
        }
        send(frame);
    }

    private void send(byte[] bytes) {
        try {
            synchronized (this) {
                toApp.write(bytes);
                toApp.flush();
            }
        } catch (IOException e) {
            if (!closed) e.printStackTrace();
        }
    }

    private void nmeaLoop() {
        while (!closed) {
            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT);
            String time = String.format(Locale.ROOT, "%02d%02d%02d.%02d", now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE), now.get(Calendar.SECOND), now.get(Calendar.MILLISECOND) / 10);
            String date = String.format(Locale.ROOT, "%02d%02d%02d", now.get(Calendar.DAY_OF_MONTH),
                    now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100);
            double lat = this.lat, lon = this.lon;
            String position = LatLonFormatter.format2ddmmPmmmmmmm(Math.abs(lat)) + (lat < 0 ? ",S," : ",N,")
                    + LatLonFormatter.format2dddmmPmmmmmmm(Math.abs(lon)) + (lon < 0 ? ",W" : ",E");
            int quality = fixQuality;
            String gga = String.format(Locale.ROOT, "GPGGA,%s,%s,%d,12,0.9,%.4f,M,0.000,M,,", time, position,
                    quality, alt);
            String rmc = String.format(Locale.ROOT, "GPRMC,%s,%s,%s,0.000,0.00,%s,,,%s", time,
                    quality == 0 ? "V" : "A", position, date, quality == 0 ? "N" : "A");
            String tra = String.format(Locale.ROOT, "GPTRA,%s,%06.2f,%+07.2f,%+07.2f,%d,12,,", time, heading,
                    0.0, 0.0, quality);
            lastGga = nmea(gga).trim();
            send((nmea(gga) + nmea(rmc) + nmea(tra)).getBytes(StandardCharsets.US_ASCII));
            sleep(1000);
        }
    }

    private static String nmea(String body) {
        return "$" + body + "*" + CheckSum.xorLen2(body.getBytes(StandardCharsets.US_ASCII)) + "\r\n";
    }

    private static byte[] copy(byte[] src, int from, int len) {
        byte[] b = new byte[len];
        System.arraycopy(src, from, b, 0, len);
        return b;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignore) {
        }
    }
}
