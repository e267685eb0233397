/*
 * Connects to a classic Bluetooth device over an RFCOMM socket and lets callers write to it. One
 * shared instance sends connect, cancel and close requests through a handler on the option thread.
 * A connect starts a ConnectThread, which creates the socket, waits out a settle period after the
 * last disconnect and connects under a shared lock. It then starts an input thread that feeds the
 * data listeners, and wraps the socket output for write. The socket, output wrapper, input thread,
 * try count and last-disconnect time are fields shared by the handler thread, the connect thread
 * and callers of write.
 */
package com.quavavel.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.quavavel.comm.CommInputStreamThread;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Bluetooth classic service implements.
 */
public class ClassicBluetoothService extends AbstractBluetoothService {

    private static final String TAG = "ClassicBluetoothService";

    /**
     * Created eagerly; the constructor is private, so getService is the only way to reach the
     * instance.
     */
    private static final ClassicBluetoothService SERVICE = new ClassicBluetoothService();

    private BluetoothSocket mBtSocket;

    private BluetoothOutputStream btOutput;

    /**
     * Static lock that makes ConnectThread.run calls run one at a time, so a later thread can see
     * an earlier success and skip connecting.
     */
    private static final Object connectLock = new Object();
    private static final int TRY_CONNECT_COUNT = 2;
    /**
     * Volatile because the handler thread increments it and the connect thread reads it; it counts
     * attempts since connect(String) or a read error reset it.
     */
    private volatile int tryConnectCount;

    public static ClassicBluetoothService getService() {
        return SERVICE;
    }

    private ConnectThread connectThread;
    private CommInputStreamThread inputThread;

    /**
     * Stays 0 until the first close, so the first connect never waits.
     */
    private long lastDisconnectTime;

    private ClassicBluetoothService() {
        super();

        initService();

        // Callbacks run one at a time on the option thread's looper.
        bluetoothOptionHandler = new BluetoothOptionHandler(bluetoothOptionThread.getLooper()) {
            @Override
            protected void onConnect(BluetoothDevice device) {
                // Incremented before the thread starts, so the first attempt sees 1 and the second
                // sees 2.
                tryConnectCount++;

                // The ConnectThread constructor already creates the socket and stores it in
                // mBtSocket.
                connectThread = new ConnectThread(device);
                connectThread.start();
            }

            @Override
            protected void onCancel() {
                if (connectThread != null && connectThread.isAlive()) {
                    // Interrupting breaks the sleeps in ConnectThread.connect; the
                    // InterruptedException is caught there and the thread ends without changing
                    // status.
                    connectThread.interrupt();
                }
            }

            @Override
            protected void onClose() {

                // Stops the input thread first, then drops the output so write returns false, then
                // closes the socket; if mBtSocket is null, the exception is caught so the
                // disconnect time is still recorded.
                try {
                    if (inputThread != null) {
                        inputThread.close();
                        inputThread = null;
                    }
                    btOutput = null;

                    mBtSocket.close();
                    Log.d(TAG, "Bt socket closed!");
                    mBtSocket = null;
                } catch (Exception e) {
                }

                // Starts the settle period that ConnectThread waits out before its next connect.
                lastDisconnectTime = System.currentTimeMillis();
            }
        };
    }

    @Override
    public boolean write(byte[] data, int len) {
        // A local copy, so onClose clearing the field between the null check and the call cannot
        // cause a null dereference.
        BluetoothOutputStream btOutput = this.btOutput;

        if (btOutput == null) {
            Log.e(TAG, String.format("write data:[userCancel:%s, output:null]", String.valueOf(mUserCancel)));
            return false;
        }

        return btOutput.write(data, len);
    }

    @Override
    public boolean isConnected() {
        return mBtStatus == 1; // connected
    }

    @Override
    public int getType() {
        return 1; // classic
    }

    @Override
    public void connect(String address) {
        // Resets the count so each caller-requested connect gets the full number of tries.
        clearTryConnectCount();
        super.connect(address);
    }

    void clearTryConnectCount() {
        tryConnectCount = 0;
    }

    @Deprecated
    private class BluetoothInputStreamThread extends Thread {
        private InputStream input;
        private boolean running;

        public BluetoothInputStreamThread(InputStream input) {
            this.input = input;
        }

