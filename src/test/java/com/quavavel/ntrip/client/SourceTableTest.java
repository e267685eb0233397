/*
 * Runs NtripClient against a one-shot caster. A thread accepts one connection on a loopback
 * ServerSocket, reads the request up to its blank line, writes a canned reply and closes the
 * socket. One test checks that a source table reply reaches OnGetSourceTableCallback.onData as
 * typed sources in table order. The other checks which state ClientCallback.onState reports first
 * for a 404 reply.
 */
package com.quavavel.ntrip.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** NTRIP: a caster's source table becomes STR/CAS/NET sources; other lines are skipped. */
public class SourceTableTest {

    @Test
    public void sourceTableLinesBecomeTypedSources() throws Exception {
        // The reply has a status line, a header and a blank line, then CAS, NET, a full STR and an
        // STR holding only a mount point, and ends with ENDSOURCETABLE. Fields are split on ';',
        // so the CAS identifier is the fourth field and the STR identifier is the third.
        String table = "SOURCETABLE 200 OK\r\nContent-Type: text/plain\r\n\r\n"
                + "CAS;caster.example;2101;ExampleCaster;Operator;0;DEU;51.32;9.50;0.0.0.0;0;none\r\n"
                + "NET;NETA;Operator;B;N;http://net.example;none;none;none\r\n"
                + "STR;MOUNT1;Kassel;RTCM 3.2;1004(1),1006(10);2;GPS+GLO;NETA;DEU;51.32;9.50;1;0;sNTRIP;none;B;N;4800;\r\n"
                + "STR;SHORT\r\n"
                + "ENDSOURCETABLE\r\n";
        List<NtripSource> got = new ArrayList<>();
        List<Exception> errors = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back with getLocalPort; a
        // backlog of 1 is enough for the single connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread caster = new Thread(() -> {
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
                    // If the client closes before sending the blank line, readLine returns null
                    // and the resulting NullPointerException lands in errors.
                    while (!in.readLine().isEmpty()) { } // the request ends with an empty line
                    s.getOutputStream().write(table.getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    // Caster-side failures share the list with the client's onError ones, so the
                    // single assertion below reports both.
                    errors.add(e);
                }
            });
            caster.start();
            NtripClient.Companion.getSourceTable(InetAddress.getLoopbackAddress().getHostAddress(), server.getLocalPort(),
                    new OnGetSourceTableCallback() {
                        @Override public void onData(List<? extends NtripSource> list) { got.addAll(list); }
                        @Override public void onError(Exception e) { errors.add(e); }
                    });
            // Waits at most 5 seconds for the caster to finish writing; the server socket is
            // closed when the try block ends.
            caster.join(5000);
        }
        assertTrue(errors.toString(), errors.isEmpty());
        // Four sources: the status, header, blank and ENDSOURCETABLE lines yield none, and the
        // list keeps the table's order, which the index lookups below rely on.
        assertEquals(4, got.size());
        assertEquals(SourceType.CAS, got.get(0).getType());
        assertEquals("ExampleCaster", ((CasterSource) got.get(0)).getIdentifier());
        assertEquals("NETA", ((NetworkSource) got.get(1)).getIdentifier());
        StreamSource str = (StreamSource) got.get(2);
        assertEquals(SourceType.STR, str.getType());
        assertEquals("MOUNT1", str.getMountPoint());
        assertEquals("Kassel", str.getIdentifier());
        assertEquals("", ((StreamSource) got.get(3)).getIdentifier()); // missing field reads as ""
    }

    @Test
    public void anErrorStatusOtherThan401IsNotAConnection() throws Exception {
        // A blocking queue carries states from whichever thread calls onState to the test thread,
        // which waits in poll.
        LinkedBlockingQueue<Integer> states = new LinkedBlockingQueue<>();
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread caster = new Thread(() -> {
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
                    while (!in.readLine().isEmpty()) { }
                    s.getOutputStream().write("HTTP/1.0 404 Not Found\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                } catch (Exception ignored) {
                }
            });
            caster.start();
            NtripClient client = new NtripClient(InetAddress.getLoopbackAddress().getHostAddress(), server.getLocalPort(), "NONE", "", "");
            client.setCallback(new ClientCallback() {
                @Override public void onState(int state) { states.add(state); }
                @Override public void onDifferentialDataReceived(byte[] data) { }
            });
            client.connect();
            // poll returns null after 10 seconds without a state, and null then fails the equality
            // check below.
            Integer first = states.poll(10, TimeUnit.SECONDS);
            client.disconnect();
            caster.join(5000);
            assertEquals(Integer.valueOf(State.STATE_UNAUTHORIZED), first);
        }
    }
}
