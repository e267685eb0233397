/*
 * Intercepts Bluetooth pairing requests while registered. register and unregister attach one
 * shared static receiver to a given context. For PIN-variant requests, the receiver stops the
 * broadcast from going further and hands the device to BluetoothDeviceWrapper to supply the PIN.
 */
package com.quavavel.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

public class BluetoothPairingReceiver {
    @SuppressWarnings("FieldCanBeLocal")
    private static final int PAIRING_VARIANT_CONSENT = 3;
    /**
     * Static, so registering from two contexts shares one receiver instance. unregister has to use
     * the same context as register, or unregisterReceiver throws.
     */
    private static BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
                try {
                    int variant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, 0);
                    Log.d("BluetoothPairingReceiver", "bt->variant:" + variant);
                    // Variant 0 is BluetoothDevice.PAIRING_VARIANT_PIN; other variants go on to
                    // normal handling. abortBroadcast only takes effect on an ordered broadcast.
                    if (variant == 0) {
                        abortBroadcast();
                        BluetoothDeviceWrapper bluetoothDeviceWrapper = new BluetoothDeviceWrapper(device);
                        bluetoothDeviceWrapper.setPin();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    };

    public static void register(Context context) {
        IntentFilter intentFilter = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intentFilter = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        } else {
            intentFilter = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        }

        context.registerReceiver(receiver, intentFilter);
    }

    public static void unregister(Context context) {
        context.unregisterReceiver(receiver);
    }
}
