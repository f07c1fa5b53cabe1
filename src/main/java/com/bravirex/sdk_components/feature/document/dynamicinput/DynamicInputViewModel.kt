/*
 * Holds the editable list of dynamic inputs for one screen, keeps it in SavedStateHandle so it
 * survives recreation, and submits the edits. On creation it localizes the original inputs off the
 * main thread and stores them. It then seeds the modified list once and moves the UI state from
 * Loading to Ready. The screen edits entries through updateItem, and sendDynamicInputData pairs
 * each original with its modified entry by position, builds the update request and reports Success
 * or Error from the repository. The analytics callbacks read the request that sendDynamicInputData
 * stored, so it must run before them.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import events.UserActionEvent
import events.ClickSource
import com.bravirex.sdk_components.analytics.events.dynamicinputcapture.DynamicInputUpdateRequestBody
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputImageDto
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputExtractedData
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest
import dynamicinputevents.DynamicInputStateEvent
import dynamicinputevents.fromRequest
import messages.ErrorMessage
import app.prefetch.PrefetchDataHolder
import analytics.Analytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DynamicInputViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DynamicInputRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val localizedLabelsUseCase: GetLocalizedLabelsUseCase
) : ViewModel() {
    /**
     * Starts as Loading until init finishes localizing; each submission sets it back to Loading.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Assigned only in sendDynamicInputData; reading analyticsRequestBody before then throws
     * because this lateinit property is still uninitialized.
     */
    private lateinit var requestBodyForAnalytics: DynamicInputUpdateRequest

    /**
     * The language argument must be in the saved state, or construction fails on the non-null
     * assertion.
     */
    private val language = savedStateHandle.get<String>(ARG_LANGUAGE)!!

    init {
        // Localization runs on the Default dispatcher, and the steps after it switch to Main, so
        // the localized list is stored and the modified list is seeded before Ready is published.
        viewModelScope.launch(Dispatchers.Default) {
            val localizedOriginalDynamicInputData = localizedLabelsUseCase(
                originalDynamicInputData,
                language
            )
            withContext(Dispatchers.Main) {
                savedStateHandle[ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA] =
                    localizedOriginalDynamicInputData
                buildModifiedInputs()
                mutableUiState.value = UiState.Ready
            }
        }
    }

    /**
     * Bound to a saved-state key, so edits survive recreation; it holds no value until
     * buildModifiedInputs seeds it.
     */
    val modifiedDynamicInputData: MutableLiveData<List<UiModel>> =
        savedStateHandle.getLiveData(ARG_MODIFIED_DYNAMIC_INPUT_DATA)
    /**
     * Set by sendDynamicInputData and reported in media error events; it stays 0 until the first
     * submission.
     */
    var index: Int = 0
        private set

    val nextIndex get() = index + 1

    /**
     * Written by the init coroutine; reading it before that assertion succeeds throws.
     */
    private val localizedOriginalInputs
        get() =
            savedStateHandle.get<List<BaseDynamicInputDto>>(
                ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA
            )!!

    /**
     * Rebuilt as a new list from the saved array on every access.
     */
    private val originalDynamicInputData: List<BaseDynamicInputDto>
        get() =
            savedStateHandle.get<Array<BaseDynamicInputDto>>(ARG_ORIGINAL_DYNAMIC_INPUT_DATA)!!.toList()

    val analyticsRequestBody: DynamicInputUpdateRequestBody
        get() = fromRequest(requestBodyForAnalytics)

    // A required input is valid only when it has a value.
    private fun isInputValid(dto: BaseDynamicInputDto): Boolean {
        return dto.isRequired != true || !dto.value.isNullOrEmpty()
    }

    /**
     * Seeds only when the key is absent, so restored edits are not overwritten by the localized
     * originals. Each entry is a copy, and error display starts switched on.
     */
    private fun buildModifiedInputs() {
        if (!savedStateHandle.contains(ARG_MODIFIED_DYNAMIC_INPUT_DATA)) {
            savedStateHandle[ARG_MODIFIED_DYNAMIC_INPUT_DATA] =
                localizedOriginalInputs.map {
                    val dto = it.copy()
                    UiModel(dto, isInputValid(dto), true)
                }
        }
    }

    /**
     * The position must fall within the list. A new list is assigned rather than the old one
     * mutated, so LiveData observers receive a change.
     */
    fun updateItem(position: Int, newValue: BaseDynamicInputDto) {
        val modifiedDynamicInputData = modifiedDynamicInputData.value!!.toMutableList()
        modifiedDynamicInputData[position] = UiModel(newValue, isInputValid(newValue), true)
        this.modifiedDynamicInputData.value = modifiedDynamicInputData.toList()
    }

    fun showReady() =
        run {
            mutableUiState.value = UiState.Ready
        }

    fun clearImageFiles() =
        run {
            // Visits only image inputs of the original list and passes each non-null front or last
            // URI to AppFileManager.validatePath.
            originalDynamicInputData.filterIsInstance<DynamicInputImageDto>().forEach {
                it.frontImageUri?.let { uri ->
                    AppFileManager.validatePath(uri)
                }
                it.lastImageUri?.let { uri ->
                    AppFileManager.validatePath(uri)
                }
            }
        }

    fun onBackPressed() {
        Analytics.track(
            DynamicInputStateEvent(DynamicInputFragment.State.CompletedState(), analyticsRequestBody)
        )
    }

    /**
     * The event carries the index from the last submission.
     */
    fun showMediaError(type: MediaVerificationError) {
        Analytics.track(
            DynamicInputStateEvent(
                stateValue = ErrorMessage(type.id, type.name, index),
                requestBody = analyticsRequestBody
            )
        )
    }

    fun sendDynamicInputData(
        skipped: Boolean = false,
        index: Int,
        docType: String
    ) {
        // The request is stored before the launch, so analytics calls made during the network
        // request see the same body.
        mutableUiState.value = UiState.Loading
        this.index = index
        requestBodyForAnalytics = buildUpdateRequest(skipped, docType)
        viewModelScope.launch(Dispatchers.Default) {
            val response =
                repository.updateDynamicInput(
                    prefetchDataHolder.verificationId,
                    requestBodyForAnalytics,
                    index
                )
            // A non-null error yields Error, otherwise Success.
            response.error?.let {
                mutableUiState.value = UiState.Error(it)
            } ?: kotlin.run {
                mutableUiState.value = UiState.Success
            }
        }
    }

    private fun buildUpdateRequest(skipped: Boolean, docType: String): DynamicInputUpdateRequest {
        // Zip pairs by position and stops at the shorter list, and pairs with an image on either
        // side are dropped. Example: originals [A="x", image B] and modified [A="y", image B] give
        // {A → value "y", original "x", changed true}. Null values are sent as empty strings, but
        // the changed flag compares raw values, so null against "" counts as changed. For
        // duplicate ids, toMap keeps the last pair.
        return originalDynamicInputData.zip(modifiedDynamicInputData.value!!).mapNotNull {
            val original = it.first
            val modified = it.second.input
            if (original is DynamicInputImageDto || modified is DynamicInputImageDto) {
                null
            } else {
                DynamicInputExtractedData(
                    modified.value ?: "",
                    original.value ?: "",
                    original.value != modified.value,
                    original.isRequired,
                    modified.dynamicInputRequired,
                    original.label
                )
            }?.let { original.id to it }
        }.toMap().run {
            DynamicInputUpdateRequest(skipped, this, docType)
        }
    }

    fun onCancel() {
        Analytics.track(
            DynamicInputStateEvent(DynamicInputFragment.State.SkippedState(), analyticsRequestBody)
        )
    }

    fun onSkipClicked(screenName: String) {
        Analytics.track(UserActionEvent(ClickSource(), screenName, "skipButton"))
    }

    fun onContinue() {
        Analytics.track(
            DynamicInputStateEvent(DynamicInputFragment.State.SubmittingState(), analyticsRequestBody)
        )
    }

    fun onSubmitClicked(screenName: String) {
        Analytics.track(UserActionEvent(ClickSource(), screenName, "submitButton"))
    }

    /**
     * Ready after seeding or showReady, Loading during setup and submission, Success or Error
     * after the repository replies.
     */
    sealed class UiState {
        object Ready : UiState()

        object Loading : UiState()

        object Success : UiState()

        data class Error(val error: VerificationError) : UiState()
    }

    companion object {
        private const val ARG_ORIGINAL_DYNAMIC_INPUT_DATA = "ARG_ORIGINAL_DYNAMIC_INPUT_DATA"
        private const val ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA =
            "ARG_LOCALIZED_ORIGINAL_DYNAMIC_INPUT_DATA"
        private const val ARG_MODIFIED_DYNAMIC_INPUT_DATA = "ARG_MODIFIED_DYNAMIC_INPUT_DATA"
        private const val ARG_LANGUAGE = "ARG_LANGUAGE"
    }

    /**
     * isValid comes from isInputValid, and every instance built here has isShowError set to true.
     */
    data class UiModel(
        val input: BaseDynamicInputDto,
        val isValid: Boolean,
        val isShowError: Boolean
    )
}
