package ve

import te.LocationData

/** Receives the fixes of the location service, or the failure that ended it. */
interface LocationCallback {
    fun onLocationFetched(locationData: LocationData)
    fun onLocationFetchException(exception: Exception)
}
