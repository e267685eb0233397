/*
 * Pairs a base station point with its guidance data as a plain holder; both references start null
 * and are stored as given.
 */
package com.quavavel.rtk.base;

import com.quavavel.db.entity.FeaturePointTO;

public class BaseStationInfo {

    private FeaturePointTO baseStation;//基站

    private BaseGuideInfo guideInfo;


    public FeaturePointTO getBaseStation() {
        return baseStation;
    }

    public void setBaseStation(FeaturePointTO baseStation) {
        this.baseStation = baseStation;
    }

    public BaseGuideInfo getGuideInfo() {
        return guideInfo;
    }

    public void setGuideInfo(BaseGuideInfo guideInfo) {
        this.guideInfo = guideInfo;
    }
}
