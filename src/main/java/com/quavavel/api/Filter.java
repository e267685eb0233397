/*
 * Predicate that decides whether a value of type T is accepted.
 */
package com.quavavel.api;

public interface Filter<T> {
    boolean accept(T data);
}
