/*
 * Start setting that pairs a fixed-or-active flag with the user-chosen point. A new instance
 * starts active with a null point, and nothing ties the two fields together.
 */
package com.quavavel.gnss.mode;

import com.quavavel.db.entity.FeaturePointTO;

public class StartMode {

    private boolean isFix = false; // 是否固定，true:固定，false:活动
    private FeaturePointTO point; // 保存用户所选定的点

    public boolean isFix() {
        return isFix;
    }

    public void setFix(boolean fix) {
        isFix = fix;
    }

    public FeaturePointTO getPoint() {
        return point;
    }

    public void setPoint(FeaturePointTO point) {
        this.point = point;
    }

    @Override
    public String toString() {
        return "StartMode{isFix=" + isFix + ", point=" + point + '}';
    }
}
