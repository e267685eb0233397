/*
 * Groups a base station's position record and attribute record with a timestamp; the id and data
 * type are read through from the position, so it must be set before either getter is used.
 */
package com.quavavel.receiver;

import com.quavavel.db.entity.BaseAttributeTO;
import com.quavavel.db.entity.FeaturePointTO;

/**
 * 基站信息
 */
public class BaseStation {
    /**
     * 位置信息
     */
    private FeaturePointTO position;
    /**
     * 基站具体属性
     */
    private BaseAttributeTO attribute;
    /**
     * 时间戳
     */
    private long timeMillis;

    public BaseStation() {
    }

    /**
     * Leaves timeMillis at 0 until setTimeMillis is called.
     */
    public BaseStation(FeaturePointTO pos, BaseAttributeTO baseAttribute) {
        position = pos;
        attribute = baseAttribute;
    }

    @SuppressWarnings("unused")
    public int getId(){
        // Throws NullPointerException when position is null, as after the no-argument constructor.
        return position.getId();
    }

    public String getDataType(){
        return position.getData_type();
    }

    public FeaturePointTO getPosition() {
        return position;
    }

    public void setPosition(FeaturePointTO pos) {
        position = pos;
    }

    public BaseAttributeTO getAttribute() {
        return attribute;
    }

    public void setAttribute(BaseAttributeTO baseAttribute) {
        attribute = baseAttribute;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long time) {
        timeMillis = time;
    }

    @Override
    public String toString() {
        // timeMillis is left out of the text.
        return "BaseStation{" +
                "position=" + position +
                ", attribute=" + attribute +
                '}';
    }
}
