/*
 * Drives the default Bluetooth adapter for one caller. initialize fetches the adapter and can
 * register a receiver for on/off broadcasts. Each discovery call registers a second receiver for
 * found, finished and name-changed broadcasts, and cancelDiscovery removes it. Discovery keeps
 * going by restarting on each finished broadcast until a CountDownTimer fires or the caller
 * cancels. A search by name checks bonded devices first, then matches discovered names by equality
 * or suffix, reporting onFound or, on timeout, notFound. The flags, listener and timer are shared
 * by the public calls, both receivers and the timer callback.
 */
package com.quavavel.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.Set;

/**
 * Wraps the default Bluetooth adapter. It handles state broadcasts, timed discovery, and a search
 * that stops at the first device whose name equals or ends with a given name. Each instance keeps
 * its own search flags.
 */
public class BluetoothManager {
    private static final String TAG = "BluetoothManager";
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private DiscoveryListener discoveryListener;
    private OpenedListener openedListener;
    private StateChangedListener stateChangedListener;
    /**
     * Discovery timeout, 120000 ms (2 minutes) by default. The named overload overwrites it and
     * the value persists, so a later plain startDiscovery(listener) reuses the last timeout
     * passed.
     */
    private int scanExpirationMillis = 2 * 60 * 1000;
    private CountDownTimer scanTimer;
    /**
     * autoFindDeviceByName turns on name matching for found and name-changed broadcasts;
     * isFoundByName blocks further matches once one device has been reported.
     */
    private boolean autoFindDeviceByName= false ;
    private boolean isFoundByName= false ;
    /**
     * userCancelDiscovery stops the restart loop in dispatchRestartOrCancelDiscovery, and
     * discoveredFinished is set when the timer expires; both are reset at each discovery start.
     */
    private boolean userCancelDiscovery = false;
    private boolean discoveredFinished = false;
    /**
     * Decides both whether initialize registers stateReceiver and whether destroy unregisters the
     * receivers.
     */
    private boolean registerReceiver;
    public BluetoothManager(Context context, boolean registReceiver) {
        this.context = context;
        this.registerReceiver = registReceiver;
    }

    public BluetoothManager(Context context) {
        this(context, true);
    }

