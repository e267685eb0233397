/*
 * Checks the correction relay that CoreService opens on loopback. Bytes a TCP client writes there
 * must reach the receiver unchanged, and stopping the relay through DifferServiceHandler must
 * close the client's socket. The serial link and the service come from SerialReceiverRule, set up
 * before and torn down after each test.
 */
package com.quavavel.nm.diff.core;

import static com.quavavel.nm.core.SerialReceiverRule.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.quavavel.nm.config.Config;
import com.quavavel.nm.core.SerialReceiverRule;

import java.net.InetAddress;
import java.net.Socket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local relay server that CoreService starts passes a correction stream on to the receiver. */
@RunWith(RobolectricTestRunner.class)
public class RelayServerTest {
    @Rule
    public final SerialReceiverRule link = new SerialReceiverRule();

    @Test
    public void bytesWrittenToTheRelayReachTheReceiverAsVdPackets() throws Exception {
        byte[] rtcm = new byte[130]; // more than two VD packets' worth (55 bytes each)
        for (int i = 0; i < rtcm.length; i++) rtcm[i] = (byte) (0xD3 + 7 * i);
        try (Socket client = new Socket(InetAddress.getLoopbackAddress(), Config.Companion.getTCP_DIFF_DATA_SERVER_PORT())) {
            client.getOutputStream().write(rtcm);
            // vdData gathers what the receiver got, so waiting for the full length keeps the
            // comparison from seeing a partial array; 130 bytes at 55 per packet take three
            // packets, 55 + 55 + 20.
            waitFor("the corrections at the receiver", () -> link.getReceiver().vdData().length >= rtcm.length);
        }
        assertArrayEquals(rtcm, link.getReceiver().vdData());
    }

    @Test
    public void stoppingTheRelayClosesTheConnectedClient() throws Exception {
        try (Socket client = new Socket(InetAddress.getLoopbackAddress(), Config.Companion.getTCP_DIFF_DATA_SERVER_PORT())) {
            client.getOutputStream().write(new byte[10]);
            waitFor("the corrections at the receiver", () -> link.getReceiver().vdData().length >= 10);
            DifferServiceHandler.destroy();
            client.setSoTimeout(5000);
            // A read of -1 means the relay closed the socket; the 5 s timeout turns a connection
            // left open into a SocketTimeoutException.
            assertEquals(-1, client.getInputStream().read());
        }
    }
}
