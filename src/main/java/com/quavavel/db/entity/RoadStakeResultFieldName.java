/*
 * Gives RoadStakeResultTO's roadName field name as a string constant.
 */
package com.quavavel.db.entity;

@SuppressWarnings("JavadocReference")
public interface RoadStakeResultFieldName {
    /**
     * {@link RoadStakeResultTO#roadName}
     */
    String ROAD_NAME = "roadName";
}
