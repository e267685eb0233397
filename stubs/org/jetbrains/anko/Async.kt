// Stand-in for org.jetbrains.anko's Async (Anko Commons 0.10.x, not served): doAsync runs a task on a
// background thread.
package org.jetbrains.anko

import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

internal object BackgroundExecutor {
    // Daemon threads, so a pending task never keeps the process alive.
    val executor: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
}

/** A failure of the task goes to exceptionHandler, or is printed when there is none. */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr) ?: thr.printStackTrace()
        }
    }
}
