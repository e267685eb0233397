/*
 * Log triggers; only ONTIME lets MessageConfig append the period and offset.
 */
package com.quavavel.gnss.quavavel.message;

public enum Trigger {
    /**
     * 数据变化时触发
     */
    ONCHANGED,
    /**
     * 固定间隔触发
     */
    ONTIME,
    /**
     * 跟踪到卫星时触发
     */
    ONTRACKED;

    Trigger() {
    }

}
