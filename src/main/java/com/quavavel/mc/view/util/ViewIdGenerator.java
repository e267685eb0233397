package com.quavavel.mc.view.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 生成 View id，用于 API 17 以下没有 View.generateViewId 的系统
 */
public class ViewIdGenerator {
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * Ids run from 1 to 0x00FFFFFF and then wrap to 1; they never reach the 0x7f aapt range.
     */
    public static int nextId() {
        for (; ; ) {
            final int result = sNextGeneratedId.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) {
                newValue = 1; // 回到 1，不用 0
            }
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }
}
