/*
 * Singleton front that forwards start, isRunning and destroy to a static DifferServiceAdapter,
 * which is DifferServiceExecutor.ADAPTER by default. init, visible only inside this package, swaps
 * in another adapter.
 */
package com.quavavel.nm.diff.core;

public class DifferServiceHandler {

    private static final DifferServiceHandler INSTANCE
            = new DifferServiceHandler();

    private DifferServiceHandler() {
    }

    // 依赖注入 适配器
    private static DifferServiceAdapter adapter = DifferServiceExecutor.ADAPTER;

    public static DifferServiceHandler getHandler() {
        return INSTANCE;
    }

    static void init(DifferServiceAdapter adapter) {
        DifferServiceHandler.adapter = adapter;
    }

    public boolean start() {
        return dispatchStart();
    }

    public boolean isRunning() {
        if (adapter == null)
            return false;
        return adapter.isRunning();
    }

    /**
     * A null adapter makes start return false. A service that is already running counts as a
     * successful start, so repeated calls do not open a second server.
     */
    private boolean dispatchStart() {
        if (adapter == null)
            return false;

        if (isRunning())
            return true;

        return adapter.start();
    }

    public static void destroy() {
        if (adapter == null)
            return;

        adapter.destroy();
    }

    // 实际工作适配器，由实现类实现
    public interface DifferServiceAdapter {

        boolean start();

        boolean isRunning();

        void destroy();
    }

}
