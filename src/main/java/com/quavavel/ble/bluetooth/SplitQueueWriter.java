/*
 * Cuts a byte array into chunks of the manager's split size and queues them in order. The chunks
 * are written one at a time to a BLE characteristic from a dedicated handler thread, with each
 * write started by a delayed message so that chunks are spaced by the interval. The next chunk is
 * scheduled either right after a write is issued or only once its callback reports success or
 * failure.
 */
package com.quavavel.ble.bluetooth;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.quavavel.ble.BleManager;
import com.quavavel.ble.callback.BleWriteCallback;
import com.quavavel.ble.exception.BleException;
import com.quavavel.ble.exception.OtherException;
import com.quavavel.ble.utils.BleLog;

import java.util.LinkedList;
import java.util.Queue;

//implement split-write using queue
class SplitQueueWriter {
    private static final String TAG = "SplitQueueWriter";
    private BleBluetooth mBleBluetooth;
    private String mUuid_service;
    private String mUuid_write;
    private boolean mSendNextWhenLastSuccess;
    private long mIntervalBetweenTwoPackage;
    private int splitWriteNum;
    private BleWriteCallback mCallback;
    /**
     * Shared across calls, so later chunks queue behind unwritten ones. The connection, UUIDs,
     * interval and callback from the latest call apply to all queued chunks.
     */
    private Queue<byte[]> mDataQueue = new LinkedList<>();

    /**
     * Forwards each result to the caller and wraps failures in an OtherException. In
     * wait-for-result mode it schedules the next chunk on failure too, so one failed chunk does
     * not stop the queue.
     */
    BleWriteCallback writeCallback = new BleWriteCallback() {
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            if (mCallback != null)
                mCallback.onWriteSuccess(current, total, justWrite);
            Log.d(TAG, "onWriteSuccess:" + current);
            if (mSendNextWhenLastSuccess)
                notifyWrite();
        }

        @Override
        public void onWriteFailure(BleException exception) {
            Log.d(TAG, "onWriteFailure:" + exception.getDescription());
            if (mCallback != null)
                mCallback.onWriteFailure(new OtherException("exception occur while writing: " + exception.getDescription()));
            if (mSendNextWhenLastSuccess)
                notifyWrite();
        }
    };
    /**
     * Set when write sends a chunk, and cleared only when write finds the queue empty.
     */
    private boolean working = false;

    private HandlerThread mHandlerThread = new HandlerThread("splitWriter");
    private Handler mHandler;

    public SplitQueueWriter() {
        mHandlerThread.start();
        // Bound to the writer thread's looper, so write always runs on that thread.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 51:
                        write();
                        break;
                }
            }
        };
    }

    public void splitWrite(BleBluetooth bleBluetooth, String uuid_service, String uuid_write, byte[] data, boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        this.mBleBluetooth = bleBluetooth;
        this.mUuid_service = uuid_service;
        this.mUuid_write = uuid_write;
        this.mSendNextWhenLastSuccess = sendNextWhenLastSuccess;
        this.mIntervalBetweenTwoPackage = intervalBetweenTwoPackage;
        this.splitWriteNum = BleManager.getInstance().getSplitWriteNum();
        this.mCallback = callback;
        splitWrite(data);
    }

    private synchronized void splitWrite(byte[] data) {
        Queue<byte[]> splitData = splitByte(data, splitWriteNum);
        // Chunks keep their order, and a drain is started only when none is running. Empty input
        // adds nothing, and the resulting write simply stops.
        while (!splitData.isEmpty()) {
            mDataQueue.offer(splitData.poll());
        }
        if (!working)
            notifyWrite();
    }

    private void notifyWrite() {
        Message message = mHandler.obtainMessage(51);
        // The interval delays every chunk, including the first one.
        mHandler.sendMessageDelayed(message, mIntervalBetweenTwoPackage);
    }

    private synchronized void write() {
        byte[] data = mDataQueue.poll();
        if (data == null) {
            working = false;
            return;
        }
        working = true;
        mBleBluetooth.newBleConnector()
                .withUUIDString(mUuid_service, mUuid_write)
                .writeCharacteristic(data, writeCallback, mUuid_write);
        // In fire-and-forget mode, the next chunk is scheduled without waiting for this write's
        // callback.
        if (!mSendNextWhenLastSuccess)
            notifyWrite();
    }

    public void release() {
        // Pending write messages are dropped and the thread stops, so chunks still queued are
        // never written.
        mHandler.removeCallbacksAndMessages(null);
        mHandlerThread.quit();
    }

    public static int splitPackages(byte[] data, int count) {
        int pkgCount;
        // Rounds up: 45 bytes with count 20 gives 45 / 20 + 1 = 3 packages, while 40 bytes gives
        // exactly 2.
        if (data.length % count == 0) {
            pkgCount = data.length / count;
        } else {
            pkgCount = Math.round(data.length / count + 1);
        }
        return pkgCount;
    }

    private static Queue<byte[]> splitByte(byte[] data, int count) {
        if (count > 200) {
            //if count beyond 200, we warn that perhaps mtu should be adjust too.
            BleLog.w("Be careful: split count beyond 200! Ensure MTU higher than 203!");
        }
        Queue<byte[]> byteQueue = new LinkedList<>();
        int pkgCount = splitPackages(data, count);
        if (pkgCount > 0) {
            byte[] dataPkg;
            int lastCount;
            for (int i = 0; i < pkgCount; i++) {
                // Only the last chunk can be shorter: with 45 bytes and count 20, it takes 45 % 20
                // = 5 bytes starting at offset 40.
                if (pkgCount == 1 || i == pkgCount - 1) {
                    lastCount = data.length % count == 0 ? count : data.length % count;
                    dataPkg = new byte[lastCount];
                    System.arraycopy(data, i * count, dataPkg, 0, lastCount);
                } else {
                    dataPkg = new byte[count];
                    System.arraycopy(data, i * count, dataPkg, 0, count);
                }
                byteQueue.offer(dataPkg);
            }
        }
        return byteQueue;
    }
}
