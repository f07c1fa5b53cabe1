package app.runtime

/** Holds the voice-liveness phrase of this verification, from the create-verification response or an error's details. */
class BiometricRuntimeRepo {

    var voiceText: String? = null
        private set

    fun setRuntime(text: String?) {
        voiceText = text
    }
}
