/*
 * Holds one display string, fixed at construction.
 */
package com.quavavel.nm.ui.adapter;

public class StringWrapper {

    public final String name;

    public StringWrapper(String name) {
        this.name = name;
    }
}
