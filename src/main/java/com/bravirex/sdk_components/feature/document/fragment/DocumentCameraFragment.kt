/*
 * Runs the capture step for one document page: the user photographs it in the in-app camera,
 * photographs it with the system camera, or picks an image or PDF from storage. Each path decodes
 * a bitmap, saves a copy through ImageUtils and opens DocumentPreviewFragment with a DocPageStep,
 * or opens an error screen if decoding fails. The page, group and omit flag come from the Bundle
 * built by newDestination and are read lazily on first use. When smart capture is on,
 * onCameraSelectorBound binds an analysis use case and wires the processor's callbacks.
 * takePicture marks the processor busy, onPhotoCaptured schedules its unlock, and onDestroyView
 * releases it.
 */
package com.bravirex.sdk_components.feature.document.fragment

import analytics.Analytics.track
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.documents.DocumentLabels
import app.files.BitmapResult
import app.files.CameraHost
import app.files.ImageUtils
import app.files.ItemPickHost
import app.files.PdfResult
import app.files.PickerContract
import app.files.extensionOf
import app.files.setDebouncedClick
import app.mappers.toErrorScreenInputData
import app.ui.binding.viewBinding
import app.camera.SmartCaptureManager
import checks.DocumentTypeChecks
import events.UserActionEvent
import events.ClickSource
import com.bravirex.metamap_sdk.R
import app.ui.binding.DocumentCaptureBinding as MetamapFragmentDocumentCameraBinding
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.copyContentToCache
import com.bravirex.sdk_components.core.utils.launchCamera
import com.bravirex.sdk_components.core.utils.launchImagePicker
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyContainer
import errordata.createErrorScreenInputData
import tracking.DocumentAnalyticsEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mappers.DocTypeMapper
import messages.MediaSourceMessage
import app.flow.Destination

/**
 * Acts as the picker host and the camera host, so the shared launchCamera and launchImagePicker
 * helpers can reach the launchers, temp Uri and lens state declared below.
 */
