/*
 * Lists service capabilities by the single-bit ids 1, 2 and 4; valueOf(int) finds the constant
 * whose id matches through Looper.filter.
 */
package com.quavavel.qxwz.findcm.capability;

import com.quavavel.utils.loop.Looper;

public enum Capability {
    NOSR(1),
    NSSR(2),
    LSSR(4);
    int id;
 
    Capability(){

    }
    Capability(int id){
        this.id=id;
    }

    public static Capability valueOf(int id){
        return Looper.filter(values(), (Looper.SingleResultFilter<Capability>) item -> item.id==id);
    }

    public int getId() {
        return id;
    }
}
