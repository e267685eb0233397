/*
 * A single constant holds the column name pid so that code can refer to it by name.
 */
package com.quavavel.db.entity;

public interface BaseStationFieldNames {

    /**
     * 基站与地形的外键，绑定地形节点的id
     */
    String PID = "pid";
}
