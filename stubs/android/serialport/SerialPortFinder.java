/*
 * Stand-in for android.serialport.SerialPortFinder of the Android-SerialPort-API library, which
 * the build cannot get. Only the members the app calls. The real finder reads the serial drivers
 * from /proc/tty/drivers; this one lists the /dev/tty* devices of the machine.
 */
package android.serialport;

import java.io.File;
import java.util.Arrays;

public class SerialPortFinder {

    /**
     * Sorted paths of /dev/ttyXXX, leaving out /dev/tty itself, the controlling terminal.
     */
    public String[] getAllDevicesPath() {
        File[] devices = new File("/dev").listFiles((dir, name) -> name.startsWith("tty") && name.length() > 3);
        if (devices == null) {
            return new String[0];
        }
        String[] paths = new String[devices.length];
        for (int i = 0; i < devices.length; i++) {
            paths[i] = devices[i].getPath();
        }
        Arrays.sort(paths);
        return paths;
    }

    public boolean isSupportSerialPort() {
        return getAllDevicesPath().length > 0;
    }
}
