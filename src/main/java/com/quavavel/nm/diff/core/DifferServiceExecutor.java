/*
 * Default adapter behind DifferServiceHandler. start builds a DiffDataWriter and a DifferService
 * on the configured port and starts its thread, while isRunning and destroy defer to that service.
 */
package com.quavavel.nm.diff.core;

import com.quavavel.nm.config.Config;

import java.io.FileOutputStream;
import java.io.IOException;

public class DifferServiceExecutor implements DifferServiceHandler.DifferServiceAdapter {

    static DifferServiceHandler.DifferServiceAdapter ADAPTER = new DifferServiceExecutor();

    private DifferService differService;
    private FileOutputStream rtcmDataOutput = null;

    @Override
    public boolean start() {

        if (isRunning())
            return true;

        try {
            DiffDataWriter diffDataWriter = new DiffDataWriter(rtcmDataOutput);

            // If the port cannot be bound, the constructor throws IOException and start returns
            // false. Once the service has stopped, a later start builds a fresh one.
            differService = new DifferService(Config.Companion.getTCP_DIFF_DATA_SERVER_PORT(), diffDataWriter);
            differService.start();

            return true;

        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean isRunning() {
        if (differService == null)
            return false;

        return differService.isRunning();
    }

    @Override
    public void destroy() {
        if (differService != null)
            differService.cancel();
    }
}
