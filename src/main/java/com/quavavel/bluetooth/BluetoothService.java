/*
 * Presents one connection API over two transports. A singleton forwards each operation to the BLE
 * or classic service chosen by the stored device type, while listener registration goes to both so
 * listeners keep working whichever transport connects. connect sets the device type from the
 * remote device before delegating, and a one-shot override from correctDeviceType can replace it
 * for the next connect. Other operations follow whatever type the last connect or setDeviceType
 * left behind.
 */
package com.quavavel.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;

import com.quavavel.comm.DeviceConnectionListener;
import com.quavavel.comm.ICommService;
import com.quavavel.comm.RawDataListener;

public class BluetoothService implements IBluetoothService, ICommService, BluetoothStatus, ErrorCode {

    private static final String TAG = BluetoothService.class.getSimpleName();

    private static final BluetoothService SERVICE = new BluetoothService();
    /**
     * Both transports are held here only for listener fan-out; routing goes through getWorkService
     * instead.
     */
    private IBluetoothService[] bluetoothServices = new IBluetoothService[]{BleService.getService(), ClassicBluetoothService.getService()};

    private BluetoothService() {
    }

    private int deviceType;

    /**
     * Any type other than the BLE service's own type, including unknown or dual-mode values, falls
     * back to the classic service.
     */
    private static IBluetoothService getWorkService(int deviceType) {
        if (deviceType == BleService.getService().getType()) {
            return BleService.getService();
        }
        return ClassicBluetoothService.getService();
    }

    private IBluetoothService getWorkService() {
       return getWorkService(deviceType);
    }


    public static BluetoothService getService() {
        return SERVICE;
    }

    /**
     * Lets a caller route disconnect, write and the rest without calling connect first.
     */
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void disconnect() {
        getWorkService().disconnect();
    }

    /**
     * disconnect device
     */
    @Override
    public void disconnect(boolean stopAutoReconnect) {
        getWorkService().disconnect(stopAutoReconnect);
    }

    @Override
    public boolean write(byte[] bytes) {
        return getWorkService().write(bytes);
    }

    @Override
    public boolean write(byte[] bytes, int len) {
        return getWorkService().write(bytes, len);
    }

    @Override
    public boolean isConnected() {
        return getWorkService().isConnected();
    }

    @Override
    public void cancel() {
        getWorkService().cancel();
    }

    @Override
    public int getType() {
       // 0 marks this facade itself, and connect treats a correctDeviceType equal to 0 as no
       // override.
       return 0;
    }

    @Override
    public void connect(String deviceAddress) {

        // BluetoothDevice.getType exists from API 18; older systems are treated as classic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            deviceType = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress).getType();
        } else {
            deviceType = ClassicBluetoothService.getService().getType();
        }

        // The override is one-shot. After correctDeviceType(t) with t nonzero, the next connect
        // uses t, and onCorrectedDeviceType resets the field to 0 so the following connect uses
        // the detected type again.
        if (correctDeviceType != getType()) {
            deviceType = correctDeviceType;
            onCorrectedDeviceType();
        }
        getWorkService().connect(deviceAddress);
    }

    @Override
    public boolean register(RawDataListener rawDataListener) {
        // Registered with both transports, so a listener needs no re-registration when the device
        // type changes.
        for (IBluetoothService bluetoothService : bluetoothServices) {
            bluetoothService.register(rawDataListener);
        }
        return true;
    }

    @Override
    public boolean unregister(RawDataListener rawDataListener) {
        for (IBluetoothService bluetoothService : bluetoothServices) {
            bluetoothService.unregister(rawDataListener);
        }
        return true;
    }

    @Override
    public boolean register(DeviceConnectionListener deviceDataListener) {
        for (IBluetoothService bluetoothService : bluetoothServices) {
            bluetoothService.register(deviceDataListener);
        }
        return true;
    }

    @Override
    public boolean unregister(DeviceConnectionListener deviceDataListener) {
        for (IBluetoothService bluetoothService : bluetoothServices) {
            bluetoothService.unregister(deviceDataListener);
        }
        return true;
    }

    @Override
    public void notifyUndefinedDevice() {
        getWorkService().notifyUndefinedDevice();
    }

    @Override
    public void notifyDefinedDevice() {
        getWorkService().notifyDefinedDevice();
    }

    private int correctDeviceType;

    public void correctDeviceType(int deviceType) {
        this.correctDeviceType = deviceType;
    }

    /**
     * getType here is this facade's 0, the value that connect reads as no override.
     */
    private void onCorrectedDeviceType() {
        correctDeviceType = BluetoothService.getService().getType();
    }

}
