/*
 * Base for Bluetooth link services. It owns the adapter, a dedicated handler thread, the current
 * device and the last status, and it routes connect, reconnect, disconnect, cancel and close
 * through BluetoothOptionHandler so that the work runs on that one thread. Subclasses must call
 * initService, then build the handler on that thread's looper, assign bluetoothOptionHandler, and
 * supply onConnect, onCancel and onClose. Status goes through sendStatus, which records the code
 * and forwards 1, 3 and 5 to the state listeners as connected, disconnected and error; other codes
 * are only stored.
 */
package com.quavavel.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.quavavel.comm.AbstractCommService;
import com.quavavel.comm.OperationHandler;

public abstract class AbstractBluetoothService extends AbstractCommService implements
        IBluetoothService, BluetoothStatus, ErrorCode {
    private static final String TAG = AbstractBluetoothService.class.getSimpleName();

    BluetoothAdapter bluetoothAdapter;
    BluetoothOptionHandler bluetoothOptionHandler;
    HandlerThread bluetoothOptionThread;
    BluetoothDevice device;
    /**
     * Last status passed to sendStatus; it starts at 0 and is written nowhere else.
     */
    int mBtStatus = 0;
    /**
     * Last code given to changeError; it keeps that value through later status changes.
     */
    private int mErrorCode = 0;
    /**
     * Set by cancel and cleared only by connect(String); BleService reads it to stop or silence
     * callbacks that arrive during a cancelled attempt.
     */
    boolean mUserCancel = false;

    /**
     * Must run before the handler is built, since the subclass creates bluetoothOptionHandler on
     * this thread's looper.
     */
    public void initService() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 创建一个HandlerThread并开启线程
        bluetoothOptionThread = new HandlerThread("Bluetooth Option Thread");
        bluetoothOptionThread.start();
    }

    /**
     * Requires bluetoothOptionHandler to be set; the handler cancels any link and reports a user
     * disconnect only when intentional is true.
     */
    @Override
    public void disconnect(boolean intentional) {
        Log.d(TAG, "User call disconnect()");
        // 交给handler去执行
        bluetoothOptionHandler.disconnect(intentional);
    }

    /**
     * Default that never sends; BleService overrides it with a real transport.
     */
    @Override
    public boolean write(byte[] buffer, int length) {
        return false;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    /**
     * Unlike connect and disconnect, this tolerates a missing handler. The listener's onCancel
     * runs at once on the caller's thread, which can be before the handler has finished a teardown
     * it queued.
     */
    @Override
    public void cancel() {
        Log.d(TAG, "User call cancel()");
        // 交给handler去执行
        if (bluetoothOptionHandler != null) {
            bluetoothOptionHandler.cancel();
        }
        // 结束监听事件
        if (stateListeners != null) {
            stateListeners.onCancel();
        }
    }

    /**
     * Base type code 0; BleService returns 2 instead.
     */
    @Override
    public int getType() {
        return 0;
    }

    public BluetoothDevice getConnectedDevice() {
        return device;
    }


    /**
     * When called from another thread, the address is resolved and connected later on the
     * operation thread, so this returns before the attempt starts.
     */
    @Override
    public void connect(String address) {
        Log.d(TAG, "connect(address:" + address + ")");
        bluetoothOptionHandler.connect(address);
    }

    // 内部操作设备的连接、重连接、断开等
    abstract class BluetoothOptionHandler extends OperationHandler {
        public BluetoothOptionHandler(Looper looper) {
            super(looper);
        }

        /**
         * Called on the operation thread after the outer device field has been set; the subclass
         * starts the actual link here.
         */
        protected abstract void onConnect(BluetoothDevice device);

        /**
         * Every operation below follows the same pattern: off the operation thread it reposts the
         * same call through execute and returns, and on that thread it runs inline, so link state
         * changes happen on one thread in posting order. Clearing the cancel flag here lets a new
         * connect go ahead after an earlier cancel.
         */
        public final void connect(final String address) {
            if (!isOperationThread()) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        connect(address);
                    }
                });
            } else {
                setUserCancel(false);
                // 去连接设备
                connect(bluetoothAdapter.getRemoteDevice(address));
            }
        }

        /**
         * The target is recorded before onConnect so that the subclass's logging and isConnected
         * see it.
         */
        final void connect(final BluetoothDevice device) {
            if (!isOperationThread()) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        connect(device);
                    }
                });
            } else {
                AbstractBluetoothService.this.device = device;
                onConnect(device);
            }
        }

        /**
         * Status is reset to 0 first, and the cancel flag is not touched, so a reconnect after a
         * cancel still sees mUserCancel as true.
         */
        final void reconnect(final BluetoothDevice device) {
            if (!isOperationThread()) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        reconnect(device);
                    }
                });
            } else {
                Log.d(TAG, "reconnect");
                changeStatus(0);
                connect(device);
            }
        }

        /**
         * On this thread cancel runs inline and ends with status 0, which no listener hears. Only
         * intentional=true produces onDisconnected, and it passes error code 0 so that
         * isUserDisconnected reports true.
         */
        final void disconnect(final boolean intentional) {
            if (!isOperationThread()) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        disconnect(intentional);
                    }
                });
            } else {
                Log.d(TAG, "disconnect(notify:" + intentional + ")");
                // 取消可能存在的连接
                cancel();
                if (intentional) {
                    sendStatus(3, 0);
                }
            }
        }

        // 取消当前正在进行的一切动作
        public final void cancel() {
            if (!isOperationThread()) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        cancel();
                    }
                });
            } else {
                // The flag is raised before onCancel and close so that subclass callbacks fired by
                // the teardown see the cancellation; status 0 is recorded last.
                setUserCancel(true);
                onCancel();
                close();
                changeStatus(0);
            }
        }

        /**
         * Off the thread it posts onClose directly; in both cases only the subclass hook runs, and
         * no status changes.
         */
        final void close() {
            if (!isOperationThread()) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        onClose();
                    }
                });
            } else {
                onClose();
            }
        }

        protected abstract void onCancel();

        protected abstract void onClose();
    }

    /**
     * Synchronized setter; the readers access mUserCancel directly.
     */
    synchronized void setUserCancel(boolean userCancel) {
        mUserCancel = userCancel;
    }

    /**
     * 连接服务器后在操作前需要进行的动作
     */
    public void onAfterConnected() {
    }

    /**
     * -1 marks a status change with no error; in case 3 of sendStatus it makes isUserDisconnected
     * return false.
     */
    void changeStatus(int status) {
        sendStatus(status, -1);
    }

    /**
     * Status 5 reaches the listener's onError with the same code; for example, changeError(-2)
     * calls onError(-2).
     */
    void changeError(int errorCode) {
        mErrorCode = errorCode;
        sendStatus(5, errorCode);
    }

    /**
     * Only code 0 counts as user-initiated: disconnect(true) sends 0 and reports true, while
     * changeStatus(3) sends -1 and reports false.
     */
    public boolean isUserDisconnected(int errorCode) {
        return errorCode == 0;
    }

    /**
     * Status 1 also runs onAfterConnected right after the listener, so subclass post-connect work
     * follows the onConnected notification. Statuses 0 and 2, and any other value, are only stored
     * in mBtStatus.
     */
    void sendStatus(int status, int errorCode) {
        Log.d(TAG, "status:" + status);
        mBtStatus = status;
        switch (status) {
            case 1:
                stateListeners.onConnected();
                onAfterConnected();
                Log.d(TAG, "Called onConnected()");
                break;

            case 3:
                boolean userDisconnect = isUserDisconnected(errorCode);
                stateListeners.onDisconnected(userDisconnect);
                Log.d(TAG, "Called onDisconnected(userDisconnect:" + userDisconnect + ")");
                break;

            case 5:
                stateListeners.onError(errorCode);
                Log.d(TAG, "Called onError(" + errorCode + ")");
                break;
        }
    }
}
