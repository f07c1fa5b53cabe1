/*
 * Uploads location data for the current verification by handing the geolocation API call to
 * NetManager.processVerification, tagged as a LOCATION verification with a ResponseOnlyVerifier.
 */
package com.bravirex.sdk_components.feature_data.location.domain.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import app.verification.ResponseOnlyVerifier
import app.prefetch.PrefetchDataHolder

internal class LocationUploadRepository(
    private val locationUploadApi: LocationUploadApi,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val netManager: NetManager
) {

    /**
     * This is read from PrefetchDataHolder on the first upload and then reused unchanged for the
     * lifetime of this repository.
     */
    private val verificationId: String by lazy { prefetchDataHolder.verificationId }

    suspend fun uploadLocation(
        requestBody: LocationIntelligenceRequestBody,
        fromError: Boolean
    ) = netManager.processVerification(
        VerificationType.LOCATION,
        ResponseOnlyVerifier(),
        null,
        fromError
    ) {
        // The API call is wrapped in this block and passed to processVerification rather than
        // called directly.
        locationUploadApi.uploadLocationApi(verificationId, requestBody)
    }
}
