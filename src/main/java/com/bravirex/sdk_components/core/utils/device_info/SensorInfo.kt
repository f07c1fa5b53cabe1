/*
 * Answers whether the device has a default sensor of a few types by asking a sensor service
 * fetched lazily. The service returns null for a type the device lacks.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build

internal class SensorInfo(
    private val application: Application
) {

    private val sensorManager: SensorManager by lazy {
        application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    fun hasAccelerometer(): Boolean {
        return sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
    }


    /**
     * The motion detector type exists only from API 24, so older systems report false without a
     * query.
     */
    fun hasMotionDetector(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                sensorManager.getDefaultSensor(Sensor.TYPE_MOTION_DETECT) != null
    }


    fun hasGyroscope(): Boolean {
        return sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null
    }


    fun hasMagnetometer(): Boolean {
        return sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null
    }
}
