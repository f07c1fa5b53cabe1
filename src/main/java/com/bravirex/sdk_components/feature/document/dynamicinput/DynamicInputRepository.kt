package com.bravirex.sdk_components.feature.document.dynamicinput

import api.ApiResult
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest
import document.input.InputErrorMapper
import verification.result.StepVerificationResult

/**
 * Data repository for the Dynamic Input feature.
 *
 * [DynamicInputRepository] wraps the network layer ([DynamicInputAPI]) and runs
 * the input update through [NetManager].
 *
 * @see DynamicInputAPI
 * @see NetManager
 * @see ApiResult
 */
internal class DynamicInputRepository(
    private val api: DynamicInputAPI,
    private val netManager: NetManager
) {

    /**
     * Labels skip NetManager and InputErrorMapper, so failures come back exactly as
     * DynamicInputAPI mapped them.
     */
    suspend fun getLocalizedLabels(locale: String): ApiResult<Map<String, String>> =
        api.getLocalizedLabels(locale)

    /**
     * Submits the dynamic input result to the verification pipeline.
     *
     * @param verificationId Unique ID for the current verification session
     * @param request The completed dynamic input form data
     * @param index Step index for input flow ordering
     *
     * @return the step's result, whose error is set when the submission fails.
     */
    suspend fun updateDynamicInput(
        verificationId: String,
        request: DynamicInputUpdateRequest,
        index: Int
    ): StepVerificationResult {
        // The update runs through NetManager under DYNAMIC_USER_INPUT, with a new InputErrorMapper
        // for each call.
        return netManager.processVerification(VerificationType.DYNAMIC_USER_INPUT, InputErrorMapper()) {
            api.updateDynamicInput(
                verificationId,
                request,
                index
            )
        }
    }
}
