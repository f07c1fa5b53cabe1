/*
 * Keeps only the privacy policy URI from the backend's SDK configuration.
 */
package app.mappers

import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.socket.response.join_room.SdkConfigResponse

fun SdkConfigResponse.toSdkConfig(): SdkConfig = SdkConfig(privacyPolicyUri)
