/*
 * Opens the SDK's "metamap_sdk" preferences file, private to the host app.
 */
package xc

import android.app.Application
import android.content.Context

/** The SDK's private preferences. */
class SharedPreferenceManager(application: Application) {
    val preferences = application.getSharedPreferences("metamap_sdk", Context.MODE_PRIVATE)
}
