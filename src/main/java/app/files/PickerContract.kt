package app.files

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Opens the system file picker for one file of the set MIME types (images and PDFs by default); gives its Uri or null. */
class PickerContract : ActivityResultContract<Unit, Uri?>() {

    private var mimeTypes: Array<String> = arrayOf("image/*", "application/pdf")

    fun setMimeTypes(types: Array<String>) {
        mimeTypes = types
    }

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(mimeTypes.singleOrNull() ?: "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
