/*
 * Stand-in for android.serialport.SerialPort of the Android-SerialPort-API library, which the
 * build cannot get. Only the members the app calls. The real port opens the device read-write
 * and sets its baud rate natively; this one opens the path as a plain file read-write (so a
 * regular file, a FIFO or a pty works) and leaves the baud rate alone.
 */
package android.serialport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class SerialPort {
    private final RandomAccessFile file;
    private final FileInputStream inputStream;
    private final FileOutputStream outputStream;

    private SerialPort(String devicePath) throws IOException {
        // "rw" would create a missing file; a device path that is not there fails instead.
        if (!new File(devicePath).exists()) {
            throw new FileNotFoundException(devicePath);
        }
        file = new RandomAccessFile(devicePath, "rw");
        inputStream = new FileInputStream(file.getFD());
        outputStream = new FileOutputStream(file.getFD());
    }

    public static Builder newBuilder(String devicePath, int baudrate) {
        return new Builder(devicePath);
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void close() {
        try {
            file.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static final class Builder {
        private final String devicePath;

        private Builder(String devicePath) {
            this.devicePath = devicePath;
        }

        /**
         * Throws FileNotFoundException when the path is missing or cannot be opened read-write.
         */
        public SerialPort build() throws IOException {
            return new SerialPort(devicePath);
        }
    }
}