    /**
     * Must run before the adapter-using methods, because until then bluetoothAdapter is null and
     * only isEnabled and getBondedDevices tolerate that. On a device without Bluetooth,
     * getDefaultAdapter returns null.
     */
    public void initialize() {
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (registerReceiver) {
                IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
                context.registerReceiver(stateReceiver, filter);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Registers discoveryReceiver once per action; a single unregisterReceiver call in
     * cancelDiscovery or destroy removes all three registrations.
     */
    private  void registerReceiver() {
        final IntentFilter filterDiscovery = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        context.registerReceiver(discoveryReceiver, filterDiscovery);
        final IntentFilter filterFinished = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(discoveryReceiver, filterFinished);
        final IntentFilter filterNameChanged = new IntentFilter(BluetoothDevice.ACTION_NAME_CHANGED);
        context.registerReceiver(discoveryReceiver, filterNameChanged);
    }

    public boolean isEnabled() {
        if (bluetoothAdapter == null) {
            return false;
        }
        return bluetoothAdapter.isEnabled();
    }

    /**
     * disable, enable and isDiscovering dereference the adapter directly, so initialize must have
     * run and found an adapter.
     */
    public boolean disable() {
        return bluetoothAdapter.disable();
    }

    public boolean enable() {
        return bluetoothAdapter.enable();
    }

    /**
     * The listener is kept and called on every later STATE_ON broadcast, because nothing in this
     * class clears it. It is only reached when initialize registered stateReceiver.
     */
    public boolean enable(OpenedListener openedListener) {
        this.openedListener = openedListener;
        return enable();
    }

    /**
     * Asks the user to turn Bluetooth on through the system dialog; the outcome arrives in the
     * caller's onActivityResult with the given requestCode.
     */
    public static void requestEnable(Fragment fragment, int requestCode) {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void requestEnable(Activity activity, int requestCode) {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    public boolean isDiscovering() {
        return bluetoothAdapter.isDiscovering();
    }

    /**
     * Shared by both public overloads. Registration and onStartDiscovery happen even if the
     * adapter refuses to start. The timer is created only when startDiscovery succeeds, and it
     * replaces and cancels any earlier timer so two timeouts do not overlap.
     */
    private void startDiscovery(boolean initiativeScan, DiscoveryListener listener) {
        userCancelDiscovery = false;
        discoveredFinished = false;
        this.discoveryListener = listener;
        registerReceiver();
        if (this.discoveryListener != null){
            this.discoveryListener.onStartDiscovery();
            Log.d(TAG, "startDiscovery:userCancelDiscovery:" + userCancelDiscovery);
        }
        // With initiativeScan false only the receiver is armed, so broadcasts from a scan started
        // elsewhere are still handled.
        if (!initiativeScan) {
            return;
        }
        if (this.bluetoothAdapter.startDiscovery()) {
            if (scanTimer != null) {
                this.scanTimer.cancel();
            }
            // Ticks are ignored. Only onFinish matters: it turns the timeout into a normal finish,
            // which also reports notFound during a named search.
            this.scanTimer = new CountDownTimer(scanExpirationMillis, 1000) {
                @Override
                public void onTick(long l) {
                }
                @Override
                public void onFinish() {
                    discoveryFinished();
                }
            };
            this.scanTimer.start();
        }
    }

    /**
     * start BluetoothAdapter.ACTION_DISCOVERY
     *
     * @param listener
     */
    public void startDiscovery(DiscoveryListener listener) {
        // Clearing these keeps a previous named search from matching during this plain scan.
        autoFindDeviceByName=false;
        deviceName =null;
        startDiscovery(true, listener);
    }

    /**
     * start BluetoothAdapter.ACTION_DISCOVERY
     *
     * @param expirationMillis BluetoothAdapter.ACTION_DISCOVERY  timeout milliSecond
     * @param discoveryName    that want found  deviceName
     * @param listener
     */
    public void startDiscovery(int expirationMillis, String discoveryName, OnDiscoveredByNameListener listener) {
        scanExpirationMillis = expirationMillis;
        deviceName = discoveryName;
        autoFindDeviceByName=true;
        isFoundByName=false;
        // A bonded device whose name matches is reported at once through onFound, with no scan, no
        // onStartDiscovery and no timer.
        BluetoothDevice bluetoothDevice = getBondedByName(discoveryName);
        if (bluetoothDevice != null) {
            listener.onFound(bluetoothDevice);
        } else {
            startDiscovery(true, listener);
        }
    }

    /**
     * Handles the adapter's own ACTION_DISCOVERY_FINISHED. One adapter scan can end before the
     * timeout, so the scan restarts unless the caller cancelled or the timer already fired,
     * keeping discovery alive until the timeout.
     */
    private void dispatchRestartOrCancelDiscovery() {
        if(userCancelDiscovery) {
            return;
        }
        if(discoveredFinished || userCancelDiscovery) {
            this.discoveryFinished();
        } else {
            bluetoothAdapter.startDiscovery();
        }
    }

    /**
     * Reached from the timer. cancelDiscovery runs first, so the listener gets onCancelDiscovery
     * before notFound.
     */
    private void discoveryFinished() {
        discoveredFinished = true;
        cancelDiscovery();
        if (autoFindDeviceByName) {
            notFoundDevice();
        }
    }

    /**
     * Also the common teardown for a timeout and for a name match. unregisterReceiver throws when
     * the receiver is not registered, for example on a second cancel, so that failure is ignored.
     */
    public void cancelDiscovery() {
        if(this.scanTimer!=null) {
            this.scanTimer.cancel();
        }
        userCancelDiscovery = true;
        try{
            context.unregisterReceiver(discoveryReceiver);
        }catch (Exception ignored){ }
        Log.d(TAG, "cancelDiscovery:user:" + userCancelDiscovery);
        if(isDiscovering()) {
            this.bluetoothAdapter.cancelDiscovery();
        }
        if (discoveryListener!=null){
            discoveryListener.onCancelDiscovery();
        }
    }

    /**
     * Fetches the adapter lazily so this works before initialize; returns null when the device has
     * no adapter.
     */
    public Set<BluetoothDevice> getBondedDevices() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if( bluetoothAdapter == null){
            return null;
        }
        return bluetoothAdapter.getBondedDevices();
    }

    public BluetoothDevice getRemoteDevice(String address) {
        return bluetoothAdapter.getRemoteDevice(address);
    }

    /**
     * A device matches when its name equals the target or ends with it. For "Printer", both
     * "Printer" and "Lab-Printer" match but "Printer-2" does not. The first match in the set's
     * iteration order wins. A null or empty name returns null, which sends the caller to
     * discovery.
     */
    private BluetoothDevice getBondedByName(String bluetoothName) {
        if (bluetoothName == null || bluetoothName.isEmpty()) {
            return null;
        }
        Set<BluetoothDevice> bondedDevices = getBondedDevices();
        if (bondedDevices == null || bondedDevices.isEmpty()) {
            return null;
        }

        for (BluetoothDevice bluetoothDevice : bondedDevices) {
            if (bluetoothName.equals(bluetoothDevice.getName()) ||
                    (bluetoothDevice.getName() != null && bluetoothDevice.getName().endsWith(bluetoothName))) {
                return bluetoothDevice;
            }
        }
        return null;
    }

    /**
     * Unregisters only when this instance registered stateReceiver. The discovery receiver may
     * already be gone after a cancel, so its failure is caught on its own and the state receiver
     * is still removed.
     */
    public void destroy() {
        try {
            if (registerReceiver) {
                try {
                    context.unregisterReceiver(discoveryReceiver);
                } catch (Exception ignored) {
                }
                context.unregisterReceiver(stateReceiver);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * The flag is set before cancelling so that any broadcast still queued is ignored by
     * dispatchDiscoveredByName. The listener sees onCancelDiscovery and then onFound. The cast
     * holds because autoFindDeviceByName is only set by the overload that stores an
     * OnDiscoveredByNameListener.
     */
    private void deviceFoundByName(BluetoothDevice device) {
        isFoundByName=true;
        this.cancelDiscovery();
        if (discoveryListener == null) {
            return;
        }
        ((OnDiscoveredByNameListener) discoveryListener).onFound(device);
    }

    private void decoveriedDevice(BluetoothDevice device) {
        if (this.discoveryListener == null) {
            return;
        }
        this.discoveryListener.onDiscovered(device);
    }

    /**
     * Passes the searched name back so the caller knows which search timed out.
     */
    private void notFoundDevice() {
        if (discoveryListener instanceof  OnDiscoveredByNameListener) {
            ((OnDiscoveredByNameListener) discoveryListener).notFound(deviceName);
        }
    }
    /**
     * Forwards name updates only to listeners that implement OnDiscoveryListener; plain
     * DiscoveryListeners never see them.
     */
    void onNameChanged(BluetoothDevice device) {
        if (discoveryListener instanceof OnDiscoveryListener) {
            ((OnDiscoveryListener) discoveryListener).onNameChanged(device);
        }
    }

    public void setStateChangedListener(StateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    /**
     * Target of a named search. It is null during a plain scan, which makes
     * dispatchDiscoveredByName return early.
     */
    private String deviceName;
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra is read as STATE_OFF, so it cannot trigger the opened callback.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            Log.d(TAG, "state:" + state);
            if (stateChangedListener != null) {
                stateChangedListener.onChanged(state);
            }

            if (state == BluetoothAdapter.STATE_ON) {
                if (openedListener != null) {
                    Log.d(TAG, "Auto opened bluetooth success!");
                    // opened is posted to the main looper rather than called inline, so it runs
                    // after this broadcast has been handled.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            openedListener.opened();
                        }
                    });
                }
            }
        }
    };

    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // EXTRA_DEVICE is absent on ACTION_DISCOVERY_FINISHED, so device can be null here.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            Log.d(TAG, "action->" + action + "  device->" + ((device != null) ? device.getName() + "state:paired:" + (device.getBondState() == BluetoothDevice.BOND_BONDED) : device));
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                dispatchDiscoveredDevice(device);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                dispatchRestartOrCancelDiscovery();
            } else if (BluetoothDevice.ACTION_NAME_CHANGED.equals(action)) {
                // A device first seen without a name can match once its name arrives, so name
                // changes are also tested during a named search.
                if (autoFindDeviceByName ) {
                    dispatchDiscoveredByName(device);
                }
                onNameChanged(device);
            }
        }

