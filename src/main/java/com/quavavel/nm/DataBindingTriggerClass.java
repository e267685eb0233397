/*
 * Declares an empty public class with no fields or methods.
 */
package com.quavavel.nm;

public class DataBindingTriggerClass {
}
