/*
 * Pairs a fixed item id with a string resource that is looked up each time it is shown.
 */
package com.quavavel.nm.ui.adapter;

import android.content.Context;

public class IDResourceWrapper {
    /**
     * 条目的标识id，而不是遍历的位置
     */
    public final int id;

    private int resId;
    private String name;

    public IDResourceWrapper(int id, int resId) {
        this.id = id;
        this.resId = resId;
    }

    /**
     * 获取展示名称
     */
    public String getDisplayName(Context ctx) {
        // Returns null without a context. The resource is re-read on every call, and a failed
        // lookup stores and returns the literal "id".
        if (ctx == null)
            return null;
        try {
            name = ctx.getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
            name = "id";
        }
        return name;
    }
}