        // Every found device reaches onDiscovered before name matching runs, including during a
        // named search.
        private void dispatchDiscoveredDevice(BluetoothDevice device) {
            if (device == null) {
                return;
            }
            if (discoveryListener != null) {
                discoveryListener.onDiscovered(device);
                Log.d(TAG, "discoveryListener.onDiscovered(device:"+device+")");
            }
            Log.d(TAG, "dispatchDiscoveredDevice:autoFindDeviceByName:" + autoFindDeviceByName);
            if (autoFindDeviceByName) {
                dispatchDiscoveredByName(device);
            }
        }

        // Guards run in this order: already reported, no device, no target name. Unlike
        // getBondedByName, a device with a null name never matches here.
        private void dispatchDiscoveredByName(BluetoothDevice device) {
            if (isFoundByName) {
                return;
            }
            if(device==null){
                return;
            }
            if (deviceName ==null){
                return;
            }
            // This local shadows the field and holds only this device's match result.
            boolean isFoundByName = device.getName() != null && (device.getName().equals(deviceName) ||
                    device.getName().endsWith(deviceName));
            if (!isFoundByName) {
                return;
            }
            deviceFoundByName(device);
        }
    };
    /**
     * Called on the main thread after the adapter reports STATE_ON.
     */
    public interface OpenedListener {
        void opened();
    }

    /**
     * Base callbacks for any scan. onCancelDiscovery also fires when a scan ends by timeout or by
     * a name match.
     */
    public interface DiscoveryListener {
        void onDiscovered(BluetoothDevice device);
        void onStartDiscovery();
        void onCancelDiscovery();
    }

    public interface OnDiscoveryListener  extends DiscoveryListener {
        void onNameChanged(BluetoothDevice device);
    }
    
    /**
     * onFound comes either from the bonded lookup or from a discovered device; notFound comes when
     * the timeout expires first.
     */
    public interface OnDiscoveredByNameListener extends DiscoveryListener {
        void onFound(BluetoothDevice device);
        void notFound(String deviceName);
    }

    /**
     * Receives every raw EXTRA_STATE value, such as BluetoothAdapter.STATE_ON or
     * STATE_TURNING_OFF.
     */
    public interface StateChangedListener {
        void onChanged(int state);
    }

    /**
     * Bound to the main looper, so OpenedListener callbacks run on the UI thread whichever thread
     * built this manager.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
}
