/*
 * Serializable pair of int values, Enable and AutoReset, set together by the constructor and
 * changed singly by the setters; any int is kept as given.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;

public class TerminalSolution implements Serializable {
    private int Enable;
    private int AutoReset;


    public TerminalSolution(int enable, int autoReset) {
        Enable = enable;
        AutoReset = autoReset;
    }

    public int getEnable() {
        return Enable;
    }

    public void setEnable(int enable) {
        Enable = enable;
    }

    public int getAutoReset() {
        return AutoReset;
    }

    public void setAutoReset(int autoReset) {
        AutoReset = autoReset;
    }
}
