/*
 * Decides whether a consent step is needed and uploads the first configured consent.
 * isConsentRequired combines the verification patterns from the prefetched flow with the documents
 * gathered in the runtime repository. uploadConsent needs a non-null, non-empty consents list, and
 * a true result from isConsentRequired guarantees one. consentState then moves from Idle to
 * Loading, and to Success or Error once the repository call finishes on the provided IO
 * dispatcher.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import app.runtime.DocumentConsentRuntimeRepo
import di.DependencyContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.dispatch.DispatcherProvider
import checks.DocumentTypeChecks
import app.prefetch.PrefetchDataHolder

/**
 * ViewModel managing document consent upload.
 */
internal class DocumentConsentViewModel(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {
    /**
     * The repository comes from the global DependencyContainer on first access, not from the
     * constructor, so the container must be ready before isConsentRequired first runs.
     */
    val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo by lazy {
        DependencyContainer.instance.repoModule.documentConsentRuntimeRepo
    }

    /**
     * Idle marks that no upload has been attempted yet; nothing in this class sets the state back
     * to Idle.
     */
    private val state: MutableStateFlow<ConsentState> = MutableStateFlow(ConsentState.Idle)
    val consentState: StateFlow<ConsentState> get() = state

    sealed class ConsentState {
        object Idle : ConsentState()
        object Loading : ConsentState()
        object Success : ConsentState()
        data class Error(val error: VerificationError) : ConsentState()
    }

    /**
     * True only when an enabled pattern matches an added document and consents is non-empty. For
     * example, isBrazilCreditCheck (the required consent pattern) plus one identity document gives true, but an empty consents list
     * gives false.
     */
    fun isConsentRequired(): Boolean {
        val consentData = prefetchDataHolder.consentConfig.consents

        val consentPatterns =
            prefetchDataHolder.verificationFlow.verificationPatterns

        val shouldCheckPostFace =
            consentPatterns.isBrazilCreditCheck &&
                    documentConsentRuntimeRepo.documents.any { doc ->
                        DocumentTypeChecks.isIdentity(doc) || DocumentTypeChecks.isExternalDb(doc)
                    }

        val shouldCheckFacialAuth =
            consentPatterns.isColombianCreditCheck &&
                    documentConsentRuntimeRepo.documents.any { doc -> DocumentTypeChecks.isIdentityAuthentication(doc) }

        // The two pattern checks are independent, so a Brazil match or a Colombia match on its own
        // is enough to go on to the consents check.
        val shouldShowConsent = shouldCheckPostFace || shouldCheckFacialAuth

        if (shouldShowConsent) {
            return !consentData.isNullOrEmpty()
        }
        return false
    }

    /**
     * Uploads document consent
     */
    fun uploadConsent(signedAt: String) {
        val consentData = prefetchDataHolder.consentConfig.consents
        // first() throws on an empty list and the !! throws on null, so at most the first consent
        // entry is ever sent.
        val consent = consentData!!.first()
        // Set before the launch, so observers see Loading right away, before the coroutine is
        // dispatched.
        state.value = ConsentState.Loading

        viewModelScope.launch(dispatcher.io) {
            val result =
                docUploadRepository.uploadConsent(
                    id = prefetchDataHolder.verificationId,
                    data = consent,
                    signedAt = signedAt
                )

            // Any repository error maps to Error and a null error maps to Success; unlike
            // DocUploadVm, INPUT_LOCKED gets no special handling here.
            state.value =
                result.error?.let {
                    ConsentState.Error(it)
                } ?: ConsentState.Success
        }
    }
}
