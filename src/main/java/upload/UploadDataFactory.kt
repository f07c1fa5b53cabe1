package upload

import te.LocationData

/** Builds the location upload of a skipped location step: no fix, only the time, device and version. */
object UploadDataFactory {
    fun create(timestamp: Long, deviceName: String, osVersionName: String): LocationData =
        LocationData(null, null, null, timestamp, deviceName, osVersionName)
}
