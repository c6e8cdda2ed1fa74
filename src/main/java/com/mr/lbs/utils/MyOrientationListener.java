/*
 * Computes the device's compass heading from the accelerometer and magnetic sensors and reports it
 * to one registered OrientationListener when it moves by more than a degree. start() registers
 * this object for both sensors. onSensorChanged keeps the latest reading of each sensor and
 * recomputes the rotation on every event, and stop() unregisters. stop must come after start,
 * because mSensorManager is only assigned there.
 */
package com.mr.lbs.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向的监听器
 */

public class MyOrientationListener implements SensorEventListener {
    private Context context;
//    获得SensorManager
    private SensorManager mSensorManager;
//    获得加速和磁传感器，注意这里是Sensor
    private Sensor aSensor;
    private Sensor bSensor;
    /**
     * Latest reading from each sensor; both are zeros until that sensor first reports.
     */
    float[] accelerometerValues = new float[3];
    float[] magneticFieldValues = new float[3];
//    最后的方向角度
    private float lastAngle;
    private OrientationListener mOnOrientationListener;
//  将Context转为Application 再拿来初始化SensorManager

    public MyOrientationListener(Context context) {
        this.context = context.getApplicationContext();
    }
    //    注册传感器监听，监听器为本类
    public void start() {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
//          通过Sm获得对应的传感器类型。初始化。
            aSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            bSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
        // Registers only if both sensors exist; otherwise no events arrive and the listener is
        // never called.
        if (aSensor != null && bSensor != null) {
            mSensorManager.registerListener(this, aSensor, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(this, bSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
//      如果类型是磁场
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
//          获得他的各轴信息
            magneticFieldValues = event.values.clone();
        }
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied, so later events cannot change the stored reading.
            accelerometerValues = event.values.clone();
        }

        float[] values = new float[3];

        float[] R = new float[9];

        // Uses whichever pair is current, so the first events can combine a real reading with the
        // zero array.
        SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticFieldValues);
//由旋转矩阵R计算方向：
        SensorManager.getOrientation(R, values);
//        经过SensorManager.getOrientation(R, values);得到的values值为弧度
        float x = (float) Math.toDegrees(values[0]);
        // Reports only jumps over 1 degree. lastAngle updates on every event, so slow turning of
        // under 1 degree per event is never reported.
        if (Math.abs(x - lastAngle) > 1.0) {
            if (mOnOrientationListener != null) {
                mOnOrientationListener.onOrientationChanged(x);
            }
        }
//        更新最后数值
        lastAngle = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    //    设置OrientationListener
    public void setOrientationListener(OrientationListener mListener) {
        this.mOnOrientationListener = mListener;
    }

    /**
     * 设置这个监听
     */
    public interface OrientationListener {
        void onOrientationChanged(float float1);
    }
}
