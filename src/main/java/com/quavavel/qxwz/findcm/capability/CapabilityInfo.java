/*
 * Holds one capability's status as a plain mutable bean: which capability, a raw state code, how
 * it was activated and an expiry value. The state is kept as an int, so codes from the State
 * interface, and any others, pass through unchanged. Expiry defaults to ExpireTime.NO_EXPIRE_TIME
 * (-1) until it is set, and ExpireTime.FOREVER (0) marks a permanent one.
 */
package com.quavavel.qxwz.findcm.capability;

/**
 * 服务能力信息
 */
public final class CapabilityInfo {

    /**
     * 能力名称 0x01:NOSR 0x02 NSSR 0x04 LSSR
     */
    private Capability capability;
    /**
     * 状态 0x00 In Service; 1 Not Active; 3 Expired; 9 Disabled
     */
    private int state;
    /**
     * 激活类型 0x00 Auto; 0x01 Manual; 0x02 Terminal
     */
    private ActivationMethod actMethod;
    /**
     * 0 Permanent, -1 None
     */
    private long expireTime = ExpireTime.NO_EXPIRE_TIME;

    public CapabilityInfo() {
    }

    /**
     * Stores the arguments as given, with no null or range checks; expireTime follows the 0
     * permanent, -1 none convention.
     */
    public CapabilityInfo(Capability cap, int state, ActivationMethod actMethod, long expireTime) {
        this.capability=cap;
        this.state = state;
        this.actMethod = actMethod;
        this.expireTime = expireTime;
    }

    public Capability getCapability() {
        return capability;
    }

    public final int getState() {
        return state;
    }

    public ActivationMethod getActMethod() {
        return actMethod;
    }

    public final long getExpireTime() {
        return expireTime;
    }

    public void setCapability(Capability capability) {
        this.capability = capability;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public void setActMethod(ActivationMethod actMethod) {
        this.actMethod = actMethod;
    }

    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public final String toString() {
        return "Capability{" +
                "capName='" + capability + '\'' +
                ", state=" + state +
                ", activationMethod='" + actMethod + '\'' +
                ", expireTime=" + expireTime +
                '}';
    }
}
