/*
 * Maps input records from the join into clean inputs. The status string becomes an enum entry, and
 * only the front page data and the error details are kept.
 */
package app.mappers

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputData
import com.bravirex.sdk_components.common.models.clean.input.InputDataPages
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputErrorDetail
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

/** The verification's inputs as the join reports them; an entry without an id is left out. */
fun List<InputProcessedResponse>.toInputs(): List<Input> = mapNotNull { it.toInput() }

/**
 * An unknown status string gives a null status. An error without a code is dropped, and a missing
 * optional flag defaults to false.
 */
fun InputProcessedResponse.toInput(): Input? = id?.let { id ->
    Input(
        id,
        InputStatus.entries.firstOrNull { it.value == status },
        group,
        data?.let { InputData(it.pages?.front?.let(::InputDataPages), it.countryCode) },
        error?.let { error ->
            error.code?.let { code ->
                InputError(code, error.optional ?: false, error.details?.let { InputErrorDetail(it.text, it.attemptsLeft) })
            }
        }
    )
}
