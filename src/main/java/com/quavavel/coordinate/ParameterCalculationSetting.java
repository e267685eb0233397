/*
 * Holds the options for parameter calculation: an integer conversion method code, an integer
 * height-fitting method code, and plane and height precision values.
 */
package com.quavavel.coordinate;

/**
 * @类名: 参数计算设置类
 */
public class ParameterCalculationSetting {
    private int conversionMethod; //坐标转换方法
    private int elevationFittingMethod; //高程拟合方法
    private double xPrecise; //平面精度
    private double zPrecise; //高程精度


    /**
     * Leaves both method codes and both precisions at zero, unlike createDefault.
     */
    public ParameterCalculationSetting() {
    }

    public ParameterCalculationSetting(int conversionMethod, int elevationFittingMethod, double xPrecise, double zPrecise) {
        this.conversionMethod = conversionMethod;
        this.elevationFittingMethod = elevationFittingMethod;
        this.xPrecise = xPrecise;
        this.zPrecise = zPrecise;
    }

    /**
     * The literal 0 used for both methods equals CoordinateConverterMethod.METHOD_ONE_STEP and
     * ElevationFittingMethod.METHOD_AUTOMATIC_SELECTION; the plane and height precision are both
     * 0.02.
     */
    public static ParameterCalculationSetting createDefault() {
        return new ParameterCalculationSetting(0, 0, 0.02, 0.02);
    }

    public int getConversionMethod() {
        return conversionMethod;
    }

    public void setConversionMethod(int conversionMethod) {
        this.conversionMethod = conversionMethod;
    }

    public int getElevationFittingMethod() {
        return elevationFittingMethod;
    }

    public void setElevationFittingMethod(int elevationFittingMethod) {
        this.elevationFittingMethod = elevationFittingMethod;
    }

    public double getxPrecise() {
        return xPrecise;
    }

    public void setxPrecise(double xPrecise) {
        this.xPrecise = xPrecise;
    }

    public double getzPrecise() {
        return zPrecise;
    }

    public void setzPrecise(double zPrecise) {
        this.zPrecise = zPrecise;
    }
}
