/*
 * Two int constants mark a state as completed (0) or uncompleted (1).
 */
package com.quavavel.culture;

public interface CompletedFlag {

    int FLAG_COMPLETED = 0;

    int FLAG_UNCOMPLETED = 1;
}
