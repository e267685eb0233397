/*
 * Holds one immutable string value in a public final field.
 */
package com.quavavel.nm.wrapper;

public class StringWrapper {
    /**
     * the string
     */
    public final String name;

    public StringWrapper(String name) {
        this.name = name;
    }
}
