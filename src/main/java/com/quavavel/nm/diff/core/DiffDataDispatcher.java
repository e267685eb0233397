/*
 * Passes received data to the static RawDataListenerList that register and unregister maintain.
 * onData first copies the first len bytes into a new array, so later changes to the caller's
 * buffer do not reach the listeners.
 */
package com.quavavel.nm.diff.core;

import com.quavavel.comm.RawDataListener;
import com.quavavel.comm.RawDataListenerList;

public class DiffDataDispatcher {
    private static final RawDataListenerList dataListeners = new RawDataListenerList();

    public static boolean unregister(RawDataListener listener) {
        return dataListeners.unregister(listener);
    }

    public static boolean register(RawDataListener listener) {
        return dataListeners.register(listener);
    }

    static void onData(byte[] data,int len){
        byte[] temp = new byte[len];
        System.arraycopy(data, 0, temp, 0, len);
        dataListeners.onData(temp,len);
    }


}
