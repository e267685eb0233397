package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a Future that also tells listeners when it
 * is done. A listener added to a future that is already done runs at once.
 */
public interface ListenableFuture<V> extends Future<V> {

    void addDoneListener(Runnable listener);

    boolean removeDoneListener(Runnable listener);
}
