/*
 * Named, serializable work profile with an isBase flag, a base and a rover settings object, a
 * display name, creation time, version, and use and default flags. Both settings objects can be
 * set at once, and nothing here keeps them consistent with isBase. Its id comes from the mode
 * name's hash and setId ignores its argument, so the id changes only when the name does.
 */
package com.quavavel.gnss.mode;

import com.quavavel.persistence.Identifiable;

import java.io.Serializable;

/**
 * 工作模式，包含基站或移动站的模式设置
 **/
public class WorkMode implements Serializable, Identifiable {

    private String modeName; // 名称
    private String modeNameForShow; // 显示用的名称
    private long createTime; // 创建时间
    private String version;
    private boolean isBase; // 是否是基站
    private BaseWorkMode baseWorkMode;
    private RoverWorkMode roverWorkMode;
    private boolean use;
    private boolean isDefault;

    public BaseWorkMode getBaseWorkMode() {
        return baseWorkMode;
    }

    public void setBaseWorkMode(BaseWorkMode baseWorkMode) {
        this.baseWorkMode = baseWorkMode;
    }

    public RoverWorkMode getRoverWorkMode() {
        return roverWorkMode;
    }

    public void setRoverWorkMode(RoverWorkMode roverWorkMode) {
        this.roverWorkMode = roverWorkMode;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isBase() {
        return isBase;
    }

    public void setBase(boolean base) {
        isBase = base;
    }

    public String getModeNameForShow() {
        return modeNameForShow;
    }

    public void setModeNameForShow(String modeNameForShow) {
        this.modeNameForShow = modeNameForShow;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // The use and isDefault flags are not included in the text.
        return "WorkMode{" +
                "modeName='" + modeName + '\'' +
                ", modeNameForShow='" + modeNameForShow + '\'' +
                ", createTime=" + createTime +
                ", version='" + version + '\'' +
                ", isBase=" + isBase +
                ", baseWorkMode=" + baseWorkMode +
                ", roverWorkMode=" + roverWorkMode +
                '}';
    }

    // id 由名称派生
    @Override
    public int getId() {
        // Throws NullPointerException if modeName is null. Equal names, or names that share a
        // hash, get the same id; for example "Aa" and "BB" both hash to 2112.
        return getModeName().hashCode();
    }

    /**
     * Does nothing, because getId always recomputes the id from the name.
     */
    @Override
    public void setId(int id) {
    }
}
