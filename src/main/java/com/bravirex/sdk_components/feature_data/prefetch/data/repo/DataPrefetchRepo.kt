/*
 * Runs a two-step prefetch. It first gets an auth token for the client, then creates a
 * verification with that token, and merges both responses into a PrefetchedData.
 * createAuthTokenIfNeeded is the entry point and calls createVerificationIfNeeded only after the
 * token call succeeds. At either step, a failed ApiResult has its error mapped to a
 * MediaVerificationError and is returned as Failure.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.repo

import app.mappers.toMediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import api.ApiResult
import kotlinx.serialization.json.Json
import sf.IdTokenMapper
import sf.InputMapper
import tf.PrefetchState as PrefetchResult
import tf.PrefetchState.Error as Failure
import tf.PrefetchState.Success

/**
 * Keeps no state beyond the API client and the Json instance, which is used only to read the id
 * token out of the auth response.
 */
internal class DataPrefetchRepo(
    private val initializationApi: InitializationApi,
    private val json: Json
) {

    suspend fun createAuthTokenIfNeeded(
        clientId: String?,
        flowId: String?,
        metadataProxy: MetadataProxy?,
        config: Config?,
        metamapConfigurationId: String?,
        encryptionConfigurationId: String?
    ): PrefetchResult {
        // A null clientId stops the flow with the generic OTHER error before any network call. A
        // null flowId is allowed and is passed through.
        if (clientId == null) return Failure(MediaVerificationError.OTHER)

        // Only a successful token response leads to the verification request. A failed one returns
        // Failure without making a second call.
        return when (val authTokenResult = initializationApi.createAuthToken(clientId, flowId)) {
            is ApiResult.Success -> createVerificationIfNeeded(
                authTokenResult.value,
                clientId,
                flowId,
                metadataProxy,
                config,
                metamapConfigurationId,
                encryptionConfigurationId
            )
            is ApiResult.Failure -> Failure(authTokenResult.error.toMediaVerificationError())
        }
    }

    private suspend fun createVerificationIfNeeded(
        authTokenResponse: NewAuthorizationTokenResponse,
        clientId: String,
        flowId: String?,
        metadataProxy: MetadataProxy?,
        config: Config?,
        metamapConfigurationId: String?,
        encryptionConfigurationId: String?
    ): PrefetchResult {
        // The same access token authorizes the verification call and is stored in the result.
        val accessToken = authTokenResponse.accessToken
        // This is null when no config was given, and is then sent to createVerification as null.
        val workflowId = config?.workflowId
        return when (
            val createVerificationResult = initializationApi.createVerification(
                accessToken,
                flowId,
                workflowId,
                metadataProxy,
                metamapConfigurationId,
                encryptionConfigurationId
            )
        ) {
            is ApiResult.Success -> {
                val verificationResponse = createVerificationResult.value
                // The id token comes from the auth response, not the verification response. Its
                // business name, merchant id and tags fill TokenData.
                val idToken = IdTokenMapper.toIdToken(authTokenResponse, json)
                val inputs = InputMapper.toInputs(verificationResponse)

                // Null tags become an empty list, so TokenData always gets a list.
                val tokenData = TokenData(
                    businessName = idToken.businessName,
                    merchantId = idToken.merchantId,
                    tags = idToken.tags ?: emptyList()
                )

                // Success carries the merged data and, next to it, the verification response's
                // voiceLivenessValue.
                Success(
                    PrefetchedData(
                        clientId,
                        flowId,
                        accessToken,
                        verificationResponse.verificationId!!,
                        verificationResponse.identityId!!,
                        config,
                        inputs,
                        tokenData,
                        // Each consent as the consent upload names it: its country, step and documents.
                        verificationResponse.additionalConsentInputs.map { ConsentData(it.country, it.stepId, it.documents) }
                    ),
                    verificationResponse.voiceLivenessValue
                )
            }
            is ApiResult.Failure -> Failure(createVerificationResult.error.toMediaVerificationError())
        }
    }
}
