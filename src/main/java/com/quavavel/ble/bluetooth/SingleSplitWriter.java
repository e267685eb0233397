/*
 * Process-wide single instance that forwards every call to one SplitQueueWriter. As a result, all
 * callers share one chunk queue, one writer thread and the settings passed by the latest call.
 */
package com.quavavel.ble.bluetooth;

import com.quavavel.ble.callback.BleWriteCallback;

public class SingleSplitWriter {
    private static final SingleSplitWriter ourInstance = new SingleSplitWriter();
    private SplitQueueWriter rawWriter = new SplitQueueWriter();

    public static SingleSplitWriter get() {
        return ourInstance;
    }

    private SingleSplitWriter() {
    }

    public void splitWrite(BleBluetooth bleBluetooth, String uuid_service, String uuid_write, byte[] data, boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        rawWriter.splitWrite(bleBluetooth, uuid_service, uuid_write, data, sendNextWhenLastSuccess, intervalBetweenTwoPackage, callback);
    }
}
