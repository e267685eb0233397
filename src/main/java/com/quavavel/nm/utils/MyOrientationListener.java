/*
 * Combines accelerometer and magnetometer readings into a compass azimuth in degrees and reports
 * it to two optional callbacks. start registers this object for both sensors at game rate, and
 * stop unregisters it and drops the sensor references. onSensorChanged keeps the latest vector of
 * each type, recomputes orientation on every event and notifies only when the azimuth has moved
 * more than 3 degrees from the last reported value.
 */
package com.quavavel.nm.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 传感器的封装（监听）  实时刷新数据
 */
public class MyOrientationListener implements SensorEventListener {

    private SensorManager mSensorManager;
    private Sensor mSensor;
    private Sensor magneticSensor;
    private Sensor accelerometerSensor;
    private final Context context;
    /**
     * Last azimuth reported to callbacks, starting at 0. It is the reference for the 3-degree
     * threshold.
     */
    private float lastX;
    private Boolean isStart = false;

    /**
     * Latest reading of each sensor. Each event replaces only its own type, while the other keeps
     * its previous value, which is zeros before its first reading.
     */
    float[] accelerometerValues = new float[3];
    float[] magneticValues = new float[3];

    public boolean isStarted() {
        return isStart;
    }

    public MyOrientationListener(Context context) {
        this.context = context;
    }

    //开启监听
    public void start() {
        // The flag is set even when no sensor service or sensor is available.
        isStart = true;
        mSensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);

        if (mSensorManager != null) {
            // 获取传感器类型
            magneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            if (magneticSensor != null) {
                mSensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
            }

            if (accelerometerSensor != null) {
                mSensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }

    }

    //停止监听
    public void stop() {
        isStart = false;
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }

        // References are dropped, so the next start looks the service and sensors up again.
        mSensor = null;
        magneticSensor = null;
        accelerometerSensor = null;
        mSensorManager = null;
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    // 监听方法：
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The array is cloned because the platform may reuse the event's values array after
            // the callback returns.
            accelerometerValues = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = event.values.clone();
        }

        float[] R = new float[9];   // rotation matrix
        float[] values = new float[3];       // azimuth, pitch, roll

        SensorManager.getRotationMatrix(R, null,
                accelerometerValues, magneticValues);
        SensorManager.getOrientation(R, values);
        // values[0] is the azimuth in radians from -π to π, so x ranges from -180 to 180 degrees.
        float x = (float) Math.toDegrees(values[0]);


        // Callbacks fire only on a change of more than 3 degrees. Example: after reporting 10, a
        // value of 12.5 is skipped and 13.5 is reported. Going from 179 to -179 counts as a
        // 358-degree change.
        if (Math.abs(x - lastX) > 3) {
            lastX = x;
            if (mOnOrientationListener != null) {
                mOnOrientationListener.onOrientationChanged(x);
            }
            if (nOrientationListener != null) {
                nOrientationListener.onOrientationChanged(x);
            }
        }

    }

    //2.监听接口声明
    private OnOrientationListener mOnOrientationListener;

    // 1.接口定义
    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }

    //3.set方法
    public void setmOnOrientationListener(
            OnOrientationListener onOrientationListener) {
        this.mOnOrientationListener = onOrientationListener;
    }


    private OnOrientationListener nOrientationListener;


    /**
     * A second, independent slot, so two observers can each receive the same azimuth.
     */
    public void setOrientationListener(OnOrientationListener onOrientationListener) {
        this.nOrientationListener = onOrientationListener;
    }
}
