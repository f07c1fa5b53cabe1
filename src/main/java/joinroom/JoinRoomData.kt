/*
 * Holds what the join-room step produces once mapped: the merged inputs, the verification flow,
 * the web-container configurations and an optional SDK config, plus optional user, flow-token and
 * app ids that default to null.
 */
package joinroom

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

/** The mapped joinRoom.completed payload. */
data class JoinRoomData(
    val mergedInputs: List<Input>,
    val verificationFlow: VerificationFlow,
    val webContainerConfigs: List<WebContainerConfig>,
    val sdkConfig: SdkConfig?,
    val userId: String? = null,
    val flowToken: String? = null,
    val appId: String? = null,
) {
    /**
     * Returns mergedInputs itself, so both names read the same list.
     */
    val inputs: List<Input> get() = mergedInputs
}