        @Override
        public void run() {
            running = true;

            byte[] buffer = new byte[1024];

            int len;

            Log.d(TAG, "Read thread started");
            try {
                while (!mUserCancel && running && (len = input.read(buffer)) != -1) {
                    byte[] data = new byte[len];
                    System.arraycopy(buffer, 0, data, 0, len);

                    dataListeners.onData(data, len);
                }
            } catch (IOException e) {
                e.printStackTrace();

                bluetoothOptionHandler.close();

                if (!mUserCancel) {
                    Log.e(TAG, String.format("Read error: %s", e.getMessage()));

                    sendStatus(3, 1);
                    bluetoothOptionHandler.reconnect(device);
                }
            }
            Log.d(TAG, "Read thread ended");
        }

        public void close() {
            running = false;

            if (isAlive()) {
                interrupt();
            }
        }
    }

    private class BluetoothOutputStream {
        private OutputStream output;

        public BluetoothOutputStream(OutputStream output) {
            this.output = output;
        }

        /**
         * Flushes after every write and reports an IOException as false instead of throwing; the
         * log decodes the bytes with the platform charset.
         */
        public boolean write(@NonNull byte[] buffer, int offset, int count) {

            try {
                output.write(buffer, offset, count);
                output.flush();

                Log.d(TAG, "write data:" + new String(buffer, offset, count));

                return true;

            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, "write data to receiver error:" + e.getMessage());
            }

            return false;
        }

        public boolean write(byte[] buffer) {
            return write(buffer, buffer.length);
        }

