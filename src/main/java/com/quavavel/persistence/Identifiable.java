/*
 * Lets an object report and replace its integer id.
 */
package com.quavavel.persistence;

public interface Identifiable {
    int getId();
    void setId(int id);
}
