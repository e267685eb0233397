/*
 * Sources of PPP correction data, with codes 1, 2 and 4.
 */
package com.quavavel.gnss.ppp;

import com.quavavel.utils.loop.Looper;

public enum PppSource {
    NET(1),//网络
    NSSR(2),//数传
    LBAND(4);//Lband
    int source;

    PppSource(int source) {
        this.source = source;
    }

    /**
     * Unlike PppMode.valueOf, there is no fallback constant, so the filter's result for an
     * unmatched code is returned unchanged.
     */
    public static PppSource valueOf(final int source) {
        return Looper.filter(PppSource.values(), (Looper.SingleResultFilter<PppSource>) t -> t.source == source);
    }

    public int source() {
        return this.source;
    }
}
