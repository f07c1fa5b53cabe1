package app.mappers

import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams

/** The location step with the flow's accuracy settings, passed through unchanged. */
fun LocationAccuracyParams.toLocationIntelligenceStep(): LocationIntelligenceStep =
    LocationIntelligenceStep(LocationIntelligenceFlowData(isLocationFlowMandatory, locationAccuracy, timeOutInSeconds))
