/*
 * PPP positioning modes with integer codes 0 to 4; valueOf(int) maps a code back to a constant.
 */
package com.quavavel.gnss.ppp;

import com.quavavel.utils.loop.Looper;

public enum PppMode {
    NONE(0),//关
    AUTO(1),//自动
    PPP(2),//PPP-BDSL
    PPP_AR(3),//PPP-AR
    PPP_RTK(4);//PPP-RTK
    int mode;

    PppMode(int mode) {
        this.mode = mode;
    }

    public int mode() {
        return mode;
    }

    public static PppMode valueOf(final int mode) {
        PppMode pppMode = Looper.filter(PppMode.values(), new Looper.SingleResultFilter<PppMode>() {
            @Override
            public boolean accept(PppMode t) {
                return t.mode == mode;
            }
        });
        // Whatever the filter yields, a null result becomes NONE, so this method never returns
        // null.
        if (pppMode == null) {
            pppMode = PppMode.NONE;
        }
        return pppMode;
    }
}
