package app.mappers

import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse

/** The PRS products that carry a web-container configuration. */
fun List<PrsProductResponse>.toPrsProducts(): List<PrsProductResponse> = filter { it.prsConfigResponse != null }
