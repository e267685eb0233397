/*
 * Checks the text AsciiCommandBuilder returns for each command, and the running record of every
 * line it has built, which toString returns.
 */
package com.quavavel.receiver.quavavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ASCII commands the app sends (log, unlogall, datalink), one CR LF line each. */
public class AsciiCommandBuilderTest {

    @Test
    public void logAndUnlogallLinesAreReturnedAndCollected() {
        AsciiCommandBuilder b = new AsciiCommandBuilder();
        // The period is printed with two decimals, so 0.1 becomes 0.10 and 1.0 becomes 1.00.
        assertEquals("log gpgga ontime 0.10\r\n", b.log("gpgga", 0.1));
        assertEquals("log com2 gpgga ontime 1.00 2\r\n", b.log("com2", "gpgga", 1.0, 2));
        // offset 0 drops the offset, and no port drops the port
        assertEquals("log gpgga ontime 1.00\r\n", b.log(null, "gpgga", 1.0, 0));
        assertEquals("rtkfixholdtime 100\r\n", b.rtk_fix_hold_time(100));
        assertEquals("unlogall\r\n", b.unlogall());
        // toString joins every line returned so far in call order, unlogall included, so one
        // builder instance accumulates across calls.
        assertEquals("log gpgga ontime 0.10\r\nlog com2 gpgga ontime 1.00 2\r\nlog gpgga ontime 1.00\r\n"
                + "rtkfixholdtime 100\r\nunlogall\r\n", b.toString());
    }

    @Test
    public void datalinkRadioSwitchesThePortOnlyWhenRadioAndGprsShareIt() {
        AsciiCommandBuilder b = new AsciiCommandBuilder();
        assertEquals("set datalink radio off\r\n", b.set_datalink_radio(FuncStatus.OFF, false));
        assertEquals("set datalink radio on\r\n", b.set_datalink_radio(FuncStatus.ON, true));
        // With ON and false as the second argument, extra text follows the radio line; the test
        // checks only that it is there, not what it says.
        String shared = b.set_datalink_radio(FuncStatus.ON, false);
        assertTrue(shared.startsWith("set datalink radio on\r\n"));
        assertTrue(shared.length() > "set datalink radio on\r\n".length());
        assertEquals("set datalink gprs off\r\n", b.set_datalink_gprs(FuncStatus.OFF));
    }
}
