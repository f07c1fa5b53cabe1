/*
 * Streams device location fixes to a LocationCallback. start registers one listener with the GPS
 * and network providers on the main looper, and stop removes it. Each fix becomes LocationData,
 * with the device name and OS version added. The callback gets an exception instead in three
 * cases: GPS is found off at start, the GPS provider is disabled later, or registration throws a
 * SecurityException. Each start first clears any earlier listener, so at most one is registered.
 */
package ve

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import app.face.FaceHelper
import app.files.AppHelper
import te.LocationData

/**
 * The location service: listens to the GPS and network providers of [LocationManager] and hands each
 * fix to the callback as [LocationData]. With location services off, or when they are switched off
 * while listening, the callback gets an exception.
 */
class FaceHelperImpl(private val application: Application) : FaceHelper {

    private val locationManager =
        application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * The registered listener, or null; it is kept so that stop removes exactly this one.
     */
    private var listener: LocationListener? = null

    @SuppressLint("MissingPermission")
    override fun start(callback: LocationCallback) {
        // Clears any earlier registration, so that a restart never leaves two listeners feeding
        // callbacks.
        stop()
        // With GPS off, nothing is registered, and the callback is told once.
        if (!AppHelper.INSTANCE.isGpsEnabled(locationManager)) {
            callback.onLocationFetchException(IllegalStateException("Location services are off"))
            return
        }
        val newListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                callback.onLocationFetched(location.toLocationData())
            }

            override fun onProviderDisabled(provider: String) {
                // Only the loss of GPS is reported; the network provider going off on its own is
                // ignored.
                if (provider == LocationManager.GPS_PROVIDER) {
                    callback.onLocationFetchException(IllegalStateException("Location services are off"))
                }
            }

            override fun onProviderEnabled(provider: String) = Unit

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
        }
        // Stored before registering, so the catch below can remove whatever got registered before
        // a failure.
        listener = newListener
        try {
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                // Providers the device lacks are skipped, since requesting updates from them would
                // throw.
                if (locationManager.allProviders.contains(provider)) {
                    // A minimum time of 0 ms and a minimum distance of 0 m deliver every update,
                    // on the main thread.
                    locationManager.requestLocationUpdates(provider, 0L, 0f, newListener, Looper.getMainLooper())
                }
            }
        } catch (exception: SecurityException) {
            // Undoes a partial registration, for example GPS registered before the network request
            // was refused.
            stop()
            callback.onLocationFetchException(exception)
        }
    }

    override fun stop() {
        listener?.let { locationManager.removeUpdates(it) }
        listener = null
    }

    /**
     * Latitude and longitude are Doubles narrowed to Float, which keeps about seven significant
     * digits; time is the fix's UTC epoch in milliseconds.
     */
    private fun Location.toLocationData() = LocationData(
        accuracy,
        latitude.toFloat(),
        longitude.toFloat(),
        time,
        AppHelper.INSTANCE.deviceName(),
        AppHelper.INSTANCE.getVersionCodeName(),
    )
}
