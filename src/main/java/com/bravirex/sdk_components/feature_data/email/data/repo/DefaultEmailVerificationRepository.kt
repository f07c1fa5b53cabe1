/*
 * Runs the email step of a verification flow by sending three calls through
 * NetManager.processVerification, each tagged EMAIL_VERIFICATION and checked by a new
 * StatusCodeVerifier. The lambda passed to processVerification does the network work:
 * EmailProcessApi submits the address or confirms it with an OTP code, and SkipApi skips the step.
 */
package com.bravirex.sdk_components.feature_data.email.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import app.verification.StatusCodeVerifier
import verification.result.StepVerificationResult
import api.verification.VerificationApi

internal class DefaultEmailVerificationRepository(
    private val netManager: NetManager,
    private val emailProcessApi: EmailProcessApi,
    private val skipApi: SkipApi,
) : VerificationApi {

    override suspend fun fetchRequirements(
        verificationId: String,
        emailAddress: String
    ): StepVerificationResult {
        // The result is rebuilt with copy, passing emailAddress as the first copy argument and
        // keeping the result's own error.
        return netManager.processVerification(
            VerificationType.EMAIL_VERIFICATION,
            StatusCodeVerifier(),
        ) { emailProcessApi.submitEmail(verificationId, emailAddress) }
            .let { it.copy(emailAddress, it.error) }
    }

    override suspend fun sendResult(
        verificationId: String,
        emailAddress: String,
        otpCode: String
    ): StepVerificationResult {
        return netManager.processVerification(
            VerificationType.EMAIL_VERIFICATION,
            StatusCodeVerifier(),
        ) { emailProcessApi.verifyEmail(verificationId, emailAddress, otpCode) }
    }

    override suspend fun fetchStatus(verificationId: String): StepVerificationResult {
        // Sends a skip request for the email step, passing null as the third argument and
        // treat404AsSkippable = true.
        return netManager.processVerification(
            VerificationType.EMAIL_VERIFICATION,
            StatusCodeVerifier(),
            null,
            treat404AsSkippable = true,
        ) { skipApi.skip(verificationId, VerificationType.EMAIL_VERIFICATION.value) }
    }
}
