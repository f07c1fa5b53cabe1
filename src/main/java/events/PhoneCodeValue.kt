package events

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import com.bravirex.sdk_components.analytics.events.userAction.UserSelectionEventData

/**
 * The user-action type of a picker selection; newItem is the item chosen.
 */
internal class PhoneCodeValue(private val newItem: String) :
    ComplexUploadState(@Suppress("UNCHECKED_CAST") (serializer(typeOf<UserSelectionEventData>()) as KSerializer<Any>)) {
    override fun getPayload(): Any = UserSelectionEventData("selection", newItem)
}
