/*
 * Handles each chunk of correction data received over TCP. When the device is connected, it
 * notifies DiffDataDispatcher listeners and appends the bytes to the optional file stream. It then
 * wraps the bytes in VD frames and sends them through the ReceiverWriterHandler sender.
 */
package com.quavavel.nm.diff.core;

import com.quavavel.nm.core.CommandListener;
import com.quavavel.nm.core.DeviceContext;
import com.quavavel.nm.core.ReceiverWriterHandler;

import java.io.FileOutputStream;
import java.io.IOException;

public class DiffDataWriter implements CommandListener {
    private final FileOutputStream rtcmDataOutput;

    public DiffDataWriter(FileOutputStream rtcmDataOutput) {
        this.rtcmDataOutput = rtcmDataOutput;
    }

    @Override
    public void onCommand(byte[] data, int len) {
        // While the device is disconnected, the chunk is dropped entirely: it is not dispatched,
        // written or queued.
        if (!DeviceContext.Companion.getInstance().isConnected())
            return;

        // 回调所有订阅监听器
        DiffDataDispatcher.onData(data,len);
        if (rtcmDataOutput != null && len > 0) {
            try {
                rtcmDataOutput.write(data, 0, len);
                rtcmDataOutput.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        byte[] buffer = DiffDataVDPacketGenerator.generateVDPacket(data, len);
        if (buffer == null){
            return;
        }

        int length = buffer.length;
        ReceiverWriterHandler.Companion.getSender().send(buffer,length);
    }
}
