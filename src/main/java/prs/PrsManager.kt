package prs

import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse
import verification.result.InputStep

/**
 * PRS products: each product that owns an input of the verification becomes a web step named after
 * the product, whose page (under the PRS host) runs the product's build.
 */
class PrsManager(private val apiRequestManager: ApiRequestManager) {

    fun createPrsSteps(products: List<PrsProductResponse>?, inputs: MutableList<Input>): List<InputStep> =
        products.orEmpty().filter { product -> product.inputIds().any { id -> inputs.any { it.id == id } } }.map { product ->
            val config = product.prsConfigResponse
            val step = config.buildConfigResponse.stepResponse
            WebVerificationStep(
                product.name,
                "${apiRequestManager.prsBaseUrl}/${config.buildName}/${config.version}",
                step.iconUri,
                step.translationsUri,
                null,
                null,
            )
        }

    /** Every input id the products own. */
    fun extractIds(products: List<PrsProductResponse>?): Collection<String> =
        products.orEmpty().flatMap { it.inputIds() }.toSet()

    private fun PrsProductResponse.inputIds(): List<String> = prsConfigResponse.buildConfigResponse.settingsResponse.inputs
}