internal class DocumentCameraFragment :
    PhotoCameraFragment(R.layout.metamap_fragment_document_camera),
    ItemPickHost,
    CameraHost {

    /**
     * Returns false whatever lens is active, so this screen never asks the base class to mirror
     * horizontally.
     */
    override fun shouldMirrorHorizontally(): Boolean = false

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * fragment is created. The Boolean passed to onTakePhotoResult reports whether the camera app
     * saved a photo.
     */
    private val takePhotoResultLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ::onTakePhotoResult,
    )

    override fun getTakePhotoResultLauncher(): ActivityResultLauncher<Uri> = takePhotoResultLauncher

    /**
     * The picker only offers images and PDFs. Its Uri goes to handlePickedUri, which ignores a
     * null Uri, so a cancelled pick changes nothing.
     */
    override val itemPickResultLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(
        PickerContract().apply { setMimeTypes(arrayOf("image/*", "application/pdf")) },
        ::handlePickedUri,
    )

    /**
     * Written only through setLatestTmpUri. onTakePhotoResult does nothing while it is null.
     */
    private var latestTmpUri: Uri? = null

    override fun getLatestTmpUri(): Uri? = latestTmpUri

    override fun setLatestTmpUri(uri: Uri?) {
        latestTmpUri = uri
    }

    /**
     * Valid only while the fragment has a view, which is why the async callbacks check view before
     * touching the binding or viewLifecycleOwner.
     */
    private val binding: MetamapFragmentDocumentCameraBinding by viewBinding(MetamapFragmentDocumentCameraBinding::bind)

    /**
     * The non-null assertion makes a missing or wrong ARG_DOC_PAGE throw on first access.
     * newDestination always puts it.
     */
    private val docPage: DocPage<*> by lazy {
        requireArguments().getParcelable<DocPage<*>>(ARG_DOC_PAGE)!!
    }

    private val document: Document by lazy { docPage.document }

    /**
     * Bundle.getInt yields 0 if the key is absent. The value is only passed on inside each
     * DocPageStep.
     */
    private val docGroup: Int by lazy {
        requireArguments().getInt(ARG_DOC_GROUP)
    }

    /**
     * Defaults to false if absent. It is forwarded unchanged as canOmit to every preview screen
     * this fragment opens.
     */
    private val canOmitFlow: Boolean by lazy {
        requireArguments().getBoolean(ARG_CAN_OMIT_FLOW)
    }

    override val screenName: String = "documentCamera"

    /**
     * Looked up in the container on every access rather than held in a field.
     */
    private val smartProcessor: DocumentSmartProcessor
        get() = DependencyContainer.instance.appModule.documentSmartProcessor

    private val smartCaptureManager: SmartCaptureManager
        get() = DependencyContainer.instance.appModule.smartCaptureManager

    /**
     * Starts on the back lens. The base class reads and changes it through the two overrides
     * below.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    override fun getLensFacing(): Int = lensFacing

    override fun setLensFacing(lensFacing: Int) {
        this.lensFacing = lensFacing
    }

    /**
     * Runs on IO under the view lifecycle, so leaving the screen cancels the job. It stops
     * silently if the content can't be copied to cache or the fragment has detached.
     */
    private fun handlePickedUri(uri: Uri?) {
        if (uri != null) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val file = copyContentToCache(uri)
                if (file == null) {
                    return@launch
                }
                val context = context
                if (context == null) {
                    return@launch
                }
                val pdfConversionResult =
                    ImageUtils.convertToPdf(
                        context,
                        file,
                        ImageUtils.buildFileName(document.id, file.extensionOf),
                    )
                // showErrorIfFailure returning true means it handled a failure, and the job ends
                // here.
                if (showErrorIfFailure(pdfConversionResult)) {
                    return@launch
                }
                // A successful conversion previews the PDF. Any other non-failing result previews
                // the cached copy of the picked file.
                val previewPath =
                    if (pdfConversionResult is PdfResult.Success) {
                        pdfConversionResult.pathToPdf
                    } else {
                        file.path
                    }
                val decodedBitmap =
                    ImageUtils.decodeBitmap(
                        previewPath,
                        ImageUtils.buildFileName(document.id, file.extensionOf),
                    )
                if (showErrorIfFailure(decodedBitmap)) {
                    return@launch
                }
                // The cast relies on showErrorIfFailure having returned true for every result that
                // is not BitmapResult.Success.
                val outputPath = ImageUtils.generateFileName(context)
                val bitmap = (decodedBitmap as BitmapResult.Success).bitmap
                ImageUtils.saveBitmap(
                    bitmap,
                    previewPath,
                    outputPath,
                )

                // Navigation must run on the main thread. The step carries previewPath for display
                // and outputPath for the saved bitmap copy.
                withContext(Dispatchers.Main) {
                    navigation.navigate(
                        DocumentPreviewFragment.create(
                            docPageStep =
                                DocPageStep<Document>(
                                    docPage,
                                    docGroup,
                                    previewPath,
                                    outputPath,
                                ),
                            canOmit = canOmitFlow,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Does nothing on a false result, with no temp Uri, or once detached. In those cases the
     * screen stays as it is.
     */
    private fun onTakePhotoResult(isSuccess: Boolean) {
        if (isSuccess) {
            if (latestTmpUri != null) {
                // Decode the captured photo, save a copy and open the preview
                val context = context
                if (context != null) {
                    val originImgPath = ImageUtils.createTempFilePath(context, "temp")
                    val result =
                        ImageUtils.decodeBitmap(originImgPath, ImageUtils.buildPath(document.id))

                    val destination =
                        if (result is BitmapResult.Success) {
                            val outImgName = ImageUtils.generateFileName(context)
                            ImageUtils.saveBitmap(
                                bitmap = result.bitmap,
                                inputPath = originImgPath,
                                outputPath = outImgName,
                            )
                            // Analytics are sent only on a successful decode. Both step paths are
                            // outImgName, because this path applies no preprocessing.
                            track(DocumentAnalyticsEvent(MediaSourceMessage(MediaSource.NATIVE_CAMERA.value), docType = DocTypeMapper.map(docPage)))
                            DocumentPreviewFragment.create(
                                docPageStep = DocPageStep<Document>(docPage, docGroup, outImgName, outImgName),
                                canOmit = canOmitFlow,
                            )
                        } else {
                            // A failed decode shows the generic media error screen instead of the
                            // preview.
                            BaseErrorFragment.create(MediaVerificationError.OTHER.toErrorScreenInputData(requireContext()))
                        }
                    navigation.navigate(destination)
                }
            }
        }
    }

    /**
     * Opens the hardware error screen with a retry button when the device reports no usable
     * camera.
     */
    override fun onNoCameraAvailable() {
        val destination =
            BaseErrorFragment.create(
                createErrorScreenInputData(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryButtonName = getString(R.string.metamap_label_retry),
                ),
            )
        navigation.navigate(destination)
    }

    override fun getPreviewView(): PreviewView = binding.pvPreviewView

    /**
     * Re-enables the button disabled in onCaptureButtonClick, then calls launchCamera. The view
     * check is needed because viewLifecycleOwner throws when no view exists.
     */
    override fun onCaptureError(exc: ImageCaptureException) {
        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.captureImageButton.isEnabled = true
            }
            launchCamera()
        }
    }

    /**
     * The corner reset and scheduleUnlock run before the view check, so the processor set busy in
     * takePicture is released even when the view is already gone.
     */
    override fun onPhotoCaptured(file: File) {
        binding.documentScanView.resetCornerPositions()
        smartProcessor.scheduleUnlock()
        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val context = context
                if (context != null) {
                    val srcPath = file.absolutePath
                    val result =
                        ImageUtils.decodeBitmap(
                            srcPath,
                            ImageUtils.buildFileName(document.id, file.extensionOf),
                        )

                    // Decoding and saving run on IO. Each branch returns to Main only to track the
                    // event and navigate.
                    if (result is BitmapResult.Success) {
                        val originImgName = ImageUtils.generateFileName(context)
                        val docBitmap =
                            if (smartProcessor.isAnalysisEnabled()) {
                                smartProcessor.preprocessBitmap(result.bitmap)
                            } else {
                                result.bitmap
                            }
                        // With analysis enabled, preprocessBitmap may return null. In that case the
                        // error screen is shown instead of the preview.
                        if (docBitmap == null) {
                            withContext(Dispatchers.Main) {
                                navigation.navigate(
                                    BaseErrorFragment.create(MediaVerificationError.OTHER.toErrorScreenInputData(context)),
                                )
                            }
                            return@launch
                        }
                        ImageUtils.saveBitmap(
                            bitmap = docBitmap,
                            inputPath = srcPath,
                            outputPath = originImgName,
                        )
                        // With analysis on, preview and output are both the saved, preprocessed
                        // file. With it off, the preview is the raw capture and the output is the
                        // saved copy.
                        val previewPath =
                            if (smartProcessor.isAnalysisEnabled()) {
                                originImgName
                            } else {
                                file.absolutePath
                            }
                        val docPageStep = DocPageStep<Document>(docPage, docGroup, previewPath, originImgName)
                        withContext(Dispatchers.Main) {
                            track(DocumentAnalyticsEvent(MediaSourceMessage(MediaSource.NATIVE_CAMERA.value), docType = DocTypeMapper.map(docPage)))
                            // Only this in-app capture path asks the preview to show frames.
                            navigation.navigate(
                                DocumentPreviewFragment.create(
                                    docPageStep = docPageStep,
                                    showFrames = true,
                                    canOmit = canOmitFlow,
                                ),
                            )
                        }
                    } else {
                        // A failed decode of the captured file ends on the same generic media
                        // error screen as the other paths.
                        withContext(Dispatchers.Main) {
                            navigation.navigate(
                                BaseErrorFragment.create(MediaVerificationError.OTHER.toErrorScreenInputData(requireContext())),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * If use cases cannot be bound, the same launchCamera fallback as a capture error is used.
     */
    override fun onBindingError(exc: Exception) {
        launchCamera()
    }

    /**
     * Binds the analysis use case only when smart capture is enabled. It is sized to the scan
     * view's current width and height. Detection results reset the scan overlay, and the
     * processor's own trigger goes through the overridden takePicture.
     */
    override fun onCameraSelectorBound(cameraSelector: CameraSelector) {
        if (!smartCaptureManager.isSmartCaptureEnabled()) return
        val analysis = smartProcessor.createImageAnalysis(binding.documentScanView.width, binding.documentScanView.height)
        cameraProvider?.let { provider -> provider.bindToLifecycle(this, cameraSelector, analysis) }
        smartProcessor.setDocumentDetectionBody { binding.documentScanView.scheduleReset() }
        smartProcessor.setTakePictureBody { takePicture() }
    }

    /**
     * Marks the processor busy before capturing so it does not trigger a second shot.
     * onPhotoCaptured later schedules the unlock.
     */
    override fun takePicture() {
        smartProcessor.setBusy(true)
        super.takePicture()
    }

    private fun setUpCaptureButton() {
        binding.captureImageButton.setOnClickListener { onCaptureButtonClick(it) }
    }

    /**
     * The button stays disabled until onCaptureError re-enables it or a capture leads away from
     * the screen, which blocks repeated taps.
     */
    private fun onCaptureButtonClick(view: View) {
        view.isEnabled = false
        track(UserActionEvent(ClickSource(), screenName, "capturePhotoButton"))
        takePicture()
    }

    private fun setUpGalleryButton() {
        // When the flow denies gallery uploads the button is GONE and no click handler is set.
        // Otherwise taps are debounced, then tracked, then open the picker.
        if (verificationFlow.isDenyUploadsFromMobileGallery) {
            binding.ivActionOpenGallery.visibility = View.GONE
        } else {
            binding.ivActionOpenGallery.isVisible = true
            binding.ivActionOpenGallery.setDebouncedClick {
                track(UserActionEvent(ClickSource(), screenName, "pickFromGalleryButton"))
                launchImagePicker()
            }
        }
    }

    /**
     * Builds two lines: the document label, optionally prefixed with a side, then the country and
     * region.
     */
    private fun setUpTitle() {
        val context = requireContext()
        var docLabel = DocumentLabels.getDocumentLabel(context, document)

        // The side prefix applies only to driving licences, national IDs and custom docs that have
        // a back side and are not Brazilian licences. For example, the second page of a two-sided
        // national ID reads "<back side label> : <label>".
        if (document is DrivingLicense || document is NationalId || document is CustomDoc) {
            val sidePrefixRes =
                if (document.hasBackSide() && !DocumentTypeChecks.isBrazilianDl(document)) {
                    if (docPage.isFirstPage) {
                        R.string.metamap_label_front_side
                    } else {
                        R.string.metamap_label_back_side
                    }
                } else {
                    null
                }
            if (sidePrefixRes != null) {
                docLabel = "${getString(sidePrefixRes)} : $docLabel"
            }
        }

        // A blank or null region shows just the country name, or an empty line if there is no
        // country. Otherwise it shows "Country, region".
        val regionLabel =
            when {
                document.region.isNullOrBlank() -> document.country?.name ?: ""
                else -> "${document.country!!.name}, ${document.region}"
            }
        binding.infoText.text = StringBuilder()
            .appendLine(docLabel)
            .append(regionLabel)
    }

    /**
     * Custom docs hide both overlays and return early, so the type switch below never sees a
     * CustomDoc.
     */
    private fun setUpOverlay() {
        if (document is CustomDoc) {
            binding.dcoOverlayBrazilianDL.isVisible = false
            binding.dcoOverlay.isVisible = false
            return
        }
        val isSmartCaptureEnabled = smartCaptureManager.isSmartCaptureEnabled()
        // A Brazilian licence uses its own overlay, shown only without smart capture. The generic
        // overlay becomes INVISIBLE, which keeps its layout space, whereas isVisible = false makes
        // a view GONE.
        if (DocumentTypeChecks.isBrazilianDl(document)) {
            binding.dcoOverlayBrazilianDL.isVisible = !isSmartCaptureEnabled
            binding.dcoOverlay.isInvisible = true
            binding.dcoOverlayBrazilianDL.documentPreviewImage =
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.metamap_ic_dl_br_camera,
                )
        } else {
            binding.dcoOverlayBrazilianDL.isInvisible = true
            binding.dcoOverlay.showOnlyPreviewImage = isSmartCaptureEnabled

            // The front or back licence or ID art depends on whether this is the first page. Any
            // type not listed throws, so a new document type needs a drawable here.
            val drawableId =
                when (document) {
                    is DrivingLicense, is NationalId -> {
                        if (docPage.isFirstPage) { // Check if this is the first page
                            R.drawable.metamap_ic_dl_camera
                        } else {
                            R.drawable.metamap_ic_dl_camera_back
                        }
                    }
                    is Passport -> R.drawable.metamap_ic_passport_camera
                    is ProofOfResidency -> R.drawable.metamap_ic_por_camera
                    else -> throw IllegalArgumentException("Unhandled document")
                }
            binding.dcoOverlay.documentPreviewImage =
                AppCompatResources.getDrawable(requireContext(), drawableId)

            // Tied to the view lifecycle, so the delayed clear is cancelled if the view is
            // destroyed within the three seconds.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(3000L) // 3 seconds delay
                binding.dcoOverlay.documentPreviewImage = null // Clear the overlay image
            }
        }
    }

    /**
     * All setup runs from onViewCreated, after super has run, because every step reads the
     * binding.
     */
    private fun setUpViews() {
        setUpCaptureButton()
        setUpTitle()
        setUpOverlay()
        setUpGalleryButton()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * The caller's visibility is ignored, and the powered-by view is always initialised as hidden
     * here.
     */
    override fun initPoweredByView(
        poweredBy: View,
        visible: Boolean,
    ) {
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * Releases the smart processor before the base class tears the view down. The analyser's
     * callbacks touch the binding.
     */
    override fun onDestroyView() {
        smartProcessor.release()
        super.onDestroyView()
    }

    /**
     * A plain denial shows the rationale again. A permanent denial opens the permission info
     * screen.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        val destination = PermissionDenialInfoFragment.create(permission)
        navigation.navigate(destination)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOC_GROUP = "ARG_DOC_GROUP"
        private const val ARG_CAN_OMIT_FLOW = "ARG_CAN_OMIT_FLOW"

        /**
         * Builds the only Bundle the lazy properties read. The keys are private, so every caller
         * must come through this function.
         */
        fun newDestination(
            docPage: DocPage<*>,
            group: Int,
            canOmitFlow: Boolean,
        ) = Destination(
            id = R.id.toDocumentCamera,
            args =
                Bundle().apply {
                    putParcelable(ARG_DOC_PAGE, docPage)
                    putInt(ARG_DOC_GROUP, group)
                    putBoolean(ARG_CAN_OMIT_FLOW, canOmitFlow)
                },
        )
    }
}
