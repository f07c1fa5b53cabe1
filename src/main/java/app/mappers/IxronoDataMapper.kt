package app.mappers

import com.bravirex.sdk_components.common.models.clean.ixrono.IxronoData
import com.bravirex.sdk_components.common.models.socket.response.ixrono.IxronoDataResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedResponse

/** The reusable profile of `verification.ixrono.profile`; it is reusable when the profile was found. */
fun IxronoDataResponse.toReusageData(): IxronoData = IxronoData(
    id = profileId,
    inputs = inputs.orEmpty().filterIsInstance<InputProcessedResponse>().toInputs(),
    isReusable = found == true,
)
