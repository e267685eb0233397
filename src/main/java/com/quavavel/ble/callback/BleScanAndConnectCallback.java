/*
 * Scan-and-connect listener: it has the connection hooks of BleGattCallback plus scan events, and
 * the scan ends with a single found device.
 */
package com.quavavel.ble.callback;

import com.quavavel.ble.data.BleDevice;

/**
 * <p>描述：搜索并连接的回调</p>
 *
 */
public abstract class BleScanAndConnectCallback extends BleGattCallback implements BleScanPresenterImp {
    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanFinished(BleDevice scanResult);
}
