/*
 * Stand-in for an NTRIP caster (Ntrip version 1), which the tests cannot reach: a small server on
 * 127.0.0.1 at a free port. "GET /" gets the source table of the mount points given to it (STR
 * lines, "SOURCETABLE 200 OK" ... "ENDSOURCETABLE"); "GET /mount" with the HTTP Basic login given
 * to it gets "ICY 200 OK" and then the bytes of that mount point's correction file; a wrong or
 * missing login gets "HTTP/1.0 401 Unauthorized", and an unknown mount point gets the source table,
 * as a version 1 caster answers. Lines the client sends after login (its GGA) are kept.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NtripCasterStandIn implements Closeable {
    private static final String SERVER = "Server: NTRIP NtripCasterStandIn/1.0\r\n";

    private final ServerSocket server;
    private final String user;
    private final String password;
    private final Map<String, String> strLines = new LinkedHashMap<>();
    private final Map<String, byte[]> corrections = new LinkedHashMap<>();
    private final List<String> clientLines = new ArrayList<>();
    private volatile int chunkBytes = 512;
    private volatile int periodMillis = 100;
    private volatile boolean closed;

    /**
     * Binds 127.0.0.1 at a free port and starts accepting clients.
     */
    public NtripCasterStandIn(String user, String password) throws IOException {
        this(user, password, 0);
    }

    /**
     * Binds 127.0.0.1 at the given port (0: a free one), e.g. that of a closed caster coming back.
     */
    public NtripCasterStandIn(String user, String password, int port) throws IOException {
        this.user = user;
        this.password = password;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        Thread t = new Thread(this::acceptLoop, "NtripCasterStandIn");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /**
     * Adds a mount point with its STR line, e.g. format "RTCM 3.2", streaming the file's bytes.
     */
    public synchronized NtripCasterStandIn addMountPoint(String mountPoint, String format, Path correctionFile)
            throws IOException {
        corrections.put(mountPoint, Files.readAllBytes(correctionFile));
        strLines.put(mountPoint, String.format(Locale.ROOT,
                "STR;%s;%s;%s;;2;GPS;StandIn;CHN;0.00;0.00;1;0;NtripCasterStandIn;none;B;N;9600;", mountPoint,
                mountPoint, format));
        return this;
    }

    /**
     * After "ICY 200 OK" and one period, the file goes out chunkBytes at a time, one chunk a period.
     */
    public void setStreamRate(int chunkBytes, int periodMillis) {
        this.chunkBytes = chunkBytes;
        this.periodMillis = periodMillis;
    }

    /**
     * Lines (e.g. GGA) that logged-in clients sent, without their line end.
     */
    public List<String> clientLines() {
        synchronized (clientLines) {
            return new ArrayList<>(clientLines);
        }
    }

    @Override
    public void close() {
        closed = true;
        try {
            server.close();
        } catch (IOException ignore) {
        }
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket client = server.accept();
                Thread t = new Thread(() -> serve(client), "NtripCasterStandIn-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!closed) e.printStackTrace();
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String[] request = readRequest(in).split("\r\n");
            String[] first = request[0].trim().split("\\s+");
            String mountPoint = first.length > 1 && first[1].startsWith("/") ? first[1].substring(1) : "";
            String login = null;
            for (String line : request) {
                if (line.toLowerCase(Locale.ROOT).startsWith("authorization: basic ")) {
                    login = new String(Base64.getMimeDecoder().decode(line.substring(21).trim()),
                            StandardCharsets.UTF_8);
                }
            }
            byte[] data;
            synchronized (this) {
                data = corrections.get(mountPoint);
            }
            if (data == null) {
                out.write(sourceTable());
            } else if (!(user + ":" + password).equals(login)) {
                out.write(("HTTP/1.0 401 Unauthorized\r\n" + SERVER + "WWW-Authenticate: Basic realm=\"/"
                        + mountPoint + "\"\r\nContent-Type: text/html\r\nConnection: close\r\n\r\n"
                        + "<html><head><title>401 Unauthorized</title></head><body>401 Unauthorized</body></html>")
                        .getBytes(StandardCharsets.US_ASCII));
            } else {
                out.write("ICY 200 OK\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                stream(s, in, out, data);
            }
            out.flush();
        } catch (IOException e) {
            if (!closed) e.printStackTrace();
        }
    }

    /**
     * Reads up to the blank line that ends the request header.
     */
    private static String readRequest(InputStream in) throws IOException {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && header.size() < 8192) {
            header.write(b);
            String text = header.toString("ISO-8859-1");
            if (text.endsWith("\r\n\r\n") || text.endsWith("\n\n")) break;
        }
        return header.toString("ISO-8859-1");
    }

    private synchronized byte[] sourceTable() {
        StringBuilder table = new StringBuilder();
        for (String line : strLines.values()) {
            table.append(line).append("\r\n");
        }
        table.append("ENDSOURCETABLE\r\n");
        return ("SOURCETABLE 200 OK\r\n" + SERVER + "Content-Type: text/plain\r\nContent-Length: "
                + table.length() + "\r\n\r\n" + table).getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Sends the file a chunk each period, then keeps the connection until either side closes it;
     * meanwhile it reads the client's lines.
     */
    private void stream(Socket s, InputStream in, OutputStream out, byte[] data) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int sent = 0;
        // The first chunk waits one period, so it does not share the client's read of the ICY line.
        long next = System.currentTimeMillis() + periodMillis;
        while (!closed) {
            long wait = next - System.currentTimeMillis();
            if (wait <= 0) {
                if (sent < data.length) {
                    int len = Math.min(chunkBytes, data.length - sent);
                    out.write(data, sent, len);
                    out.flush();
                    sent += len;
                }
                next += periodMillis;
                continue;
            }
            s.setSoTimeout((int) wait);
            int n;
            try {
                n = in.read(buf);
            } catch (SocketTimeoutException waited) {
                continue;
            }
            if (n < 0) return;
            for (int k = 0; k < n; k++) {
                if (buf[k] == '\n') {
                    synchronized (clientLines) {
                        clientLines.add(line.toString("ISO-8859-1").trim());
                    }
                    line.reset();
                } else {
                    line.write(buf[k]);
                }
            }
        }
    }
}
