package com.bravirex.sdk_components.feature_data.email.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import errors.EmailSubmitErrorKind
import errors.EmailVerificationErrorKind
import verification.result.StepVerificationResult
import api.verification.VerificationApi

internal class DefaultEmailVerificationRepository(
    private val netManager: NetManager,
    private val emailProcessApi: EmailProcessApi,
    private val skipApi: SkipApi,
) : VerificationApi {

    override suspend fun submitEmail(
        verificationId: String,
        emailAddress: String
    ): StepVerificationResult {
        // The result's data is replaced with the submitted address, whatever processVerification
        // put there, so callers get the address back with the result.
        return netManager.processVerification(
            type = VerificationType.EMAIL_VERIFICATION,
            errorKind = EmailSubmitErrorKind(),
        ) { emailProcessApi.submitEmail(verificationId, emailAddress) }
            .copy(data = emailAddress)
    }

    override suspend fun verifyEmail(
        verificationId: String,
        emailAddress: String,
        otpCode: String
    ): StepVerificationResult {
        // Only this call sets redirectSession; submit and skip leave it at its default.
        return netManager.processVerification(
            type = VerificationType.EMAIL_VERIFICATION,
            errorKind = EmailVerificationErrorKind(),
            redirectSession = true
        ) { emailProcessApi.verifyEmail(verificationId, emailAddress, otpCode) }
    }

    override suspend fun skip(verificationId: String): StepVerificationResult {
        // The third argument is null, and a 404 from the skip call is treated as skippable instead
        // of as a failure.
        return netManager.processVerification(
            type = VerificationType.EMAIL_VERIFICATION,
            errorKind = EmailVerificationErrorKind(),
            null,
            treat404AsSkippable = true,
        ) { skipApi.skip(verificationId, VerificationType.EMAIL_VERIFICATION.value) }
    }
}
