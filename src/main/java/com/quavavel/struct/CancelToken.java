/*
 * Cancellation flag: cancel() runs the onCancel hook first, so isCancelled() is still false inside
 * it.
 */
package com.quavavel.struct;

public abstract class CancelToken {
    private boolean cancelled;

    public final void cancel() {
        onCancel();
        cancelled = true;
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    protected abstract void onCancel();
}
