package merlin

import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import verification.result.InputStep

/**
 * Web-container ("Merlin") steps: each web-container configuration whose input the verification holds
 * becomes a web step, in front of the flow's steps (BEFORE) or after them (AFTER), in the order the
 * configurations come. The page is served under the web-verification host, at the input id.
 */
class MerlinManager(private val apiRequestManager: ApiRequestManager) {

    fun mergeSteps(
        steps: List<InputStep>,
        inputs: List<Input>,
        webContainerConfigs: List<WebContainerConfig>,
    ): List<InputStep> {
        val before = mutableListOf<InputStep>()
        val after = mutableListOf<InputStep>()
        webContainerConfigs.filter { config -> inputs.any { it.id == config.inputID } }.forEach { config ->
            val step = WebVerificationStep(
                config.inputID,
                "${apiRequestManager.webVerificationBaseUrl}/${config.inputID}",
                config.iconURI,
                config.translationURI,
                null,
                null,
            )
            if (config.order == WebContainerConfig.Order.BEFORE) before.add(step) else after.add(step)
        }
        return before + steps + after
    }
}
