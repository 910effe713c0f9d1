/*
 * Receives light-sensor readings and throttles them: while enabled, at most one event per 200 ms
 * is accepted, and its first value is checked against a dark limit of 45 and a bright limit of
 * 100.
 */
package com.selvalor.online.ui.mine.child.qrcode.camera.manager;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 光敏传感器
 */
public class AmbientLightManager implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor lightSensor;
    public OnLightSensorEventListener listener;

    public boolean enabled;
    public long lastUpdateTime;

    public interface OnLightSensorEventListener {
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (enabled) {
            long now = System.currentTimeMillis();

            // With lastUpdateTime at 1000, an event at 1150 returns here, and an event at 1200
            // passes and becomes the new reference time.
            if (now - lastUpdateTime < 200) {
                return;
            }

            // The timestamp moves forward before the listener check, so an accepted reading with
            // no listener set still restarts the 200 ms window.
            lastUpdateTime = now;

            if (listener == null) {
                return;
            }

            float env = event.values[0];
            if (env <= 45) {
                // 光线较暗
            } else if (env >= 100) {
                // 光线较亮
            }
        }
    }


}
