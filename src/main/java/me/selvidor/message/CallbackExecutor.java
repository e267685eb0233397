/*
 * Keeps one static thread pool behind a singleton, through which callbacks are run.
 */
package me.selvidor.message;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CallbackExecutor {
    /**
     * With an unbounded queue, tasks beyond the five core threads wait in the queue instead of
     * starting new threads, so the maximum of ten is never reached.
     */
    static ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 10, 1, TimeUnit.HOURS, new LinkedBlockingQueue<Runnable>());
    private static CallbackExecutor instance = new CallbackExecutor();

    private CallbackExecutor() {
    }

    public static CallbackExecutor getInstance() {
        return instance;
    }

    public final void execute(Runnable command) {
        executor.execute(command);
    }
}
