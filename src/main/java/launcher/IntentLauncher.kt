package launcher

import android.content.Intent

/** The host's way to start the flow and receive its result, e.g. an ActivityResultLauncher<Intent>. */
fun interface IntentLauncher {
    fun launch(intent: Intent)
}
