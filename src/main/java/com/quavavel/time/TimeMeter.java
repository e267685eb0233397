/*
 * record() stores the current time; timeout(ms) is true once strictly more than ms milliseconds
 * have passed since then.
 */
package com.quavavel.time;

public class TimeMeter {
    private long previousTimeMs;

    public void record() {
        previousTimeMs = System.currentTimeMillis();
    }

    public boolean timeout(int timeMs) {
        long currentTime = System.currentTimeMillis();
        return currentTime - previousTimeMs > timeMs;
    }
}
