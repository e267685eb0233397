/*
 * Extends the common communication service with connecting by device address and reporting a
 * transport type.
 */
package com.quavavel.bluetooth;

import com.quavavel.comm.ICommService;

public interface IBluetoothService extends ICommService {

    void connect(String address);

    int getType();
}
