/*
 * Pairs a float id with a string resource id and resolves that resource to a display name through
 * an Android Context.
 */
package com.quavavel.nm.wrapper;

import android.content.Context;

public class IDResource {
    /**
     * the id
     */
    public final float id;
    private int resId;
    private String name;

    public IDResource(float id, int resId) {
        this.id = id;
        this.resId = resId;
    }

    public String getDisplayName(Context context) {
        if (context == null) {
            return null;
        }

        // A failed lookup falls back to the literal "id", and every call overwrites the stored
        // name.
        try {
            name = context.getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
            name = "id";
        }

        return name;
    }
}
