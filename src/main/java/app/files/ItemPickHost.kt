package app.files

import androidx.activity.result.ActivityResultLauncher

/** A screen that lets the user pick a file from the gallery through its own launcher. */
interface ItemPickHost {
    val itemPickResultLauncher: ActivityResultLauncher<Unit>
}
