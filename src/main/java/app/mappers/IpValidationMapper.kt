package app.mappers

import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation
import com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse

/** The countries the flow allows by IP: each allowed region's country code. */
fun IpValidationResponse.toIpValidation(): IpValidation =
    IpValidation(allowedRegions.orEmpty().mapNotNull { it.country })
