package logging

import android.util.Log

/** The SDK's log, on the "Metamap" tag. */
object AppLogger {
    private const val TAG = "Metamap"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
