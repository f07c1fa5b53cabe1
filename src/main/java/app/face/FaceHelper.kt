package app.face

import ve.LocationCallback

/** The location service (the code names it so): delivers location fixes to a callback between start and stop. */
interface FaceHelper {
    fun start(callback: LocationCallback)
    fun stop()
}
