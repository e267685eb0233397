/*
 * Maps the numeric activation type codes 0, 1 and 2 to constants, with UNKNOWN holding -1;
 * valueOf(int) finds the constant by its code through Looper.filter.
 */
package com.quavavel.qxwz.findcm.capability;

import com.quavavel.utils.loop.Looper;

public enum ActivationMethod {
    AUTO(0),
    MANUAL(1),
    TERMINAL(2),
    UNKNOWN(-1);
    int id;
 
    ActivationMethod(int id){
        this.id=id;
    }

    public static ActivationMethod valueOf(int id){
        return Looper.filter(values(), (Looper.SingleResultFilter<ActivationMethod>) item -> item.id==id);
    }
}
