/*
 * Scan progress events shared by both scan listeners: the start outcome and each result.
 */
package com.quavavel.ble.callback;

import com.quavavel.ble.data.BleDevice;

/**
 * <p>描述：搜索结果监听</p>
 *
 */
public interface BleScanPresenterImp {

    void onScanStarted(boolean success);

    void onScanning(BleDevice result);

}
