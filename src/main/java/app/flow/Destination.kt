package app.flow

import android.os.Bundle

/** A screen to open: its destination id (R.id.toX) and the arguments it gets. */
data class Destination(val id: Int, val args: Bundle = Bundle())
