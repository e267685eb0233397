/*
 * Describes one named capability with a state code and an expiry time held as epoch milliseconds,
 * which getEndTime turns into readable text.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CapabilitieBean implements Serializable {
    private String capName;
    private Long expireTime;

    private int state;

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public String getCapName() {
        return capName;
    }

    public void setCapName(String capName) {
        this.capName = capName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * expireTime must be set first, because unboxing a null Long throws NullPointerException. The
     * default time zone applies, so expireTime 0 prints 1970/01/01 00:00:00 only where that zone
     * is UTC.
     */
    public String getEndTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return simpleDateFormat.format(new Date(expireTime));
    }
}
