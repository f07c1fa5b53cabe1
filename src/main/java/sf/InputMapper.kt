package sf

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputData
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse

/** The inputs of a newly created verification, none of them processed yet. */
object InputMapper {
    fun toInputs(response: CreateVerificationResponse): List<Input> =
        response.inputs.orEmpty().mapNotNull { input ->
            input.id?.let { id -> Input(id, null, null, InputData(null, input.data?.text), null) }
        }
}
