package messages

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import com.bravirex.sdk_components.analytics.events.uploadState.FailedData

/**
 * A failed upload or input: the error code, its message and the attempt it failed at.
 */
internal class ErrorMessage(
    private val serverErrorMessage: String,
    private val internalErrorMessage: String?,
    private val attempts: Int,
) : ComplexUploadState(@Suppress("UNCHECKED_CAST") (serializer(typeOf<FailedData>()) as KSerializer<Any>)) {
    override fun getPayload(): Any = FailedData("failed", serverErrorMessage, attempts, internalErrorMessage)
}
