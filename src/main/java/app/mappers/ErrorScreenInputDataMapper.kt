package app.mappers

import android.content.Context
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenAnalyticsData
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData
import errordata.createErrorScreenInputData

/** The error screen of an error: its icon and texts, analytics named after its button and id. */
fun MediaVerificationError.toErrorScreenInputData(context: Context): ErrorScreenInputData {
    val button = context.getString(primaryButtonLabel)
    return createErrorScreenInputData(
        drawableResource = icon,
        heading = context.getString(title),
        subHeading = context.getString(subtitle),
        primaryButtonName = button,
        analytics = ErrorScreenAnalyticsData(button, id),
        mediaVerificationId = id,
        verificationError = this
    )
}
