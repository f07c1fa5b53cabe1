package errordata

import app.resources.DrawableResources
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenAnalyticsData
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData

/** The one factory of the error screen's input; its parameters are the input's fields. */
fun createErrorScreenInputData(
    drawableResource: Int = DrawableResources.metamap_ic_error_other,
    heading: String,
    subHeading: String = "",
    primaryButtonName: String,
    analytics: ErrorScreenAnalyticsData = ErrorScreenAnalyticsData(primaryButtonName, "error"),
    mediaVerificationId: String = "",
    verificationError: MediaVerificationError = MediaVerificationError.OTHER
): ErrorScreenInputData = ErrorScreenInputData(
    drawableResource, heading, subHeading, primaryButtonName, analytics, mediaVerificationId, verificationError
)
