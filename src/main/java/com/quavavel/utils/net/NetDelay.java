/*
 * Measures round-trip delay to a host by running the ping binary at a fixed path and parsing its
 * summary line into a NetDelayValue. getDelay(times, host) starts the process and reads its output
 * until the line holding "avg". It splits that line into a key list and a value list and copies
 * each number into the matching field. Any field it can't fill keeps ErrorDelay. The callback
 * overload runs the same measurement on the calling thread and passes the result to
 * NetDelayCallback.
 */
package com.quavavel.utils.net;

import com.quavavel.utils.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class NetDelay {
    /**
     * Starting value for every field until parsing replaces it; enable() compares min against it
     * to tell a parsed result from an unparsed one.
     */
    private static int ErrorDelay = 1000;

    public static void getDelay(int times, String host, NetDelayCallback delayCallback) throws IOException {
        // Blocks while ping runs and its output is read; if starting the process throws
        // IOException, onDelay is never called.
        NetDelayValue delayValue = getDelay(times, host);
        delayCallback.onDelay(delayValue);
    }

    /**
     * returns the delay of the host.
     *
     * @param host
     * @return
     * @throws IOException
     */
    public static NetDelayValue getDelay(final int times, final String host) throws IOException {
        // -c limits ping to the given number of echo requests, so the process ends on its own
        // after printing the summary the loop below waits for.
        String[] cmd = {"/system/bin/ping", "-c", String.valueOf(times), host};
        java.lang.Process startProcess = Runtime.getRuntime().exec(cmd);
        BufferedReader r = new BufferedReader(new InputStreamReader(startProcess.getInputStream()));
        try {
        String regex = "avg";
        String min = "min";
        String max = "max";
        String mdev = "mdev";
        String line;
        while ((line = r.readLine()) != null) {
            // Stops at the first line containing "avg"; if no such line appears, the loop ends
            // with line holding the null returned by readLine at end of stream.
            if (line.contains(regex)) {
                //最后一行输出：
                // round-trip min/avg/max/stddev = 3.998/21.797/64.699/30.681 ms
                break;
            }
        }
        double localMin = ErrorDelay, localAvg = ErrorDelay, localMax = ErrorDelay, localMdev = ErrorDelay;
        NetDelayValue delayValue = new NetDelayValue(localMin, localAvg, localMax, localMdev);
        if (!TextUtils.isEmpty(line)) {
            // Splitting the sample line on "=" gives "round-trip min/avg/max/stddev " and "
            // 3.998/21.797/64.699/30.681 ms"; no "=" or more than one returns the defaults.
            String[] keyAndValue = line.split("=");
            //3.998/21.797/64.699/30.681 ms
            if (keyAndValue == null || keyAndValue.length != 2) {
                return delayValue;
            }
            String[] keys = keyAndValue[0].split("/");
            String[] values = keyAndValue[1].split("/");
            if (keys == null || keys.length == 0 || values == null || values.length == 0) {
                return delayValue;
            }
            // Both lists must have the same count, at least four; in the sample each has four
            // parts, so "round-trip min" sets min to 3.998 and "avg" sets avg to 21.797.
            if ((keys.length == values.length) && keys.length >= 4) {
                for (int i = 0; i < keys.length; i++) {
                    // The unit is removed before parsing, so " 30.681 ms" becomes "30.681"; text
                    // that is still not a number throws NumberFormatException out of getDelay.
                    double val = Double.parseDouble(values[i].replace("ms", "").trim());
                    String key = keys[i];
                    // Keys are tested for min first, then avg, max and mdev, so each key sets at
                    // most one field.
                    if (key.contains(min)) {
                        delayValue.setMin(val);
                    } else if (keys[i].contains(regex)) {
                        delayValue.setAvg(val);
                    } else if (key.contains(max)) {
                        delayValue.setMax(val);
                    } else if (key.contains(mdev)) {
                        delayValue.setMdev(val);
                    }
                }
            }
        }

        return delayValue;
        } finally {
            // Runs on every exit, including the early returns and parse errors, so the ping
            // process is ended and its reader closed.
            startProcess.destroy();
            r.close();
        }
    }

    public static class NetDelayValue {
        private double min;
        private double avg;
        private double max;
        private double mdev;

        public NetDelayValue(double min, double avg, double max, double mdev) {
            this.min = min;
            this.avg = avg;
            this.max = max;
            this.mdev = mdev;
        }

        /**
         * False when min still equals ErrorDelay, which is the case whenever no summary line was
         * parsed.
         */
        public boolean enable() {
            return min != ErrorDelay;
        }

        public double getMin() {
            return min;
        }

        public void setMin(double min) {
            this.min = min;
        }

        public double getAvg() {
            return avg;
        }

        public void setAvg(double avg) {
            this.avg = avg;
        }

        public double getMax() {
            return max;
        }

        public void setMax(double max) {
            this.max = max;
        }

        public double getMdev() {
            return mdev;
        }

        public void setMdev(double mdev) {
            this.mdev = mdev;
        }
    }

    public interface NetDelayCallback {
        void onDelay(NetDelayValue delayValue);
    }
}
