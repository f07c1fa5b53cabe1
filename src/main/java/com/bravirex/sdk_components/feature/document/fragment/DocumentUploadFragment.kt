/*
 * Uploads one captured document page as soon as the fragment is created, shows its preview with an
 * optional frame overlay, and then routes the user based on the upload result. onCreate starts the
 * upload through DocUploadVm, and onViewCreated lays out the screen and collects the view model's
 * uiState for as long as the view is started. On success, the server may report a different
 * document type, and the page step is rebuilt from that answer. The resulting step then decides
 * between the next flow step, dynamic inputs, a back-side hint or skipping. On failure, the
 * fragment pops one or two screens, records an analytics event with the retry count kept in its
 * arguments bundle, and opens an error screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import tracking.DocumentAnalyticsEvent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.camera.SmartCaptureManager
import com.bravirex.metamap_sdk.R
import app.ui.binding.DocumentUploadBinding as MetamapFragmentDocumentUploadBinding
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputFragment
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.viewBinding
import app.flow.Destination
import di.DependencyContainer
import checks.DocumentTypeChecks
import document.input.DynamicInputMapper
import errordata.createErrorScreenInputData
import app.documents.DocumentLabels
import app.mappers.DocTypeMapper
import messages.ErrorMessage
import messages.UploadSuccessMessage
import analytics.Analytics
import app.files.dpToPx
import app.files.loadImage

class DocumentUploadFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_document_upload) {

    companion object {

        /**
         * Packs the page step and both flags into the arguments bundle under the private keys
         * below, which the lazy properties read back later.
         */
        fun create(
            docPageStep: DocPageStep<*>,
            showFrames: Boolean,
            canOmit: Boolean
        ): Destination = Destination(
            R.id.toDocumentUpload,
            Bundle().apply {
                putParcelable(ARG_DOC_PAGE_STEP, docPageStep)
                putBoolean(ARG_SHOW_FRAMES, showFrames)
                putBoolean(ARG_CAN_OMIT, canOmit)
            }
        )

        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE_STEP"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"
        /**
         * Read by retryCount with a default of 0 and rewritten by incrementRetryCount in this
         * fragment's own arguments bundle.
         */
        const val ARG_RETRY_COUNT = "ARG_RETRY_COUNT"

        /**
         * Errors in this list make the error branch go back two screens instead of one before it
         * opens the error screen.
         */
        private val reuseErrors = listOf(
            MediaVerificationError.DOCUMENT_REUSE_TYPE_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_COUNTRY_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_SIDE_MISMATCH,
            MediaVerificationError.DOCUMENT_REUSE_SUBTYPE_MISMATCH,
            MediaVerificationError.DOCUMENT_PHOTO_DUPLICATE_INPUT,
            MediaVerificationError.DOCUMENT_OCCLUDE
        )
    }

    private val binding by viewBinding(MetamapFragmentDocumentUploadBinding::bind)
    /**
     * The non-null assertion means the fragment must be opened with the bundle from create, or the
     * first access throws.
     */
    private val originalDocPageStep: DocPageStep<*> by lazy {
        requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE_STEP)!!
    }

    override val screenName: String = "documentUpload"

    private val showFrames: Boolean by lazy {
        requireArguments().getBoolean(ARG_SHOW_FRAMES)
    }

    private val canOmit: Boolean by lazy {
        requireArguments().getBoolean(ARG_CAN_OMIT)
    }

    /**
     * Set to the original step in onCreate so it is always initialised before any view code reads
     * it. A successful upload may replace it with a step rebuilt from the server's revised
     * document type.
     */
    private lateinit var finalDocPageStep: DocPageStep<*>

    /**
     * The factory pulls its repositories from the shared DependencyContainer, and viewModels keeps
     * one instance across configuration changes.
     */
    private val docUploadVm: DocUploadVm by viewModels {
        viewModelFactory {
            initializer {
                DocUploadVm(
                    DependencyContainer.instance.repoModule.docUploadRepo,
                    DependencyContainer.instance.toolsModule.prefetchDataHolder,
                    DependencyContainer.instance.repoModule.documentConsentRuntimeRepo,
                    DependencyContainer.instance.toolsModule.countriesRepoCore
                )
            }
        }
    }

    private val docSkipVm by viewModels<DocSkipVm> {
        viewModelFactory {
            initializer {
                DocSkipVm(
                    DependencyContainer.instance.repoModule.docHintRepo,
                    DependencyContainer.instance.toolsModule.prefetchDataHolder
                )
            }
        }
    }

    /**
     * Both getters re-read the container on every access and do not cache the manager or processor
     * in the fragment.
     */
    private val smartCaptureManager: SmartCaptureManager
        get() = DependencyContainer.instance.appModule.smartCaptureManager
    private val documentSmartProcessor: DocumentSmartProcessor
        get() = DependencyContainer.instance.appModule.documentSmartProcessor
    private val retryCount: Int get() = requireArguments().getInt(ARG_RETRY_COUNT, 0)

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        // Passes false whatever the caller asks, so the powered-by view is always configured as
        // hidden on this screen.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finalDocPageStep = originalDocPageStep
        // Uploading here rather than in onViewCreated means recreating only the view, for example
        // on return from the back stack, does not start a second upload.
        docUploadVm.upload(originalDocPageStep)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout()
        setUpObserver()
        setupBackHandler()
    }

    private fun setupLayout() {
        // Without frames, or while smart analysis is on, the generic overlay is hidden and the
        // preview image is re-anchored. Its bottom sits 100sdp above the root and its top 20dp
        // below the title, and it is scaled with FIT_CENTER to fill that space.
        if (!showFrames || documentSmartProcessor.isAnalysisEnabled) {
            with(binding) {
                dcoOverlay.isInvisible = true
                // The ConstraintSet copies the root's current constraints, changes the two image
                // edges and writes them back. Calling applyTo is what makes the new constraints
                // take effect.
                ConstraintSet().apply {
                    clone(binding.root)
                    connect(
                        R.id.ivDocumentUpload, ConstraintSet.BOTTOM,
                        R.id.root, ConstraintSet.BOTTOM,
                        resources.getDimension(R.dimen._100sdp).toInt()
                    )
                    connect(
                        R.id.ivDocumentUpload, ConstraintSet.TOP,
                        R.id.tvTitle, ConstraintSet.BOTTOM, requireContext().dpToPx(20f)
                    )
                    applyTo(binding.root)
                }
            }
            binding.ivDocumentUpload.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        if (showFrames) {
            // Custom documents get no overlay at all. A Brazilian driving licence gets its own
            // overlay and always hides the generic one. Every other type uses the generic overlay,
            // and either overlay shows only while smart capture is disabled.
            when (originalDocPageStep.docPage.document) {
                is CustomDoc -> {
                    binding.dcoOverlayBrazilianDL.isVisible = false
                    binding.dcoOverlay.isVisible = false
                }

                else -> {
                    if (DocumentTypeChecks.isBrazilianDl(originalDocPageStep.docPage.document)) {
                        binding.dcoOverlayBrazilianDL.isVisible = !smartCaptureManager.isEnabled()
                        binding.dcoOverlay.isInvisible = true
                    } else {
                        binding.dcoOverlay.isVisible = !smartCaptureManager.isEnabled()
                    }
                }
            }
        }
        // Shows the captured image from previewPath while the upload runs.
        binding.ivDocumentUpload.loadImage(originalDocPageStep.previewPath)
    }

    private fun setupBackHandler() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While it is active, back opens the exit screen instead of returning to capture.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.create())
                }
            }
        )
    }

    private fun navigateToDynamicInput(dtos: Array<BaseDynamicInputDto>) {
        // Reads the possibly revised step, so the label, country and type match the server's
        // document rather than the captured one. A missing country becomes an empty code.
        val snapshot = finalDocPageStep
        val documentName = DocumentLabels.getDocumentLabel(
            requireContext(),
            snapshot.docPage.document
        )
        val countryCode = snapshot.docPage.document.country?.name.orEmpty()
        val docGroup = snapshot.group
        val docType = snapshot.docPage.document.id

        navigation.navigateTo(
            DynamicInputFragment.createScreen(
                dtos,
                countryCode,
                documentName,
                docGroup,
                docType
            )
        )
    }

    private fun incrementRetryCount() {
        // Writes the incremented value into the same bundle that retryCount reads, so the next
        // read returns the new count.
        requireArguments().putInt(ARG_RETRY_COUNT, retryCount + 1)
    }

    private fun setUpObserver() {
        viewLifecycleOwner.lifecycleScope
            .launchWhenStarted {
                docUploadVm.uiState.collect { state ->
                    when (state) {
                        is DocUploadVm.UiState.Success -> {
                            // The success event is reported against the original group and page
                            // type, even when the server revises the document.
                            Analytics.track(
                                DocumentAnalyticsEvent(
                                    UploadSuccessMessage(),
                                    originalDocPageStep.group,
                                    DocTypeMapper.map(
                                        originalDocPageStep.docPage
                                    )
                                )
                            )
                            val response =
                                state.data
                            val revisionType = response?.revisionDocumentType
                            // A step is rebuilt only when there is a response and it names a
                            // revised type. The rebuilt step keeps the original group and both
                            // file paths and reuses the original page number.
                            finalDocPageStep = if (response != null && revisionType != null) {
                                DocPageStep<Document>(
                                    createDocPage(response, originalDocPageStep.docPage.page),
                                    originalDocPageStep.group,
                                    originalDocPageStep.previewPath,
                                    originalDocPageStep.filePath
                                )
                            } else {
                                originalDocPageStep
                            }
                            val stepDocPage = finalDocPageStep.docPage
                            // Image inputs come first, followed by the document field inputs
                            val steps = response?.run {
                                // Stays null when there is no response, no documentFields, or the
                                // mapper returns null. When images are present, front and back
                                // image inputs are put before the field inputs; otherwise only the
                                // field inputs are used.
                                val dtoList = documentFields?.let {
                                    DynamicInputMapper.INSTANCE.toDynamicInputs(it)
                                        ?.let { inputs ->
                                            images?.let { image ->
                                                val frontUrl = image.frontUrl
                                                val backUrl = image.backUrl
                                                DynamicInputMapper.INSTANCE.imageInputs(frontUrl, backUrl) + inputs
                                            }
                                                ?: inputs
                                        }
                                }
                                dtoList
                            }?.toTypedArray()

                            // Registers the final document, which may be the revised one, before
                            // any navigation.
                            docUploadVm.addDocument(finalDocPageStep.docPage.document)
                            // The branches are checked in a fixed order. A completed response goes
                            // to the next step or to dynamic inputs. Otherwise a Brazilian licence
                            // is skipped ahead. Otherwise the first page of a two-sided document
                            // leads to a hint for the back. Anything left over is treated like a
                            // completed response.
                            if (response?.isCompleted == true) {
                                if (response.isDynamicInputRequired != true) {
                                    navigation.openNextStep()
                                } else {
                                    navigateToDynamicInput(steps!!)
                                }
                            } else if (DocumentTypeChecks.isBrazilianDl(stepDocPage.document)) {
                                val step = finalDocPageStep
                                // Records the skip for this document id and group, then moves on
                                // without asking for a back side.
                                docSkipVm.skip(step.docPage.document.id, step.group)
                                navigation.openNextStep()
                            } else if (stepDocPage.document.hasBackSide() && stepDocPage.isFirstPage) {
                                // Builds the page after this one. Example: the step is page 0 and
                                // the server revised the type to passport. createDocPage receives
                                // 1 and adds 1 for passports, giving page 2. An unrevised page 0
                                // simply becomes a copy with page 1.
                                val nextPage = if (response?.revisionDocumentType != null) {
                                        createDocPage(response, stepDocPage.page + 1)
                                    } else {
                                        stepDocPage.copy(
                                            stepDocPage.document, stepDocPage.page + 1
                                        )
                                    }
                                val step = finalDocPageStep
                                navigation.navigateTo(
                                    DocumentHintFragment.destination(
                                        nextPage,
                                        step.group,
                                        response?.isBackPageOptional == true,
                                        canOmit
                                    )
                                )
                            } else {
                                if (response?.isDynamicInputRequired != true) {
                                    navigation.openNextStep()
                                } else {
                                    navigateToDynamicInput(steps!!)
                                }
                            }
                        }

                        is DocUploadVm.UiState.Error -> {
                            val mediaError =
                                state.error.type
                            // fromId turns the error id into an entry that provides the icon and
                            // the title and subtitle string resources used for the error screen.
                            val metamapError =
                                MediaVerificationError.fromId(mediaError.id)
                            val tripple = Triple(
                                metamapError.icon,
                                requireContext().getString(metamapError.title),
                                requireContext().getString(metamapError.subtitle)
                            )
                            val iconId = tripple.first
                            val error = tripple.second
                            val errorDescription = tripple.third
                            val actionText =
                                getString(R.string.metamap_label_retry)
                            // Always pops at least one screen before the error screen is opened.
                            navigation.back()
                            // Reuse errors go back one more screen
                            if (mediaError in reuseErrors) {
                                navigation.back()
                            }
                            val destination = BaseErrorFragment.create(
                                createErrorScreenInputData(
                                    iconId,
                                    error,
                                    errorDescription,
                                    actionText,
                                    verificationError = mediaError
                                )
                            )
                            // The error id doubles as the analytics event type; no description is
                            // passed, so it stays null.
                            proceedTo(
                                destination = destination,
                                eventType = mediaError.id
                            )
                        }

                        else -> Unit
                    }
                }
            }
    }

    /**
     * Builds a page from the server's revised type string. The country is resolved through the
     * view model and is null when none is given. Any type other than the three handled ones throws
     * IllegalArgumentException. Passport pages are shifted by one, so "passport" with pageNum 0
     * gives page 1, while "national-id" with pageNum 0 stays page 0.
     */
    private fun createDocPage(
        response: InputProcessedData,
        pageNum: Int
    ): DocPage<*> {
        val revisionCountry = response.revisionCountry
        val revisionCountryObj = revisionCountry?.let(docUploadVm::findCountry)
        val docType = when (response.revisionDocumentType) {
            "driving-license" -> DrivingLicense(revisionCountryObj, null)
            "national-id" -> NationalId(revisionCountryObj, null, null, null, null)
            "passport" -> Passport(revisionCountryObj, null)
            else -> throw java.lang.IllegalArgumentException("Unhandled document id")
        }
        val curPageNum = when (response.revisionDocumentType) {
            "passport" -> pageNum + 1
            else -> pageNum
        }
        return DocPage(
            docType,
            curPageNum
        )
    }

    /**
     * Tracks the error with the current retry count, then increments the count, then navigates.
     * Because of this order, the first failure reports 0 and stores 1, and the next failure
     * reports 1.
     */
    private fun proceedTo(
        destination: Destination,
        eventType: String,
        description: String? = null
    ) {
        Analytics.track(
            DocumentAnalyticsEvent(
                ErrorMessage(
                    eventType,
                    description,
                    retryCount
                ),
                originalDocPageStep.group,
                DocTypeMapper.map(
                    originalDocPageStep.docPage
                )
            )
        )
        incrementRetryCount()
        navigation.navigateTo(destination)
    }

}
