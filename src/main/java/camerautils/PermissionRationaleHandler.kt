package camerautils

/** A camera screen that asks for its permissions before opening the camera. */
interface PermissionRationaleHandler {
    fun checkPermissionAndOpenCamera()

    fun onPermissionRationaleShown() {}
}
