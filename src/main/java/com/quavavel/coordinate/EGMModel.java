/*
 * Stores the EGM height-anomaly settings: the path of an EGM file to load, a switch to enable it,
 * and a regional mean height anomaly. The path is null, the flag false and the mean 0.0 until they
 * are set.
 */
package com.quavavel.coordinate;

public class EGMModel {
    //加载的EGM文件路径
    private String egmFullFile;
    //是否启用
    private boolean useModel;
    //区域高程异常平均值
    private double heightAnomaly;

    public String getEgmFullFile() {
        return egmFullFile;
    }

    public void setEgmFullFile(String egmFullFile) {
        this.egmFullFile = egmFullFile;
    }

    public double getHeightAnomaly() {
        return heightAnomaly;
    }

    public void setHeightAnomaly(double heightAnomaly) {
        this.heightAnomaly = heightAnomaly;
    }

    public boolean isUseModel() {
        return useModel;
    }

    public void setUseModel(boolean useModel) {
        this.useModel = useModel;
    }
}
