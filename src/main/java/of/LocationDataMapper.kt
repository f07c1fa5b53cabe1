package of

import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceData
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import te.LocationData

/** The upload body of a location: the fix (or nulls) with the time, device and version, from this Android app. */
fun LocationData.toRequestBody(): LocationIntelligenceRequestBody =
    LocationIntelligenceRequestBody(
        LocationIntelligenceData(accuracy, latitude, longitude, device, version, "", timestamp, "android")
    )
