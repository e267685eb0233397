/*
 * Scan listener whose scan ends with the full list of found devices; overriding onLeScan is
 * optional because it is empty by default.
 */
package com.quavavel.ble.callback;

import com.quavavel.ble.data.BleDevice;

import java.util.List;

/**
 * <p>描述：扫描回调</p>
 */
public abstract class BleScanCallback implements BleScanPresenterImp {

    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
