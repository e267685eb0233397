/*
 * Feature states with int codes 0 to 4; valueOf(int) scans the constants for a matching code and
 * returns CLOSED for any code that has none.
 */
package com.quavavel.receiver.fun;

/**
 * 功能状态：DEFAULT 未使用，OPENED 已经开启，LIMITED 有限使用，EXPIRED 过期，CLOSED 功能禁用
 */
public enum Status {
    DEFAULT(0x0), OPENED(0x1), LIMITED(0x2), EXPIRED(0x3), CLOSED(0x4);

    public final int status;

    Status(int status) {
        this.status = status;
    }

    public static Status valueOf(int status) {
        for (int i = 0; i < Status.values().length; i++) {
            Status s = Status.values()[i];
            if (s.status == status) {
                return s;
            }
        }
        return CLOSED;
    }
}
