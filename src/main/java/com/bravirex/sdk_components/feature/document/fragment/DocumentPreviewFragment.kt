/*
 * Shows a captured document page for review and lets the user accept or retake it. The step and
 * flags passed to create are read lazily from the arguments. onViewCreated sets the overlay
 * visibility, then adjusts the layout and loads the preview, then wires the buttons. Accepting
 * runs a face check on the first page of documents that need one, then moves on to upload or CPF
 * entry. Retaking, or pressing back, deletes the captured file and returns to the previous screen.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope

import analytics.Analytics.track

import com.bravirex.metamap_sdk.R
import app.ui.binding.DocumentOverlayBinding as MetamapFragmentDocumentPreviewBinding
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import di.DependencyContainer

import checks.DocumentTypeChecks

import app.mappers.toErrorScreenInputData

import events.UserActionEvent
import events.ClickSource

import app.files.FileUtils.dpToPx
import app.files.loadImage
import app.files.setDebouncedClick as setDebouncedClickListener

import kotlinx.coroutines.launch

import app.flow.Destination

import app.camera.SmartCaptureManager

import app.ui.binding.viewBinding

internal class DocumentPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_preview) {

    override val screenName: String = "documentPreview"

    companion object {
        /**
         * Gap in dp between the title and the main image; adjustLayout converts it to pixels with
         * dpToPx.
         */
        const val BOTTOM_MARGIN_MAIN_IV_IN_DP = 20.0f

        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_CAN_OMIT = "ARG_CAN_OMIT"
        private const val ARG_SHOW_FRAMES = "ARG_SHOW_FRAMES"

        /**
         * Bundles the step and both flags for the navigation action; showFrames defaults to false,
         * but canOmit must always be given.
         */
        fun create(docPageStep: DocPageStep<*>, showFrames: Boolean = false, canOmit: Boolean): Destination {
            return Destination(
                R.id.toDocumentPreview,
                Bundle().apply {
                    putParcelable(ARG_DOC_PAGE, docPageStep)
                    putBoolean(ARG_SHOW_FRAMES, showFrames)
                    putBoolean(ARG_CAN_OMIT, canOmit)
                }
            )
        }
    }

    /**
     * Read lazily from the bundle built by create; the !! throws if the fragment was opened
     * without that argument.
     */
    private val docPageStep by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE)!!
    }

    private val showFrames by lazy {
        requireArguments().getBoolean(ARG_SHOW_FRAMES)
    }

    private val canOmit by lazy {
        requireArguments().getBoolean(ARG_CAN_OMIT)
    }

    private val binding by viewBinding(MetamapFragmentDocumentPreviewBinding::bind)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback goes away with the
        // fragment; while it exists it replaces the default back action and discards the captured
        // file first.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppFileManager.deleteFile(docPageStep.filePath)
                navigation.back()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateOverlayVisibility()
        adjustLayout()
        setUpListeners()
    }

    /**
     * The detector comes from the dependency container rather than being owned here, so it is
     * reset before the view goes away.
     */
    override fun onDestroyView() {
        documentFaceDetector().reset()
        super.onDestroyView()
    }

    private fun setUpListeners() {
        binding.ivUploadCTA.setDebouncedClickListener {
            track(
                UserActionEvent(
                    ClickSource(),
                    screenName,
                    "primaryButton"
                )
            )
            lifecycleScope.launch {
                val docPage = docPageStep.docPage.document
                // needsSelfie holds for every driving licence and passport, but for a national ID
                // only when a face is required; a national ID with no face required skips the
                // check.
                val faceRequired = !DocumentTypeChecks.isNoFaceRequired(docPage)
                val needsSelfie =
                    docPage is DrivingLicense || docPage is Passport || (docPage is NationalId && faceRequired)
                // Only the first page of such documents is face-checked; later pages, and other
                // document types, continue straight away.
                if (!needsSelfie || !docPageStep.docPage.isFirstPage) {
                    navigateToNext(docPage)
                    return@launch
                }

                // The spinner is shown and the button disabled while decoding and detection run,
                // so repeated taps cannot start a second check.
                binding.pbProgress.visibility = View.VISIBLE
                binding.ivUploadCTA.isClickable = false

                // The document photo must contain a face before continuing
                val bitmap = BitmapFactory.decodeFile(docPageStep.filePath)
                val hasFace = documentFaceDetector().detectFace(bitmap)

                binding.pbProgress.visibility = View.GONE
                binding.ivUploadCTA.isClickable = true

                // A page without a detected face leads to the no-face error screen instead of
                // continuing.
                if (!hasFace) {
                    navigation.navigate(
                        BaseErrorFragment.create(
                            MediaVerificationError.DOCUMENT_NO_FACE.toErrorScreenInputData(requireContext())
                        )
                    )
                } else {
                    navigateToNext(docPage)
                }
            }
        }

        binding.ivRetryCTA.setDebouncedClickListener {
            track(
                UserActionEvent(
                    ClickSource(),
                    screenName,
                    "retakeButton"
                )
            )
            // The file is deleted before going back so a rejected capture is not left on disk.
            AppFileManager.deleteFile(docPageStep.filePath)
            navigation.back()
        }
    }

    /**
     * A CustomDoc hides both overlays. A Brazilian driving licence uses its own overlay and sets
     * the generic one to INVISIBLE, which keeps its layout space. In every other case a frame is
     * shown only when showFrames is on and smart capture is off.
     */
    private fun updateOverlayVisibility() {
        val type = docPageStep.docPage.document
        if (type is CustomDoc) {
            binding.dcoOverlayBrazilianDL.visibility = View.GONE
            binding.dcoOverlay.visibility = View.GONE
            return
        }

        if (DocumentTypeChecks.isBrazilianDl(type)) {
            binding.dcoOverlayBrazilianDL.visibility =
                if (showFrames && !smartCaptureManager().isEnabled()) View.VISIBLE else View.GONE
            binding.dcoOverlay.visibility = View.INVISIBLE
        } else {
            binding.dcoOverlay.visibility =
                if (showFrames && !smartCaptureManager().isEnabled()) View.VISIBLE else View.GONE
        }
    }

    private fun documentFaceDetector(): DocumentFaceDetector =
        DependencyContainer.instance.appModule.documentFaceDetector

    private fun documentSmartProcessor(): DocumentSmartProcessor =
        DependencyContainer.instance.appModule.documentSmartProcessor

    private fun smartCaptureManager(): SmartCaptureManager =
        DependencyContainer.instance.appModule.smartCaptureManager

    private fun navigateToNext(docPage: Document) {
        // The first page, or any page of a non-CPF document, goes to upload; only a later page of
        // a Brazilian CPF goes to CPF entry. For example, the second page of a CPF opens
        // CpfEntryFragment.
        val config = if (docPageStep.docPage.isFirstPage || !DocumentTypeChecks.isBrazilianCpf(docPage)) {
            DocumentUploadFragment.create(docPageStep, showFrames, canOmit)
        } else {
            CpfEntryFragment.newInstance(
                docPageStep,
                showFrames,
                canOmit
            )
        }
        navigation.navigate(config)
    }

    private fun adjustLayout() {
        // Runs after updateOverlayVisibility, so when frames are off or smart analysis is on it
        // overrides that choice and hides the overlay. It then anchors the image between the title
        // and the bottom of the root with fixed margins.
        if (!showFrames || documentSmartProcessor().isAnalysisEnabled()) {
            binding.dcoOverlay.visibility = View.INVISIBLE
            ConstraintSet().run {
                clone(binding.contentLayout)
                connect(
                    R.id.ivMain,
                    ConstraintSet.BOTTOM,
                    R.id.root,
                    ConstraintSet.BOTTOM,
                    resources.getDimension(R.dimen._100sdp).toInt()
                )
                connect(
                    R.id.ivMain,
                    ConstraintSet.TOP,
                    R.id.tvTitle,
                    ConstraintSet.BOTTOM,
                    dpToPx(requireContext(), BOTTOM_MARGIN_MAIN_IV_IN_DP)
                )
                applyTo(binding.contentLayout)
            }
            binding.ivMain.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // The image shown is always previewPath, while the face check and the deletions use
        // filePath.
        binding.ivMain.loadImage(docPageStep.previewPath)
    }

    /**
     * This screen uses no toolbar theme.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Always passes false for isBackground, whatever the caller supplied.
     */
    override fun initPoweredByView(poweredBy: View, isBackground: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }
}
