/*
 * Sends one document page to the upload repository and exposes the outcome as a state flow. upload
 * first logs an analytics event, then chooses the custom-document or regular path from the page's
 * document type. Both paths set the shared state to Loading at once, run the repository call on
 * the IO dispatcher inside viewModelScope, and write back Success or Error for collectors of
 * uiState. An INPUT_LOCKED error becomes Success on both paths. addDocument and findCountry pass
 * straight through to runtime repositories.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.DocumentAnalyticsEvent
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import app.mappers.DocTypeMapper
import messages.EmptyEventPayload
import app.runtime.CountriesRepo
import app.runtime.DocumentConsentRuntimeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.prefetch.PrefetchDataHolder
import analytics.Analytics

internal class DocUploadVm(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo,
    private val countryRepo: CountriesRepo,
) : ViewModel() {

    /**
     * Starts as Loading, so a collector sees Loading even before any upload is started; uiState
     * exposes it read-only.
     */
    private val state: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> get() = state

    /**
     * Only regular documents can carry processed input data in Success; the custom-document path
     * always emits Success with null data.
     */
    sealed class UiState {
        object Loading : UiState()
        data class Success(val data: InputProcessedData? = null) : UiState()
        data class Error(val error: VerificationError) : UiState()
    }

    fun upload(docPageStep: DocPageStep<*>) {
        Analytics.track(
            DocumentAnalyticsEvent(
                EmptyEventPayload(),
                group = docPageStep.group,
                docType = DocTypeMapper.map(docPageStep.docPage)
            )
        )
        // The branch checks the runtime type of the page's document, so any subclass of CustomDoc
        // also takes the custom path.
        if (docPageStep.docPage.document is CustomDoc) uploadCustomDocument(docPageStep)
        else
        uploadDocument(docPageStep)
    }

    private fun uploadDocument(docPageStep: DocPageStep<*>) {
        state.value = UiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val result = docUploadRepository.uploadDoc(
                id = prefetchDataHolder.verificationId,
                docPageStep = docPageStep
            )
            // A locked input is treated as a successful upload
            state.value = if (result.error != null && result.error?.type == MediaVerificationError.INPUT_LOCKED) {
                // A null payload gives Success(null); a non-null payload of another type would
                // throw on this cast inside the coroutine.
                UiState.Success(result.data as InputProcessedData?)
            } else if (result.error != null) {
                UiState.Error(result.error!!)
            } else {
                UiState.Success(result.data as InputProcessedData?)
            }
        }
    }

    private fun uploadCustomDocument(docPageStep: DocPageStep<*>) {
        state.value = UiState.Loading
        viewModelScope.launch(Dispatchers.IO) {

            val result = docUploadRepository.uploadCustomDoc(prefetchDataHolder.verificationId, docPageStep = docPageStep)
            // This path drops result.data, and every outcome except a non-locked error, including
            // INPUT_LOCKED, becomes an empty Success.
            state.value = if (result.error != null && result.error?.type != MediaVerificationError.INPUT_LOCKED) {
                UiState.Error(result.error!!)
            } else {
                UiState.Success()
            }
        }
    }

    fun addDocument(doc: Document) {
        // The documents collection filled here is the one that
        // DocumentConsentViewModel.isConsentRequired scans for identity, external-database and
        // authentication types.
        documentConsentRuntimeRepo.documents.add(doc)
    }

    fun findCountry(countryCode: String): Country? {
        return countryRepo.findByCode(countryCode)
    }
}
