/*
 * Two checks on the shared OriginalDataController recorder. The first points it at a fresh file in
 * the raw directory and starts it with an error callback that fails the test. It then runs the
 * reader service until receiver GGA text lands in the file, and checks the header and today's
 * date. The second gives the recorder an already closed stream and expects write to throw
 * WriteExceptiion.
 */
package com.quavavel.nm.serialport.io;

import static com.quavavel.nm.ConnectedAppRule.read;
import static com.quavavel.nm.ConnectedAppRule.startedReader;
import static com.quavavel.nm.core.SerialReceiverRule.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavavel.nm.core.SerialReceiverRule;
import com.quavavel.nm.frame.AppFragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** A raw recording, started as SaveDataFragment starts it, writes its header then what the receiver sent. */
@RunWith(RobolectricTestRunner.class)
public class RawRecordingTest {
    @Rule
    public final SerialReceiverRule link = new SerialReceiverRule();

    @Test
    public void recordingHoldsTheHeaderAndTheReceiverBytes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFragmentManager.Companion.getINSTANCE().setContext(app);
        OriginalDataController recorder = OriginalDataController.getInstance();
        // The nanoTime suffix gives each run its own file name, so text from an earlier run cannot
        // satisfy the wait.
        recorder.getSaveDataSettings().setSaveFile(FileSystem.getDir("dir.app.raw"), "rec" + System.nanoTime());
        File file = recorder.getSaveDataSettings().getSaveFile();
        assertTrue(recorder.startWrite(code -> { throw new AssertionError("recording error " + code); }));
        ServiceController<MessageDataService> reader = startedReader();
        try {
            waitFor("the receiver's NMEA in the file", () -> read(file).contains("$GPGGA,"));
        } finally {
            // Stopping in finally keeps the singleton recorder and the reader from running on into
            // later tests when the wait fails.
            recorder.stopWrite();
            reader.destroy();
        }
        String date = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        // The file text is the assertion message, so a failure shows what was written.
        assertTrue(read(file), read(file).startsWith("Debug Raw Data\r\nver 55.0\r\nDate:" + date + "\r\n"));
    }

    /** A chunk that the storage refuses is reported to the reader, not dropped. */
    @Test(expected = WriteExceptiion.class)
    public void aChunkThatCannotBeStoredIsReported() throws Exception {
        OriginalDataController recorder = OriginalDataController.getInstance();
        // Closing the stream at once makes any write to it throw an IOException.
        recorder.fos = new FileOutputStream(File.createTempFile("rec", ".raw"));
        recorder.fos.close();
        try {
            recorder.write("$GPGGA\r\n".getBytes());
        } finally {
            recorder.fos = null;
        }
    }
}
