package views

import android.widget.ImageView

private const val DISABLE_MS = 1000L

/** Disables the view for a moment, against double taps. */
fun ImageView.disableBriefly() {
    isEnabled = false
    postDelayed({ isEnabled = true }, DISABLE_MS)
}
