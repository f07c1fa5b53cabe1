package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.files.FileUtils
import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import verification.result.StepVerificationResult

/**
 * The documents of the flow's e-signature step: downloads each PDF, records when each document was
 * read, and sends the signature with the typed full name once the last document is signed.
 */
internal class ESignVM(
    private val eSignRepo: ESignRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    private val step by lazy {
        prefetchDataHolder.requireVerificationFlow().steps.filterIsInstance<ESignVerificationStep>().first()
    }
    private val docs: List<DocToSign> by lazy { step.docsToSign.filterIsInstance<DocToSign>() }
    private val paths = mutableMapOf<Int, String>()
    private val readDetails = linkedMapOf<String, String>()

    private val pdfState = MutableStateFlow<ESignState>(ESignState.IdleState)
    private val progressState = MutableStateFlow<ESignState>(ESignState.IdleState)
    private val stateChannel = Channel<ESignState>(Channel.BUFFERED)
    private val docIndexChannel = Channel<Int>(Channel.BUFFERED)

    /** The index of each document opened after the first. */
    val docIndexes: Flow<Int> = docIndexChannel.receiveAsFlow()

    /** The end of the step: completed or failed. */
    val states: Flow<ESignState> = stateChannel.receiveAsFlow()

    val docsCount: Int get() = docs.size

    init {
        eSignRepo.clearPdfDirectory()
    }

    fun pdfStates(): Flow<ESignState> = pdfState

    fun progressStates(): Flow<ESignState> = progressState

    fun documentCount() = docsCount

    /** A touch signature follows. */
    fun isRequired() = step.required

    /** The downloaded file of the document, once there. */
    fun getDocumentLink(index: Int): String? = paths[index]

    /** The last document carries the signature; the others lead to the next one. */
    fun isLastDocument(index: Int) = index == docs.lastIndex

    fun load(docIndex: Int) {
        paths[docIndex]?.let {
            pdfState.value = ESignState.PdfReadyState(it)
            return
        }
        pdfState.value = ESignState.LoadingState
        viewModelScope.launch {
            val path = eSignRepo.downloadDoc(docs[docIndex])
            if (path != null) {
                paths[docIndex] = path
                pdfState.value = ESignState.PdfReadyState(path)
            } else {
                pdfState.value = ESignState.IdleState
                stateChannel.send(ESignState.ErrorState(StepVerificationResult(null, VerificationError(MediaVerificationError.OTHER, null))))
            }
        }
    }

    fun advance(docIndex: Int) {
        markRead(docIndex)
        docIndexChannel.trySend(docIndex + 1)
    }

    fun sign(fullName: String, docIndex: Int) {
        markRead(docIndex)
        progressState.value = ESignState.LoadingState
        viewModelScope.launch {
            // ESignRepo.accept passes its first argument on as the signing time and its last as the
            // full name (ESignApi.accept builds ESignData(fullName, readDetails, signedAt)).
            val result = eSignRepo.accept(FileUtils.INSTANCE.utcTimestamp, readDetails.toMap(), fullName)
            val error = result.error
            // An INPUT_LOCKED error still counts as signed.
            val state = if (error != null && error.type != MediaVerificationError.INPUT_LOCKED) {
                ESignState.ErrorState(result)
            } else ESignState.CompletedState
            progressState.value = state
            stateChannel.send(state)
        }
    }

    private fun markRead(docIndex: Int) {
        val (id, readAt) = eSignRepo.buildDocInfo(docs[docIndex])
        readDetails[id] = readAt
    }

    abstract class ESignState {
        object IdleState : ESignState()
        object LoadingState : ESignState()
        object CompletedState : ESignState()
        class PdfReadyState(private val path: String) : ESignState() {
            fun path() = path
        }
        class ErrorState(val data: StepVerificationResult) : ESignState()
    }
}
