package app.runtime

/** Remembers whether the location of this verification was uploaded. */
class LocationRuntimeRepository {

    private var uploaded = false

    fun setUploaded(isUploaded: Boolean) {
        uploaded = isUploaded
    }

    fun isUploaded(): Boolean = uploaded
}
