/*
 * Interface constants give the field names of a key-point record, so code can refer to those
 * fields through the constants.
 */
package com.quavavel.db.entity;

public interface FeaturePointFieldNames {

    /**
     * 关键点中itsbase表中的主键
     */
    String ITS_BASE = "itsbase";

    /**
     * 关键点对应的断面线
     */
    String STAKE_LINE_ID = "stake_lid";

    /**
     * 地形点关键点对应的地形点
     */
    String STAKE_POINT_ID = "stake_pid";
}
