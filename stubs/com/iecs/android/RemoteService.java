/*
 * Stand-in for com.iecs.android.RemoteService, the bound service of another app (the in-vehicle
 * "iecs" app) that the AIDL vehicle feed binds to by component name. It keeps every string it is
 * handed through IRemoteService.transferData, in order, and answers nothing else. Under
 * Robolectric a test hands its binder to the bind: shadowOf(application)
 * .setComponentNameAndServiceForBindService(new ComponentName("com.iecs.android",
 * "com.iecs.android.RemoteService"), service.onBind(intent)).
 */
package com.iecs.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemoteService extends Service {
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private final IRemoteService.Stub binder = new IRemoteService.Stub() {
        @Override
        public void transferData(String data) {
            received.add(data);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** What the bound clients handed over so far, oldest first. */
    public List<String> getReceived() {
        return new ArrayList<>(received);
    }
}
