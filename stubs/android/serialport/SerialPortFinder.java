/*
 * Stand-in for android.serialport.SerialPortFinder of the Android-SerialPort-API library, which
 * the build cannot get. Only the members the app calls. The real finder reads the serial drivers
 * from /proc/tty/drivers; this one lists the /dev/tty* devices and the pseudo-terminals of the machine.
 */
package android.serialport;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SerialPortFinder {

    /**
     * Sorted paths of /dev/ttyXXX, leaving out /dev/tty itself, the controlling terminal, and of
     * the pseudo-terminals /dev/pts/N.
     */
    public String[] getAllDevicesPath() {
        List<String> paths = new ArrayList<>();
        add(paths, new File("/dev").listFiles((dir, name) -> name.startsWith("tty") && name.length() > 3));
        add(paths, new File("/dev/pts").listFiles((dir, name) -> name.matches("\\d+")));
        Collections.sort(paths);
        return paths.toArray(new String[0]);
    }

    private static void add(List<String> paths, File[] devices) {
        if (devices != null) {
            for (File device : devices) {
                paths.add(device.getPath());
            }
        }
    }

    public boolean isSupportSerialPort() {
        return getAllDevicesPath().length > 0;
    }
}
