package com.quavavel.nm.utils;

import androidx.core.util.Supplier;

/**
 * A Supplier that asks its source once, on the first get(), and hands out that value from then on.
 */
public final class Lazy<T> implements Supplier<T> {

    private Supplier<T> source;
    private T value;

    private Lazy(Supplier<T> source) {
        this.source = source;
    }

    public static <T> Supplier<T> from(Supplier<T> source) {
        return new Lazy<>(source);
    }

    @Override
    public synchronized T get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