        public boolean write(byte[] data, int len) {
            return write(data, 0, len);
        }
    }

    class ConnectThread extends Thread {

        /**
         * 8 * 1000 = 8000 ms minimum gap between the last disconnect and a new socket connect.
         */
        private static final long BLUETOOTH_LIBERATE_TIME = 8 * 1000; // 8s

        private BluetoothDevice _device;

        /**
         * Set by the read-error callback; checked after the 3 s probe so connected status is
         * withheld.
         */
        private boolean isReadError;

        /**
         * Set when the input thread starts; it lets onReadError measure how long the link lasted.
         */
        private long connectedTimeMillis;

        private long readTotalCount;

        public ConnectThread(BluetoothDevice device) {

            super("bt-connect-thread");

            this._device = device;

            // Runs on the handler thread; a null result makes connect() report an error.
            mBtSocket = createSocket(device);
            Log.d(TAG, "connect thread created");
        }

        // create a serial bluetooth socket
        private BluetoothSocket createSocket(BluetoothDevice device) {
            final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

            BluetoothSocket tmpSocket = null;

            try {
                // From API level 10 the insecure variant is used, which does not require an
                // authenticated link key.
                if (Build.VERSION.SDK_INT >= 10) {
                    Log.d(TAG, "createInsecureRfcommSocketToServiceRecord()");

                    tmpSocket = device.createInsecureRfcommSocketToServiceRecord(SPP_UUID);

                } else {
                    tmpSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    Log.d(TAG, "createRfcommSocketToServiceRecord()");

                }
            } catch (Exception e) {
                e.printStackTrace();

                Log.e(TAG, "create bluetooth socket error:" + e.getMessage());

                if (tmpSocket != null) {
                    try {
                        tmpSocket.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }

                tmpSocket = null;

                // Reports the creation failure; mBtSocket then stays null and connect() reports
                // again.
                changeError(-1);
            }

            return tmpSocket;
        }

        @Override
        public void run() {
            synchronized (connectLock) {
                if (isConnected())
                    return; // connected by another thread

                connect();
            }
        }

        private void connect() {

            if (mBtSocket == null) {
                // A missing socket gives -2 if the adapter is on, otherwise BLUETOOTH_OFF.
                connectError(bluetoothAdapter.isEnabled() ? -2 : ErrorCode.BLUETOOTH_OFF);
                return;
            }

            Log.d(TAG, "Connect thread start");

            // Only on the second attempt; discovery is cancelled again just below whenever it is
            // running, before the socket connects.
            if (tryConnectCount == 2) {
                bluetoothAdapter.startDiscovery();
                Log.d(TAG, "fix R500 startDiscovery");
            }

            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }

            try {
                // A cancel that arrived before this thread ran closes the link and reports
                // disconnected without waiting.
                if (mUserCancel) {
                    if (bluetoothOptionHandler != null) {
                        bluetoothOptionHandler.close();
                    }

                    changeStatus(0); // disconnected
                    return;
                }

                // Example: a disconnect 3000 ms ago gives interval 3000 < 8000, so the thread
                // sleeps 5000 ms.
                long interval = System.currentTimeMillis() - lastDisconnectTime;

                if (interval < BLUETOOTH_LIBERATE_TIME) {
                    int sleep = (int) (BLUETOOTH_LIBERATE_TIME - interval);
                    Log.d(TAG, "sleep:" + sleep);
                    sleep(sleep);
                }

                // connect
                changeStatus(2); // connecting
                Log.d(TAG, String.format("connecting:name:%s,address:%s", _device.getName(), _device.getAddress()));

                Log.d(TAG, "connect count:" + tryConnectCount);

                if (mBtSocket == null) {
                    return;
                }

                // Blocks until connected or throws an IOException, which the retry logic below
                // handles.
                mBtSocket.connect();

                Log.d(TAG, "connected!");

                // The user may cancel while connect() blocks; the new link is then closed at once.
                if (mUserCancel) { // after on connected
                    Log.d(TAG, "User canceled on connected!");

                    if (bluetoothOptionHandler != null) {
                        bluetoothOptionHandler.close();
                    }

                    return;
                }

                // From here on write() can send data.
                btOutput = new BluetoothOutputStream(mBtSocket.getOutputStream());

                inputThread = new CommInputStreamThread("bluetooth-input-thread",
                        mBtSocket.getInputStream(),
                        dataListeners,
                        new CommInputStreamThread.InputListener() {

                            @Override
                            public boolean isUserCancel() {
                                return mUserCancel;
                            }

                            @Override
                            public void onReadError(String errorMessage) {

                                // Runs on the input thread; it marks the failure so the probe
                                // below does not report connected.
                                isReadError = true;

                                bluetoothOptionHandler.close();

                                if (!mUserCancel) {
                                    // Once a link was up, a read failure starts a fresh set of
                                    // tries.
                                    clearTryConnectCount();

                                    Log.e(TAG, String.format("Read error: %s", errorMessage));

                                    long duration = System.currentTimeMillis() - connectedTimeMillis;
                                    // Status is sent only if the link lasted more than 3000 ms;
                                    // earlier failures are caught by the probe in connect().
                                    if (duration > 3000) {
                                        sendStatus(3, 1);
                                    }

                                    bluetoothOptionHandler.reconnect(device);
                                }

                            }

                            @Override
                            public void readTotalCount(long count) {
                                readTotalCount = count;
                            }
                        });

                // A close during this pause sets inputThread to null, which the next check
                // detects.
                sleep(300); // wait for other threads

                if (inputThread == null) {
                    return;
                }

                inputThread.start();

                connectedTimeMillis = System.currentTimeMillis();

                // Connected status is reported only if 3 s pass with no read error and no user
                // cancel.
                sleep(3000); // make sure the input works normal
                Log.d(TAG, "Connected after read is error:" + isReadError);

                if (!mUserCancel && !isReadError) {
                    changeStatus(1); // connected
                }

            } catch (IOException ioEx) {
                Log.e(TAG, "Connected err:" + ioEx.getMessage());

                ioEx.printStackTrace();

                bluetoothOptionHandler.close();

                // Example: the first attempt has count 1 < 2, so it asks to reconnect; the second
                // has count 2 and reports -2.
                if (mUserCancel) { // user cancelled when connecting
                    Log.d(TAG, "User Cancelled");
                } else if (tryConnectCount >= TRY_CONNECT_COUNT) {
                    // when try connect count reaches the limit, set error status
                    connectError(-2);

                    Log.d(TAG, "Try connect END.");
                } else {
                    bluetoothOptionHandler.close();
                    bluetoothOptionHandler.reconnect(device);
                }
            } catch (InterruptedException e) {
                Log.d(TAG, "User cancelled connect on sleep[userCancel:" + mUserCancel + "]");
            }

            Log.d(TAG, "Connect thread ended!");
        }

        /**
         * Always closes the link, but reports the error only if the user did not cancel.
         */
        private void connectError(int errorCode) {

            if (bluetoothOptionHandler != null) {
                bluetoothOptionHandler.close();
            }

            if (mUserCancel) {
                return;
            }

            changeError(errorCode);
        }
    }

}
