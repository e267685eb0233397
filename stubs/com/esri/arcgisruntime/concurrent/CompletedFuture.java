package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Part of the ArcGIS Runtime SDK stand-in (not an SDK class): the futures the stand-in returns. Its
 * work is done when it is made, so the future is done from the start, with a value or a failure.
 */
public final class CompletedFuture<V> implements ListenableFuture<V> {

    private final V value;
    private final Throwable failure;

    private CompletedFuture(V value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }

    public static <V> CompletedFuture<V> of(V value) {
        return new CompletedFuture<>(value, null);
    }

    public static <V> CompletedFuture<V> failed(Throwable failure) {
        return new CompletedFuture<>(null, failure);
    }

    @Override
    public void addDoneListener(Runnable listener) {
        listener.run();
    }

    @Override
    public boolean removeDoneListener(Runnable listener) {
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() throws ExecutionException {
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
