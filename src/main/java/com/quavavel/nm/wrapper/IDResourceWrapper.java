/*
 * Pairs an int id with a string resource id and turns that resource into a display name through an
 * Android Context.
 */
package com.quavavel.nm.wrapper;

import android.content.Context;

public class IDResourceWrapper {
    /**
     * the id
     */
    public final int id;
    private int resId;
    private String name;

    public IDResourceWrapper(int id, int resId) {
        this.id = id;
        this.resId = resId;
    }

    /**
     * A null Context gives null. Any exception from the lookup gives the fallback "id". Each call
     * overwrites the stored name.
     */
    public String getDisplayName(Context context) {
        if (context == null) {
            return null;
        }

        try {
            name = context.getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
            name = "id";
        }

        return name;
    }
}
